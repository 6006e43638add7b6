/*
 * Binds LoginActivity's two input fields and sends six clickable views to its single submit(View)
 * handler, which tells them apart by view id. ButterKnife.inject(this) in onCreate runs inject
 * against the inflated layout, so every id here must exist in activity_login or the lookup fails,
 * and reset undoes only the field binding.
 */
package c.blowout.activity.login;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import c.blowout.R;

public class LoginActivity$$ViewInjector<T extends LoginActivity> implements ButterKnife.Injector<T>{
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing, and castView fails
    // the same way if the view found is not an EditText.
    target.et_login_email = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_login_email, "field 'et_login_email'"), R.id.et_login_email, "field 'et_login_email'");
    target.et_login_password = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_login_password, "field 'et_login_password'"), R.id.et_login_password, "field 'et_login_password'");
    view = (View) finder.findRequiredView(source, R.id.bt_login_submit, "method 'submit'");
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap on submit does not start two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.submit(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_forgot_password, "method 'submit'");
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
    view = (View) finder.findRequiredView(source, R.id.bt_login_facebook, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.submit(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.bt_login_google, "method 'submit'");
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
  }

  /**
   * Only the two field references are cleared; the click listeners stay on their views.
   */
  @Override public void reset(T target) {
    target.et_login_email = null;
    target.et_login_password = null;
  }
}
