/*
 * Screen-side contract for controlling the loading dialog and receiving the created-events
 * adapter.
 */
package c.blowout.fragments.history.historyView;

import android.app.Activity;

import c.blowout.adapters.RVCreatedAdapter;

public interface HistoryView {

    void hideDialog();

    void showDialog(Activity activity);

    void setCreatedAdapter(RVCreatedAdapter rvCreatedAdapter);

}
