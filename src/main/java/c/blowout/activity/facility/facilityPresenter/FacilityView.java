/*
 * Callbacks that let the presenter show and hide a progress dialog.
 */
package c.blowout.activity.facility.facilityPresenter;

import android.app.Activity;

public interface FacilityView {

    void showDialog(Activity activity);

    void hideDialog();
}
