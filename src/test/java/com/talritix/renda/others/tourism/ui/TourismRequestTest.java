/*
 * Walks custom tourism requests through their forms. Each form collects route, dates and needs,
 * then its next button starts ConnectAty with the request as a JSON string under "json". sent
 * parses that string so the tests can read single fields. commit fills ConnectAty, submits it, and
 * opens the result page that ConnectAty starts. Dates are set by handing the form a DateAty result
 * instead of driving the picker. One test runs the 定制旅游 path from the home page to the result
 * text; the other checks the trip form's refusals, the services of 自由行 and the contact form's
 * phone check.
 */
package com.talritix.renda.others.tourism.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talritix.renda.AppTest;
import com.talritix.renda.R;
import com.talritix.renda.main.aty.MainAty;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Calendar;

/** A custom tourism request, from the trip form through the contact form to the result page. */
public class TourismRequestTest extends AppTest {

    /** From the home page's 定制服务 tile, entry i of its chooser (定制旅游, 自由行, 会议服务). */
    public static <T extends Activity> T fromHome(Class<T> form, int i) {
        MainAty main = home();
        click(main, R.id.ly_share);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, i, i);
        Intent next = started(main);
        assertEquals(form.getName(), next.getComponent().getClassName());
        return launch(form, next);
    }

    /** Answers the date picker (DateAty) that the click opened with the date in days from today. */
    public static void pickDate(Activity a, int id, int days) {
        click(a, id);
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        // The milliseconds go back as if DateAty had returned them; nextStarted also takes the
        // DateAty intent off the queue, so later nextStarted checks only see what tv_next starts.
        shadowOf(a).receiveResult(nextStarted(a), Activity.RESULT_OK, new Intent().putExtra("SELETE_DATA_TIME", c.getTimeInMillis()));
    }

    /** Fills the contact form the request hands on to, sends it, and opens the result page. */
    public static TravelPlanHintAty commit(Intent connect, String phone) {
        ConnectAty c = launch(ConnectAty.class, connect);
        type(c, R.id.cedt_company_name, "示例科技有限公司");
        type(c, R.id.cedt_person_name, "张三");
        type(c, R.id.cedt_phone, phone);
        type(c, R.id.cedt_email, "zhangsan@example.com");
        click(c, R.id.tv_commit);
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it found; the start comes
        // asynchronously after submitting, hence the wait.
        waitFor(() -> (next[0] = nextStarted(c)) != null);
        return launch(TravelPlanHintAty.class, next[0]);
    }

    static JsonObject sent(Intent i) {
        return new JsonParser().parse(i.getStringExtra("json")).getAsJsonObject();
    }

    @Test
    public void requestACustomTrip() {
        loginDemo();
        TourAtAty t = fromHome(TourAtAty.class, 0);
        type(t, R.id.cedt_start_address, "北京");
        type(t, R.id.cedt_end_address, "三亚");
        pickDate(t, R.id.tv_start_time, 10);
        pickDate(t, R.id.tv_end_time, 14);
        type(t, R.id.cedt_big_person, "2");
        type(t, R.id.cedt_price_min, "5000");
        type(t, R.id.cedt_price_max, "8000");
        click(t, R.id.tv_next);
        Intent connect = nextStarted(t);
        // Days 10 to 14 from today count both ends: 14 − 10 + 1 = 5, shown as 5天.
        assertEquals("5天", text(t.getWindow().getDecorView(), R.id.tv_time_number));
        // The maximum budget typed as text reaches the request as the number 8000.
        assertEquals(8000, sent(connect).get("MaxBudget").getAsInt());
        TravelPlanHintAty hint = commit(connect, "13800138000");
        assertEquals("您的出行需求已提交成功，客服人员将尽快与您联系", text(hint.getWindow().getDecorView(), R.id.tv_hint));
    }

    @Test
    public void tripFormsRefuseWhatTheyCheck() {
        loginDemo();
        TourAtAty t = launch(TourAtAty.class, null);
        click(t, R.id.tv_next);
        // With nothing filled in, the first refusal is about the departure place.
        assertEquals("请输入出发地", lastToast());
        type(t, R.id.cedt_start_address, "北京");
        type(t, R.id.cedt_end_address, "三亚");
        pickDate(t, R.id.tv_start_time, 3);
        click(t, R.id.tv_next);
        // Only the start date is picked, so the form stops at the travel time.
        assertEquals("请选择出行时间", lastToast());
        pickDate(t, R.id.tv_end_time, 5);
        type(t, R.id.cedt_big_person, "2");
        type(t, R.id.cedt_price_min, "9000");
        type(t, R.id.cedt_price_max, "8000");
        click(t, R.id.tv_next);
        // A minimum of 9000 over a maximum of 8000 is refused, and none of the three refusals
        // started the contact form.
        assertEquals("最大预算额不能小于最小预算额", lastToast());
        assertNull(nextStarted(t));

        // 自由行: the services ticked and the dates picked go into the request
        CustomFreeTravelAty f = launch(CustomFreeTravelAty.class, null);
        type(f, R.id.cedt_start_address, "上海");
        type(f, R.id.cedt_end_address, "东京");
        pickDate(f, R.id.tv_start_time, 20);
        pickDate(f, R.id.tv_end_time, 25);
        ((CheckBox) f.findViewById(R.id.checkbox_insurance)).setChecked(true);
        ((CheckBox) f.findViewById(R.id.checkbox_ticket)).setChecked(true);
        click(f, R.id.tv_next);
        Intent connect = nextStarted(f);
        // Insurance and ticket are joined with a comma, in that order and without spaces.
        assertEquals("保险,门票", sent(connect).get("ServiceNeed").getAsString());
        // The return date is day 25 from today in yyyy-MM-dd form, the same text
        // LocalDate.toString gives.
        assertEquals(LocalDate.now().plusDays(25).toString(), sent(connect).get("ReturnDate").getAsString());

        ConnectAty c = launch(ConnectAty.class, connect);
        type(c, R.id.cedt_company_name, "示例科技有限公司");
        type(c, R.id.cedt_person_name, "张三");
        type(c, R.id.cedt_phone, "12345");
        click(c, R.id.tv_commit);
        // A five-digit phone number is refused.
        assertEquals("请输入正确的手机号", lastToast());
    }
}
