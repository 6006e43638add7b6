/*
 * Carries out logout for the settings screen: it shows the view's progress dialog, sends the
 * stored user id to the web service and, on success, clears preferences and restarts at the login
 * screen. On either outcome the view is told to hide its dialog.
 */
package c.blowout.fragments.settings.settingPresenter;

import android.app.Activity;
import android.content.Intent;

import c.blowout.R;
import c.blowout.activity.login.LoginActivity;
import c.blowout.fragments.settings.settingView.SPrenter;
import c.blowout.fragments.settings.settingView.SettingView;
import c.blowout.handler.LogoutUserHandler;
import c.blowout.utils.CSPreferences;
import c.blowout.utils.WebService;

public class SettingPresenter implements SPrenter {

    private final Activity activity;
    private final SettingView settingView;
    public SettingPresenter(Activity activity, SettingView settingView) {
        this.activity=activity;
        this.settingView = settingView;
    }

    @Override
    public void logoutMethod() {
        userLogout();
    }
    public void userLogout()
    {
        settingView.showDialog(activity);
        String userIdd = CSPreferences.readString(activity, "userID");
        WebService.getInstance().logoutUser(userIdd, new LogoutUserHandler() {
            @Override
            public void onSuccess(String status) {
                settingView.hideDialog();
                // Preferences, including userID, are cleared before the login screen starts;
                // finishAffinity then closes this activity and those beneath it in the task, so
                // Back cannot return to a signed-in screen.
                CSPreferences.clearPref(activity);
                Intent i = new Intent(activity, LoginActivity.class);
                activity.startActivity(i);
                activity.overridePendingTransition(R.anim.right_in,R.anim.left_out);
                activity.finishAffinity();
            }

            @Override
            public void onError(String string_error) {
                // On failure the user stays signed in and the error text is not shown.
                settingView.hideDialog();
            }
        });
    }
}
