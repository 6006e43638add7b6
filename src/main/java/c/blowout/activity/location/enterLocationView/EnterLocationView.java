package c.blowout.activity.location.enterLocationView;

import android.app.Activity;

/**
 * Progress hooks of the location picker screen.
 */
public interface EnterLocationView {
    void showDialog(Activity activity);

    void hideDialog();
}
