/*
 * Screen callbacks a presenter uses to show messages and to show or hide a progress dialog.
 */
package c.blowout.activity.uploadImage.uploadView;

import android.app.Activity;

public interface UploadView {
    public void showMessage(Activity activity, String message);
    public void showDialog(Activity activity);
    public void hideDialog();
}
