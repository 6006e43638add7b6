package c.blowout.activity.emailVerification.emailView;

import android.app.Activity;

/**
 * Callbacks the e-mail verification screen provides. setNEWOTP replaces the code the screen
 * checks against after a resend.
 */
public interface EmailView {
    void showProgressDialog(Activity activity);

    void hideProgressDialog();

    void setNEWOTP(String otp);

    void showMessage(Activity activity, String message);
}
