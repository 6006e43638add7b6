package c.blowout;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import c.blowout.activity.splash.SplashActivity;

/**
 * The start (README: mvn -q test -Dtest=Launch): the host's part and no more. Starts the backend
 * stand-in, creates the manifest's providers, launches the launcher activity in the app's own
 * MyApplication, runs the main looper until the splash routes, prints the screen that shows and
 * writes a screenshot of it to target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {
    @Test
    public void start() throws Exception {
        Host.start();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity shown = Host.next();
        Host.idle(500);
        View decor = shown.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/start.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started: " + shown.getClass().getName() + " shows; screenshot " + file.getAbsolutePath());
    }
}
