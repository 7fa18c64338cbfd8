/*
 * Runs the app inside Robolectric and reports the screen it ends on. startServer sets server
 * addresses as system properties, and start then builds the launch intent from properties and
 * calls open. open sets up the activity and hands it to follow, which calls open again for each
 * activity the app starts. An optional click finds a view by its text and follows again. print and
 * collect list the visible texts, and png draws a decor view into a file, once for the activity
 * and once for a dialog that is showing.
 */
package com.takecaresm.rdkj;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start on this machine: Robolectric plays Android's part. It creates the Application
 * from the manifest, opens the launcher activity (or -Dstart.activity=class), runs the main looper in
 * real time, follows each activity the app starts, then prints the screen that shows and writes it as a PNG.
 * -Dstart.file=path hands a file to the first screen as its intent data; -Dstart.extra.KEY=VALUE
 * adds string extras; -Dstart.click=TEXT taps the view showing TEXT (a dialog's first) and follows on;
 * -Dstart.out=path.png names the picture (default target/screen.png). The local stand-in of the
 * app's server (stubs/server) runs on a free port, set before the Application is created, unless
 * -Dstart.server=false.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** Runs before Robolectric creates the Application, so the app's settings already point here. */
    @BeforeClass
    public static void startServer() throws IOException {
        // Any value but the exact string "false", an unset property included, starts the server.
        if (!"false".equals(System.getProperty("start.server"))) {
            // Port 0 lets the system choose a free port; the ad address is that base followed by
            // "ad/v5".
            String base = localserver.LocalServer.start(0).baseUrl();
            System.setProperty("net.server.base.url", base);
            System.setProperty("ad.adx.url", base + "ad/v5");
        }
    }

    @Test
    public void start() throws Exception {
        // This launcher class is used when start.activity is unset.
        String name = System.getProperty("start.activity", "com.galvitro.scan.main.flash.FlashActivity");
        Intent intent = new Intent(Intent.ACTION_MAIN);
        String file = System.getProperty("start.file");
        // An empty start.file counts as unset, so the intent gets no data.
        if (file != null && !file.isEmpty()) {
            intent.setData(Uri.fromFile(new File(file)));
        }
        // Each property named start.extra.KEY becomes the string extra KEY; for example,
        // -Dstart.extra.mode=scan puts "scan" under "mode".
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith("start.extra.")) {
                intent.putExtra(key.substring("start.extra.".length()), System.getProperty(key));
            }
        }
        // An unknown class name throws ClassNotFoundException, and a class that is not an Activity
        // throws ClassCastException; either one ends the run.
        Activity activity = open(Class.forName(name).asSubclass(Activity.class), intent);
        String click = System.getProperty("start.click");
        if (click != null) {
            // The latest dialog is searched instead of the activity while it still shows, so a
            // dialog's button is not matched against the screen behind it.
            Dialog shown = ShadowDialog.getLatestDialog();
            View target = find(shown != null && shown.isShowing() ? shown.getWindow().getDecorView()
                    : activity.getWindow().getDecorView(), click);
            // performClick runs only when a view was found. If it returns false, as for a view
            // with no click listener, the line also prints "(not found)".
            System.out.println("CLICK " + click + (target != null && target.performClick() ? "" : " (not found)"));
            // Follows again, since the tap may have started another activity.
            activity = follow(activity);
        }
        String out = System.getProperty("start.out", "target/screen.png");
        System.out.println("SCREEN " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        print(root);
        png(root, out);
        // A dialog still showing is written beside the screen picture; for example,
        // target/screen.png gives target/screen-dialog.png.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("DIALOG " + dialog.getClass().getName());
            View dialogRoot = dialog.getWindow().getDecorView();
            print(dialogRoot);
            png(dialogRoot, out.replace(".png", "-dialog.png"));
        }
    }

    private static Activity open(Class<? extends Activity> type, Intent intent) throws Exception {
        // setup runs the activity through create, start, post-create, resume and visible, so its
        // window has a decor view to search and draw.
        return follow(Robolectric.buildActivity(type, intent).setup().get());
    }

    /**
     * Runs the main looper while real time passes, so that answers from other threads arrive, and
     * opens each activity the app starts; returns once nothing new has started for five seconds.
     */
    private static Activity follow(Activity activity) throws Exception {
        // Five seconds of quiet come from 100 rounds of 50 ms real sleep, each after 500 ms of
        // looper time. The count starts over only in the nested follow that a new activity gets
        // through open.
        for (int quiet = 0; quiet < 100; quiet++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            // getNextStartedActivity consumes the intent from the shadow's record, so each start
            // is seen once. An intent with no component is dropped, and the loop goes on.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                // The new activity gets the very intent the app sent, so its extras and data reach
                // it; the earlier activity is left as it is.
                return open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            }
            Thread.sleep(50);
        }
        return activity;
    }

    /**
     * Searches depth-first in child order, hidden views included, and returns the first TextView
     * whose text equals the string exactly; buttons are TextViews, so their labels match as well.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void print(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        for (String text : texts) {
            System.out.println("  TEXT " + text);
        }
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views whose text is empty are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static void png(View root, String path) throws IOException {
        // A view that was never laid out has width and height 0; a 1080 by 1920 bitmap is used
        // then.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(path);
        // getParentFile is null for a bare name such as screen.png, which is then written to the
        // working directory.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("PNG " + file.getAbsolutePath());
    }
}
