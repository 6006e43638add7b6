/*
 * Declares view callbacks to show a dialog for an Activity and to hide it.
 */
package c.blowout.activity.Users.userView;

import android.app.Activity;

public interface UsersView {

    public void showDialog(Activity activity);

    public void hideDialog();
}
