/*
 * Robolectric tests of the meeting pages: the list filtered by city, a meeting's detail, its
 * notices and meal confirmation, sign-in, and the service guide. detail(city) walks from the home
 * tile through the city picker to one meeting's detail screen, and each test starts from that
 * screen. row, t and url are small readers for list rows, window text and the last URL a web view
 * loaded.
 */
package com.talritix.renda.meeting.aty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.talritix.renda.AppTest;
import com.talritix.renda.R;
import com.talritix.renda.car.ui.aty.CarIndexAty;
import com.talritix.renda.main.aty.CommonWebViewActivity;
import com.talritix.renda.main.aty.MainAty;
import com.talritix.renda.plane.ui.aty.AirServiceAty;
import com.talritix.renda.ui.custumview.sortlist.SortModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Meetings by city and a meeting's detail, notices and meals, sign-in, service guide. */
public class MeetingTest extends AppTest {

    /**
     * Waits until the list holds more than pos items and that row is bound, then returns the row's
     * view.
     */
    static View row(Activity a, int listId, int pos) {
        RecyclerView rv = (RecyclerView) a.findViewById(listId);
        waitFor(() -> rv.getAdapter().getItemCount() > pos && rv.findViewHolderForAdapterPosition(pos) != null);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static String t(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * The URL most recently loaded into web_view, as recorded by its shadow.
     */
    static String url(Activity web) {
        return shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    /** Opens the detail of the meeting in the city picked: from the 会议 tile, through the city list. */
    static MeetingDetailActivity detail(String city) {
        MainAty main = launch(MainAty.class, null);
        click(main, R.id.ly_travel);
        MeetingListActivity list = launch(MeetingListActivity.class, nextStarted(main));
        // Before a city is chosen the list shows all four meetings.
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 4);
        // tv_call_me opens the city picker, which is started for a result.
        click(list, R.id.tv_call_me);
        Intent pick = nextStarted(list);
        MeetingCityActivity cities = launch(MeetingCityActivity.class, pick);
        ListView lv = (ListView) cities.findViewById(R.id.sortlist);
        waitFor(() -> lv.getAdapter().getCount() == 4);
        for (int i = 0; i < lv.getCount(); i++) {
            // Clicks the row whose name matches; an unknown city clicks nothing and the wait below
            // never succeeds.
            if (city.equals(((SortModel) lv.getAdapter().getItem(i)).getName())) shadowOf(lv).performItemClick(i);
        }
        // The picker and the list were launched separately, so the picker's result is handed to
        // the list by hand.
        shadowOf(list).receiveResult(pick, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        // Filtered by city, the list holds the one meeting held there.
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);
        row(list, R.id.recyclerView, 0).performClick();
        return launch(MeetingDetailActivity.class, nextStarted(list));
    }

    @Test
    public void browseMeetingsByCityAndOpenOne() {
        loginDemo();
        MeetingDetailActivity d = detail("上海");
        assertEquals("华东区渠道经销商会议", t(d, R.id.tv_title));
        click(d, R.id.tv_1);
        CommonWebViewActivity web = launch(CommonWebViewActivity.class, nextStarted(d));
        // The guideline page of the Shanghai meeting, keyid M1002.
        assertEquals("http://www.app.example/meet/Guideline?keyid=M1002", url(web));
    }

    @Test
    public void confirmAMealFromTheNotices() {
        loginDemo();
        MeetingDetailActivity d = detail("杭州");
        click(d, R.id.tv_5);
        MeetingNoticeActivity n = launch(MeetingNoticeActivity.class, nextStarted(d));
        assertEquals("报到通知", text(row(n, R.id.content_view, 0), R.id.tv_title));
        // Confirms the meal of the second notice; 要用餐 is the dialog's choice to take the meal.
        row(n, R.id.content_view, 1).findViewById(R.id.tv_sure).performClick();
        clickInDialog("要用餐");
        waitFor(() -> "已确认用餐".equals(text(row(n, R.id.content_view, 1), R.id.tv_sure)));
        assertEquals("确认成功", lastToast());
        // The third notice keeps its button, so only the confirmed notice changes.
        assertEquals("确认用餐", text(row(n, R.id.content_view, 2), R.id.tv_sure));
    }

    @Test
    public void signInToAMeeting() {
        loginDemo();
        MeetingDetailActivity d = detail("成都");
        click(d, R.id.tv_6);
        Intent i = nextStarted(d);
        MeetingSignInActivity s = launch(MeetingSignInActivity.class, i);
        assertEquals("西南区年度工作总结会", t(s, R.id.tv_title));
        click(s, R.id.tv_sign_in);
        clickInDialog("确认");
        waitFor(() -> s.findViewById(R.id.rl_signed).isShown());
        // a second sign-in is refused with the server's message
        MeetingSignInActivity again = launch(MeetingSignInActivity.class, i);
        click(again, R.id.tv_sign_in);
        clickInDialog("确认");
        waitFor(() -> withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您已签到，无需重复签到") != null);
        // The refused sign-in leaves the screen in its unsigned layout.
        assertTrue(again.findViewById(R.id.rl_unsign).isShown());
    }

    @Test
    public void serviceGuideLeadsToFlightsAndCars() {
        loginDemo();
        MeetingDetailActivity d = detail("北京");
        click(d, R.id.tv_4);
        MeetingServiceActivity s = launch(MeetingServiceActivity.class, nextStarted(d));
        assertEquals("http://www.app.example/meet/ServiceInformation?keyid=M1001", url(s));
        click(s, R.id.tv_plane);
        assertEquals(AirServiceAty.class.getName(), nextStarted(s).getComponent().getClassName());
        click(s, R.id.tv_car);
        Intent[] car = new Intent[1];
        // Skips started intents without a component and waits for one that names an activity.
        waitFor(() -> (car[0] = nextStarted(s)) != null && car[0].getComponent() != null);
        assertEquals(CarIndexAty.class.getName(), car[0].getComponent().getClassName());
    }

    @Test
    public void aCityWithoutMeetingsShowsTheEmptyState() {
        loginDemo();
        MeetingListActivity list = launch(MeetingListActivity.class, null);
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 4);
        // Delivers a picker result directly, with request code 1 and the city 拉萨, which has no
        // meetings.
        list.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("city", "拉萨"));
        waitFor(() -> withText(list.findViewById(R.id.multiplestatusview), "暂无数据") != null);
        // The picker label shows the chosen city even when the list is empty.
        assertEquals("拉萨", t(list, R.id.tv_call_me));
    }
}
