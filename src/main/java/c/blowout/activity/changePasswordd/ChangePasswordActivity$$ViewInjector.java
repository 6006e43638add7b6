/*
 * Binds ChangePasswordActivity's views by resource id from the given source. Three EditTexts are
 * stored as fields. Three toggle ImageViews are stored and also get click listeners, and four more
 * views get listeners only. Every listener is a DebouncingOnClickListener that passes the clicked
 * view to target.submit, which branches on its id. A missing id makes findRequiredView fail with
 * the quoted description, and reset nulls the six stored fields.
 */
package c.blowout.activity.changePasswordd;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import c.blowout.R;

public class ChangePasswordActivity$$ViewInjector<T extends ChangePasswordActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The castView step makes a view of the wrong widget type fail with this field's description.
    target.et_oldpassword = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_oldpassword, "field 'et_oldpassword'"), R.id.et_oldpassword, "field 'et_oldpassword'");
    target.et_newpassword = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_newpassword, "field 'et_newpassword'"), R.id.et_newpassword, "field 'et_newpassword'");
    target.et_confirmpassword = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_confirmpassword, "field 'et_confirmpassword'"), R.id.et_confirmpassword, "field 'et_confirmpassword'");
    // Each toggle uses one lookup for both roles, so the stored field and the clicked view are
    // always the same object; the description names both uses for the error message.
    view = (View) finder.findRequiredView(source, R.id.iv_password_togle_old, "field 'iv_password_togle_old' and method 'submit'");
    target.iv_password_togle_old = (ImageView) finder.castView(view, R.id.iv_password_togle_old, "field 'iv_password_togle_old'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_password_togle_new, "field 'iv_password_togle_new' and method 'submit'");
    target.iv_password_togle_new = (ImageView) finder.castView(view, R.id.iv_password_togle_new, "field 'iv_password_togle_new'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_password_togle_confirm, "field 'iv_password_togle_confirm' and method 'submit'");
    target.iv_password_togle_confirm = (ImageView) finder.castView(view, R.id.iv_password_togle_confirm, "field 'iv_password_togle_confirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
    // The submit button and back arrow are not kept as fields; the activity reaches them only
    // through the view passed to submit.
    view = (View) finder.findRequiredView(source, R.id.bt_change_password_submit, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
    // These two layout areas also click into submit, where the activity uses them to hide the soft
    // keyboard.
    view = (View) finder.findRequiredView(source, R.id.linear_hide_keyboard_top, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.linear_middle, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
  }

  /**
   * Only field references are cleared here; the click listeners set in inject remain on the views.
   */
  @Override public void reset(T target) {
    target.et_oldpassword = null;
    target.et_newpassword = null;
    target.et_confirmpassword = null;
    target.iv_password_togle_old = null;
    target.iv_password_togle_new = null;
    target.iv_password_togle_confirm = null;
  }
}
