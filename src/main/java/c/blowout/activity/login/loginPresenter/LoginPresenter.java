/*
 * Validates the login form, sends login or registration requests through the WebService singleton,
 * and saves the returned profile with CSPreferences before moving to the next screen. Both request
 * paths first read a token from the "token_data" preferences and send it with the request. A
 * progress dialog from Utils is shown before each request and hidden in both the success and the
 * error callback. loginMethod stores the two EditText fields that checkValidation later reads, so
 * validation depends on loginMethod having run first. A static successDialog helper shows a
 * confirmation dialog whose OK button opens HomeActivity.
 */
package c.blowout.activity.login.loginPresenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.Toast;

import c.blowout.R;
import c.blowout.activity.editProfile.EditProfileActivity;
import c.blowout.activity.home.HomeActivity;
import c.blowout.activity.login.LoginActivity;
import c.blowout.activity.login.loginView.LoginView;
import c.blowout.handler.LoginHandler;
import c.blowout.handler.RegisterHandler;
import c.blowout.models.login.LoginExample;
import c.blowout.models.register.RegisterExample;
import c.blowout.utils.AppConstant;
import c.blowout.utils.CSPreferences;
import c.blowout.utils.Utility;
import c.blowout.utils.Utils;
import c.blowout.utils.WebService;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class LoginPresenter
{

    private final Activity activity;
    private final LoginView loginView;

    /**
     * Assigned on each loginMethod call; checkValidation reads them without a null check, so it
     * needs loginMethod to have set them first.
     */
    private EditText et_login_email, et_login_password;

    private SharedPreferences pref;
    private String facebookId = "";
    private String googleId = "";
    private String loginType = "";
    private String full_name = "";
    private String user_email = "";
    private String password = "";
    private String phone = "";
    private String country = "";
    private String state = "";
    private String city = "";


    public LoginPresenter(Activity activity, LoginView loginView) {
        this.activity = activity;
        this.loginView = loginView;
    }

    public void loginMethod(EditText et_login_email, EditText et_login_password) {

        this.et_login_email = et_login_email;
        this.et_login_password = et_login_password;
        // If validation fails, the offending field shows its error and no dialog or request is
        // started.
        if (checkValidation()) {

            // Shown here and hidden at the start of both callbacks, so the dialog closes whether
            // the request succeeds or fails.
            Utils.showDialog(activity);
            pref = activity.getSharedPreferences("token_data",
                    Context.MODE_PRIVATE);
            String token = pref.getString("token_key", "");

            // Both values are trimmed exactly as checkValidation trims them, so the text sent is
            // the text that was validated.
            WebService.getInstance().loginService(et_login_email.getText().toString().trim(),
                    et_login_password.getText().toString().trim(), "0",token, new LoginHandler() {
                        @Override
                        public void onSuccess(LoginExample loginExample) {
                            Utils.hideDialog();
                            // Only code 200 counts as success; any other code shows the error text
                            // carried in the response body.
                            if (loginExample.getCode() == 200) {

                                // String.valueOf turns a null getter result into the text "null",
                                // while the later puts (phone, address, organization and the rest)
                                // store the raw value unchanged.
                                CSPreferences.putString(activity, "userID", String.valueOf(loginExample.getData().getUserID()));
                                CSPreferences.putString(activity, "userEMAIL", String.valueOf(loginExample.getData().getUserEMAIL()));
                                CSPreferences.putString(activity, "userFULLname", String.valueOf(loginExample.getData().getUserFULLname()));
                                CSPreferences.putString(activity, "profileimage", String.valueOf(loginExample.getData().getUserIMAGE()));
                                CSPreferences.putString(activity, "user_country", String.valueOf(loginExample.getData().getUserCOUNTRY()));
                                CSPreferences.putString(activity, "USER_State", String.valueOf(loginExample.getData().getUserSTATE()));
                                CSPreferences.putString(activity, "USER_city", String.valueOf(loginExample.getData().getUserCITY()));
                                CSPreferences.putString(activity, "user_phone", loginExample.getData().getUserPHONE());
                                CSPreferences.putString(activity, "userADDRESS", (loginExample.getData().getUserADDRESS()));
                                CSPreferences.putString(activity, "userOrganization", (loginExample.getData().getOrgnization()));
                                CSPreferences.putString(activity, "userUniversity", (loginExample.getData().getUniversity()));
                                CSPreferences.putString(activity, "userUniversityID", (loginExample.getData().universityID));
                                CSPreferences.putString(activity, "userAbout", (loginExample.getData().userABOUT));

                                // Registration stores the loginType argument under the same key.
                                CSPreferences.putString(activity, "loginTYPE", (loginExample.getData().getLoginTYPE()));

                                Toast.makeText(activity, "Login Successfully", Toast.LENGTH_LONG).show();
                                Intent intent = new Intent(activity, HomeActivity.class);
                                activity.startActivity(intent);
                                activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
                                // Closes this activity, then also the static LoginActivity
                                // reference; any exception there, such as from a null reference,
                                // is swallowed so navigation still completes.
                                activity.finish();
                                try {
                                    LoginActivity.loginActivity.finish();
                                } catch (Exception ignored) {

                                }

                            } else {
                                Utils.errorDialog(activity, loginExample.error);
                            }
                        }

                        @Override
                        public void onError(String error) {
                            Utils.hideDialog();
                            // The handler's error text is ignored here and a generic message is
                            // shown instead, unlike the registration error path.
                            Utils.errorDialog(activity, AppConstant.genericErrorMessage);
                        }
                    });
        }
    }

    /**
     * Checks run in order and stop at the first failure, so only one field error shows at a time;
     * for example, an empty email sets "Please enter email" and the password is not checked.
     */
    public boolean checkValidation() {

        if (et_login_email.getText().toString().trim().length() == 0) {

            et_login_email.setError("Please enter email");
            return false;
        } else if (!isValidEmail(et_login_email.getText().toString().trim())) {
            et_login_email.setError("Please enter valid email");
            return false;
        } else if (et_login_password.getText().toString().trim().length() == 0) {
            et_login_password.setError("Please enter password");
            return false;
        } else {
            return true;
        }
    }

    /**
     * TextUtils.isEmpty is true for null or zero length, so a null target returns false before the
     * pattern matcher is reached.
     */
    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Copies every argument into the instance fields, then sends a registration request built from
     * the parameters.
     */
    public void emailVerifyMethod(String full_name, String user_email, String password, String phone, String country, String state, String city, String facebookId, String googleId, String loginType) {
        this.facebookId = facebookId;
        this.googleId = googleId;
        this.loginType = loginType;
        this.full_name = full_name;
        this.user_email = user_email;
        this.password = password;
        this.phone = phone;
        this.country = country;
        this.state = state;
        this.city = city;

        Utils.showDialog(activity);
        pref = activity.getSharedPreferences("token_data",
                Context.MODE_PRIVATE);
        String token = pref.getString("token_key", "");
        // The location arguments go to registerAPI in the order city, state, country, which is the
        // reverse of this method's parameter order.
        WebService.getInstance().registerAPI(user_email, facebookId, googleId, loginType, full_name, password, phone, city, state, country,token, "0", "", "", new RegisterHandler() {
            @Override
            public void onSuccess(RegisterExample registerExample) {

                Utils.hideDialog();
                // Only a response carrying profile data takes the success path. No response code is checked here.
                if (registerExample != null && registerExample.getData() != null) {
                    CSPreferences.putString(activity, "userID", String.valueOf(registerExample.getData().getUserID()));
                    CSPreferences.putString(activity, "userEMAIL", String.valueOf(registerExample.getData().getUserEMAIL()));
                    CSPreferences.putString(activity, "userFULLname", String.valueOf(registerExample.getData().getUserFULLname()));
                    CSPreferences.putString(activity, "profileimage", String.valueOf(registerExample.getData().getUserIMAGE()));
                    CSPreferences.putString(activity, "user_country", String.valueOf(registerExample.getData().getUserCOUNTRY()));
                    CSPreferences.putString(activity, "USER_State", String.valueOf(registerExample.getData().getUserSTATE()));
                    CSPreferences.putString(activity, "USER_city", String.valueOf(registerExample.getData().getUserCITY()));
                    CSPreferences.putString(activity, "user_phone", registerExample.getData().getUserPHONE());
                    CSPreferences.putString(activity, "userADDRESS", (registerExample.getData().getUserADDRESS()));
                    // Unlike login, the value stored here is the loginType argument and not a
                    // response field.
                    CSPreferences.putString(activity, "loginTYPE", (loginType));

                    Intent intent = new Intent(activity, EditProfileActivity.class);
                    // Opens the profile editor with the back-key flag set to false.
                    intent.putExtra(Utility.isShowBackKey, false);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    activity.finish();

                }else {
                    Utils.errorDialog(activity, AppConstant.genericErrorMessage);
                }

            }

            @Override
            public void onError(String error) {
                Utils.hideDialog();
                // The handler's own error text is shown, not the generic message.
                Utils.errorDialog(activity, error);
            }
        });
    }


    /**
     * Static, so it works with any activity passed in and does not use a presenter instance.
     */
    public static void successDialog(Activity activity, String meassage) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText("Success")
                .setContentText(meassage)

                .setConfirmButton("OK", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        Intent in = new Intent(activity, HomeActivity.class);
                        activity.startActivity(in);
                        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        activity.finish();
                        try {
                            LoginActivity.loginActivity.finish();
                        } catch (Exception ignored) {

                        }
                    }
                });
        // Touching outside does not dismiss the dialog, which leaves the OK button as the way
        // through.
        sweetAlertDialog.setCanceledOnTouchOutside(false);
        sweetAlertDialog.show();
        // Runs after show(), once the dialog's layout exists, to replace the confirm button's
        // background.
        sweetAlertDialog.findViewById(R.id.confirm_button).setBackground(activity.getResources().getDrawable(R.drawable.logout_rounded));

    }

}
