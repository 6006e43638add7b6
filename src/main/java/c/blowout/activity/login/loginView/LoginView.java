/*
 * Callbacks a login screen provides for progress dialogs and messages.
 */
package c.blowout.activity.login.loginView;

import android.app.Activity;

public interface LoginView {

    void showProgressDialog(Activity activity);

    void hideProgressDialog();

    void showMessage(Activity activity, String message);


}
