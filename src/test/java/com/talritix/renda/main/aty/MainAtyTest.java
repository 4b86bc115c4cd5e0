/*
 * Checks the home screen against live services. The expected weather line is fetched from the
 * weather API itself, and home is launched and fed a location fix. The tests check the shown city
 * and weather, the hotline, choosing another city, tab switching, and the dialog that offers a
 * change when the located city differs from the saved one.
 */
package com.talritix.renda.main.aty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ListView;

import com.cc.lenovo.mylibray.util.SharedUtil;
import com.talritix.renda.AppTest;
import com.talritix.renda.R;
import com.talritix.renda.common.aty.CityAty;
import com.talritix.renda.common.retrofit.ApiStores;
import com.talritix.renda.common.retrofit.HttpConfig;
import com.talritix.renda.common.retrofit.OkHttpHelper;
import com.talritix.renda.common.retrofit.RetrofitHelper;
import com.talritix.renda.common.util.AmapLocationUtils;
import com.talritix.renda.main.fgt.MainFragment;
import com.talritix.renda.others.mvp.model.IndexWeatherModel;
import com.talritix.renda.ui.custumview.sortlist.SortModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Home shows the located city, its weather (AMap, over HTTPS), the hotline; CityAty picks another; the tabs. */
public class MainAtyTest extends AppTest {

    /** What the weather service says for the city, as the home tab shows it. */
    private static String liveWeather(String city) {
        // Blocks on the first response and takes its first live report; the result has the same
        // "city temp° weather" shape as shown().
        IndexWeatherModel.WeatherModel w = RetrofitHelper.create(HttpConfig.API_SERVER_URL_WEATHER, ApiStores.class)
                .getWeatherData(city, "key").toBlocking().first().getLives().get(0);
        return city + " " + w.getTemperature() + "° " + w.getWeather();
    }

    private static String shown(MainAty a) {
        View v = a.getWindow().getDecorView();
        return text(v, R.id.tv_location) + " " + text(v, R.id.index_fgt_temperature_tv) + " " + text(v, R.id.index_fgt_weatherDesc_tv);
    }

    /** Launches home and delivers a location fix (北京) as the app's start screens do. */
    private static MainAty locatedHome() {
        loginDemo();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainAty a = launch(MainAty.class, null);
        // Starting location and then idling delivers the fix that home reacts to.
        AmapLocationUtils.getInstance().startLocation(ctx());
        idle();
        return a;
    }

    @Test
    public void homeShowsLocatedCityWeatherHotlineOtherCityAndTabs() {
        MainAty a = locatedHome();
        // The expected text comes from the live service, so the test does not depend on the day's
        // weather.
        String beijing = liveWeather("北京"), shanghai = liveWeather("上海");
        // Also waits until OkHttp has no running calls, so no pending home request can change the
        // screen later in the test.
        waitFor(() -> shown(a).equals(beijing) && OkHttpHelper.getDefault().dispatcher().runningCallsCount() == 0);
        assertEquals("400-600-8866", shared(SharedUtil.KEY_HOTTELNUM));

        click(a, R.id.tv_location);
        forResult(a, CityAty.class, city -> {
            ListView list = city.findViewById(R.id.sortlist);
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
            // Row 0 is skipped, and the scan runs until it reaches a row named 上海.
            int pos = 1;
            while (!"上海".equals(((SortModel) list.getAdapter().getItem(pos)).getName())) pos++;
            list.performItemClick(null, pos, pos);
        });
        waitFor(() -> shown(a).equals(shanghai));
        // The chosen city is saved as the weather city.
        assertEquals("上海", shared("weather_city"));

        FragmentManager tabs = ((MainFragment) a.getSupportFragmentManager().getFragments().get(0)).getChildFragmentManager();
        int[] ids = {R.id.rdn_approval, R.id.rdn_meeting, R.id.rdn_mine, R.id.rdn_index};
        for (int i = 0; i < ids.length; i++) {
            click(a, ids[i]);
            // Tabs are tagged in click order through (i + 1) % 4: approval 1, meeting 2, mine 3,
            // index 0; the title bar is visible only on the index tab.
            Fragment shownTab = tabs.findFragmentByTag(String.valueOf((i + 1) % 4));
            assertFalse(shownTab.isHidden());
            assertEquals(i == 3 ? View.VISIBLE : View.GONE, a.findViewById(R.id.ll_title).getVisibility());
        }
    }

    /** Clicks a button of the dialog with this message that this activity shows (other screens' dialogs left aside). */
    private static void clickInDialogOf(MainAty a, String button, String message) {
        Dialog shown = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Several home activities may show dialogs in one test, so only a showing dialog whose
            // base context is a and which contains the message is taken; the last such dialog
            // wins.
            if (((ContextWrapper) d.getContext()).getBaseContext() == a && d.isShowing() && withText(d.getWindow().getDecorView(), message) != null) shown = d;
        }
        withText(shown.getWindow().getDecorView(), button).performClick();
        idle();
    }

    @Test
    public void locatedCityOtherThanTheSavedOneIsOfferedAndSwitchedOnlyWhenAsked() {
        // The saved city 上海 differs from the located 北京, which makes home offer the switch.
        SharedUtil.putString(ctx(), "weather_city", "上海");
        String offer = "系统检测到您当前的城市是北京，是否要切换城市？";
        MainAty kept = locatedHome();
        // Cancelling keeps both the shown and the saved city.
        clickInDialogOf(kept, "取消", offer);
        assertEquals("上海", text(kept.getWindow().getDecorView(), R.id.tv_location));
        assertEquals("上海", shared("weather_city"));

        MainAty switched = locatedHome();
        // Switching updates both the shown and the saved city.
        clickInDialogOf(switched, "切换", offer);
        assertEquals("北京", text(switched.getWindow().getDecorView(), R.id.tv_location));
        assertEquals("北京", shared("weather_city"));
    }
}
