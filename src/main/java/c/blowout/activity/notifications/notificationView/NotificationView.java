/*
 * Screen callbacks the presenter uses for its progress dialog and messages.
 */
package c.blowout.activity.notifications.notificationView;

import android.app.Activity;

public interface NotificationView {

    void showDialog(Activity activity);
    void showMessage(Activity activity,String message);
    void hideDialog();


}
