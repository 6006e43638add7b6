/*
 * View contract for showing a dialog on an activity and hiding it.
 */
package c.blowout.fragments.livedata.liveEventView;

import android.app.Activity;

public interface LiveEventView {

    void showDialog(Activity activity);

    void hideDialog();
}
