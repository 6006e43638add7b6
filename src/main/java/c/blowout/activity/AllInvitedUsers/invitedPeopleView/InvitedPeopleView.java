/*
 * Declares view callbacks to show a message and to show or hide a dialog.
 */
package c.blowout.activity.AllInvitedUsers.invitedPeopleView;

import android.app.Activity;

public interface InvitedPeopleView {

    public void showMessage(Activity activity, String message);

    public void showDialog(Activity activity);

    public void hideDialog();

}
