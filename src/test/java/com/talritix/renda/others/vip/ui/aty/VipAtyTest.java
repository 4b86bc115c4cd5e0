/*
 * Books a VIP lounge end to end and checks the order form's refusals. The booking test starts at
 * the home tile and goes through the lounge list, a city picked in AirCityAty and the airport
 * filter. It then opens one lounge's page, its order form, the summary in VipOrderBuyAty, the
 * cashier in PayAty, the success page and the order detail web page, and finally reopens the paid
 * order. Helpers read text by id, bind a RecyclerView row before reading it, and pick a day in
 * DateAty by finding its calendar cell. The second test opens a station lounge's form directly and
 * steps through each check it makes.
 */
package com.talritix.renda.others.vip.ui.aty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.talritix.renda.AppTest;
import com.talritix.renda.R;
import com.talritix.renda.backend.PayApi;
import com.talritix.renda.main.aty.MainAty;
import com.talritix.renda.others.mine.ui.aty.DateAty;
import com.talritix.renda.pay.PayHelper;
import com.talritix.renda.pay.ui.aty.PayAty;
import com.talritix.renda.pay.ui.aty.PaySucAty;
import com.talritix.renda.plane.ui.aty.AirCityAty;
import com.talritix.renda.ui.custumview.sortlist.SortModel;
import com.wz.caldroid.CalendarPickerView;

import org.junit.Test;

import java.util.Calendar;
import java.util.Date;

/** VIP lounges of a city (airports or stations), one lounge, its order for a day, the cashier, the order page. */
public class VipAtyTest extends AppTest {

    static String tv(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static View row(RecyclerView list, int i) {
        list.scrollToPosition(i);
        idle();
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the row
        // is scrolled into place and the looper run first.
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The calendar cell of the day, under v. */
    static View cell(View v, Date day) throws Exception {
        Object tag = v.getTag();
        // Calendar cells are recognised by their tag's simple class name, and the date is read
        // through a reflective getDate call.
        if (tag != null && tag.getClass().getSimpleName().equals("MonthCellDescriptor")) {
            java.lang.reflect.Method m = tag.getClass().getMethod("getDate");
            m.setAccessible(true);
            // Both dates are compared as yyyyMMdd text, so the time of day is ignored.
            if (DateUtil.getStringByFormat(day, "yyyyMMdd").equals(DateUtil.getStringByFormat((Date) m.invoke(tag), "yyyyMMdd"))) return v;
        }
        // Searches the children depth-first; null means no cell for that day is under v.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View c = cell(((ViewGroup) v).getChildAt(i), day);
            if (c != null) return c;
        }
        return null;
    }

    /** Picks the day in days from today in the date picker (DateAty) the form opens. */
    static String pickDay(VipOrderInfosAty o, int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        click(o, R.id.tv_arrive_time);
        forResult(o, DateAty.class, d -> {
            try {
                ((CalendarPickerView) d.findViewById(R.id.calendar_view)).scrollToDate(c.getTime());
                // scrollToDate brings the month into view so its cells exist before the search.
                idle();
                // If the day has no cell, the null leads to an exception that fails the test as an
                // AssertionError.
                cell(d.getWindow().getDecorView(), c.getTime()).performClick();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The yyyy-MM-dd text is what the form then shows in tv_arrive_time.
        return DateUtil.getStringByFormat(c.getTime(), "yyyy-MM-dd");
    }

    /** The order form of the lounge, opened from its page. */
    static VipOrderInfosAty form(String keyId, String title) {
        VipSpaceInfosAty s = launch(VipSpaceInfosAty.class, new Intent().putExtra("KeyID", keyId).putExtra("title", title));
        // An empty service time means the lounge details have not loaded yet.
        waitFor(() -> !tv(s, R.id.tv_service_time).isEmpty());
        click(s, R.id.tv_vip_order);
        return launch(VipOrderInfosAty.class, nextStarted(s));
    }

    @Test
    public void bookAnAirportLoungeInShanghaiForTwoAndPay() {
        loginDemo();
        MainAty main = home();
        click(main, R.id.ly_dangjian);
        Intent toVip = started(main);
        assertEquals(VipAty.class.getName(), toVip.getComponent().getClassName());
        VipAty v = launch(VipAty.class, toVip);
        RecyclerView list = v.findViewById(R.id.recyclerView);
        // Waits for the first load, at least five lounges, before changing the city.
        waitFor(() -> list.getAdapter().getItemCount() >= 5);
        click(v, R.id.iv_query);
        forResult(v, AirCityAty.class, c -> {
            ListView lv = c.findViewById(R.id.sortlist);
            waitFor(() -> lv.getAdapter() != null);
            // Starts after the header rows; the loop has no end test, so a list without 上海 fails
            // once getItem runs past the items.
            for (int i = lv.getHeaderViewsCount(); ; i++) {
                if (!"上海".equals(((SortModel) lv.getAdapter().getItem(i)).getName())) continue;
                lv.performItemClick(null, i, i);
                return;
            }
        });
        // Picking 上海 reloads the list to three lounges whose first row is in that city.
        waitFor(() -> list.getAdapter().getItemCount() == 3 && "上海".equals(text(row(list, 0), R.id.tv_city_name)));
        click(v, R.id.rdo_plan);
        // rdo_plan leaves two lounges; the second row must be bound before it is read.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        View first = row(list, 0);
        assertEquals("浦东机场T1贵宾厅", text(row(list, 1), R.id.vip_space_name));
        assertEquals("上海 虹桥机场T2贵宾厅 营业时间：06:00-22:30 ¥258.0元/人", text(first, R.id.tv_city_name) + " " + text(first, R.id.vip_space_name)
                + " " + text(first, R.id.vip_time) + " " + text(first, R.id.tv_vip_price));
        first.performClick();
        VipSpaceInfosAty s = launch(VipSpaceInfosAty.class, nextStarted(v));
        waitFor(() -> "¥258.0/人".equals(tv(s, R.id.tv_vip_price_item)));
        assertEquals("上海虹桥国际机场T2航站楼出发层安检后", tv(s, R.id.tv_service_space));
        click(s, R.id.tv_vip_order);

        VipOrderInfosAty o = launch(VipOrderInfosAty.class, nextStarted(s));
        String day = pickDay(o, 5);
        assertEquals(day, tv(o, R.id.tv_arrive_time));
        // As the summary below shows, this click raises the count from one person to two.
        click(o, R.id.iv_jian);
        // The lower-case flight number appears upper-cased on the summary.
        type(o, R.id.et_tra_number, "mu5101");
        click(o, R.id.tv_order);
        VipOrderBuyAty b = launch(VipOrderBuyAty.class, started(o));
        // The total is 258.0 × 2 = 516.0.
        waitFor(() -> "¥516.0".equals(tv(b, R.id.tv_vip_totalp)));
        assertEquals("¥258.0*2 MU5101 " + day + " 2", tv(b, R.id.vip_totalp) + " " + tv(b, R.id.tv_plane_number) + " "
                + tv(b, R.id.tv_vip_arrive) + " " + tv(b, R.id.tv_arrive_person_number));

        click(b, R.id.btn_pay);
        Intent payIntent = nextStarted(b);
        assertEquals("Vip", payIntent.getStringExtra("tag"));
        String id = payIntent.getStringExtra("orderId");
        PayAty p = launch(PayAty.class, payIntent);
        // The cashier shows the same amount with two decimals.
        waitFor(() -> "¥516.00".equals(tv(p, R.id.tv_price)));
        click(p, R.id.alipay);
        click(p, R.id.btn_pay);
        // Paying starts a view intent for the payment app's scheme; no success page appears yet.
        assertTrue(started(p).getDataString().startsWith("alipays://"));
        // the payment app took the money and reports back
        PayApi.markPaid(id);
        // The helper is told of success only after the bill is marked paid in PayApi; it then
        // starts PaySucAty.
        PayHelper.getInstance(ctx()).onPayResult(true, null);
        PaySucAty done = launch(PaySucAty.class, nextStarted(p));
        assertEquals("贵宾厅订单   " + id, tv(done, R.id.tv_order));
        click(done, R.id.btn_order_detail);
        VipH5Aty h = launch(VipH5Aty.class, nextStarted(done));
        // The detail page URL carries the order id followed by further query parameters.
        assertTrue(shadowOf((WebView) h.findViewById(R.id.content_view)).getLastLoadedUrl().contains("ViphallOrderDetail?OrderID=" + id + "&"));
        // Reopening the order with payType 1 shows the same total with the pay button hidden.
        VipOrderBuyAty paid = launch(VipOrderBuyAty.class, new Intent().putExtra("orderID", id).putExtra("payType", 1));
        waitFor(() -> "¥516.0".equals(tv(paid, R.id.tv_vip_totalp)));
        assertEquals(View.GONE, paid.findViewById(R.id.btn_pay).getVisibility());
    }

    @Test
    public void theFormIsCheckedAndADayTooFarAheadIsRefused() {
        loginDemo();
        VipOrderInfosAty o = form("VH-VNP", "北京南站商务候车厅");
        click(o, R.id.tv_order);
        assertEquals("请选择到店时间", lastToast());
        // The picker accepts a day 120 days out; the refusal only comes when ordering.
        pickDay(o, 120);
        click(o, R.id.iv_jia);
        // iv_jia at one person leaves the count at one.
        assertEquals("1", tv(o, R.id.tv_arrive_number));
        for (int i = 0; i < 9; i++) click(o, R.id.iv_jian);
        // Nine iv_jian clicks from one reach 9 after eight; the ninth is refused with the 最多9人
        // toast.
        assertEquals("9 最多9人", tv(o, R.id.tv_arrive_number) + " " + lastToast());
        type(o, R.id.tv_vip_person, "");
        click(o, R.id.tv_order);
        // Checks run in this order: day, contact name, phone present, phone format.
        assertEquals("请填写联系人姓名", lastToast());
        type(o, R.id.tv_vip_person, "王五");
        type(o, R.id.tv_vip_tel, "");
        click(o, R.id.tv_order);
        assertEquals("请填写电话信息", lastToast());
        type(o, R.id.tv_vip_tel, "138001380");
        click(o, R.id.tv_order);
        // A nine-digit number fails the phone format check.
        assertEquals("请输入正确的手机号", lastToast());
        type(o, R.id.tv_vip_tel, "13800138000");
        click(o, R.id.tv_order);
        // The 90-day limit comes back asynchronously once the order is sent, hence waitFor; no
        // next page starts.
        waitFor(() -> "仅可预订90天内到店的贵宾厅".equals(lastToast()));
        assertNull(nextStarted(o));
    }
}
