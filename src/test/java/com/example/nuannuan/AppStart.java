/*
 * Starts the app the way a launcher would and saves its first screen as a PNG for viewing, apart
 * from the assertion tests. The launcher activity is looked up from the manifest and built and
 * resumed by Robolectric, with the in-process stub server on the same port the tests use. The main
 * looper is then drained so startup work and first answers land before drawing. The window is
 * drawn into a bitmap, a showing dialog is drawn on top, and the result is written to
 * target/start-screen.png.
 */
package com.example.nuannuan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.robolectric.Shadows.shadowOf;

import backend.StubServer;

/**
 * The start run of the README (not part of the test suite): the launcher activity of the manifest is
 * started through the App class with the stub server running, and the first screen, with any dialog
 * on it, is saved to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer.start(18080);
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Turns the manifest's launcher component name into an Activity class; asSubclass throws
        // ClassCastException if that class is not an Activity.
        Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity first = Robolectric.buildActivity(type, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View screen = first.getWindow().getDecorView();
        // The w360dp-h640dp-xhdpi config gives a 2x density, so the decor view measures 720 by
        // 1280 pixels and the bitmap gets that size.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        screen.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            // Dims the screen with black at alpha 120 of 255, then centres the dialog: a 600 px
            // wide dialog on the 720 px shot would be drawn from x = 60.
            canvas.drawColor(Color.argb(120, 0, 0, 0));
            canvas.translate((shot.getWidth() - window.getWidth()) / 2f, (shot.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("started " + first.getClass().getName() + "; screenshot: target/start-screen.png");
    }
}
