package c.blowout.accounts;

import static c.blowout.Host.click;
import static c.blowout.Host.dialog;
import static c.blowout.Host.type;
import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.google.gson.JsonParser;

import c.blowout.Host;
import c.blowout.R;
import c.blowout.activity.home.HomeActivity;
import c.blowout.activity.login.LoginActivity;
import c.blowout.models.countryPojo.CountryData;
import c.blowout.stubserver.StubServer;
import c.blowout.stubserver.Store;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** What a user does on the account screens, shared by the account tests. */
final class Steps {
    private Steps() {
    }

    /** Signs a user up at the stand-in (its register endpoint) and returns the stored row. */
    static Store.User seedUser(String email, String password, String name) throws Exception {
        FormBody form = new FormBody.Builder().add("userEMAIL", email).add("userPASSWORD", password)
                .add("userFULLname", name).add("loginTYPE", "n").build();
        Request request = new Request.Builder().url(StubServer.BASE + "/api/register").post(form).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            int id = JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").get("userID").getAsInt();
            Store store = StubServer.store();
            synchronized (store) {
                return store.user(id);
            }
        }
    }

    /** Waits for the dialog and presses its confirm button. */
    static void confirm(String title, String text) {
        click(dialog(title, text).findViewById(R.id.confirm_button));
    }

    /** Types e-mail and password on the login screen and submits. */
    static void logIn(LoginActivity login, String email, String password) {
        type(login, R.id.et_login_email, email);
        type(login, R.id.et_login_password, password);
        click(login, R.id.bt_login_submit);
    }

    /** Logs in and waits for Home. */
    static HomeActivity logInToHome(LoginActivity login, String email, String password) {
        logIn(login, email, password);
        return Host.next(HomeActivity.class);
    }

    /** Home's drawer row "Settings & services" (row 5, after the drawer header). */
    static void openSettings(HomeActivity home) {
        ListView drawer = home.findViewById(R.id.left_drawer);
        Host.idleUntil(() -> drawer.getAdapter() != null, 5000);
        click(drawer.getAdapter().getView(6, null, drawer).findViewById(R.id.rel_top_second_data));
        Host.idleUntil(() -> home.findViewById(R.id.bt_logout_submit) != null, 5000);
    }

    static void assertNames(ListView list, String... names) {
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            shown.append(i == 0 ? "" : ",").append(((CountryData) list.getAdapter().getItem(i)).getName());
        }
        assertEquals(String.join(",", names), shown.toString());
    }
}
