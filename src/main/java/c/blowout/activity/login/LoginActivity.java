/*
 * Login screen that binds its fields with ButterKnife, then sends every tap through submit by view
 * id. E-mail login goes to the presenter only when a network is up. The text links open the reset
 * and sign-up screens with a slide animation, and the social buttons pass the picked account to
 * the presenter. The view callbacks show the shared progress dialog and toasts on the presenter's
 * behalf.
 */
package c.blowout.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import c.blowout.R;
import c.blowout.activity.forgotPassword.ForgotPasswordActivity;
import c.blowout.activity.login.loginPresenter.LoginPresenter;
import c.blowout.activity.login.loginView.LoginView;
import c.blowout.activity.register.RegisterActivity;
import c.blowout.utils.Utils;
import signin.AccountPicker;

/**
 * E-mail and password login, or sign-in with Facebook or Google. The presenter validates, logs in
 * and opens Home (a social sign-in registers and opens the profile); it and the sign-up
 * presenters finish this screen through the static loginActivity.
 */
public class LoginActivity extends AppCompatActivity implements LoginView {

    @InjectView(R.id.et_login_email)
    EditText et_login_email;

    @InjectView(R.id.et_login_password)
    EditText et_login_password;

    public static LoginActivity loginActivity;
    private LoginPresenter loginPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Injection must come after setContentView, because the binder looks the views up in the
        // inflated layout.
        ButterKnife.inject(this);
        // Set before the presenter is built, so code reached from the presenter can already finish
        // this screen through the static field; each new instance overwrites it.
        loginActivity = this;
        loginPresenter = new LoginPresenter(this, this);
    }

    @OnClick({R.id.bt_login_submit, R.id.tv_forgot_password, R.id.tv_dont_account, R.id.bt_login_facebook,
            R.id.bt_login_google, R.id.linear_hide_key_board})
    public void submit(View view) {
        switch (view.getId()) {
            case R.id.bt_login_submit:
                if (Utils.isNetworkConnected(this)) {
                    loginPresenter.loginMethod(et_login_email, et_login_password);
                } else {
                    Toast.makeText(this, getString(R.string.check_internet), Toast.LENGTH_LONG).show();
                }
                // The keyboard is hidden whether or not the login was attempted.
                Utils.hideKeyboard(this);
                break;
            case R.id.tv_forgot_password:
                Utils.hideKeyboard(this);
                startActivity(new Intent(this, ForgotPasswordActivity.class));
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;
            case R.id.tv_dont_account:
                Utils.hideKeyboard(this);
                startActivity(new Intent(this, RegisterActivity.class));
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;
            case R.id.bt_login_facebook:
            case R.id.bt_login_google:
                // The provider's sign-in hands back its account; registering it signs a returning user in.
                boolean facebook = view.getId() == R.id.bt_login_facebook;
                // Only one provider id slot is filled. A Facebook account with id "123" becomes
                // facebook slot "123", google slot "" and type "f"; for Google the two slots swap
                // and the type is "g". Name and e-mail come first in both cases.
                AccountPicker.pick(this, facebook ? "Facebook" : "Google", (id, name, email) ->
                        loginPresenter.emailVerifyMethod(name, email, "", "", "", "", "",
                                facebook ? id : "", facebook ? "" : id, facebook ? "f" : "g"));
                break;
            case R.id.linear_hide_key_board:
                Utils.hideKeyboard(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void showProgressDialog(Activity activity) {
        Utils.showDialog(activity);
    }

    @Override
    public void hideProgressDialog() {
        Utils.hideDialog();
    }

    @Override
    public void showMessage(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so that this screen's exit uses left_in/right_out, the same pair the
        // sign-up screen uses when going back.
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }
}
