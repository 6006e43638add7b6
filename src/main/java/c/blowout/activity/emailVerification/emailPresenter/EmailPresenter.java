/*
 * Drives the email-verification step for the screen behind EmailView. It checks the typed code
 * again, sends the full registration to WebService, stores the returned user data in CSPreferences
 * and then opens profile editing. It can also create a new six-digit code, send it with verifyOTP,
 * and hand it back to the view on success. Each call shows the shared progress dialog from Utils
 * and hides it in both the success and the error callback. emailVerifyMethod keeps its arguments
 * in fields so that checkValidation can read them.
 */
package c.blowout.activity.emailVerification.emailPresenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import c.blowout.R;
import c.blowout.activity.editProfile.EditProfileActivity;
import c.blowout.activity.emailVerification.emailView.EmailView;
import c.blowout.activity.login.LoginActivity;
import c.blowout.activity.register.RegisterActivity;
import c.blowout.handler.RegisterHandler;
import c.blowout.handler.VerifyOTPHandler;
import c.blowout.models.register.RegisterExample;
import c.blowout.models.verifyOTP.VerifyExample;
import c.blowout.utils.CSPreferences;
import c.blowout.utils.Utility;
import c.blowout.utils.Utils;
import c.blowout.utils.WebService;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.security.SecureRandom;

public class EmailPresenter {
    private SweetAlertDialog dialog;
    private final Activity activity;
    private final EmailView emailView;
    /**
     * These fields hold the values from the latest emailVerifyMethod call. checkValidation reads
     * et_enter_code and otpValue, so it must not run before that call.
     */
    private SharedPreferences pref;
    private EditText et_enter_code;
    private String full_name = "", user_email = "", password = "",phone = "",country="",state = "";
    private String city = "";
    private String otpValue = "", facebookId = "", googleId = "",loginType = "";

    public EmailPresenter(Activity activity, EmailView emailView) {
        this.activity = activity;
        this.emailView = emailView;
    }

    public void emailVerifyMethod(EditText et_enter_code, String full_name, String user_email, String password, String phone, String country,
                                  String state, String city, String otpValue, String facebookId, String googleId, String loginType) {
        this.facebookId = facebookId;
        this.googleId = googleId;
        this.loginType = loginType;
        this.et_enter_code = et_enter_code;
        this.full_name = full_name;
        this.user_email = user_email;
        this.password = password;
        this.phone = phone;
        this.country = country;
        this.state = state;
        this.city = city;
        this.otpValue = otpValue;

        // The code is checked again here, so a caller that skips its own check still cannot
        // register with a wrong code.
        if (checkValidation()) {
            Utils.showDialog(activity);
            // The device token is read from the token_data preferences under token_key; an empty
            // string is sent when none was saved.
            pref = activity.getSharedPreferences("token_data", Context.MODE_PRIVATE);
            String device_token = pref.getString("token_key", "");
            WebService.getInstance().registerAPI(user_email, facebookId, googleId, loginType, full_name, password, phone, city, state, country, device_token, "0", "", "", new RegisterHandler() {
                @Override public void onSuccess(RegisterExample example) {
                    Utils.hideDialog();
                    // Success means a non-null body that has data; the user fields are then copied
                    // into CSPreferences. String.valueOf turns a null value into the text "null"
                    // for the first seven keys, while phone, address and login type are stored as
                    // returned.
                    if (example != null && example.getData() != null) {
                        CSPreferences.putString(activity, "userID", String.valueOf(example.getData().getUserID()));
                        CSPreferences.putString(activity, "userEMAIL", String.valueOf(example.getData().getUserEMAIL()));
                        CSPreferences.putString(activity, "userFULLname", String.valueOf(example.getData().getUserFULLname()));
                        CSPreferences.putString(activity, "profileimage", String.valueOf(example.getData().getUserIMAGE()));
                        CSPreferences.putString(activity, "user_country", String.valueOf(example.getData().getUserCOUNTRY()));
                        CSPreferences.putString(activity, "USER_State", String.valueOf(example.getData().getUserSTATE()));
                        CSPreferences.putString(activity, "USER_city", String.valueOf(example.getData().getUserCITY()));
                        CSPreferences.putString(activity, "user_phone", example.getData().getUserPHONE());
                        CSPreferences.putString(activity, "userADDRESS", example.getData().getUserADDRESS());
                        CSPreferences.putString(activity, "loginTYPE", example.getData().getLoginTYPE());
                        successDialog(activity, example.getSuccess(), "");
                    } else {
                        // Without data, the server's error text is shown if there is one,
                        // otherwise a generic message.
                        if (example != null && example.error != null) {
                            Utils.errorDialog(activity, example.error);
                        } else {
                            Utils.errorDialog(activity, "An error occured.");
                        }
                    }
                }
                @Override public void onError(String error) {
                    Utils.hideDialog();
                    Utils.errorDialog(activity, error);
                }
            });
        }
    }

    /**
     * Same rule as the screen's own check: the trimmed input must be non-empty and equal otpValue,
     * ignoring case.
     */
    public boolean checkValidation() {
        if (et_enter_code.getText().toString().trim().length() == 0) {
            et_enter_code.setError("Please enter code");
            return false;
        } else if (!et_enter_code.getText().toString().trim().equalsIgnoreCase(otpValue)) {
            et_enter_code.setError("Please enter correct code");
            return false;
        }
        return true;
    }

    public void resendMethod(String email) {
        SecureRandom random = new SecureRandom();
        // nextInt(1000000) gives 0 to 999999 and %06d pads it to six digits, so a draw of 4217
        // becomes "004217".
        final String otpCode = String.format("%06d", random.nextInt(1000000));
        Utils.showDialog(activity);
        WebService.getInstance().verifyOTP(email, otpCode, new VerifyOTPHandler() {
            @Override public void onSuccess(VerifyExample example) {
                Utils.hideDialog();
                // Only a response with code 200 replaces the screen's expected code; the success
                // dialog is shown whatever the code.
                if (example.getCode() == 200) {
                    emailView.setNEWOTP(otpCode);
                }
                Utils.successSimpleDialog(activity, example.getSuccess());
            }

            @Override public void onError(String error) {
                Utils.hideDialog();
                emailView.showMessage(activity, error);
            }
        });
    }

    /**
     * Shows a success dialog whose OK button opens EditProfileActivity with the back key hidden
     * and closes the sign-up screens. The dialog cannot be dismissed by touching outside it.
     */
    public void successDialog(final Activity activity, String msg, String title) {
        dialog = new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE);
        dialog.setTitleText("Success").setContentText(msg).setConfirmButton("OK", new SweetAlertDialog.OnSweetClickListener() {
            @Override public void onClick(SweetAlertDialog sweetAlertDialog) {
                dialog.dismiss();

                Intent intent = new Intent(activity, EditProfileActivity.class);
                intent.putExtra(Utility.isShowBackKey, false);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
                // Closes the registration screen through its static reference, then this screen.
                // Closing the login screen is wrapped so that any exception it throws is ignored.
                RegisterActivity.registerActivity.finish();
                activity.finish();
                try {
                    LoginActivity.loginActivity.finish();
                } catch (Exception ignored) {
                }
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Replaces the confirm button's background with the app's rounded drawable once the dialog
        // is shown.
        View btn = dialog.findViewById(R.id.confirm_button);
        btn.setBackground(activity.getResources().getDrawable(R.drawable.logout_rounded));
    }
}
