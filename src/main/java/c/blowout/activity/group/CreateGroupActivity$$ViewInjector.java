/*
 * Wires activity_create_group into CreateGroupActivity. For each id, inject stores the view in its
 * field, adds a debounced click listener that forwards to submit, or does both. Nine ids end up
 * calling submit, and the activity's switch on view id decides what each one does. reset later
 * clears the eleven field references so the activity no longer holds its views.
 */
package c.blowout.activity.group;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import c.blowout.R;
import c.blowout.utils.buttonWidget.RegularButton;

/**
 * Binds activity_create_group. findRequiredView throws if an id is missing, and castView if a view
 * has another type than its field. Click-only ids have no field and route to submit(View) too.
 */
public class CreateGroupActivity$$ViewInjector<T extends CreateGroupActivity> implements ButterKnife.Injector<T> {
  /**
   * target is final because every anonymous listener captures it, while finder is used only during
   * this call.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_create_group, "method 'submit'");
    // The debouncing listener drops a tap that comes before the previous click has been handled,
    // so a fast double tap does not run submit twice, for example creating the group twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbarTitle, "field 'toolbarTitle'");
    // One lookup both fills the image field and makes the image tappable for picking a new
    // picture.
    view = finder.findRequiredView(source, R.id.iv_group_image, "field 'iv_group_image' and method 'submit'");
    target.iv_group_image = finder.castView(view, R.id.iv_group_image, "field 'iv_group_image'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_group_name, "field 'et_group_name'");
    target.et_group_name = finder.castView(view, R.id.et_group_name, "field 'et_group_name'");
    view = finder.findRequiredView(source, R.id.et_about_group, "field 'et_about_group'");
    target.et_about_group = finder.castView(view, R.id.et_about_group, "field 'et_about_group'");
    view = finder.findRequiredView(source, R.id.et_university, "field 'et_university'");
    target.et_university = finder.castView(view, R.id.et_university, "field 'et_university'");
    // frame_university only takes taps: the wrapper opens the university dialog, and et_university
    // receives the chosen text.
    view = finder.findRequiredView(source, R.id.frame_university, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
    // tvPublic and tvPrivate are fields, because setType recolors them, and also click targets, so
    // a tap switches the type.
    view = finder.findRequiredView(source, R.id.tvPublic, "field 'tvPublic' and method 'submit'");
    target.tvPublic = finder.castView(view, R.id.tvPublic, "field 'tvPublic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvPrivate, "field 'tvPrivate' and method 'submit'");
    target.tvPrivate = finder.castView(view, R.id.tvPrivate, "field 'tvPrivate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_create_group, "field 'bt_create_group' and method 'submit'");
    target.bt_create_group = finder.castView(view, R.id.bt_create_group, "field 'bt_create_group'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
    // linear_edit_options is only stored; the activity hides it outside edit mode and after
    // leaving.
    view = finder.findRequiredView(source, R.id.linear_edit_options, "field 'linear_edit_options'");
    target.linear_edit_options = finder.castView(view, R.id.linear_edit_options, "field 'linear_edit_options'");
    // bt_group_members has no field because nothing changes its look; it only triggers the member
    // list request.
    view = finder.findRequiredView(source, R.id.bt_group_members, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_leave_group, "field 'bt_leave_group' and method 'submit'");
    target.bt_leave_group = finder.castView(view, R.id.bt_leave_group, "field 'bt_leave_group'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_delete_group, "field 'bt_delete_group' and method 'submit'");
    target.bt_delete_group = finder.castView(view, R.id.bt_delete_group, "field 'bt_delete_group'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
  }

  /**
   * Only field references are cleared, and the click listeners stay attached to the views.
   */
  @Override public void reset(T target) {
    target.toolbarTitle = null;
    target.iv_group_image = null;
    target.et_group_name = null;
    target.et_about_group = null;
    target.et_university = null;
    target.tvPublic = null;
    target.tvPrivate = null;
    target.bt_create_group = null;
    target.linear_edit_options = null;
    target.bt_leave_group = null;
    target.bt_delete_group = null;
  }
}
