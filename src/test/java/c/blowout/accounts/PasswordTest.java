/*
 * Runs the password flows end to end against the stub server: a forgotten password through the
 * mailed code and the reset screen, changing the password from Settings, and logging out. Each
 * test seeds Ann with the password secret1 and starts at the login screen by building
 * SplashActivity with no stored user. The store's copy of her password is read under the store's
 * lock, to show whether a request reached the backend or was stopped by the form. Form errors are
 * read straight from the fields after each click, and backend replies are awaited as dialogs.
 */
package c.blowout.accounts;

import static c.blowout.Host.click;
import static c.blowout.Host.dialog;
import static c.blowout.Host.error;
import static c.blowout.Host.type;
import static c.blowout.accounts.Steps.confirm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import c.blowout.Host;
import c.blowout.R;
import c.blowout.activity.changePasswordd.ChangePasswordActivity;
import c.blowout.activity.forgotPassword.ForgotPasswordActivity;
import c.blowout.activity.home.HomeActivity;
import c.blowout.activity.login.LoginActivity;
import c.blowout.activity.resetPassword.ResetPasswordActivity;
import c.blowout.activity.splash.SplashActivity;
import c.blowout.stubserver.StubServer;
import c.blowout.stubserver.Store;
import c.blowout.utils.CSPreferences;

/** Forgot and reset password, change password and log out from Settings. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    /**
     * The Robolectric application, used to read the sign-in values the app keeps in CSPreferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Ann as held in the stub server's store. The server changes her fields when it handles
     * requests, so the tests read them under the store's lock.
     */
    private Store.User ann;

    @Before
    public void setUp() throws Exception {
        Host.start();
        // Seeded before the screens start, so every flow can find her e-mail.
        ann = Steps.seedUser("ann@mail.example", "secret1", "Ann Lee");
    }

    private static LoginActivity start() {
        // No user is stored yet, so the splash routes to the login screen.
        Robolectric.buildActivity(SplashActivity.class).setup();
        return Host.next(LoginActivity.class);
    }

    private String password() {
        // The same lock the other store reads take, so a password the server is writing is never
        // read halfway.
        synchronized (StubServer.store()) {
            return ann.password;
        }
    }

    @Test
    public void forgotPasswordMailsACodeAndResetReplacesThePassword() {
        LoginActivity login = start();
        click(login, R.id.tv_forgot_password);
        // No wait: the screen takes taps as soon as it shows.
        ForgotPasswordActivity forgot = Host.next(ForgotPasswordActivity.class);
        // Tries an empty, a malformed and an unknown e-mail in that order. The first two fail on
        // the form as field errors. The unknown one gets through the form and is refused by the
        // server, so it shows up as a dialog instead.
        click(forgot, R.id.bt_forgot_password);
        assertEquals("Please enter email", error(forgot, R.id.et_forgot_email));
        type(forgot, R.id.et_forgot_email, "ann@mail");
        click(forgot, R.id.bt_forgot_password);
        assertEquals("Please enter valid email", error(forgot, R.id.et_forgot_email));
        type(forgot, R.id.et_forgot_email, "zed@mail.example");
        click(forgot, R.id.bt_forgot_password);
        confirm("Error...", "No account found for this e-mail");
        type(forgot, R.id.et_forgot_email, "ann@mail.example");
        click(forgot, R.id.bt_forgot_password);
        confirm("Success", "A code was sent to ann@mail.example");

        // The code is taken from what the stub server mailed to that address, so the test need not
        // know how codes are made.
        ResetPasswordActivity reset = Host.next(ResetPasswordActivity.class);
        String code = StubServer.lastCode("ann@mail.example");
        // Each row holds the code, the new password, the confirmation, the field that must show
        // the error, and its text. The rows follow the screen's checks in order, so each one
        // passes every earlier check. For example, the third row has the right code but no new
        // password, so et_new_password must say Please enter password.
        Object[][] cases = {
                {"", "new1", "new1", R.id.et_otp, "Please enter otp"},
                {"1", "new1", "new1", R.id.et_otp, "Please enter correct otp"},
                {code, "", "new1", R.id.et_new_password, "Please enter password"},
                {code, "new1", "", R.id.et_confirm_password, "Please enter confirm password"},
                {code, "new1", "new2", R.id.et_confirm_password, "Password and confirm password must be same"},
        };
        // All three fields are retyped for each row, so nothing left over from the row before
        // decides which check fails.
        for (Object[] c : cases) {
            type(reset, R.id.et_otp, (String) c[0]);
            type(reset, R.id.et_new_password, (String) c[1]);
            type(reset, R.id.et_confirm_password, (String) c[2]);
            click(reset, R.id.bt_login_submit);
            assertEquals(c[4], error(reset, (Integer) c[3]));
        }
        // No row got past the form, so the stored password is still the seeded one.
        assertEquals("secret1", password());

        // The fields still hold the last row: code, new1 and new2. Setting the confirmation to
        // new1 is the only change needed to make the form valid.
        type(reset, R.id.et_confirm_password, "new1");
        click(reset, R.id.bt_login_submit);
        confirm("Success", "Password reset successfully");
        LoginActivity again = Host.next(LoginActivity.class);
        // After the reset, the old password must be refused and the new one must log in.
        Steps.logIn(again, "ann@mail.example", "secret1");
        dialog("Error...", "Invalid e-mail or password");
        Steps.logInToHome(again, "ann@mail.example", "new1");
    }

    @Test
    public void changePasswordFromSettingsLogsOutAndTheNewPasswordWorks() {
        LoginActivity login = start();
        HomeActivity home = Steps.logInToHome(login, "ann@mail.example", "secret1");
        // Change password is reached from the Settings view inside Home.
        Steps.openSettings(home);
        click(home, R.id.linear_change_password);
        ChangePasswordActivity change = Host.next(ChangePasswordActivity.class);
        click(change, R.id.bt_change_password_submit); // before the setup that runs 500 ms later
        assertEquals("Please enter old password", error(change, R.id.et_oldpassword));
        // Waits past the screen's delayed setup, so the eye toggles and later checks act on the
        // finished screen.
        Host.idle(600);

        // Pairs each password field with its eye icon. One click shows the text in plain form (no
        // transformation method), and a second click hides it again.
        int[][] eyes = {{R.id.et_oldpassword, R.id.iv_password_togle_old}, {R.id.et_newpassword, R.id.iv_password_togle_new},
                {R.id.et_confirmpassword, R.id.iv_password_togle_confirm}};
        for (int[] eye : eyes) {
            EditText field = change.findViewById(eye[0]);
            assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
            click(change, eye[1]);
            assertNull(field.getTransformationMethod());
            click(change, eye[1]);
            assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        }

        // Same layout as the reset table. The form only checks that the old password is present;
        // whether it is correct is up to the server, which is tested just below.
        Object[][] cases = {
                {"", "new1", "new1", R.id.et_oldpassword, "Please enter old password"},
                {"secret1", "", "new1", R.id.et_newpassword, "Please enter new password"},
                {"secret1", "new1", "", R.id.et_confirmpassword, "Please enter confirm password"},
                {"secret1", "new1", "new2", R.id.et_confirmpassword, "New and confirm password must be same"},
        };
        for (Object[] c : cases) {
            type(change, R.id.et_oldpassword, (String) c[0]);
            type(change, R.id.et_newpassword, (String) c[1]);
            type(change, R.id.et_confirmpassword, (String) c[2]);
            click(change, R.id.bt_change_password_submit);
            assertEquals(c[4], error(change, (Integer) c[3]));
        }
        // The fields hold secret1, new1 and new2 from the last row. Making the old password wrong
        // and the confirmation new1 leaves only the server's check to fail.
        type(change, R.id.et_oldpassword, "wrong");
        type(change, R.id.et_confirmpassword, "new1");
        click(change, R.id.bt_change_password_submit);
        dialog("Error...", "Old Password doesn't match");
        // The refused change must leave the stored password as it was.
        assertEquals("secret1", password());

        // Now all three fields are valid: secret1, new1 and new1.
        type(change, R.id.et_oldpassword, "secret1");
        click(change, R.id.bt_change_password_submit);
        confirm("Success", "Password changed successfully");
        // After a successful change the app signs out: the stored userID reads as empty, and login
        // opens next.
        assertEquals("", CSPreferences.readString(app, "userID"));
        LoginActivity again = Host.next(LoginActivity.class);
        assertEquals("new1", password());
        Steps.logInToHome(again, "ann@mail.example", "new1");
    }

    @Test
    public void logOutFromSettingsAfterConfirming() {
        LoginActivity login = start();
        HomeActivity home = Steps.logInToHome(login, "ann@mail.example", "secret1");
        synchronized (StubServer.store()) {
            // Gives Ann a device token after login, so the logout's effect on it can be seen in
            // the store.
            ann.deviceToken = "tok-1";
        }
        Steps.openSettings(home);

        click(home, R.id.bt_logout_submit);
        // Cancel in the confirmation must keep the user signed in. The idle lets any work posted
        // by the cancel run before the stored id is checked.
        click(dialog("Are you sure", "you want to logout?").findViewById(R.id.cancel_button));
        Host.idle(300);
        assertEquals(String.valueOf(ann.id), CSPreferences.readString(app, "userID"));

        click(home, R.id.bt_logout_submit);
        // Confirming this time must go through with the logout.
        confirm("Are you sure", "you want to logout?");
        Host.next(LoginActivity.class);
        // Logout empties both stored sign-in values.
        assertEquals("", CSPreferences.readString(app, "userID"));
        assertEquals("", CSPreferences.readString(app, "userFULLname"));
        // Home must be finishing, so it is not left under the login screen.
        assertTrue(home.isFinishing());
        synchronized (StubServer.store()) {
            // The server cleared the device token, which shows that the logout request reached it.
            assertEquals("", ann.deviceToken);
        }
    }
}
