/*
 * Puts the views of a group profile layout into the matching fields of a GroupProfileActivity,
 * hands every clickable id to that activity's one submit(View) handler, and can clear those fields
 * again. inject has to run after the layout is the content view, since each id is looked up in
 * source. reset only nulls the fields and leaves the click listeners on the views. The activity
 * tells the clicks apart inside submit by view.getId().
 */
package c.blowout.activity.group;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import c.blowout.R;
import c.blowout.utils.buttonWidget.RegularButton;

/**
 * Binds activity_group_profile. findRequiredView throws if an id is missing, and castView if a view
 * has another type than its field. Click-only ids have no field and route to submit(View) too.
 */
public class GroupProfileActivity$$ViewInjector<T extends GroupProfileActivity> implements ButterKnife.Injector<T> {
  /**
   * Lookups run one after another in the field order. If an id fails, injection stops there:
   * fields already set keep their views and the later ones stay at their default null.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every id, and each assignment replaces the previous view.
    View view;
    // iv_back has no field, so the activity reaches it only through the id passed to submit.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'submit'");
    // DebouncingOnClickListener drops a repeat click that comes right after the first, so a double
    // tap does not run submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_group_name, "field 'tv_group_name'");
    target.tv_group_name = finder.castView(view, R.id.tv_group_name, "field 'tv_group_name'");
    view = finder.findRequiredView(source, R.id.iv_group_image, "field 'iv_group_image'");
    target.iv_group_image = finder.castView(view, R.id.iv_group_image, "field 'iv_group_image'");
    view = finder.findRequiredView(source, R.id.ivLock, "field 'ivLock'");
    target.ivLock = finder.castView(view, R.id.ivLock, "field 'ivLock'");
    view = finder.findRequiredView(source, R.id.tv_group_about, "field 'tv_group_about'");
    target.tv_group_about = finder.castView(view, R.id.tv_group_about, "field 'tv_group_about'");
    view = finder.findRequiredView(source, R.id.tv_group_university, "field 'tv_group_university'");
    target.tv_group_university = finder.castView(view, R.id.tv_group_university, "field 'tv_group_university'");
    // The options icon has no field either; submit checks it by id and opens the role-dependent
    // menu.
    view = finder.findRequiredView(source, R.id.iv_group_option, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
    // A single lookup serves both the field and the listener, so the bound button and the clicked
    // view are the same instance.
    view = finder.findRequiredView(source, R.id.bt_join_group, "field 'bt_join_group' and method 'submit'");
    target.bt_join_group = finder.castView(view, R.id.bt_join_group, "field 'bt_join_group'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_invitation, "field 'll_invitation'");
    target.ll_invitation = finder.castView(view, R.id.ll_invitation, "field 'll_invitation'");
    // Accept and ignore share the ll_invitation row but have no fields of their own; submit tells
    // them apart by id.
    view = finder.findRequiredView(source, R.id.bt_accept_invite, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_ignore_invite, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
    // Each of the four tab labels is bound as a field for colouring and also routed to submit for
    // switching.
    view = finder.findRequiredView(source, R.id.tv_tab_events, "field 'tv_tab_events' and method 'submit'");
    target.tv_tab_events = finder.castView(view, R.id.tv_tab_events, "field 'tv_tab_events'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tab_announcements, "field 'tv_tab_announcements' and method 'submit'");
    target.tv_tab_announcements = finder.castView(view, R.id.tv_tab_announcements, "field 'tv_tab_announcements'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tab_chat, "field 'tv_tab_chat' and method 'submit'");
    target.tv_tab_chat = finder.castView(view, R.id.tv_tab_chat, "field 'tv_tab_chat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tab_members, "field 'tv_tab_members' and method 'submit'");
    target.tv_tab_members = finder.castView(view, R.id.tv_tab_members, "field 'tv_tab_members'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_group_events, "field 'rv_group_events'");
    target.rv_group_events = finder.castView(view, R.id.rv_group_events, "field 'rv_group_events'");
    view = finder.findRequiredView(source, R.id.ll_announcements, "field 'll_announcements'");
    target.ll_announcements = finder.castView(view, R.id.ll_announcements, "field 'll_announcements'");
    view = finder.findRequiredView(source, R.id.ll_create_announcement, "field 'll_create_announcement'");
    target.ll_create_announcement = finder.castView(view, R.id.ll_create_announcement, "field 'll_create_announcement'");
    view = finder.findRequiredView(source, R.id.et_announcement, "field 'et_announcement'");
    target.et_announcement = finder.castView(view, R.id.et_announcement, "field 'et_announcement'");
    // The post button has no field; its handler reads the text from et_announcement, which is
    // bound just above.
    view = finder.findRequiredView(source, R.id.bt_post_announcement, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_announcement_list, "field 'll_announcement_list'");
    target.ll_announcement_list = finder.castView(view, R.id.ll_announcement_list, "field 'll_announcement_list'");
    view = finder.findRequiredView(source, R.id.rv_group_chat, "field 'rv_group_chat'");
    target.rv_group_chat = finder.castView(view, R.id.rv_group_chat, "field 'rv_group_chat'");
    view = finder.findRequiredView(source, R.id.ll_member_list, "field 'll_member_list'");
    target.ll_member_list = finder.castView(view, R.id.ll_member_list, "field 'll_member_list'");
    // tv_no_data is the empty-state view that every tab shares.
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tv_no_data'");
    target.tv_no_data = finder.castView(view, R.id.tv_no_data, "field 'tv_no_data'");
  }

  /**
   * Nulls the same 19 fields that inject assigned. Any activity code that touches a view after
   * this throws a NullPointerException.
   */
  @Override public void reset(T target) {
    target.tv_group_name = null;
    target.iv_group_image = null;
    target.ivLock = null;
    target.tv_group_about = null;
    target.tv_group_university = null;
    target.bt_join_group = null;
    target.ll_invitation = null;
    target.tv_tab_events = null;
    target.tv_tab_announcements = null;
    target.tv_tab_chat = null;
    target.tv_tab_members = null;
    target.rv_group_events = null;
    target.ll_announcements = null;
    target.ll_create_announcement = null;
    target.et_announcement = null;
    target.ll_announcement_list = null;
    target.rv_group_chat = null;
    target.ll_member_list = null;
    target.tv_no_data = null;
  }
}
