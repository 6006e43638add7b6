package c.blowout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import c.blowout.models.countryPojo.CountryData;
import c.blowout.stubserver.Store;
import c.blowout.stubserver.StubServer;
import c.blowout.utils.CSPreferences;
import c.blowout.utils.GlobalData;
import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * The host's part that a device does and Robolectric does not: it creates the manifest's content
 * providers (Picasso, Firebase, the camera's FileProvider) in the app's own MyApplication, starts
 * the backend stand-in, runs the paused main looper in real time while replies arrive, and launches
 * the screen an activity started.
 */
public final class Host {
    private Host() {
    }

    /** Creates the declared providers and starts the backend stand-in with an empty store. */
    public static void start() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            ProviderInfo[] providers = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo info : providers) {
                @SuppressWarnings("unchecked")
                Class<? extends ContentProvider> cls = (Class<? extends ContentProvider>) Class.forName(info.name);
                Robolectric.buildContentProvider(cls).create(info);
            }
        } catch (Exception e) {
            throw new RuntimeException("creating the manifest's providers", e);
        }
        c.blowout.stubserver.StubServer.start().reset();
        // ButterKnife's click debounce is a static flag, re-enabled by a post to the main looper: a
        // test that ended before that post ran must not leave the next test's clicks ignored.
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            // FileProvider keeps the roots it first read for good, and each test has its own storage.
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs the main looper in small steps, in real time, until done holds. */
    public static void idleUntil(BooleanSupplier done, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting on the main looper");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void idle(long ms) {
        long end = System.currentTimeMillis() + ms;
        idleUntil(() -> System.currentTimeMillis() > end, ms + 5000);
    }

    /**
     * Waits for the next activity some screen started and launches it with its intent. Intents
     * without a component (a permission request, a share sheet) are passed over.
     */
    @SuppressWarnings("unchecked")
    public static Activity next() {
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && started[0].getComponent() != null, 10000);
        assertNotNull(started[0].getComponent());
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(started[0].getComponent().getClassName());
            return Robolectric.buildActivity(cls, started[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens a web link as the phone does: the app's screen whose filter takes it, or null when none does. */
    @SuppressWarnings("unchecked")
    public static Activity openLink(String url) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo taker = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        if (taker == null) return null;
        try {
            return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(taker.activityInfo.name), view).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** As next(), and checks that the started screen is cls. */
    public static <T extends Activity> T next(Class<T> cls) {
        Activity shown = next();
        assertEquals(cls, shown.getClass());
        return cls.cast(shown);
    }

    // ---- steps shared by the tests ----

    /** A user in the stand-in's store. */
    public static Store.User user(int id, String email, String name) {
        Store s = StubServer.store();
        synchronized (s) {
            Store.User u = new Store.User();
            u.id = id;
            u.email = email;
            u.fullName = name;
            s.users.add(u);
            return u;
        }
    }

    /** A user whose e-mail is made from the name. */
    public static Store.User user(int id, String name) {
        return user(id, name.replace(' ', '.') + "@example.org", name);
    }

    /** The user's participation in the event (call inside synchronized (store)). */
    public static Store.Participation join(Store.Event e, int userID, String type, int action) {
        Store.Participation p = new Store.Participation();
        p.id = 7000 + StubServer.store().participations.size();
        p.eventID = e.id;
        p.userID = userID;
        p.type = type;
        p.action = action;
        StubServer.store().participations.add(p);
        return p;
    }

    /** The stored sign-in, as login leaves it, and GlobalData as HomeActivity fills it. */
    public static void signIn(int id, String name) {
        CSPreferences.putString(RuntimeEnvironment.getApplication(), "userID", String.valueOf(id));
        CSPreferences.putString(RuntimeEnvironment.getApplication(), "userFULLname", name);
        GlobalData.userId = String.valueOf(id);
        GlobalData.userName = name;
    }

    public static final String[] CAMERA = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** What a camera app does: writes the picture through the content uri that the app hands on. */
    public static void shoot(Activity screen, Intent camera, File picture) throws Exception {
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        try (OutputStream out = screen.getContentResolver().openOutputStream(output)) {
            Files.copy(picture.toPath(), out);
        }
    }

    /** Clicks, then runs what the click posted (ButterKnife re-enables clicks by a post). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    public static String error(Activity screen, int id) {
        CharSequence error = ((TextView) screen.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    public static String text(Dialog in, int id) {
        return text(in.getWindow().getDecorView(), id);
    }

    public static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The text of view id in each row the list shows. */
    public static List<String> names(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(text(rv.getChildAt(i), id));
        return out;
    }

    /** The last shown dialog holding the view (a progress dialog may show above it), or null. */
    public static Dialog dialogWith(int id) {
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.findViewById(id) != null) found = d;
        return found;
    }

    /** Waits for the latest dialog to be a SweetAlert with this title and text. */
    public static SweetAlertDialog dialog(String title, String content) {
        idleUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d instanceof SweetAlertDialog && d.isShowing() && title.equals(((SweetAlertDialog) d).getTitleText())
                    && content.equals(text(d, R.id.content_text));
        }, 10000);
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Waits for a shown SweetAlert with this text and title (any title if null), wherever it stands. */
    public static SweetAlertDialog shownDialog(String title, String content) {
        SweetAlertDialog[] found = new SweetAlertDialog[1];
        idleUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof SweetAlertDialog && d.isShowing() && (title == null || title.equals(((SweetAlertDialog) d).getTitleText()))
                        && content.equals(text(d, R.id.content_text))) found[0] = (SweetAlertDialog) d;
            }
            return found[0] != null;
        }, 10000);
        return found[0];
    }

    /** Opens a place picker (selection dialog) and returns its list once the stand-in's rows are in. */
    public static ListView openPicker(View frame) {
        click(frame);
        ListView list = dialogWith(R.id.lv_country_list).findViewById(R.id.lv_country_list);
        idleUntil(() -> list.getAdapter() != null && !list.getAdapter().isEmpty(), 10000);
        return list;
    }

    /** Opens a picker, ticks the named row and presses Done. */
    public static void pick(View frame, String name) {
        ListView list = openPicker(frame);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((CountryData) list.getAdapter().getItem(i)).getName().equals(name)) {
                click(list.getAdapter().getView(i, null, list).findViewById(R.id.linear_checked));
                click(dialogWith(R.id.lv_country_list).findViewById(R.id.tv_done_button));
                return;
            }
        }
        throw new AssertionError(name + " is not in the list");
    }
}
