package com.talritix.renda;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cc.lenovo.mylibray.util.SharedUtil;
import android.widget.ListView;
import com.cc.lenovo.mylibray.util.DateUtil;
import com.henry.calendarview.SimpleMonthAdapter;
import com.talritix.renda.plane.ui.aty.AirCityAty;
import com.talritix.renda.ui.custumview.sortlist.SortModel;
import com.talritix.renda.backend.Backend;
import com.talritix.renda.backend.CarApi;
import com.talritix.renda.backend.State;
import com.talritix.renda.common.retrofit.HttpConfig;
import com.talritix.renda.common.retrofit.LoginApiStores;
import com.talritix.renda.common.retrofit.RetrofitHelper;
import com.talritix.renda.dev.ShadowAMapLocationClient;
import com.talritix.renda.main.presenter.LoginPresenter;
import com.talritix.renda.others.mvp.model.LoginModel;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Base of the job tests: the app under Robolectric against stubs/backend, reached through the proxy setting. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAMapLocationClient.class, qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
        HttpConfig.HOST_CAR = "127.0.0.1";
        HttpConfig.PORT_CAR = CarApi.port();
    }

    /**
     * ButterKnife ignores clicks until the main looper runs the re-enable it posts on each click; a test that
     * ends before that (the looper is cleared between tests) would leave the next test's clicks ignored.
     */
    @Before
    public void enableClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    protected static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    /** Logs the demo account in through the login service and stores the session as the app does. */
    protected static void loginDemo() {
        loginAs(State.DEMO_LOGIN, State.DEMO_PASSWORD);
    }

    /** Logs this account in (name and plain password) and stores the session as the app does. */
    protected static void loginAs(String name, String password) {
        LoginModel m = RetrofitHelper.create(HttpConfig.API_LOGIN, LoginApiStores.class)
                .login(name, State.md5(password), 1, "Android").toBlocking().first();
        LoginPresenter.saveData(m, name, ctx());
    }

    /** The home screen, with the storage permission it asks for already granted (so it starts nothing else). */
    protected static com.talritix.renda.main.aty.MainAty home() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return launch(com.talritix.renda.main.aty.MainAty.class, null);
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

    /** Opens the activity host started for a result, lets act work in it, and hands its result back to host. */
    protected static <T extends Activity> T forResult(Activity host, Class<T> cls, java.util.function.Consumer<T> act) {
        Intent request = nextStarted(host);
        T a = launch(cls, request);
        act.accept(a);
        shadowOf(host).receiveResult(request, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        idle();
        return a;
    }

    /** The view of root (or below) showing exactly this text, else null. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = withText(((ViewGroup) root).getChildAt(i), text);
            if (v != null) return v;
        }
        return null;
    }

    /** Clicks the button with this text in the latest dialog (the app's dialogs have no ids). */
    protected static void clickInDialog(String text) {
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
        idle();
    }

    /** Picks the city name in AirCityAty, opened by a tap on field of host. */
    protected static void city(Activity host, int field, String name) {
        click(host, field);
        forResult(host, AirCityAty.class, c -> {
            ListView lv = c.findViewById(R.id.sortlist);
            waitFor(() -> lv.getAdapter() != null);
            for (int i = lv.getHeaderViewsCount(); ; i++) {
                if (name.equals(((SortModel) lv.getAdapter().getItem(i)).getName())) {
                    lv.performItemClick(null, i, i);
                    return;
                }
            }
        });
    }

    /** The calendar cell of the day of when, under v. */
    protected static View dayCell(View v, long when) {
        if (v.getTag() instanceof SimpleMonthAdapter.CalendarDay && DateUtil.getStringByFormat(when, "yyyyMMdd")
                .equals(DateUtil.getStringByFormat(((SimpleMonthAdapter.CalendarDay) v.getTag()).getDate(), "yyyyMMdd"))) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View d = dayCell(((ViewGroup) v).getChildAt(i), when);
            if (d != null) return d;
        }
        return null;
    }

    protected static String shared(String key) {
        return SharedUtil.getString(ctx(), key);
    }

    /** The code drawn in the captcha picture the screen shows (loaded for the screen's field verifyCode). */
    protected static String captcha(Activity a) throws Exception {
        java.lang.reflect.Field f = a.getClass().getDeclaredField("verifyCode");
        f.setAccessible(true);
        String id = (String) f.get(a);
        waitFor(() -> Backend.state.captchas.containsKey(id));
        return Backend.state.captchas.get(id);
    }

    /** Waits for the next activity a starts (after network answers) and returns its intent. */
    protected static Intent started(Activity a) {
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return nextStarted(a);
    }

    /** Waits until the screen's MultipleStatusView shows its content (the screen's data has loaded). */
    protected static <T extends Activity> T loaded(T a) {
        waitFor(() -> a.findViewById(R.id.content_view).isShown());
        return a;
    }

    /** Taps the view that opens a picker popup (FilterPopuwindow and the like) and there the entry with this name. */
    protected static void pickInPopup(Activity a, int id, String name) {
        click(a, id);
        android.widget.ListView lv = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_pop);
        View item = null;
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            if (name.equals(((com.talritix.renda.others.mvp.model.PopuModel) lv.getAdapter().getItem(i)).getName())) item = lv.getAdapter().getView(i, null, lv);
        }
        item.performClick();
        idle();
    }
}
