/*
 * Shows the email-code step of sign-up. It takes the registration details and the expected code
 * from the launching intent and checks the typed code against that code. It then hands the details
 * to EmailPresenter, which registers the account. A resend asks the presenter for a new code,
 * which comes back through setNEWOTP and replaces the expected one, so later checks compare
 * against the newest code. The back actions close the screen with a slide transition.
 */
package c.blowout.activity.emailVerification;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import c.blowout.R;
import c.blowout.activity.emailVerification.emailPresenter.EmailPresenter;
import c.blowout.activity.emailVerification.emailView.EmailView;
import c.blowout.utils.Utils;

public class EmailVerificationActivity extends AppCompatActivity implements EmailView {

    @InjectView(R.id.linear_top_email)LinearLayout linear_top_email;
    @InjectView(R.id.et_enter_code)EditText et_enter_code;

    private EmailPresenter presenter;
    private EmailVerificationActivity activity;
    /**
     * These registration details are kept only to pass on to the presenter; otpValue is the code
     * the typed input must match.
     */
    private String full_name = "", user_email = "", password = "", location = "", otpValue = "";
    private String phone = "",country = "",state = "", city = "";

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_verification);
        ButterKnife.inject(this);
        activity=this;

        // All values come from the launching intent's extras, and a missing key leaves its field
        // null. otpValue starts from the extra named generatedPassword.
        otpValue = getIntent().getExtras().getString("generatedPassword");
        full_name = getIntent().getExtras().getString("full_name");
        user_email = getIntent().getExtras().getString("user_email");
        password = getIntent().getExtras().getString("password");
        phone = getIntent().getExtras().getString("et_register_phone");
        country = getIntent().getExtras().getString("et_register_country");
        state = getIntent().getExtras().getString("et_register_state");
        city = getIntent().getExtras().getString("et_register_city");
        presenter = new EmailPresenter(activity, EmailVerificationActivity.this);
    }

    /**
     * One handler serves every bound view, and the views are told apart by id. Both actions that
     * need the network show a toast instead when there is no connection.
     */
    @OnClick({R.id.tv_back_button, R.id.tv_resend_otp, R.id.bt_login_submit, R.id.iv_back, R.id.linear_hide_key_boardd, R.id.linear_top_email})
    public void submit(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
                break;

            case R.id.tv_back_button:
                Utils.hideKeyboard(EmailVerificationActivity.this);
                finish();
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
                break;

            case R.id.tv_resend_otp:
                if (Utils.isNetworkConnected(EmailVerificationActivity.this)) {
                    presenter.resendMethod(user_email);
                }else {
                    Toast.makeText(EmailVerificationActivity.this, getString(R.string.check_internet), Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.bt_login_submit:
                if (Utils.isNetworkConnected(EmailVerificationActivity.this)) {
                    if (checkValidation()) {
                        // Empty Facebook and Google ids and the login type "n" are passed here.
                        // The presenter checks the code again before it calls the server.
                        presenter.emailVerifyMethod(et_enter_code, full_name, user_email, password, phone, country,
                                state, city, otpValue, "", "", "n");
                    }
                }else {
                    Toast.makeText(EmailVerificationActivity.this, getString(R.string.check_internet), Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.linear_hide_key_boardd:
                Utils.hideKeyboard(activity);
                break;

            case R.id.linear_top_email:
                Utils.hideKeyboard(activity);
                break;
        }
    }

    @Override public void showProgressDialog(Activity activity) {
        Utils.showDialog(activity);
    }

    @Override public void hideProgressDialog() {
        Utils.hideDialog();
    }

    /**
     * The presenter calls this after a resend that the server answered with code 200. From then on
     * the previous code no longer passes checkValidation.
     */
    @Override public void setNEWOTP(String otp) {
        this.otpValue = otp;
    }

    @Override public void showMessage(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Compares the trimmed input with otpValue, ignoring case. It sets an error on the field and
     * returns false when the input is empty or differs. For example, with otpValue "042917",
     * typing " 042917 " passes and "42917" fails.
     */
    public boolean checkValidation(){
        if (et_enter_code.getText().toString().trim().equalsIgnoreCase("")) {
            et_enter_code.setError("Please enter code");
            return false;
        }else if (!et_enter_code.getText().toString().trim().equalsIgnoreCase(otpValue)) {
            et_enter_code.setError("Please enter correct code");
            return false;
        }
        return true;
    }

    /**
     * Plays the same slide-out animation as the on-screen back buttons.
     */
    @Override public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }
}
