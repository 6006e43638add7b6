package c.blowout.accounts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowDialog;

import c.blowout.Host;
import c.blowout.R;
import c.blowout.activity.home.HomeActivity;
import c.blowout.activity.login.LoginActivity;
import c.blowout.models.countryPojo.CountryData;
import c.blowout.stubserver.StubServer;
import c.blowout.stubserver.Store;
import cn.pedant.SweetAlert.SweetAlertDialog;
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
        Request request = new Request.Builder().url("http://127.0.0.1:5000/api/register").post(form).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            int id = JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").get("userID").getAsInt();
            Store store = StubServer.store();
            synchronized (store) {
                return store.user(id);
            }
        }
    }

    /** Clicks a view, then runs what the click posted (ButterKnife re-enables clicks by a post). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static String error(Activity screen, int id) {
        CharSequence error = ((EditText) screen.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /** Waits for a SweetAlert dialog with this title and text to show. */
    static SweetAlertDialog dialog(String title, String text) {
        Host.idleUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d instanceof SweetAlertDialog && d.isShowing() && title.equals(((SweetAlertDialog) d).getTitleText())
                    && text.equals(((TextView) d.findViewById(R.id.content_text)).getText().toString());
        }, 10000);
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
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

    /** Opens a picker (frame_country/state/city), waits for its list, ticks the named row, presses Done. */
    static void pick(Activity screen, int frameId, String name) {
        ListView list = openPicker(screen, frameId);
        ListAdapter rows = list.getAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            if (((CountryData) rows.getItem(i)).getName().equals(name)) {
                click(rows.getView(i, null, list).findViewById(R.id.linear_checked));
                click(lastPicker().findViewById(R.id.tv_done_button));
                return;
            }
        }
        throw new AssertionError(name + " is not in the list");
    }

    /** Opens a picker and returns its list once the stand-in's rows are in. */
    static ListView openPicker(Activity screen, int frameId) {
        click(screen, frameId);
        ListView list = lastPicker().findViewById(R.id.lv_country_list);
        Host.idleUntil(() -> list.getAdapter() != null && !list.getAdapter().isEmpty(), 10000);
        return list;
    }

    static Dialog lastPicker() {
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.findViewById(R.id.lv_country_list) != null) found = d;
        return found;
    }

    static void assertNames(ListView list, String... names) {
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            shown.append(i == 0 ? "" : ",").append(((CountryData) list.getAdapter().getItem(i)).getName());
        }
        assertEquals(String.join(",", names), shown.toString());
    }
}
