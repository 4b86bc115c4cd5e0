/*
 * Runs the meeting request from the home screen through MeetingMainAty, MeetingDesAty and the
 * shared tourism commit step. It then checks the order in which the form validates its fields, and
 * MeetingContentInfoAty's pager. choose drives the form's popup pickers: it opens the popup, finds
 * the picker list in the latest popup window and taps the entry by name.
 */
package com.talritix.renda.others.meeting.ui.aty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.talritix.renda.AppTest;
import com.talritix.renda.R;
import com.talritix.renda.others.mvp.model.PopuModel;
import com.talritix.renda.others.tourism.ui.TourismRequestTest;
import com.talritix.renda.others.tourism.ui.TravelDetailAty;
import com.talritix.renda.others.tourism.ui.TravelPlanHintAty;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The meeting service page (content list and detail), the meeting request, the content pager. */
public class MeetingServiceRequestTest extends AppTest {

    /** Opens the picker popup of the view and taps the entry with this name. */
    static void choose(Activity a, int id, String name) {
        // The click shows the popup, which must happen before the latest popup window is read.
        click(a, id);
        ListView lv = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_pop);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // getView builds a fresh row and clicks it, so the row's own click handling makes the
            // selection; every entry with the name is clicked, and none is clicked when no name
            // matches.
            if (name.equals(((PopuModel) lv.getAdapter().getItem(i)).getName())) lv.getAdapter().getView(i, null, lv).performClick();
        }
        // Lets the work posted by the click run.
        idle();
    }

    @Test
    public void requestAMeetingAndReadItsContent() {
        loginDemo();
        MeetingMainAty m = TourismRequestTest.fromHome(MeetingMainAty.class, 2);
        LinearLayout rows = (LinearLayout) m.findViewById(R.id.ly_parent);
        // Waits for the two content rows to load.
        waitFor(() -> rows.getChildCount() == 2);
        // Tapping a row's image opens its detail as TravelDetailAty.
        rows.getChildAt(0).findViewById(R.id.iv).performClick();
        TravelDetailAty d = launch(TravelDetailAty.class, nextStarted(m));
        waitFor(() -> withText(d.findViewById(R.id.ly_content), "场地甄选") != null);

        click(m, R.id.tv_edit);
        MeetingDesAty des = launch(MeetingDesAty.class, nextStarted(m));
        city(des, R.id.et_from_space, "上海");
        choose(des, R.id.tv_choose_pcount, "50-100人");
        TourismRequestTest.pickDate(des, R.id.tv_choose_time, 30);
        choose(des, R.id.tv_choose_how, "两天");
        choose(des, R.id.tv_choose_clas, "培训/讲座");
        type(des, R.id.tv_choose_yusuan, "80000");
        ((CheckBox) des.findViewById(R.id.checkbox_one)).setChecked(true);
        click(des, R.id.tv_next);
        // The shared commit step takes the next started intent and the phone number, and returns
        // the hint screen.
        TravelPlanHintAty hint = TourismRequestTest.commit(nextStarted(des), "13800138000");
        assertEquals("您的会议需求已提交成功，客服人员将尽快与您联系", text(hint.getWindow().getDecorView(), R.id.tv_hint));
    }

    @Test
    public void meetingFormAndContentPagerRules() {
        loginDemo();
        MeetingDesAty des = launch(MeetingDesAty.class, null);
        // An empty form stops at the city first.
        click(des, R.id.tv_next);
        assertEquals("请选择活动城市", lastToast());
        click(des, R.id.et_from_space);
        // Delivers the city as the result of the picker screen the click started, without
        // launching that screen.
        shadowOf(des).receiveResult(nextStarted(des), Activity.RESULT_OK, new Intent().putExtra("city", "上海"));
        choose(des, R.id.tv_choose_pcount, "1-50人");
        click(des, R.id.tv_next);
        // With a city and a head count set, the next missing field is the start time.
        assertEquals("请选择开始时间", lastToast());

        MeetingContentInfoAty c = launch(MeetingContentInfoAty.class, new Intent().putExtra("key", "annual"));
        ViewPager vp = (ViewPager) c.findViewById(R.id.viewpager);
        waitFor(() -> vp.getAdapter() != null);
        assertEquals(2, vp.getAdapter().getCount());
        vp.setCurrentItem(1);
        // The index is 1-based: item 1 of 2 shows as "2/2".
        assertEquals("2/2", text(c.getWindow().getDecorView(), R.id.tv_index));
    }
}
