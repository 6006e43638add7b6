/*
 * Validates a change-password form and sends the old and new password, with the stored user ID, to
 * WebService, then reports the reply in a dialog. changePasswordMethod stores the three EditText
 * fields that checkValidation reads, shows the view's dialog and hides it again in either
 * callback. A reply code of 200 opens successDialog; any other code shows a fixed error. Tapping
 * OK there clears all preferences, opens LoginActivity and closes this activity's task through
 * finishAffinity.
 */
package c.blowout.activity.changePasswordd.changePasswordPresenter;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import c.blowout.R;
import c.blowout.activity.changePasswordd.changePasswordView.ChangePasswordView;
import c.blowout.activity.login.LoginActivity;
import c.blowout.handler.ChangePasswordHandler;
import c.blowout.models.changePassword.ChangePasswordExample;
import c.blowout.utils.CSPreferences;
import c.blowout.utils.Utils;
import c.blowout.utils.WebService;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class ChangePasswordPresenter {
    private final Activity activity;
    private final ChangePasswordView changePasswordView;
    /**
     * Kept as a field so the confirm listener can dismiss it; each successDialog call replaces it.
     */
    private SweetAlertDialog dialog;
    /**
     * Set only by changePasswordMethod; checkValidation reads them, so it must not run before the
     * first changePasswordMethod call.
     */
    private EditText et_oldpassword, et_newpassword, et_confirmpassword;

    public ChangePasswordPresenter(Activity activity, ChangePasswordView changePasswordView) {
        this.activity = activity;
        this.changePasswordView = changePasswordView;
    }

    public void changePasswordMethod(EditText et_oldpassword, final EditText et_newpassword,final EditText et_confirmpassword) {
        this.et_oldpassword=et_oldpassword;
        this.et_newpassword=et_newpassword;
        this.et_confirmpassword=et_confirmpassword;
        // When validation fails nothing is sent and the failing field shows its error.
        if (checkValidation()) {
            String userId = CSPreferences.readString(activity, "userID");
            changePasswordView.showDialog(activity);
            // Both passwords are sent trimmed, matching the trimmed values checked; the confirm
            // value is not sent since it must equal the new one.
            WebService.getInstance().changePassword(userId, et_oldpassword.getText().toString().trim(),et_newpassword.getText().toString().trim(),new ChangePasswordHandler() {
                @Override
                public void onSuccess(ChangePasswordExample exam) {
                    changePasswordView.hideDialog();
                    // A null reply only hides the dialog and shows nothing else.
                    if (exam != null) {
                        if(exam.getCode()==200){
                            successDialog(activity,exam.getSuccess());
                        }else {
                            Utils.errorDialog(activity,"Old Password doesn't match");
                        }
                    }
                }

                @Override
                public void onError(String message) {
                    changePasswordView.hideDialog();
                    Utils.errorDialog(activity, message);
                }
            });
        }
    }

    /**
     * Checks run in order and stop at the first failure, so one error shows per attempt; "   "
     * trims to length 0 and counts as empty, and "pass1 " matches "pass1".
     */
    public boolean checkValidation(){
        if(et_oldpassword.getText().toString().trim().length()==0){
            et_oldpassword.setError("Please enter old password");
            return false;
        }else if(et_newpassword.getText().toString().trim().length()==0){
            et_newpassword.setError("Please enter new password");
            return false;
        }else if(et_confirmpassword.getText().toString().trim().length()==0){
            et_confirmpassword.setError("Please enter confirm password");
            return false;
        }else if(!(et_newpassword.getText().toString().trim().equals(et_confirmpassword.getText().toString().trim()))){
            et_confirmpassword.setError("New and confirm password must be same");
            return false;
        }
        return true;
    }


    public void successDialog(final Activity activity, String msg) {
        dialog = new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE).setTitleText("Success").setContentText(msg).setConfirmButton("OK", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                dialog.dismiss();
                // Clearing preferences also removes the "userID" read above, before LoginActivity
                // starts.
                CSPreferences.clearPref(activity);
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
                activity.finishAffinity();
                activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
            }
        });
        // Outside taps cannot dismiss it, but the back key can still cancel it without running the
        // OK handler.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Done after show(), because the dialog's views exist only once it has been shown.
        dialog.findViewById(R.id.confirm_button).setBackground(activity.getResources().getDrawable(R.drawable.logout_rounded));
    }
}
