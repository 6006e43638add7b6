/*
 * Checks the reset form and submits the new password. resetPasswordMethod copies the fields it is
 * given into instance state, and checkValidation reads that state, so validation always sees the
 * latest call's values. When the checks pass, a progress dialog is shown and the web service is
 * called with the email and the trimmed password. The callback hides the dialog and then shows
 * either a success dialog or an error dialog. Confirming the success dialog opens the login screen
 * and closes this task's stacked activities.
 */
package c.blowout.activity.resetPassword.resetPasswordPreeneter;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import c.blowout.R;
import c.blowout.activity.login.LoginActivity;
import c.blowout.activity.resetPassword.resetView.ResetView;
import c.blowout.handler.ResetPasswordHandler;
import c.blowout.models.resetPassword.ResetPasswordExample;
import c.blowout.utils.Utils;
import c.blowout.utils.WebService;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class ResetPasswordPresenter
{

    private final Activity activity;
    private final ResetView resetView;
    /**
     * Held in a field so the confirm listener can dismiss the same dialog it belongs to.
     */
    private SweetAlertDialog dialog;

    // Variables
    private EditText et_new_password;
    private EditText et_confirm_password;
    private String email_id="";
    private String otpCode="";
    private EditText et_otp;

    public ResetPasswordPresenter(Activity activity, ResetView view) {
        this.activity = activity;
        this.resetView = view;
    }

    public void resetPasswordMethod(EditText et_new_password, EditText et_confirm_password, String email_id, String otpCode,  EditText et_otp)
    {
        this.et_new_password=et_new_password;
        this.et_confirm_password=et_confirm_password;
        this.email_id=email_id;
        this.otpCode= otpCode;
        this.et_otp=et_otp;

        // The OTP is compared locally, so a wrong code never reaches the server.
        if(checkValidation()) {
            resetView.showProgressDialog(activity);
            // Only the email and the new password are sent; the OTP and the confirm field are not
            // part of the request.
            WebService.getInstance().resetPassword(email_id,  et_new_password.getText().toString().trim(), new ResetPasswordHandler() {
                @Override
                public void onSuccess(final ResetPasswordExample resetResponse) {
                    resetView.hideProgressDialog();
                    // A null response only closes the progress dialog, and no message is shown.
                    if (resetResponse != null) {
                        // Any code other than 200 shows the server's success text inside an error
                        // dialog.
                        if (resetResponse.getCode() == 200) {
                            successDialog(activity, resetResponse.getSuccess());
                        } else {
                            Utils.errorDialog(activity, resetResponse.getSuccess());
                        }
                    }
                }

                @Override
                public void onError(String error) {
                    resetView.hideProgressDialog();
                    Utils.errorDialog(activity, error);
                }
            });
        }
    }

    /**
     * Checks run in order and stop at the first failure, which sets an error on that field only.
     * For example, an OTP of " 1234 " against expected "1234" passes after trimming; then a blank
     * password fails with "Please enter password", and the confirm field is not checked.
     */
    public boolean checkValidation()
    {
        if( et_otp.getText().toString().trim().length()==0)
        {
            et_otp.setError("Please enter otp");
            return false;
        }
        // The comparison ignores letter case, so a code containing letters matches in either case.
        if( !otpCode.equalsIgnoreCase(et_otp.getText().toString().trim()))
        {
            et_otp.setError("Please enter correct otp");
            return false;
        }
        else if( et_new_password.getText().toString().trim().length()==0)
        {
            et_new_password.setError("Please enter password");

            return false;
        }
        else if( et_confirm_password.getText().toString().trim().length()==0)
        {
            et_confirm_password.setError("Please enter confirm password");
            return false;
        }
        else
            if(!et_new_password.getText().toString().trim().equals(et_confirm_password.getText().toString().trim()))
            {
                et_confirm_password.setError("Password and confirm password must be same");
                return false;
            }
        return true;
    }

    public void successDialog(final Activity context, String message)
    {
        dialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE);
        dialog.setTitleText("Success").setContentText(message)
                .setConfirmButton("OK", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {

                        dialog.dismiss();
                        Intent intent1 = new Intent(context, LoginActivity.class);
                        context.startActivity(intent1);
                        // finishAffinity removes the reset screen and the activities below it with
                        // the same affinity, so pressing back from login does not return to them.
                        context.finishAffinity();
                        context.overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    }
                });
        // Touching outside the dialog does not close it, so the user has to press OK to leave this
        // screen.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The confirm button exists only after show() builds the dialog's views, so its background
        // is set afterwards.
        dialog.findViewById(R.id.confirm_button).setBackground(context.getResources().getDrawable(R.drawable.logout_rounded));
    }
}
