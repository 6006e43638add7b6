/*
 * Callback contract that lets a presenter show and hide a progress dialog.
 */
package c.blowout.activity.forgotPassword.forgotView;

import android.app.Activity;

public interface ForgotView {
    void showProgressDialog(Activity activity);

    void hideProgressDialog();
}
