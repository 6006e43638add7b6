/*
 * Binds EmailVerificationActivity's views with ButterKnife. inject looks up the code field and the
 * top layout and stores them in the activity's fields. It also routes clicks on six views to the
 * activity's single submit method, and reset clears the two fields again. findRequiredView fails
 * when an id is not in the layout the finder searches, so the layout and this class must use the
 * same ids.
 */
package c.blowout.activity.emailVerification;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import c.blowout.R;

public class EmailVerificationActivity$$ViewInjector<T extends EmailVerificationActivity> implements ButterKnife.Injector<T>{
  /**
   * The linear_top_email lookup is shared: the same view fills the field and gets a click
   * listener, which is why its description names both.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.et_enter_code = finder.castView((View) finder.findRequiredView(source, R.id.et_enter_code, "field 'et_enter_code'"), R.id.et_enter_code, "field 'et_enter_code'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.linear_top_email, "field 'linear_top_email' and method 'submit'");
    target.linear_top_email = finder.castView(view, R.id.linear_top_email, "field 'linear_top_email'");
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap does not call submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.submit(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_back_button, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.submit(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.bt_login_submit, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.submit(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.linear_hide_key_boardd, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.submit(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_resend_otp, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.submit(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.submit(clickedView);
      }
    });
  }

  /**
   * Nulls only the two injected fields; the click listeners stay on their views.
   */
  @Override public void reset(T target) {
    target.et_enter_code = null;
    target.linear_top_email = null;
  }
}
