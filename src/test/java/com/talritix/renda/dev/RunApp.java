/*
 * Runs the whole app on the host and records every screen it reaches. main() runs the Screen test
 * class through JUnitCore on a daemon thread, prints any failure traces and throws if the run
 * failed. Screen.run() starts the backend and points the car API at it. It then launches the
 * manifest's launcher activity and loops: it sets up the activity, lets it run until it starts
 * another activity or the wait elapses, saves a picture and a view dump, and moves on to the
 * activity that was started. The fields n, lastDialog and lastToast persist across screens, so
 * numbering continues and dialogs and toasts are reported once.
 */
package com.talritix.renda.dev;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cc.lenovo.mylibray.util.SharedUtil;
import com.talritix.renda.backend.Backend;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the program under Robolectric, outside the test suite: the stand-in servers, then the manifest's
 * launcher, following each activity the app starts. For each screen: ${app.out}/<n>-<Screen>.png and its
 * visible views on stdout. -Dapp.returning=true starts as a user who has seen the first-run guide.
 * Robolectric only boots through its JUnit runner, so main() drives JUnitCore.
 */
public final class RunApp {
    /** Real time a screen gets to start the next one before the run ends. */
    private static final long WAIT_MS = Long.getLong("app.wait", 8000);

    public static void main(String[] args) throws Exception {
        // Robolectric's looper thread inherits the daemon flag of the thread that starts it
        Result[] r = new Result[1];
        // A one-element array carries the JUnit result out of the lambda.
        Thread t = new Thread(() -> r[0] = new JUnitCore().run(Screen.class), "RunApp");
        // Marking the thread as a daemon makes the looper thread it spawns a daemon too, so that
        // thread cannot keep the JVM alive after join returns.
        t.setDaemon(true);
        t.start();
        t.join();
        for (Failure f : r[0].getFailures()) System.err.println(f.getTrace());
        if (!r[0].wasSuccessful()) throw new IllegalStateException("RunApp failed, see above");
    }

    /**
     * The qualifiers set a 360x640 dp screen at xhdpi (2x), which gives a 720x1280 pixel display.
     * NATIVE graphics mode is needed for draw() to paint real pixels into the bitmaps.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowAMapLocationClient.class)
    public static class Screen {
        private final File out = new File(System.getProperty("app.out", "target/run-app"));
        /**
         * Numbers every picture, whether a screen or a dialog, so file names sort in the order
         * things appeared.
         */
        private int n;
        /**
         * Holds the last dialog already written, so a dialog that stays on screen during settle()
         * is only saved once.
         */
        private Dialog lastDialog;
        /**
         * A toast is printed only when its text differs from the previous one, so a repeat of the
         * same text is not printed twice.
         */
        private CharSequence lastToast;

        @Test
        public void run() throws Exception {
            // Backend.start() returns the port it listens on, which is printed for reference.
            System.out.println("backend on 127.0.0.1:" + Backend.start());
            com.talritix.renda.common.retrofit.HttpConfig.HOST_CAR = "127.0.0.1";
            // The car API has its own host and port, set here to the backend's car service before
            // any screen makes requests.
            com.talritix.renda.common.retrofit.HttpConfig.PORT_CAR = com.talritix.renda.backend.CarApi.port();
            out.mkdirs();
            Application app = RuntimeEnvironment.getApplication();
            // Writing isFirst=false before launch makes the app skip its first-run guide.
            if (Boolean.getBoolean("app.returning")) SharedUtil.putBoolean(app, "isFirst", false);
            Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            ActivityController<? extends Activity> prev = null;
            while (next != null) {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // The previous screen is paused and stopped before the next one is created. It is
                // destroyed only if it was finishing, so screens left on the back stack stay alive
                // in the stopped state.
                if (prev != null) {
                    prev.pause().stop();
                    if (prev.get().isFinishing()) prev.destroy();
                }
                System.out.println("start " + cls.getName());
                // setup() takes the activity through create, start, resume and visible, so its
                // window exists before settle() runs.
                ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, next).setup();
                // A null result means nothing new started within WAIT_MS, and that ends the loop.
                next = settle(c.get());
                shot(c.get());
                prev = c;
            }
        }

        /** Runs the main looper and the clock along with real time until the app starts an activity. */
        private Intent settle(Activity a) throws Exception {
            // Each pass advances the looper clock by 100 ms and sleeps 100 ms of real time, so
            // work on other threads, such as backend calls, can also progress. With the default of
            // 8000 ms there are about 80 passes.
            for (long end = System.currentTimeMillis() + WAIT_MS; System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
                Dialog d = ShadowDialog.getLatestDialog();
                if (d != null && d != lastDialog && d.isShowing()) {
                    lastDialog = d;
                    write(d.getWindow().getDecorView(), a.getClass().getSimpleName() + "-dialog");
                }
                CharSequence toast = ShadowToast.getTextOfLatestToast();
                if (toast != null && !toast.equals(lastToast)) System.out.println("toast \"" + (lastToast = toast) + "\"");
                // An intent without a component is consumed and skipped, and waiting continues.
                Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (i != null && i.getComponent() != null) return i;
            }
            return null;
        }

        private void shot(Activity a) throws Exception {
            // A screen that destroyed itself while settling has no window worth drawing, so no
            // picture is made.
            if (!a.isDestroyed()) write(a.getWindow().getDecorView().getRootView(), a.getClass().getSimpleName());
        }

        private void write(View root, String name) throws Exception {
            // A width of 0 means the view was never laid out. It is then measured and laid out at
            // the full display size, 720x1280 under the configured qualifiers.
            if (root.getWidth() == 0) {
                int w = root.getResources().getDisplayMetrics().widthPixels;
                int h = root.getResources().getDisplayMetrics().heightPixels;
                root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, w, h);
            }
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            // The name is the incremented counter followed by the screen name, for example
            // "1-<Screen>.png" for the first picture.
            File png = new File(out, ++n + "-" + name + ".png");
            try (FileOutputStream fos = new FileOutputStream(png)) {
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
            System.out.println("screen " + png.getPath());
            dump(root, 1);
        }

        private static void dump(View v, int depth) {
            // Views that are invisible or gone are skipped together with their whole subtree.
            if (v.getVisibility() != View.VISIBLE) return;
            StringBuilder sb = new StringBuilder();
            // Two spaces are indented per level, and the root is printed at depth 1.
            for (int i = 0; i < depth; i++) sb.append("  ");
            sb.append(v.getClass().getSimpleName());
            if (v.getId() != View.NO_ID) {
                try {
                    // Ids that have no resource entry, such as generated ones, throw
                    // NotFoundException and are printed in hex instead.
                    sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
                } catch (Resources.NotFoundException e) {
                    sb.append(" #0x").append(Integer.toHexString(v.getId()));
                }
            }
            // Left and top are relative to the parent view, and size is shown as width x height in
            // pixels.
            sb.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
                    .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                sb.append(" \"").append(((TextView) v).getText()).append('"');
            }
            System.out.println(sb);
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), depth + 1);
            }
        }
    }
}
