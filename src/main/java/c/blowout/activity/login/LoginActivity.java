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

/**
 * E-mail and password login. The presenter validates, logs in and opens Home; it and the sign-up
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
        ButterKnife.inject(this);
        loginActivity = this;
        loginPresenter = new LoginPresenter(this, this);
    }

    @OnClick({R.id.bt_login_submit, R.id.tv_forgot_password, R.id.tv_dont_account, R.id.linear_hide_key_board})
    public void submit(View view) {
        switch (view.getId()) {
            case R.id.bt_login_submit:
                if (Utils.isNetworkConnected(this)) {
                    loginPresenter.loginMethod(et_login_email, et_login_password);
                } else {
                    Toast.makeText(this, getString(R.string.check_internet), Toast.LENGTH_LONG).show();
                }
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
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }
}
