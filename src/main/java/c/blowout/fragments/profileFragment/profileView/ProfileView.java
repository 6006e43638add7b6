/*
 * Declares what a profile screen must provide: showing and hiding a dialog and displaying a
 * message.
 */
package c.blowout.fragments.profileFragment.profileView;

import android.app.Activity;

public interface ProfileView {

    void showDialog(Activity activity);
    void hideDialog();
    void  showMessage(Activity activity,String message);
}
