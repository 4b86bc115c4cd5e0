/*
 * Robolectric test that the 会议 tab of the home screen loads the demo user's current meeting and
 * that its 会议日程 entry opens that meeting's agenda in the web screen.
 */
package com.talritix.renda.main.fgt;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.talritix.renda.AppTest;
import com.talritix.renda.R;
import com.talritix.renda.common.retrofit.HttpConfig;
import com.talritix.renda.main.aty.MainAty;

import org.junit.Test;

/** The 会议 tab shows the user's current meeting and opens its pages. */
public class MeetingFragmentTest extends AppTest {

    @Test
    public void meetingTabShowsTheCurrentMeeting() {
        loginDemo();
        MainAty main = launch(MainAty.class, null);
        click(main, R.id.rdn_meeting);
        MainFragment tabs = null;
        // Keeps the last MainFragment among the top-level fragments, found by type.
        for (Object f : main.getSupportFragmentManager().getFragments()) if (f instanceof MainFragment) tabs = (MainFragment) f;
        // Tag "2" is the meeting tab inside MainFragment.
        View v = tabs.getChildFragmentManager().findFragmentByTag("2").getView();
        waitFor(() -> "2025人达商旅合作伙伴大会".equals(text(v, R.id.tv_title)));
        v.findViewById(R.id.tv_2).performClick();
        Intent web = nextStarted(main);
        assertEquals("会议日程", web.getStringExtra("Title"));
        // The agenda URL is API_JS plus meet/Agenda, with the meeting's keyid as the query.
        assertEquals(HttpConfig.API_JS + "meet/Agenda?keyid=M1001", web.getStringExtra("WebUrl"));
    }
}
