/*
 * Binds the views of EventDetailActivity's layout onto its fields and routes clicks from eight
 * views to its single submit method. reset later nulls those fields again. inject looks up each id
 * in the given source through the Finder, casts the view to the field's declared type and assigns
 * it. The string passed with each lookup only labels the error the Finder raises when a view is
 * missing or has the wrong type. reset clears exactly the fields that inject assigns but leaves
 * the click listeners on the views.
 */
package c.blowout.activity.eventDetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import c.blowout.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Type parameter T lets the same injector serve EventDetailActivity and any subclass, since every
 * field and submit is reached through target.
 */
public class EventDetailActivity$$ViewInjector<T extends EventDetailActivity> implements ButterKnife.Injector<T> {
  /**
   * Runs once per ButterKnife.inject call; every lookup here is required, so the first id absent
   * from the layout stops injection with an error and leaves later fields unassigned.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each binding takes two steps: find by id, then cast to the field's type. The field type must
    // therefore match the layout's view class, or injection fails at this point.
    view = finder.findRequiredView(source, R.id.rv_facility_view, "field 'rv_facility_view'");
    target.rv_facility_view = finder.castView(view, R.id.rv_facility_view, "field 'rv_facility_view'");
    view = finder.findRequiredView(source, R.id.tv_event_title, "field 'tv_event_title'");
    target.tv_event_title = finder.castView(view, R.id.tv_event_title, "field 'tv_event_title'");
    view = finder.findRequiredView(source, R.id.tv_event_venue, "field 'tv_event_venue'");
    target.tv_event_venue = finder.castView(view, R.id.tv_event_venue, "field 'tv_event_venue'");
    view = finder.findRequiredView(source, R.id.tv_event_date, "field 'tv_event_date'");
    target.tv_event_date = finder.castView(view, R.id.tv_event_date, "field 'tv_event_date'");
    // The id tv_note is bound to a field with a different name, tv_event_note_data; the label
    // names the field, so an error message mentions the field rather than the id.
    view = finder.findRequiredView(source, R.id.tv_note, "field 'tv_event_note_data'");
    target.tv_event_note_data = finder.castView(view, R.id.tv_note, "field 'tv_event_note_data'");
    view = finder.findRequiredView(source, R.id.tv_event_start_time, "field 'tv_event_start_time'");
    target.tv_event_start_time = finder.castView(view, R.id.tv_event_start_time, "field 'tv_event_start_time'");
    view = finder.findRequiredView(source, R.id.tv_event_end_time, "field 'tv_event_end_time'");
    target.tv_event_end_time = finder.castView(view, R.id.tv_event_end_time, "field 'tv_event_end_time'");
    view = finder.findRequiredView(source, R.id.tv_event_gatterring, "field 'tv_event_gatterring'");
    target.tv_event_gatterring = finder.castView(view, R.id.tv_event_gatterring, "field 'tv_event_gatterring'");
    view = finder.findRequiredView(source, R.id.tv_event_contact_number, "field 'tv_event_contact_number'");
    target.tv_event_contact_number = finder.castView(view, R.id.tv_event_contact_number, "field 'tv_event_contact_number'");
    // This view is both stored in a field and given a click listener, so its error label names
    // both uses.
    view = finder.findRequiredView(source, R.id.iv_edit_event, "field 'iv_edit_event' and method 'submit'");
    target.iv_edit_event = finder.castView(view, R.id.iv_edit_event, "field 'iv_edit_event'");
    // DebouncingOnClickListener drops a click that arrives before it has re-enabled itself after
    // the previous one, so a fast double tap reaches submit once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // The clicked view is passed on unchanged so submit can switch on its id.
          target.submit(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.linear_bottom_data, "field 'linear_bottom_data'");
    target.linear_bottom_data = finder.castView(view, R.id.linear_bottom_data, "field 'linear_bottom_data'");
    view = finder.findRequiredView(source, R.id.linear_cancel, "field 'linear_cancel'");
    target.linear_cancel = finder.castView(view, R.id.linear_cancel, "field 'linear_cancel'");
    view = finder.findRequiredView(source, R.id.linear_register, "field 'linear_register'");
    target.linear_register = finder.castView(view, R.id.linear_register, "field 'linear_register'");
    view = finder.findRequiredView(source, R.id.linear_cancel_public_register, "field 'linear_cancel_public_register'");
    target.linear_cancel_public_register = finder.castView(view, R.id.linear_cancel_public_register, "field 'linear_cancel_public_register'");
    view = finder.findRequiredView(source, R.id.iv_cirle_user_image, "field 'iv_cirle_user_image'");
    target.iv_cirle_user_image = finder.castView(view, R.id.iv_cirle_user_image, "field 'iv_cirle_user_image'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name'");
    target.tv_user_name = finder.castView(view, R.id.tv_user_name, "field 'tv_user_name'");
    view = finder.findRequiredView(source, R.id.rv_invited_peoples, "field 'rv_invited_peoples'");
    target.rv_invited_peoples = finder.castView(view, R.id.rv_invited_peoples, "field 'rv_invited_peoples'");
    // Like the edit icon, the more-users text is both kept in a field and wired to submit.
    view = finder.findRequiredView(source, R.id.tv_more_users, "field 'tv_more_users' and method 'submit'");
    target.tv_more_users = finder.castView(view, R.id.tv_more_users, "field 'tv_more_users'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.submit(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.card_invitedd_people, "field 'card_invitedd_people'");
    target.card_invitedd_people = finder.castView(view, R.id.card_invitedd_people, "field 'card_invitedd_people'");
    view = finder.findRequiredView(source, R.id.tv_event_facility, "field 'tv_event_facility'");
    target.tv_event_facility = finder.castView(view, R.id.tv_event_facility, "field 'tv_event_facility'");
    view = finder.findRequiredView(source, R.id.iv_facility_icon, "field 'iv_facility_icon'");
    target.iv_facility_icon = finder.castView(view, R.id.iv_facility_icon, "field 'iv_facility_icon'");
    view = finder.findRequiredView(source, R.id.linear_edit, "field 'linear_edit'");
    target.linear_edit = finder.castView(view, R.id.linear_edit, "field 'linear_edit'");
    view = finder.findRequiredView(source, R.id.linear_no_data_invited, "field 'linear_no_data_invited'");
    target.linear_no_data_invited = finder.castView(view, R.id.linear_no_data_invited, "field 'linear_no_data_invited'");
    view = finder.findRequiredView(source, R.id.tv_event_attendence, "field 'tv_event_attendence'");
    target.tv_event_attendence = finder.castView(view, R.id.tv_event_attendence, "field 'tv_event_attendence'");
    view = finder.findRequiredView(source, R.id.linear_attendence, "field 'linear_attendence'");
    target.linear_attendence = finder.castView(view, R.id.linear_attendence, "field 'linear_attendence'");
    // From here on the views are click sources only; no field holds them, so reset has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.iv_back_details, "method 'submit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.submit(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bt_login_submit, "method 'submit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.submit(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bt_register_event, "method 'submit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.submit(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bt_register_cancel_event, "method 'submit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.submit(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bt_ignore_button, "method 'submit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.submit(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bt_cancel_invitation, "method 'submit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.submit(p0);
        }
      });
  }

  /**
   * Nulls each of the 25 fields that inject assigns so the target no longer refers to the views;
   * the listeners installed by inject stay on the views and still call target.submit.
   */
  @Override public void reset(T target) {
    target.rv_facility_view = null;
    target.tv_event_title = null;
    target.tv_event_venue = null;
    target.tv_event_date = null;
    target.tv_event_note_data = null;
    target.tv_event_start_time = null;
    target.tv_event_end_time = null;
    target.tv_event_gatterring = null;
    target.tv_event_contact_number = null;
    target.iv_edit_event = null;
    target.linear_bottom_data = null;
    target.linear_cancel = null;
    target.linear_register = null;
    target.linear_cancel_public_register = null;
    target.iv_cirle_user_image = null;
    target.tv_user_name = null;
    target.rv_invited_peoples = null;
    target.tv_more_users = null;
    target.card_invitedd_people = null;
    target.tv_event_facility = null;
    target.iv_facility_icon = null;
    target.linear_edit = null;
    target.linear_no_data_invited = null;
    target.tv_event_attendence = null;
    target.linear_attendence = null;
  }
}
