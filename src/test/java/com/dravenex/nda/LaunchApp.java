package com.dravenex.nda;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Not a test: the README's start command. It starts the app from its launcher activity, lets the
 * splash hand over to MainActivity, prints the texts the main screen shows and saves a PNG of it
 * (system property "screenshot", target/main-screen.png by default).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h720dp-xhdpi")
public class LaunchApp extends AppTestSupport {

    @Test
    public void launch() throws Exception {
        Activity splash = Robolectric.buildActivity(home.class).setup().get();
        // Five seconds of looper time lets the splash's delayed start of MainActivity fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Activity main = startNext(splash);

        View root = main.getWindow().getDecorView();
        System.out.println("Main screen (" + main.getClass().getSimpleName() + "):");
        for (String text : texts(root))
            System.out.println("  " + text);
        // NATIVE graphics mode makes draw() produce real pixels. At w400dp-h720dp-xhdpi (2x), the
        // full window is about 800 by 1440 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String path = System.getProperty("screenshot", "target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + path);
    }
}
