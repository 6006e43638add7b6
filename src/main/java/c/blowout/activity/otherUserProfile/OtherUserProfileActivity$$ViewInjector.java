/*
 * Binds each view that the profile screen uses to a field of OtherUserProfileActivity, and sends
 * clicks on seven of those views to its submit method. inject looks up every id in source through
 * the Finder, casts the view to the field's declared type and stores it. For the clickable ids it
 * also attaches a debouncing listener that passes the clicked view on. reset later sets the same
 * fields back to null. inject has to run before the activity reads any of these fields.
 */
package c.blowout.activity.otherUserProfile;

import android.view.View;

import butterknife.ButterKnife;

import c.blowout.R;

/**
 * Typed to the activity, so inject and reset can write its package-private fields directly. This
 * is why those fields cannot be made private.
 */
public class OtherUserProfileActivity$$ViewInjector<T extends c.blowout.activity.otherUserProfile.OtherUserProfileActivity> implements ButterKnife.Injector<T> {
  /**
   * source is the object the views are searched in. The string given to each Finder call only
   * names the field or method, for the error that findRequiredView raises when an id is missing
   * from the layout.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so the layout must contain every one of these ids or inject fails
    // at the first missing one.
    view = finder.findRequiredView(source, R.id.listview_events, "field 'listview_events'");
    target.listview_events = finder.castView(view, R.id.listview_events, "field 'listview_events'");
    view = finder.findRequiredView(source, R.id.iv_user_imagess, "field 'iv_user_imagess'");
    target.iv_user_imagess = finder.castView(view, R.id.iv_user_imagess, "field 'iv_user_imagess'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name'");
    target.tv_user_name = finder.castView(view, R.id.tv_user_name, "field 'tv_user_name'");
    view = finder.findRequiredView(source, R.id.tvAboutMe, "field 'tvAboutMe'");
    target.tvAboutMe = finder.castView(view, R.id.tvAboutMe, "field 'tvAboutMe'");
    view = finder.findRequiredView(source, R.id.tv_profile_email, "field 'tv_profile_email'");
    target.tv_profile_email = finder.castView(view, R.id.tv_profile_email, "field 'tv_profile_email'");
    view = finder.findRequiredView(source, R.id.tv_profile_phone, "field 'tv_profile_phone'");
    target.tv_profile_phone = finder.castView(view, R.id.tv_profile_phone, "field 'tv_profile_phone'");
    view = finder.findRequiredView(source, R.id.tv_profile_country, "field 'tv_profile_country'");
    target.tv_profile_country = finder.castView(view, R.id.tv_profile_country, "field 'tv_profile_country'");
    view = finder.findRequiredView(source, R.id.tv_profile_state, "field 'tv_profile_state'");
    target.tv_profile_state = finder.castView(view, R.id.tv_profile_state, "field 'tv_profile_state'");
    view = finder.findRequiredView(source, R.id.tvNoDataAvailable, "field 'tvNoDataAvailable'");
    target.tvNoDataAvailable = finder.castView(view, R.id.tvNoDataAvailable, "field 'tvNoDataAvailable'");
    view = finder.findRequiredView(source, R.id.llAttendedView, "field 'llAttendedView'");
    target.llAttendedView = finder.castView(view, R.id.llAttendedView, "field 'llAttendedView'");
    view = finder.findRequiredView(source, R.id.llGroupsView, "field 'llGroupsView'");
    target.llGroupsView = finder.castView(view, R.id.llGroupsView, "field 'llGroupsView'");
    view = finder.findRequiredView(source, R.id.llHostedView, "field 'llHostedView'");
    target.llHostedView = finder.castView(view, R.id.llHostedView, "field 'llHostedView'");
    // A view that is both a field and a click target is found once. The message names both uses,
    // so a missing id reports each of them.
    view = finder.findRequiredView(source, R.id.tv_groups, "field 'tv_groups' and method 'submit'");
    target.tv_groups = finder.castView(view, R.id.tv_groups, "field 'tv_groups'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a fast double tap reaches submit only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Every listener calls the same submit with the clicked view, and submit tells the views
          // apart by getId. Adding a click target means adding both a listener here and a case
          // there.
          target.submit(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvHosted, "field 'tvHosted' and method 'submit'");
    target.tvHosted = finder.castView(view, R.id.tvHosted, "field 'tvHosted'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.submit(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvAttended, "field 'tvAttended' and method 'submit'");
    target.tvAttended = finder.castView(view, R.id.tvAttended, "field 'tvAttended'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.submit(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_profile_city, "field 'tv_profile_city'");
    target.tv_profile_city = finder.castView(view, R.id.tv_profile_city, "field 'tv_profile_city'");
    view = finder.findRequiredView(source, R.id.tv_profile_address, "field 'tv_profile_address'");
    target.tv_profile_address = finder.castView(view, R.id.tv_profile_address, "field 'tv_profile_address'");
    // The id name and the field name differ here: id tv_club fills field tvClub, and the message
    // uses the field name.
    view = finder.findRequiredView(source, R.id.tv_club, "field 'tvClub'");
    target.tvClub = finder.castView(view, R.id.tv_club, "field 'tvClub'");
    view = finder.findRequiredView(source, R.id.ivBlowScoreInfo, "field 'ivBlowScoreInfo' and method 'submit'");
    target.ivBlowScoreInfo = finder.castView(view, R.id.ivBlowScoreInfo, "field 'ivBlowScoreInfo'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.submit(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_blow_score, "field 'tv_blow_score'");
    target.tv_blow_score = finder.castView(view, R.id.tv_blow_score, "field 'tv_blow_score'");
    // The same mismatch applies here: id tv_university fills field tvUniversity.
    view = finder.findRequiredView(source, R.id.tv_university, "field 'tvUniversity'");
    target.tvUniversity = finder.castView(view, R.id.tv_university, "field 'tvUniversity'");
    view = finder.findRequiredView(source, R.id.iv_back_image, "field 'iv_back_image'");
    target.iv_back_image = finder.castView(view, R.id.iv_back_image, "field 'iv_back_image'");
    view = finder.findRequiredView(source, R.id.rv_events, "field 'rv_events'");
    target.rv_events = finder.castView(view, R.id.rv_events, "field 'rv_events'");
    view = finder.findRequiredView(source, R.id.tv_myevents_title, "field 'tv_myevents_title'");
    target.tv_myevents_title = finder.castView(view, R.id.tv_myevents_title, "field 'tv_myevents_title'");
    // No cast is done because the field's declared type is plain View, so the found view is stored
    // as it is.
    view = finder.findRequiredView(source, R.id.view_my_event, "field 'view_my_event'");
    target.view_my_event = view;
    view = finder.findRequiredView(source, R.id.iv_edit_profile, "field 'iv_edit_profile'");
    target.iv_edit_profile = finder.castView(view, R.id.iv_edit_profile, "field 'iv_edit_profile'");
    view = finder.findRequiredView(source, R.id.iv_block_user, "field 'iv_block_user' and method 'submit'");
    target.iv_block_user = finder.castView(view, R.id.iv_block_user, "field 'iv_block_user'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.submit(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.linear_edit_profile, "field 'linear_edit_profile'");
    target.linear_edit_profile = finder.castView(view, R.id.linear_edit_profile, "field 'linear_edit_profile'");
    view = finder.findRequiredView(source, R.id.linear_phone, "field 'linear_phone'");
    target.linear_phone = finder.castView(view, R.id.linear_phone, "field 'linear_phone'");
    view = finder.findRequiredView(source, R.id.linear_country, "field 'linear_country'");
    target.linear_country = finder.castView(view, R.id.linear_country, "field 'linear_country'");
    view = finder.findRequiredView(source, R.id.linear_university, "field 'linear_university'");
    target.linear_university = finder.castView(view, R.id.linear_university, "field 'linear_university'");
    view = finder.findRequiredView(source, R.id.linear_club, "field 'linear_club'");
    target.linear_club = finder.castView(view, R.id.linear_club, "field 'linear_club'");
    view = finder.findRequiredView(source, R.id.linear_state, "field 'linear_state'");
    target.linear_state = finder.castView(view, R.id.linear_state, "field 'linear_state'");
    view = finder.findRequiredView(source, R.id.linear_city, "field 'linear_city'");
    target.linear_city = finder.castView(view, R.id.linear_city, "field 'linear_city'");
    view = finder.findRequiredView(source, R.id.linear_address, "field 'linear_address'");
    target.linear_address = finder.castView(view, R.id.linear_address, "field 'linear_address'");
    // iv_back and ivInfo have no field. They are looked up only to attach the click listener, and
    // must still exist in the layout because the lookup is required.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'submit'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.submit(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ivInfo, "method 'submit'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.submit(p0);
        }
      });
  }

  /**
   * Nulls every field that inject assigned, so the activity no longer holds these views. The click
   * listeners set on the views are not removed here.
   */
  @Override public void reset(T target) {
    target.listview_events = null;
    target.iv_user_imagess = null;
    target.tv_user_name = null;
    target.tvAboutMe = null;
    target.tv_profile_email = null;
    target.tv_profile_phone = null;
    target.tv_profile_country = null;
    target.tv_profile_state = null;
    target.tvNoDataAvailable = null;
    target.llAttendedView = null;
    target.llGroupsView = null;
    target.llHostedView = null;
    target.tv_groups = null;
    target.tvHosted = null;
    target.tvAttended = null;
    target.tv_profile_city = null;
    target.tv_profile_address = null;
    target.tvClub = null;
    target.ivBlowScoreInfo = null;
    target.tv_blow_score = null;
    target.tvUniversity = null;
    target.iv_back_image = null;
    target.rv_events = null;
    target.tv_myevents_title = null;
    target.view_my_event = null;
    target.iv_edit_profile = null;
    target.iv_block_user = null;
    target.linear_edit_profile = null;
    target.linear_phone = null;
    target.linear_country = null;
    target.linear_university = null;
    target.linear_club = null;
    target.linear_state = null;
    target.linear_city = null;
    target.linear_address = null;
  }
}
