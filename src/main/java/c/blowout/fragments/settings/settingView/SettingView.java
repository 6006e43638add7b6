package c.blowout.fragments.settings.settingView;

import android.app.Activity;

/**
 * Settings view contract; showDialog needs an Activity, under the parameter name type.
 */
public interface SettingView {
    void showDialog(Activity type);
    void hideDialog();
}
