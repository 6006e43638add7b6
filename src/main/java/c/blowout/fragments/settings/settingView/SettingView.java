package c.blowout.fragments.settings.settingView;

import android.app.Activity;

/**
 * Settings view contract; showDialog needs an Activity.
 */
public interface SettingView {
    void showDialog(Activity activity);
    void hideDialog();
}
