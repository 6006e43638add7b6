/*
 * Validates an email, creates a six-digit code on the device and asks the server to send a reset
 * for that email with that code. The view only shows and hides progress; errors appear as field
 * errors or as error dialogs on the activity. On a 200 response a success dialog is shown, and its
 * OK button opens ResetPasswordActivity with the email and the same code. forgotMethod must
 * therefore run first to set the email field that the dialog reads.
 */
package c.blowout.activity.forgotPassword.forgotPresenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import c.blowout.R;
import c.blowout.activity.forgotPassword.forgotView.ForgotView;
import c.blowout.activity.resetPassword.ResetPasswordActivity;
import c.blowout.handler.ForgotPasswordHandler;
import c.blowout.models.forgotPassword.ForgotPassword;
import c.blowout.utils.Utils;
import c.blowout.utils.WebService;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.security.SecureRandom;

public class ForgotPresenter {

    private final Activity activity;
    private final ForgotView forgotView;
    /**
     * Set by forgotMethod; checkValidation and the success dialog's button both read it, so
     * neither works before that call.
     */
    private EditText et_forgot_email;
    /**
     * Kept in a field so the confirm listener, built before the dialog is assigned, can still
     * dismiss it.
     */
    private SweetAlertDialog dialog;
    public ForgotPresenter(Activity activity, ForgotView forgotView) {
        this.activity = activity;
        this.forgotView = forgotView;
    }

    public void forgotMethod(EditText et_forgot_email) {
        this.et_forgot_email = et_forgot_email;
        // When validation fails, the error is set on the field and neither the progress dialog nor
        // the request starts.
        if (checkValidation()) {
            forgotView.showProgressDialog(activity);
            // six-digit temporary password, sent to the server and passed on to the reset screen
            SecureRandom random = new SecureRandom();
            int randomNumber = random.nextInt(1000000);
            // Zero-padded to six digits: nextInt returns 0 to 999999, so 4217 becomes 004217.
            String otpCode = String.format("%06d", randomNumber);
            WebService.getInstance().forgotMethod(et_forgot_email.getText().toString().trim(),otpCode ,new ForgotPasswordHandler() {
                @Override
                public void onSuccess(ForgotPassword data) {
                    forgotView.hideProgressDialog();
                    // A null body only hides the progress; no dialog is shown.
                    if (data != null) {
                        if(data.getCode() == 200){
                            successDialog(activity,data.getSuccess() ,otpCode );
                        } else {
                            // For a non-200 code, the response's success text is what the error
                            // dialog displays.
                            Utils.errorDialog(activity, data.getSuccess());
                        }
                    }
                }

                @Override
                public void onError(String error) {

                    forgotView.hideProgressDialog();
                    Utils.errorDialog(activity, error);
                }
            });
        }
    }

    public boolean checkValidation() {
        // Emptiness after trimming is checked first so it gets its own message; for example, three
        // spaces give Please enter email.
        if (et_forgot_email.getText().toString().trim().length() == 0) {
            et_forgot_email.setError("Please enter email");
            return false;
        } else if (!isValidEmail(et_forgot_email.getText().toString().trim())) {
            et_forgot_email.setError("Please enter valid email");
            return false;
        }

        return true;
    }

    public static boolean isValidEmail(CharSequence target) {
        // Null or empty input returns false before the pattern runs; Patterns.EMAIL_ADDRESS must
        // then match the whole text.
        return !TextUtils.isEmpty(target) && android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }
    public void successDialog(final Activity activity, String messages, String otpCode ) {
         dialog = new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE).setTitleText("Success")
                .setContentText(messages)
                .setConfirmButton("OK", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        dialog.dismiss();
                        Intent i = new Intent(activity, ResetPasswordActivity.class);
                        i.putExtra("email_id", et_forgot_email.getText().toString().trim());
                        // This is the same code sent to the server in forgotMethod, captured by
                        // the callback that opened this dialog.
                        i.putExtra("generatedPassword", otpCode);
                        activity.startActivity(i);
                        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    }
                });
        // Tapping outside does not close the dialog, so OK is how the user moves on to the reset
        // screen.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The button is looked up after show(), so the dialog's layout is in place, and then it is
        // given the rounded background.
        View btn = dialog.findViewById(R.id.confirm_button);
        btn.setBackground(activity.getResources().getDrawable(R.drawable.logout_rounded));
    }


}
