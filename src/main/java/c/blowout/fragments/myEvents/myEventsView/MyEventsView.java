/*
 * Callbacks the created-events presenter uses for its progress dialog and list adapter.
 */
package c.blowout.fragments.myEvents.myEventsView;

import android.app.Activity;

import c.blowout.adapters.RVCreatedAdapter;

public interface MyEventsView {

    void showDialog(Activity activity);

    void hideDialog();

    void setCreatedAdapter(RVCreatedAdapter createdAdapter);
}
