/*
 * Binds ForgotPasswordActivity's views and clicks. Three views are looked up by id and stored in
 * the activity's fields. Six views, the submit button among them, get listeners that all call
 * target.submit, which tells them apart by view id. inject must run after the layout is set, and
 * reset clears the stored fields again.
 */
package c.blowout.activity.forgotPassword;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import c.blowout.R;

public class ForgotPasswordActivity$$ViewInjector<T extends ForgotPasswordActivity> implements ButterKnife.Injector<T>{
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not found in source; the quoted text names the field or
    // method in that error message.
    view = (View) finder.findRequiredView(source, R.id.bt_forgot_password, "field 'bt_forgot_password' and method 'submit'");
    target.bt_forgot_password = (Button) finder.castView(view, R.id.bt_forgot_password, "field 'bt_forgot_password'");
    // DebouncingOnClickListener ignores clicks that follow too closely after one it has already
    // passed on, so a fast double tap reaches submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.submit(v);
      }
    });
    target.et_forgot_email = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_forgot_email, "field 'et_forgot_email'"), R.id.et_forgot_email, "field 'et_forgot_email'");
    target.iv_image_forgot = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_image_forgot, "field 'iv_image_forgot'"), R.id.iv_image_forgot, "field 'iv_image_forgot'");
    // These views only receive the shared listener; no field holds them, so reset has nothing of
    // theirs to clear.
    view = (View) finder.findRequiredView(source, R.id.tv_back_button, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.submit(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.linear_top_forgot, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.submit(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.linear_hide_key_board, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.submit(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.submit(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_dont_account, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.submit(v);
      }
    });
  }

  /**
   * Only the three fields are set to null; the click listeners stay attached to their views.
   */
  @Override public void reset(T target) {
    target.bt_forgot_password = null;
    target.et_forgot_email = null;
    target.iv_image_forgot = null;
  }
}
