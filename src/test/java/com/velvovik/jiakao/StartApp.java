/*
 * Walks the app's start-up chain in Robolectric, starting from the launch intent in the package
 * manager. For each intent it builds the activity, waits for the next explicit activity start,
 * saves a PNG of the screen and moves on. The chain ends when a screen starts nothing within its
 * wait, and the server is stopped afterwards.
 */
package com.velvovik.jiakao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android would: the API stand-in comes up, the launcher activity of the
 * manifest runs, and each screen it leads to runs in turn until the home screen; a PNG of every
 * screen lands in target/screens. Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        TestSupport.freshServer();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.velvovik.jiakao");
        File dir = new File("target/screens");
        dir.mkdirs();
        // i numbers the files in visit order, so the PNGs sort in the order the screens were
        // shown.
        for (int i = 1; intent != null; i++) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            Intent[] next = new Intent[1];
            // Each screen gets up to 8 s of wall-clock time to start its successor.
            long end = System.currentTimeMillis() + 8000;
            while (next[0] == null && System.currentTimeMillis() < end) {
                // idleFor advances the main looper's clock by 100 ms so delayed posts fire. The
                // real 50 ms sleep gives background threads time to deliver their results.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
                Intent started = shadowOf(activity).getNextStartedActivity();
                // Starts without a component, such as implicit intents, are dropped, so the loop
                // only follows screens it can build by class name.
                next[0] = started != null && started.getComponent() != null ? started : null;
            }
            shoot(activity, new File(dir, i + "-" + cls.getSimpleName() + ".png"));
            System.out.println("[StartApp] " + cls.getSimpleName() + " shown");
            intent = next[0];
        }
        TestSupport.stopServer();
    }

    private static void shoot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView().getRootView();
        // 720 x 1280 px is the 360 x 640 dp configuration at xhdpi's factor of 2. The whole window
        // is laid out and drawn off screen at that size.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality value 100 is ignored, because PNG is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
