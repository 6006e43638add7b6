/*
 * Binds ChatActivity's views to its fields with ButterKnife and routes every click on the bound
 * views to one method, submit. inject looks up each view by ID in source: 55 views go into fields,
 * and 23 get a DebouncingOnClickListener. Seven of those 23 are both a field and a click target;
 * the other 16 are click-only and held by no field. reset sets the same 55 fields back to null and
 * leaves the listeners in place. Each lookup is required, so inject only works on a source whose
 * layout holds every ID used here.
 */
package c.blowout.activity.chat;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import c.blowout.R;

/**
 * T is bounded by ChatActivity, so a subclass can use this binder too; the fields it writes must
 * not be private, since another class in the same package assigns them.
 */
public class ChatActivity$$ViewInjector<T extends ChatActivity> implements ButterKnife.Injector<T> {
  /**
   * Finder hides where views come from, and source is the object it searches. Each
   * findRequiredView either returns the view or throws, so a missing ID stops binding right there
   * and every later field stays unset.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that needs a listener, so a view that also fills a field is looked up
    // only once.
    View view;
    // Usual shape: look up the view, then castView it to the field's type; the quoted description
    // is what an error for this ID would name.
    target.rv_chat_list = finder.castView(finder.findRequiredView(source, R.id.rv_chat_list, "field 'rv_chat_list'"), R.id.rv_chat_list, "field 'rv_chat_list'");
    target.et_enter_message = finder.castView(finder.findRequiredView(source, R.id.et_enter_message, "field 'et_enter_message'"), R.id.et_enter_message, "field 'et_enter_message'");
    target.toolbarTitle_typing = finder.castView(finder.findRequiredView(source, R.id.toolbarTitle_typing, "field 'toolbarTitle_typing'"), R.id.toolbarTitle_typing, "field 'toolbarTitle_typing'");
    target.toolbarTitle_chat = finder.castView(finder.findRequiredView(source, R.id.toolbarTitle_chat, "field 'toolbarTitle_chat'"), R.id.toolbarTitle_chat, "field 'toolbarTitle_chat'");
    target.iv_user_imagess = finder.castView(finder.findRequiredView(source, R.id.iv_user_imagess, "field 'iv_user_imagess'"), R.id.iv_user_imagess, "field 'iv_user_imagess'");
    target.ivEventImage = finder.castView(finder.findRequiredView(source, R.id.ivEventImage, "field 'ivEventImage'"), R.id.ivEventImage, "field 'ivEventImage'");
    // The description names both the field and submit, so a failure for this ID reports both uses.
    view = finder.findRequiredView(source, R.id.bt_send_message, "field 'bt_send_message' and method 'submit'");
    target.bt_send_message = finder.castView(view, R.id.bt_send_message, "field 'bt_send_message'");
    // ButterKnife calls doClick through this listener, which filters rapid repeat clicks before
    // they reach submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        // Every listener in inject calls this same submit, so submit must tell the tapped view
        // apart from v, for example by its ID.
        target.submit(v);
      }
    });
    target.tv_titleee = finder.castView(finder.findRequiredView(source, R.id.tv_titleee, "field 'tv_titleee'"), R.id.tv_titleee, "field 'tv_titleee'");
    // No castView here: findRequiredView already returns a View, which these two fields accept
    // directly.
    target.view_events = finder.findRequiredView(source, R.id.view_events, "field 'view_events'");
    target.view_people = finder.findRequiredView(source, R.id.view_people, "field 'view_people'");
    // The second of the seven views that both fill a field and send clicks to submit.
    view = finder.findRequiredView(source, R.id.linear_eventss, "field 'linear_eventss' and method 'submit'");
    target.linear_eventss = finder.castView(view, R.id.linear_eventss, "field 'linear_eventss'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.submit(v);
      }
    });
    // Plain field bindings: these views get no listener here, so any click handling for them must
    // be set elsewhere.
    target.llPendingRequest = finder.castView(finder.findRequiredView(source, R.id.llPendingRequest, "field 'llPendingRequest'"), R.id.llPendingRequest, "field 'llPendingRequest'");
    target.linear_invite_user = finder.castView(finder.findRequiredView(source, R.id.linear_invite_user, "field 'linear_invite_user'"), R.id.linear_invite_user, "field 'linear_invite_user'");
    target.linear_delete_event = finder.castView(finder.findRequiredView(source, R.id.linear_delete_event, "field 'linear_delete_event'"), R.id.linear_delete_event, "field 'linear_delete_event'");
    // Another field-plus-click view; its listener is attached straight after the field is set,
    // before any later lookup can fail.
    view = finder.findRequiredView(source, R.id.linear_people, "field 'linear_people' and method 'submit'");
    target.linear_people = finder.castView(view, R.id.linear_people, "field 'linear_people'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.submit(v);
      }
    });
    // Six more field-only bindings follow, covering lists and cards.
    target.linear_second_tab = finder.castView(finder.findRequiredView(source, R.id.linear_second_tab, "field 'linear_second_tab'"), R.id.linear_second_tab, "field 'linear_second_tab'");
    target.rel_bottom_text = finder.castView(finder.findRequiredView(source, R.id.rel_bottom_text, "field 'rel_bottom_text'"), R.id.rel_bottom_text, "field 'rel_bottom_text'");
    target.rv_invited_peoples = finder.castView(finder.findRequiredView(source, R.id.rv_invited_peoples, "field 'rv_invited_peoples'"), R.id.rv_invited_peoples, "field 'rv_invited_peoples'");
    target.card_invitedd_people = finder.castView(finder.findRequiredView(source, R.id.card_invitedd_people, "field 'card_invitedd_people'"), R.id.card_invitedd_people, "field 'card_invitedd_people'");
    target.rv_peoples_requests = finder.castView(finder.findRequiredView(source, R.id.rv_peoples_requests, "field 'rv_peoples_requests'"), R.id.rv_peoples_requests, "field 'rv_peoples_requests'");
    target.card_people_request = finder.castView(finder.findRequiredView(source, R.id.card_people_request, "field 'card_people_request'"), R.id.card_people_request, "field 'card_people_request'");
    // A text view that also acts as a click target through submit.
    view = finder.findRequiredView(source, R.id.tv_more_users, "field 'tv_more_users' and method 'submit'");
    target.tv_more_users = finder.castView(view, R.id.tv_more_users, "field 'tv_more_users'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.submit(v);
      }
    });
    // Fifteen field-only text and layout bindings follow; a missing ID in any of them leaves the
    // clickable views later in inject without listeners.
    target.tv_user_name = finder.castView(finder.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name'"), R.id.tv_user_name, "field 'tv_user_name'");
    target.tv_event_title = finder.castView(finder.findRequiredView(source, R.id.tv_event_title, "field 'tv_event_title'"), R.id.tv_event_title, "field 'tv_event_title'");
    target.tv_event_type = finder.castView(finder.findRequiredView(source, R.id.tv_event_type, "field 'tv_event_type'"), R.id.tv_event_type, "field 'tv_event_type'");
    target.tv_event_date = finder.castView(finder.findRequiredView(source, R.id.tv_event_date, "field 'tv_event_date'"), R.id.tv_event_date, "field 'tv_event_date'");
    target.tv_event_start_time = finder.castView(finder.findRequiredView(source, R.id.tv_event_start_time, "field 'tv_event_start_time'"), R.id.tv_event_start_time, "field 'tv_event_start_time'");
    target.tv_event_end_time = finder.castView(finder.findRequiredView(source, R.id.tv_event_end_time, "field 'tv_event_end_time'"), R.id.tv_event_end_time, "field 'tv_event_end_time'");
    target.tv_event_gatterring = finder.castView(finder.findRequiredView(source, R.id.tv_event_gatterring, "field 'tv_event_gatterring'"), R.id.tv_event_gatterring, "field 'tv_event_gatterring'");
    target.tv_event_note_data = finder.castView(finder.findRequiredView(source, R.id.tv_event_note_data, "field 'tv_event_note_data'"), R.id.tv_event_note_data, "field 'tv_event_note_data'");
    target.tvRegisterdPeople = finder.castView(finder.findRequiredView(source, R.id.tvRegisterdPeople, "field 'tvRegisterdPeople'"), R.id.tvRegisterdPeople, "field 'tvRegisterdPeople'");
    target.tvInvitationRequest = finder.castView(finder.findRequiredView(source, R.id.tvInvitationRequest, "field 'tvInvitationRequest'"), R.id.tvInvitationRequest, "field 'tvInvitationRequest'");
    target.tv_event_contact_number = finder.castView(finder.findRequiredView(source, R.id.tv_event_contact_number, "field 'tv_event_contact_number'"), R.id.tv_event_contact_number, "field 'tv_event_contact_number'");
    target.tv_event_facility = finder.castView(finder.findRequiredView(source, R.id.tv_event_facility, "field 'tv_event_facility'"), R.id.tv_event_facility, "field 'tv_event_facility'");
    target.linear_address = finder.castView(finder.findRequiredView(source, R.id.linear_address, "field 'linear_address'"), R.id.linear_address, "field 'linear_address'");
    target.tv_user_address = finder.castView(finder.findRequiredView(source, R.id.tv_user_address, "field 'tv_user_address'"), R.id.tv_user_address, "field 'tv_user_address'");
    target.rv_facility_view = finder.castView(finder.findRequiredView(source, R.id.rv_facility_view, "field 'rv_facility_view'"), R.id.rv_facility_view, "field 'rv_facility_view'");
    // A click target through submit as well as a field.
    view = finder.findRequiredView(source, R.id.iv_cirle_user_image, "field 'iv_cirle_user_image' and method 'submit'");
    target.iv_cirle_user_image = finder.castView(view, R.id.iv_cirle_user_image, "field 'iv_cirle_user_image'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.submit(v);
      }
    });
    target.tv_eventss = finder.castView(finder.findRequiredView(source, R.id.tv_eventss, "field 'tv_eventss'"), R.id.tv_eventss, "field 'tv_eventss'");
    target.tv_people = finder.castView(finder.findRequiredView(source, R.id.tv_people, "field 'tv_people'"), R.id.tv_people, "field 'tv_people'");
    // Cast to whatever type the field declares; if the layout holds a different view type under
    // this ID, castView fails and names this field.
    target.webview_video = finder.castView(finder.findRequiredView(source, R.id.webview_video, "field 'webview_video'"), R.id.webview_video, "field 'webview_video'");
    // Sixth field-plus-click view.
    view = finder.findRequiredView(source, R.id.linear_start, "field 'linear_start' and method 'submit'");
    target.linear_start = finder.castView(view, R.id.linear_start, "field 'linear_start'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.submit(v);
      }
    });
    // Eight field-only bindings of layout containers follow.
    target.linear_bottom_data = finder.castView(finder.findRequiredView(source, R.id.linear_bottom_data, "field 'linear_bottom_data'"), R.id.linear_bottom_data, "field 'linear_bottom_data'");
    target.linear_edit = finder.castView(finder.findRequiredView(source, R.id.linear_edit, "field 'linear_edit'"), R.id.linear_edit, "field 'linear_edit'");
    target.llChatEventOption = finder.castView(finder.findRequiredView(source, R.id.llChatEventOption, "field 'llChatEventOption'"), R.id.llChatEventOption, "field 'llChatEventOption'");
    target.linear_cancel = finder.castView(finder.findRequiredView(source, R.id.linear_cancel, "field 'linear_cancel'"), R.id.linear_cancel, "field 'linear_cancel'");
    target.linear_register = finder.castView(finder.findRequiredView(source, R.id.linear_register, "field 'linear_register'"), R.id.linear_register, "field 'linear_register'");
    target.llFacilityItems = finder.castView(finder.findRequiredView(source, R.id.llFacilityItems, "field 'llFacilityItems'"), R.id.llFacilityItems, "field 'llFacilityItems'");
    target.linear_cancel_public_register = finder.castView(finder.findRequiredView(source, R.id.linear_cancel_public_register, "field 'linear_cancel_public_register'"), R.id.linear_cancel_public_register, "field 'linear_cancel_public_register'");
    target.llLockView = finder.castView(finder.findRequiredView(source, R.id.llLockView, "field 'llLockView'"), R.id.llLockView, "field 'llLockView'");
    // Last of the seven field-plus-click views.
    view = finder.findRequiredView(source, R.id.btn_send_private_request, "field 'btn_send_private_request' and method 'submit'");
    target.btn_send_private_request = finder.castView(view, R.id.btn_send_private_request, "field 'btn_send_private_request'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.submit(v);
      }
    });
    // The final four field bindings; once they finish, all 55 fields are set.
    target.tv_event_attendence = finder.castView(finder.findRequiredView(source, R.id.tv_event_attendence, "field 'tv_event_attendence'"), R.id.tv_event_attendence, "field 'tv_event_attendence'");
    target.linear_attendence = finder.castView(finder.findRequiredView(source, R.id.linear_attendence, "field 'linear_attendence'"), R.id.linear_attendence, "field 'linear_attendence'");
    target.llContactView = finder.castView(finder.findRequiredView(source, R.id.llContactView, "field 'llContactView'"), R.id.llContactView, "field 'llContactView'");
    target.llNotes = finder.castView(finder.findRequiredView(source, R.id.llNotes, "field 'llNotes'"), R.id.llNotes, "field 'llNotes'");
    // Click-only views start here: the description has no "field" part, and no field keeps the
    // view, so the activity reaches them only through the v passed to submit.
    view = finder.findRequiredView(source, R.id.iv_back_chat, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.submit(v);
      }
    });
    // Both this view and bt_send_message send clicks to submit, so submit may receive either one.
    view = finder.findRequiredView(source, R.id.rel_send_button, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.submit(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_chat_rotete, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.submit(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.submit(v);
      }
    });
    // Still required: the layout in source must contain this ID too, or inject throws at this
    // point.
    view = finder.findRequiredView(source, R.id.bt_login_submit, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.submit(v);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_register_event, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.submit(v);
      }
    });
    // Click-only like its neighbours; only submit decides what a tap here does.
    view = finder.findRequiredView(source, R.id.bt_register_cancel_event, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.submit(v);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_ignore_button, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.submit(v);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_cancel_invitation, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.submit(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_edit_event, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.submit(v);
      }
    });
    // Another click-only view sending clicks to the shared submit.
    view = finder.findRequiredView(source, R.id.bt_invite_user, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.submit(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ivRegisterPeopleDetail, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.submit(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ivInvitePeopleDetail, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.submit(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ivInfoLock, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.submit(v);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_delete_event, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.submit(v);
      }
    });
    // Last listener. If this ID were missing, all fields and earlier listeners would already be
    // set when the exception is thrown.
    view = finder.findRequiredView(source, R.id.ivShare, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.submit(v);
      }
    });
  }

  /**
   * Clears only the 55 fields set in inject. Listeners stay on their views, and the click-only
   * views are not touched.
   */
  @Override public void reset(T target) {
    // After reset, activity code that reads any of these fields gets null.
    target.rv_chat_list = null;
    target.et_enter_message = null;
    target.toolbarTitle_typing = null;
    target.toolbarTitle_chat = null;
    target.iv_user_imagess = null;
    target.ivEventImage = null;
    target.bt_send_message = null;
    target.tv_titleee = null;
    target.view_events = null;
    target.view_people = null;
    target.linear_eventss = null;
    target.llPendingRequest = null;
    target.linear_invite_user = null;
    target.linear_delete_event = null;
    target.linear_people = null;
    target.linear_second_tab = null;
    target.rel_bottom_text = null;
    target.rv_invited_peoples = null;
    target.card_invitedd_people = null;
    target.rv_peoples_requests = null;
    target.card_people_request = null;
    target.tv_more_users = null;
    target.tv_user_name = null;
    target.tv_event_title = null;
    target.tv_event_type = null;
    target.tv_event_date = null;
    target.tv_event_start_time = null;
    target.tv_event_end_time = null;
    target.tv_event_gatterring = null;
    target.tv_event_note_data = null;
    target.tvRegisterdPeople = null;
    target.tvInvitationRequest = null;
    target.tv_event_contact_number = null;
    target.tv_event_facility = null;
    target.linear_address = null;
    target.tv_user_address = null;
    target.rv_facility_view = null;
    target.iv_cirle_user_image = null;
    target.tv_eventss = null;
    target.tv_people = null;
    target.webview_video = null;
    target.linear_start = null;
    target.linear_bottom_data = null;
    target.linear_edit = null;
    target.llChatEventOption = null;
    target.linear_cancel = null;
    target.linear_register = null;
    target.llFacilityItems = null;
    target.linear_cancel_public_register = null;
    target.llLockView = null;
    target.btn_send_private_request = null;
    target.tv_event_attendence = null;
    target.linear_attendence = null;
    target.llContactView = null;
    // Final field; the nulling order follows the binding order in inject.
    target.llNotes = null;
  }
}
