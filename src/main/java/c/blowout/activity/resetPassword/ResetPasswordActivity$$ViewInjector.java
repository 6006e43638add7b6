/*
 * Binds the reset-password screen's three text fields and sends clicks from five views to the
 * activity's single submit method, which tells them apart by view id. inject must run once the
 * layout is set, because findRequiredView looks each id up in the given source, and ButterKnife
 * raises an error naming the field or method when a view is missing. reset clears only the field
 * references; it does not remove the click listeners.
 */
package c.blowout.activity.resetPassword;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import c.blowout.R;

public class ResetPasswordActivity$$ViewInjector<T extends ResetPasswordActivity>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source)
  {
    // Each field is first looked up as a required view, then cast to EditText, so a wrong widget
    // type fails here rather than later.
    target.et_new_password = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_new_password, "field 'et_new_password'"), R.id.et_new_password, "field 'et_new_password'"));
    target.et_confirm_password = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_confirm_password, "field 'et_confirm_password'"), R.id.et_confirm_password, "field 'et_confirm_password'"));
    target.et_otp = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_otp, "field 'et_otp'"), R.id.et_otp, "field 'et_otp'"));
    ((View)finder.findRequiredView(source, R.id.tv_back_button, "method 'submit'")).setOnClickListener(new DebouncingOnClickListener()
    {
      // DebouncingOnClickListener drops clicks that come too fast after one already being handled,
      // so a quick double tap on submit sends one request.
      @Override
      public void doClick(View view)
      {
        target.submit(view);
      }
    });
    ((View)finder.findRequiredView(source, R.id.bt_login_submit, "method 'submit'")).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.submit(view);
      }
    });
    ((View)finder.findRequiredView(source, R.id.linear_hide_keyboard_top, "method 'submit'")).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.submit(view);
      }
    });
    ((View)finder.findRequiredView(source, R.id.linear_hide_key_board, "method 'submit'")).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.submit(view);
      }
    });
    ((View)finder.findRequiredView(source, R.id.iv_back, "method 'submit'")).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.submit(view);
      }
    });
  }
  
  /**
   * Sets the fields back to null so the activity holds no views after unbinding.
   */
  @Override
  public void reset(T target)
  {
    target.et_new_password = null;
    target.et_confirm_password = null;
    target.et_otp = null;
  }
}
