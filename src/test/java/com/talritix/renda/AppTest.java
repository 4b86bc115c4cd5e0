package com.talritix.renda;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cc.lenovo.mylibray.util.SharedUtil;
import com.talritix.renda.backend.Backend;
import com.talritix.renda.backend.State;
import com.talritix.renda.common.retrofit.HttpConfig;
import com.talritix.renda.common.retrofit.LoginApiStores;
import com.talritix.renda.common.retrofit.RetrofitHelper;
import com.talritix.renda.dev.ShadowAMapLocationClient;
import com.talritix.renda.main.presenter.LoginPresenter;
import com.talritix.renda.others.mvp.model.LoginModel;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** Base of the job tests: the app under Robolectric against stubs/backend, reached through the proxy setting. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAMapLocationClient.class, qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    protected static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    /** Logs the demo account in through the login service and stores the session as the app does. */
    protected static void loginDemo() {
        LoginModel m = RetrofitHelper.create(HttpConfig.API_LOGIN, LoginApiStores.class)
                .login(State.DEMO_LOGIN, State.md5(State.DEMO_PASSWORD), 1, "Android").toBlocking().first();
        LoginPresenter.saveData(m, State.DEMO_LOGIN, ctx());
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        T a = Robolectric.buildActivity(cls, intent == null ? new Intent(ctx(), cls) : intent.setClass(ctx(), cls)).setup().get();
        idle();
        return a;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network answers come from background threads). */
    protected static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Intent nextStarted(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    protected static String shared(String key) {
        return SharedUtil.getString(ctx(), key);
    }
}
