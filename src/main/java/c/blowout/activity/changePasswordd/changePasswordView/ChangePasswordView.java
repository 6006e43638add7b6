/*
 * Dialog and message hooks a screen implements; ChangePasswordPresenter uses showDialog and
 * hideDialog.
 */
package c.blowout.activity.changePasswordd.changePasswordView;

import android.app.Activity;

public interface ChangePasswordView {
    void showDialog(Activity activity);

    void showMessage(Activity activity, String message);

    void hideDialog();


}
