/*
 * Shows a change-password form with old, new and confirm fields, and beside each one an eye icon
 * that switches its text between masked and plain. onCreate injects the views, builds a
 * ChangePasswordPresenter and applies masking after a delay. submit handles every click: the
 * submit button hands the three EditTexts to the presenter when online, back finishes with a slide
 * animation, and two layout areas hide the keyboard. The presenter reports back through
 * showDialog, hideDialog and showMessage.
 */
package c.blowout.activity.changePasswordd;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import c.blowout.R;
import c.blowout.activity.changePasswordd.changePasswordPresenter.ChangePasswordPresenter;
import c.blowout.activity.changePasswordd.changePasswordView.ChangePasswordView;
import c.blowout.utils.Utils;

public class ChangePasswordActivity extends AppCompatActivity implements ChangePasswordView{
    private ChangePasswordPresenter presenter;
    private ChangePasswordActivity activity;

    @InjectView(R.id.iv_password_togle_confirm)ImageView iv_password_togle_confirm;
    @InjectView(R.id.iv_password_togle_new)ImageView iv_password_togle_new;
    @InjectView(R.id.iv_password_togle_old)ImageView iv_password_togle_old;
    @InjectView(R.id.et_confirmpassword)EditText et_confirmpassword;
    @InjectView(R.id.et_newpassword)EditText et_newpassword;
    @InjectView(R.id.et_oldpassword)EditText et_oldpassword;

    /**
     * Each flag is true once its toggle has switched the matching field to plain text, and the
     * next tap masks it again. Each field has its own flag, so the three switch independently.
     */
    private boolean checkOldPassword=false;
    private boolean checkNewPassword=false;
    private boolean checkConfirmPassword=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        ButterKnife.inject(this);
        activity=this;
        // Both arguments are this activity: one as the Activity and one as the ChangePasswordView
        // callback.
        presenter=new ChangePasswordPresenter(activity,ChangePasswordActivity.this);
        // Masking is set only when this runs, 500 ms after onCreate. Until then the fields show
        // plain text.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initUI();
            }
        }, 500L);
    }
    private void initUI() {

        // Each field gets its own PasswordTransformationMethod, which shows the text as dots.
        et_oldpassword.setTransformationMethod(new PasswordTransformationMethod());
        et_newpassword.setTransformationMethod(new PasswordTransformationMethod());
        et_confirmpassword.setTransformationMethod(new PasswordTransformationMethod());
    }
    @Override public void showDialog(Activity activity) {Utils.showDialog(activity);}
    @Override public void hideDialog() {Utils.hideDialog();}
    @Override  public void showMessage(Activity activity, String message) {  Toast.makeText(activity, message, Toast.LENGTH_LONG).show(); }

    @OnClick({R.id.iv_back,R.id.bt_change_password_submit,R.id.iv_password_togle_old,R.id.iv_password_togle_new
            ,R.id.iv_password_togle_confirm,R.id.linear_hide_keyboard_top,R.id.linear_middle}) public void submit(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();overridePendingTransition(R.anim.left_in, R.anim.right_out);
                break;
            case R.id.bt_change_password_submit:
                // The EditTexts themselves are passed, not their strings, so the presenter reads
                // their contents when it runs. Offline, only a toast is shown.
                if (Utils.isNetworkConnected(this))
                    presenter.changePasswordMethod(et_oldpassword,et_newpassword,et_confirmpassword);
                    else Toast.makeText(this, getString(R.string.check_internet), Toast.LENGTH_LONG).show();
                break;
            case R.id.iv_password_togle_old:
                // Trace: on the first tap the flag is false, so the else branch sets the method to
                // null (plain text), shows the invisible icon and sets the flag true. A second tap
                // takes this branch, masks the field again, shows the visible icon and clears the
                // flag.
                if (checkOldPassword){checkOldPassword=false;et_oldpassword.setTransformationMethod(new PasswordTransformationMethod());
                    iv_password_togle_old.setImageResource(R.drawable.password_icon_visible);}
                else {checkOldPassword=true;et_oldpassword.setTransformationMethod(null);
                    iv_password_togle_old.setImageResource(R.drawable.password_icon_invisible);}
                break;
            case R.id.iv_password_togle_new:
                // The same two-state toggle, applied to the new-password field with its own flag.
                if (checkNewPassword){checkNewPassword=false;et_newpassword.setTransformationMethod(new PasswordTransformationMethod());
                    iv_password_togle_new.setImageResource(R.drawable.password_icon_visible);}
                else {checkNewPassword=true;et_newpassword.setTransformationMethod(null);
                    iv_password_togle_new.setImageResource(R.drawable.password_icon_invisible);}
                break;
            case R.id.iv_password_togle_confirm:
                // The same two-state toggle, applied to the confirm field with its own flag.
                if (checkConfirmPassword){checkConfirmPassword=false;et_confirmpassword.setTransformationMethod(new PasswordTransformationMethod());
                    iv_password_togle_confirm.setImageResource(R.drawable.password_icon_visible);}
                else {checkConfirmPassword=true;et_confirmpassword.setTransformationMethod(null);
                    iv_password_togle_confirm.setImageResource(R.drawable.password_icon_invisible);}
                break;
            // Tapping either background area dismisses the soft keyboard, and focus stays where it
            // was.
            case R.id.linear_hide_keyboard_top: Utils.hideKeyboard(activity);break;
            case R.id.linear_middle: Utils.hideKeyboard(activity); break;
        }
    }
    /**
     * This uses the same slide animation as the back arrow in submit, so both exits look alike.
     */
    @Override public void onBackPressed() { super.onBackPressed();overridePendingTransition(R.anim.left_in, R.anim.right_out); }
}
