/*
 * Shows the forgot-password screen, where the user types an email and taps submit. The presenter
 * then validates the email and sends the request, using this activity as its ForgotView to show
 * and hide the progress dialog. Every click goes through one method that switches on view id.
 * Depending on the view, it submits, closes with a reverse slide, opens registration or only hides
 * the keyboard. View binding in onCreate must finish before the presenter or any click handler
 * touches the fields.
 */
package c.blowout.activity.forgotPassword;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import c.blowout.R;
import c.blowout.activity.forgotPassword.forgotPresenter.ForgotPresenter;
import c.blowout.activity.forgotPassword.forgotView.ForgotView;
import c.blowout.activity.register.RegisterActivity;
import c.blowout.utils.Utils;

public class ForgotPasswordActivity extends AppCompatActivity implements ForgotView {

    /**
     * These fields are filled by ButterKnife.inject in onCreate, so they are null before that call
     * and cannot be private, because the injector assigns them directly.
     */
    @InjectView(R.id.bt_forgot_password)
    Button bt_forgot_password;

    @InjectView(R.id.et_forgot_email)
    EditText et_forgot_email;

    @InjectView(R.id.iv_image_forgot)
    ImageView iv_image_forgot;

    private ForgotPresenter forgotPresenter;
    /**
     * Holds this same instance; both it and ForgotPasswordActivity.this are handed to the
     * presenter, as activity and as view.
     */
    private ForgotPasswordActivity activity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        // Must come after setContentView, since it looks the views up in the inflated layout.
        ButterKnife.inject(this);
        activity = this;
        forgotPresenter = new ForgotPresenter(activity, ForgotPasswordActivity.this);

        // initUI runs once, 500 ms after creation, on the Handler of the creating thread, which is
        // the main thread in onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initUI();
            }
        }, 500);
    }

    public void move() {
        Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move);
        iv_image_forgot.startAnimation(myAnim);
    }

    private void initUI() {
    }

    @OnClick({R.id.tv_back_button, R.id.bt_forgot_password, R.id.linear_top_forgot,
            R.id.iv_back, R.id.tv_dont_account, R.id.linear_hide_key_board})
    public void submit(View view) {
        switch (view.getId()) {
            case R.id.bt_forgot_password:
                // Without a connection only a toast appears; the presenter is not called, so no
                // field validation errors show either.
                if (Utils.isNetworkConnected(this)) {
                    forgotPresenter.forgotMethod(et_forgot_email);
                } else {
                    Toast.makeText(this, getString(R.string.check_internet), Toast.LENGTH_LONG).show();
                }
                // Runs in both branches, after the request (if any) has been started.
                Utils.hideKeyboard(this);
                break;
            case R.id.tv_back_button:
                Utils.hideKeyboard(this);
                finish();
                // The back transition slides left-in/right-out, the mirror of the
                // right-in/left-out used when this screen opens registration.
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
                break;
            case R.id.iv_back:
                Utils.hideKeyboard(this);
                finish();
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
                break;
            case R.id.linear_top_forgot:
                Utils.hideKeyboard(this);
                break;
            case R.id.linear_hide_key_board:
                Utils.hideKeyboard(this);
                break;

            // Opens registration on top without finishing this screen, so pressing back there
            // returns here.
            case R.id.tv_dont_account:

                Intent registerIntent = new Intent(this, RegisterActivity.class);
                startActivity(registerIntent);
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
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

    /**
     * Applies the same reverse slide as the in-screen back buttons once the system back press has
     * started finishing the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }


}
