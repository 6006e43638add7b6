/*
 * Contract for showing a dialog on a given activity and hiding it again.
 */
package c.blowout.fragments.eventsFragment.eventView;

import android.app.Activity;

public interface EventView {

    void showDialog(Activity act);

    void hideDialog();
}
