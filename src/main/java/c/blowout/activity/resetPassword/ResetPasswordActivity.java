/*
 * Screen where a user types a one-time code and a new password twice. onCreate reads the email and
 * the expected code from the launching intent, then hands both to a presenter. The submit method
 * handles every bound click and picks the action by view id. The back icon and the back text close
 * the screen, and the two background areas hide the keyboard. The submit button sends the current
 * fields to the presenter only when a network connection is present.
 */
package c.blowout.activity.resetPassword;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import c.blowout.R;
import c.blowout.activity.resetPassword.resetPasswordPreeneter.ResetPasswordPresenter;
import c.blowout.activity.resetPassword.resetView.ResetView;
import c.blowout.utils.Utils;

public class ResetPasswordActivity extends AppCompatActivity implements ResetView {

    private ResetPasswordActivity activity;
    @InjectView(R.id.et_new_password)
    EditText et_new_password;

    @InjectView(R.id.et_confirm_password)
    EditText et_confirm_password;

    @InjectView(R.id.et_otp)
    EditText et_otp;

    private ResetPasswordPresenter resetPasswordPresenter;
    private String email_id="";
    private String otpCode="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        // Must come after setContentView, because the injector looks each bound view up in the
        // layout that was just set.
        ButterKnife.inject(this);
        activity=  this;

        // The launching intent must carry extras; a missing key leaves the value null, which later
        // reaches the presenter's code comparison.
        email_id=getIntent().getExtras().getString("email_id");
        otpCode=getIntent().getExtras().getString("generatedPassword");
        resetPasswordPresenter=new ResetPasswordPresenter(activity,this);
    }

    /**
     * Every listed id is sent here by the injector, so a new clickable view also needs a case in
     * this switch.
     */
    @OnClick({R.id.iv_back, R.id.bt_login_submit, R.id.linear_hide_keyboard_top,
            R.id.tv_back_button, R.id.linear_hide_key_board})
    public void submit(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                // Called after finish so that closing the screen plays the left-in / right-out
                // animation instead of the default one.
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
                break;

            case R.id.linear_hide_keyboard_top:
                Utils.hideKeyboard(activity);
                break;

            case R.id.tv_back_button:
                Utils.hideKeyboard(activity);
                finish();
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
                break;

            case R.id.linear_hide_key_board:
                Utils.hideKeyboard(activity);
                break;

            case R.id.bt_login_submit:
                // Without a connection no validation runs at all, and the user only gets a toast.
                if (Utils.isNetworkConnected(this)) {

                    Utils.hideKeyboard(activity);
                    resetPasswordPresenter.resetPasswordMethod( et_new_password,
                            et_confirm_password,
                            email_id,
                            otpCode,
                            et_otp);
                } else
                    Toast.makeText(this, getString(R.string.check_internet), Toast.LENGTH_LONG).show();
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

    /**
     * Plays the same exit animation as the in-screen back controls.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }
}
