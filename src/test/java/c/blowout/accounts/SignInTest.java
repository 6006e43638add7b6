/*
 * Drives the sign-in and sign-up screens against the stub server, starting each test at the login
 * screen through SplashActivity with no stored user. It covers form checks on login and
 * registration, which values login stores in CSPreferences, the push token sent at login, and
 * sign-up confirmed by the mailed code with a resend. It also covers sign-in through the Facebook
 * and Google pickers, where a returning e-mail reuses its account. The place pickers must load
 * each level from the server only after the level above is chosen. Backend results are checked in
 * the server's store under its lock, and mailed codes through StubServer.
 */
package c.blowout.accounts;

import static c.blowout.Host.click;
import static c.blowout.Host.dialog;
import static c.blowout.Host.dialogWith;
import static c.blowout.Host.error;
import static c.blowout.Host.openPicker;
import static c.blowout.Host.pick;
import static c.blowout.Host.type;
import static c.blowout.accounts.Steps.confirm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import c.blowout.Host;
import c.blowout.R;
import c.blowout.activity.editProfile.EditProfileActivity;
import c.blowout.activity.emailVerification.EmailVerificationActivity;
import c.blowout.activity.home.HomeActivity;
import c.blowout.activity.login.LoginActivity;
import c.blowout.activity.register.RegisterActivity;
import c.blowout.activity.splash.SplashActivity;
import c.blowout.firebase.FirebaseIDService;
import c.blowout.stubserver.StubServer;
import c.blowout.stubserver.Store;
import c.blowout.utils.CSPreferences;

/** Log in, the push token, sign-up with an e-mail code or Facebook / Google, and the sign-up place pickers. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * The Robolectric application whose CSPreferences and shared preferences the tests read.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Resets the server's store before each test, so users and mails from one test never show
        // up in another.
        Host.start();
    }

    /** The login screen the app opens at its start when no user is stored. */
    private static LoginActivity start() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        return Host.next(LoginActivity.class);
    }

    @Test
    public void logInChecksTheFormAndStoresTheProfile() throws Exception {
        // Address and organization are set on the stored user so the test can check that login
        // copies them into preferences.
        Store.User ann = Steps.seedUser("ann@mail.example", "secret1", "Ann Lee");
        synchronized (StubServer.store()) {
            ann.address = "1 Main St";
            ann.organization = "Chess Club";
        }
        LoginActivity login = start();

        // The form checks an empty e-mail, a malformed e-mail, then a blank password, in that
        // order. A password of two spaces is treated as missing.
        Steps.logIn(login, "", "secret1");
        assertEquals("Please enter email", error(login, R.id.et_login_email));
        Steps.logIn(login, "ann@mail", "secret1");
        assertEquals("Please enter valid email", error(login, R.id.et_login_email));
        Steps.logIn(login, "ann@mail.example", "  ");
        assertEquals("Please enter password", error(login, R.id.et_login_password));

        // A wrong password passes the form but is refused by the server, and no user id is stored.
        Steps.logIn(login, "ann@mail.example", "wrong");
        dialog("Error...", "Invalid e-mail or password");
        assertEquals("", CSPreferences.readString(app, "userID"));

        Steps.logInToHome(login, "ann@mail.example", "secret1");
        assertEquals("Login Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
        assertEquals(String.valueOf(ann.id), CSPreferences.readString(app, "userID"));
        assertEquals("Ann Lee", CSPreferences.readString(app, "userFULLname"));
        assertEquals("1 Main St", CSPreferences.readString(app, "userADDRESS"));
        assertEquals("Chess Club", CSPreferences.readString(app, "userOrganization"));
        // loginTYPE n marks an e-mail login. The Facebook and Google sign-ins below store f and g
        // instead.
        assertEquals("n", CSPreferences.readString(app, "loginTYPE"));
    }

    @Test
    public void pushTokenIsStoredWithoutFailingAndSentAtLogin() throws Exception {
        Store.User ann = Steps.seedUser("ann@mail.example", "secret1", "Ann Lee");
        synchronized (StubServer.store()) {
            // Stale values are planted so the test can see login replace them with what the app
            // sends.
            ann.deviceToken = "stale";
            ann.deviceType = 7;
        }
        LoginActivity login = start();
        // Calls onTokenRefresh directly, as Firebase would when a token changes. It must not throw
        // when the client has no token.
        Robolectric.buildService(FirebaseIDService.class).create().get().onTokenRefresh();
        // The Firebase client gives no token here; a null value leaves no stored token.
        assertNull(app.getSharedPreferences("token_data", Context.MODE_PRIVATE).getString("token_key", null));

        // With no token stored, login sends an empty token and device type 0, which replace stale
        // and 7.
        Steps.logInToHome(login, "ann@mail.example", "secret1");
        synchronized (StubServer.store()) {
            assertEquals("", ann.deviceToken);
            assertEquals(0, ann.deviceType);
        }
    }

    @Test
    public void signUpWithTheMailedCode() throws Exception {
        LoginActivity login = start();
        click(login, R.id.tv_dont_account);
        RegisterActivity register = Host.next(RegisterActivity.class);
        type(register, R.id.et_register_name, "Bob Stone");
        type(register, R.id.et_register_email, "bob@mail.example");
        type(register, R.id.et_register_password, "pass123");
        type(register, R.id.et_register_confirm, "pass123");
        type(register, R.id.et_register_phone, "5550100");
        // Country, state and city must be picked in that order. Each picker lists rows the server
        // gives for the choice above it.
        pick(register.findViewById(R.id.frame_country), "Canada");
        pick(register.findViewById(R.id.frame_state), "Ontario");
        pick(register.findViewById(R.id.frame_city), "Toronto");
        click(register, R.id.bt_login_submit);
        confirm("Success", "A code was sent to bob@mail.example");

        // No wait: the screen takes taps as soon as it shows.
        EmailVerificationActivity verify = Host.next(EmailVerificationActivity.class);
        // The first mailed code. The resend below replaces it.
        String first = StubServer.lastCode("bob@mail.example");
        // A code the server never sent is refused on the code field.
        type(verify, R.id.et_enter_code, "999999");
        click(verify, R.id.bt_login_submit);
        assertEquals("Please enter correct code", error(verify, R.id.et_enter_code));

        // Resend mails a second code. The outbox then holds two mails.
        click(verify, R.id.tv_resend_otp);
        click(dialog("Success", "A code was sent to bob@mail.example").findViewById(R.id.confirm_button));
        String second = StubServer.lastCode("bob@mail.example");
        assertEquals(2, StubServer.outbox().size());
        // The first code is now refused, so only the newest code is accepted, and the account does
        // not exist until that code is entered.
        type(verify, R.id.et_enter_code, first);
        click(verify, R.id.bt_login_submit);
        assertEquals("Please enter correct code", error(verify, R.id.et_enter_code));
        synchronized (StubServer.store()) {
            assertNull(StubServer.store().userByEmail("bob@mail.example"));
        }

        type(verify, R.id.et_enter_code, second);
        click(verify, R.id.bt_login_submit);
        confirm("Success", "Registered successfully");
        // Registration ends on profile editing without a back view.
        EditProfileActivity edit = Host.next(EditProfileActivity.class);
        Host.idle(600);
        assertEquals(View.INVISIBLE, edit.findViewById(R.id.llBackView).getVisibility());
        // Register, verify and login all finish, so none of them is left under the profile screen.
        assertTrue(register.isFinishing() && verify.isFinishing() && login.isFinishing());
        // Every form value, including the password and the three picked places, must reach the
        // stored user, and the app signs in as that user.
        synchronized (StubServer.store()) {
            Store.User bob = StubServer.store().userByEmail("bob@mail.example");
            assertEquals("pass123", bob.password);
            assertEquals("Bob Stone", bob.fullName);
            assertEquals("5550100", bob.phone);
            assertEquals("Canada/Ontario/Toronto", bob.country + "/" + bob.state + "/" + bob.city);
            assertEquals(String.valueOf(bob.id), CSPreferences.readString(app, "userID"));
        }
    }

    /** Picks an account in the provider's picker; returns the profile screen a sign-in opens. */
    private static EditProfileActivity signInWith(LoginActivity login, int button, String name, String email) {
        // The provider's account picker is an AlertDialog with fields tagged name and email.
        // Filling them and pressing the positive button signs in as that account.
        click(login, button);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) picker.findViewWithTag("name")).setText(name);
        ((EditText) picker.findViewWithTag("email")).setText(email);
        // The latest dialog is looked up again; it is the one that was just filled.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        return Host.next(EditProfileActivity.class);
    }

    /** Relaunches the app (the stored user opens Home), logs out from Settings, back on the login screen. */
    private static LoginActivity logOut() {
        // The stored user makes the splash open Home directly.
        Robolectric.buildActivity(SplashActivity.class).setup();
        HomeActivity home = Host.next(HomeActivity.class);
        Steps.openSettings(home);
        // For a user signed in through a provider, Settings shows Change password disabled.
        assertFalse(home.findViewById(R.id.linear_change_password).isEnabled());
        click(home, R.id.bt_logout_submit);
        confirm("Are you sure", "you want to logout?");
        return Host.next(LoginActivity.class);
    }

    @Test
    public void signUpAndBackWithFacebookOrGoogle() {
        LoginActivity login = start();
        click(login, R.id.bt_login_facebook);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Pressing OK with empty fields puts an error on the email field and keeps the dialog
        // open. The test then dismisses it by hand before the real sign-in.
        click(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("Please enter email", ((EditText) picker.getWindow().getDecorView().findViewWithTag("email")).getError().toString());
        assertTrue(picker.isShowing());
        picker.dismiss();

        EditProfileActivity edit = signInWith(login, R.id.bt_login_facebook, "Cy Moss", "cy@mail.example");
        Host.idle(600);
        assertEquals(View.INVISIBLE, edit.findViewById(R.id.llBackView).getVisibility());
        // Sign-in finishes the login screen before the profile screen opens.
        assertTrue(login.isFinishing());
        String cy = CSPreferences.readString(app, "userID");
        assertEquals("f", CSPreferences.readString(app, "loginTYPE"));
        synchronized (StubServer.store()) {
            Store.User stored = StubServer.store().userByEmail("cy@mail.example");
            // One string compares id, name and login type at once. The stored id must equal the
            // one the app saved.
            assertEquals(cy + " Cy Moss f", stored.id + " " + stored.fullName + " " + stored.loginType);
            assertFalse(stored.facebookID.isEmpty());
        }

        // A new person through Google gets login type g and a googleID.
        signInWith(logOut(), R.id.bt_login_google, "Di Park", "di@mail.example");
        assertEquals("g", CSPreferences.readString(app, "loginTYPE"));
        synchronized (StubServer.store()) {
            Store.User stored = StubServer.store().userByEmail("di@mail.example");
            assertEquals(CSPreferences.readString(app, "userID") + " g", stored.id + " " + stored.loginType);
            assertFalse(stored.googleID.isEmpty());
        }

        // Signing in with Facebook again with Cy's e-mail must reuse Cy's account: the saved id is
        // Cy's, and the store still holds only two users.
        signInWith(logOut(), R.id.bt_login_facebook, "Cy Moss", "cy@mail.example");
        assertEquals(cy, CSPreferences.readString(app, "userID"));
        synchronized (StubServer.store()) {
            assertEquals(2, StubServer.store().users.size());
        }
    }

    @Test
    public void signUpRefusesBadInputAndAKnownEmail() throws Exception {
        Steps.seedUser("ann@mail.example", "secret1", "Ann Lee");
        LoginActivity login = start();
        click(login, R.id.tv_dont_account);
        RegisterActivity register = Host.next(RegisterActivity.class);
        // Each row holds the e-mail, password, confirmation and the one error expected. Pass1
        // against pass1 shows that the match is case-sensitive.
        String[][] cases = {
                {"", "p", "p", "Please enter email"},
                {"bob@", "p", "p", "Please enter valid email"},
                {"bob@mail.example", "", "p", "Please enter password"},
                {"bob@mail.example", "p", "", "Please enter confirm password"},
                {"bob@mail.example", "Pass1", "pass1", "Password and confirm password must be same"},
                {"bob@mail.example", "p", "q", "Password and confirm password must be same"},
        };
        int[] fields = {R.id.et_register_email, R.id.et_register_password, R.id.et_register_confirm};
        for (String[] c : cases) {
            // Errors from the previous row are cleared first, so only this click's error can be
            // found.
            for (int f : fields) ((EditText) register.findViewById(f)).setError(null);
            type(register, R.id.et_register_email, c[0]);
            type(register, R.id.et_register_password, c[1]);
            type(register, R.id.et_register_confirm, c[2]);
            click(register, R.id.bt_login_submit);
            String shown = null;
            // The fields are scanned in order and the last one with an error wins. This expects a
            // single error per click.
            for (int f : fields) if (error(register, f) != null) shown = error(register, f);
            assertEquals(c[3], shown);
        }
        // No bad form reached the server, so no code was mailed.
        assertTrue(StubServer.outbox().isEmpty());

        // The password still holds p from the last row. Setting the confirmation to p makes the
        // form valid, so only the server can refuse the known e-mail.
        type(register, R.id.et_register_email, "ann@mail.example");
        type(register, R.id.et_register_confirm, "p");
        click(register, R.id.bt_login_submit);
        dialog("Error...", "This e-mail is already registered");
        // The refused sign-up mails nothing.
        assertTrue(StubServer.outbox().isEmpty());
    }

    @Test
    public void placePickersFillFromTheServerAndReturnTheChoice() {
        LoginActivity login = start();
        click(login, R.id.tv_dont_account);
        RegisterActivity register = Host.next(RegisterActivity.class);
        EditText country = register.findViewById(R.id.et_register_country);
        EditText state = register.findViewById(R.id.et_register_state);
        EditText city = register.findViewById(R.id.et_register_city);

        // Opening state before country is refused on the country field, and no picker opens.
        click(register, R.id.frame_state);
        assertEquals("Please select country first", country.getError().toString());
        assertNull(dialogWith(R.id.lv_country_list));

        // The rows must come from the server in its order. Cancel then closes the picker and
        // leaves the field empty.
        Steps.assertNames(openPicker(register.findViewById(R.id.frame_country)), "United States", "Canada", "India");
        click(dialogWith(R.id.lv_country_list).findViewById(R.id.tv_cancel_popup));
        assertEquals("", country.getText().toString());

        pick(register.findViewById(R.id.frame_country), "United States");
        // Likewise, city needs a state first.
        click(register, R.id.frame_city);
        assertEquals("Please select state first", state.getError().toString());
        Steps.assertNames(openPicker(register.findViewById(R.id.frame_state)), "Indiana", "California", "New York");
        click(dialogWith(R.id.lv_country_list).findViewById(R.id.tv_cancel_popup));
        pick(register.findViewById(R.id.frame_state), "Indiana");
        // The city list depends on the chosen state, Indiana.
        ListView cities = openPicker(register.findViewById(R.id.frame_city));
        Steps.assertNames(cities, "West Lafayette", "Indianapolis", "Bloomington");
        click(dialogWith(R.id.lv_country_list).findViewById(R.id.tv_cancel_popup));
        pick(register.findViewById(R.id.frame_city), "Bloomington");
        assertEquals("United States/Indiana/Bloomington", country.getText() + "/" + state.getText() + "/" + city.getText());

        // Choosing a new country clears state and city. The state picker then lists that country's
        // states.
        pick(register.findViewById(R.id.frame_country), "India");
        assertEquals("India//", country.getText() + "/" + state.getText() + "/" + city.getText());
        Steps.assertNames(openPicker(register.findViewById(R.id.frame_state)), "Punjab", "Maharashtra");
    }
}
