/*
 * Checks where SplashActivity sends the app at launch, based on the userID and userFULLname stored
 * in CSPreferences. Each test writes or leaves out those values and builds the splash. Host.next
 * then waits on the main looper for the activity the splash started, launches it and asserts its
 * class. A user id with no name is routed to profile editing, not Home.
 */
package c.blowout;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import c.blowout.activity.editProfile.EditProfileActivity;
import c.blowout.activity.home.HomeActivity;
import c.blowout.activity.login.LoginActivity;
import c.blowout.activity.splash.SplashActivity;
import c.blowout.utils.CSPreferences;
import c.blowout.utils.Utils;

/** The start's routing, as SplashActivity does it from the stored user. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() {
        // Resets the stub server's store and creates the manifest's providers before each test, so
        // no user from another test can affect routing.
        Host.start();
    }

    @Test
    public void noStoredUserOpensLogin() {
        // Nothing is written to CSPreferences here, so the splash finds no stored user.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Host.next(LoginActivity.class);
    }

    @Test
    public void storedUserWithNameOpensHome() {
        CSPreferences.putString(RuntimeEnvironment.getApplication(), "userID", "1");
        CSPreferences.putString(RuntimeEnvironment.getApplication(), "userFULLname", "Ann");
        Robolectric.buildActivity(SplashActivity.class).setup();
        Host.next(HomeActivity.class);
    }

    @Test
    public void storedUserWithoutNameOpensEditProfileWithoutBack() {
        CSPreferences.putString(RuntimeEnvironment.getApplication(), "userID", "1");
        Robolectric.buildActivity(SplashActivity.class).setup();
        // An id with no full name means the profile was never completed, so the splash opens
        // EditProfileActivity instead of Home.
        EditProfileActivity edit = Host.next(EditProfileActivity.class);
        // Runs the main looper for 600 ms of real time so that work the screen posts after it
        // shows has run before llBackView is read.
        Host.idle(600);
        assertEquals(View.INVISIBLE, edit.findViewById(R.id.llBackView).getVisibility());
    }

    /** A shared link that lost its id opens nothing of its own, and the start routes as usual. */
    @Test
    public void sharedLinkWithoutItsIdStartsAsUsual() {
        // The activity the link resolves to, if any, is not checked. Only the next screen started
        // must be LoginActivity, as with no stored user.
        Host.openLink(Utils.SETTING_BASE_URL + "share?eventid=801");
        Host.next(LoginActivity.class);
    }
}
