package c.blowout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The host's part that a device does and Robolectric does not: it creates the manifest's content
 * providers (Picasso, Firebase) in the app's own MyApplication, starts the backend stand-in, runs the
 * paused main looper in real time while replies arrive, and launches the screen an activity started.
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

    /** As next(), and checks that the started screen is cls. */
    public static <T extends Activity> T next(Class<T> cls) {
        Activity shown = next();
        assertEquals(cls, shown.getClass());
        return cls.cast(shown);
    }
}
