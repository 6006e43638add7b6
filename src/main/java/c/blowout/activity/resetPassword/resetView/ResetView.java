/*
 * Callbacks the reset screen provides so the presenter can show and hide its progress dialog.
 */
package c.blowout.activity.resetPassword.resetView;

import android.app.Activity;

public interface ResetView {

    void showProgressDialog(Activity activity);
    void hideProgressDialog();
}
