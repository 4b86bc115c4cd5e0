/*
 * Drives the hotel flow on the host from the home screen's 酒店 tile. Helpers open each screen from
 * the intent the previous one started, hand picker results back explicitly, and tap calendar days
 * and list rows. list(), detail() and write() build on each other to reach the hotel list, a hotel
 * and its order form, and pay() finishes a prepaid order at the cashier. The tests check search
 * results, hotel details, a booking paid at the hotel, the form's refusals with an invoice, and
 * the list's filters, sort and map.
 */
package com.talritix.renda.hotel.ui.aty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.henry.calendarview.SimpleMonthAdapter;
import com.talritix.renda.AppTest;
import com.talritix.renda.R;
import com.talritix.renda.main.aty.MainAty;
import com.talritix.renda.others.mine.ui.aty.AddressAty;
import com.talritix.renda.backend.PayApi;
import com.talritix.renda.pay.PayHelper;
import com.talritix.renda.pay.ui.aty.PayAty;
import com.talritix.renda.pay.ui.aty.PaySucAty;
import com.talritix.renda.ui.custumview.RangeSeekbar;
import com.talritix.renda.ui.custumview.sortlist.SortModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** Search hotels, a hotel's detail, book a room and pay it at the cashier: from the 酒店 tile, against the stand-in. */
public class HotelTest extends AppTest {

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * Waits until the list has an adapter, holds more than pos rows and has bound the holder at
     * pos, then returns that row's view.
     */
    public static View row(Activity a, int listId, int pos) {
        RecyclerView rv = (RecyclerView) a.findViewById(listId);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > pos && rv.findViewHolderForAdapterPosition(pos) != null);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The next screen a starts that is cls (waiting for network answers), skipping others. */
    public static Intent next(Activity a, Class<?> cls) {
        // A one-element array lets the lambda keep the intent it took.
        Intent[] i = new Intent[1];
        // Each poll takes the next started intent, so intents for other screens are consumed and
        // dropped until one names cls.
        waitFor(() -> (i[0] = nextStarted(a)) != null && i[0].getComponent() != null && cls.getName().equals(i[0].getComponent().getClassName()));
        return i[0];
    }

    /** Opens the screen cls that a starts next. */
    public static <T extends Activity> T open(Activity a, Class<T> cls) {
        return launch(cls, next(a, cls));
    }

    /** Hands the result of the finished screen back to the one that started it with this intent. */
    static void back(Activity to, Intent started, Activity from) {
        // Delivers the finished screen's result code and data to the starter's onActivityResult,
        // then lets the main looper run.
        shadowOf(to).receiveResult(started, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idle();
    }

    /** Taps the calendar's day that lies days from today. */
    static void day(View v, int days) {
        // Day tags are compared as yyyy-MM-dd text, so the time of day does not matter; the
        // recursion visits every descendant of v and taps each match.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        if (v.getTag() instanceof SimpleMonthAdapter.CalendarDay && String.format("%tF", c).equals(String.format("%tF", ((SimpleMonthAdapter.CalendarDay) v.getTag()).getDate()))) v.performClick();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) day(((ViewGroup) v).getChildAt(i), days);
    }

    /** The popup the screen showed last. */
    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Hotels of the city for 2 nights from tomorrow near the business area (if any), from the home tile. */
    static HotelListAty list(String city, String area) {
        MainAty main = launch(MainAty.class, null);
        click(main, R.id.ly_hotel);
        HotelQueryAty q = open(main, HotelQueryAty.class);
        // The query screen is ready once it shows its initial location text.
        waitFor(() -> "东城区东长安街".equals(text(q, R.id.tv_city)));
        click(q, R.id.tv_city);
        Intent pick = next(q, HotelCityActivity.class);
        HotelCityActivity cities = launch(HotelCityActivity.class, pick);
        ListView lv = (ListView) cities.findViewById(R.id.sortlist);
        // More than 30 entries means the city list has loaded.
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 30);
        // Row 0 is skipped, and the loop does not stop at a match, so every row named city is
        // clicked.
        for (int i = 1; i < lv.getCount(); i++) {
            if (city.equals(((SortModel) lv.getAdapter().getItem(i)).getName())) shadowOf(lv).performItemClick(i);
        }
        back(q, pick, cities);
        click(q, R.id.ly_check_in_time);
        pick = next(q, HotelDateAty.class);
        HotelDateAty dates = launch(HotelDateAty.class, pick);
        // Check-in tomorrow and check-out three days from today make 2 nights, as the 共2晚 label
        // and the check-out date asserted later confirm.
        day(dates.findViewById(R.id.dpv_calendar), 1);
        day(dates.findViewById(R.id.dpv_calendar), 3);
        back(q, pick, dates);
        if (area != null) {
            click(q, R.id.edt_keyword);
            pick = next(q, HotelFilterListAty.class);
            HotelFilterListAty filter = launch(HotelFilterListAty.class, pick);
            // Scans the business-area rows from row 1 until the filter screen finishes. The ...
            // row opens the full area list, where the area is picked; a row named area is tapped
            // directly.
            for (int i = 1; !filter.isFinishing(); i++) {
                View v = row(filter, R.id.recycler_shang_quan, i);
                if ("...".equals(text(v, R.id.tv_filter_name))) {
                    v.performClick();
                    Intent more = next(filter, AreaListAty.class);
                    AreaListAty all = launch(AreaListAty.class, more);
                    ListView names = (ListView) all.findViewById(R.id.lv_area);
                    for (int k = 0; k < names.getCount(); k++) if (area.equals(names.getItemAtPosition(k))) shadowOf(names).performItemClick(k);
                    back(filter, more, all);
                } else if (area.equals(text(v, R.id.tv_filter_name))) {
                    v.performClick();
                }
            }
            back(q, pick, filter);
            assertEquals(area, text(q, R.id.edt_keyword));
        }
        assertEquals(city, text(q, R.id.tv_city));
        // Searching starts the list screen, which open() waits for.
        click(q, R.id.tv_query);
        return open(q, HotelListAty.class);
    }

    /** The detail of the hotel nearest to the business area. */
    static HotelDetailAty detail(String city, String area) {
        HotelListAty l = list(city, area);
        row(l, R.id.recyclerView, 0).performClick();
        HotelDetailAty d = open(l, HotelDetailAty.class);
        // Waits for the first room row so the detail's data has arrived before returning.
        row(d, R.id.hotel_detail_recyclerView, 0);
        return d;
    }

    /** The order form of the product (row 1 prepaid, row 2 paid at the hotel) of the first room, guest named. */
    public static WriteHotelOrderAty write(String city, String area, int product, String guest) {
        HotelDetailAty d = detail(city, area);
        row(d, R.id.hotel_detail_recyclerView, 0).performClick();
        HotelRoomAty room = open(d, HotelRoomAty.class);
        row(room, R.id.recyclerView, product).performClick();
        WriteHotelOrderAty w = open(room, WriteHotelOrderAty.class);
        ((TextView) row(w, R.id.recyclerView_person, 0).findViewById(R.id.et_person_name)).setText(guest);
        return w;
    }

    static String shownToast() {
        // Reads the text of the latest toast through its view; the list uses such a toast to
        // report how many hotels matched.
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    @Test
    public void searchHotelsNearABusinessAreaForTwoNights() {
        loginDemo();
        HotelListAty l = list("上海", "火车站");
        View first = row(l, R.id.recyclerView, 0);
        assertEquals("洲际酒店(上海火车站店)", text(first, R.id.tv_hotel_name));
        assertEquals("301m|高新区建设路158号", text(first, R.id.tv_area));
        assertEquals("共17家酒店", shownToast());
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 3);
        // %1$tm-%1$td formats the same date twice, as a two-digit month and a two-digit day.
        assertEquals(String.format("%1$tm-%1$td", c), text(l, R.id.hotel_list_tv_out));
    }

    @Test
    public void viewAHotelItsRoomsPhotosFacilitiesAndMap() {
        loginDemo();
        HotelDetailAty d = detail("上海", "火车站");
        assertEquals("洲际酒店(上海火车站店)", text(d, R.id.hotel_detail_name));
        assertEquals("共2晚", text(d, R.id.tv_duration));
        assertEquals("商务双床房", text(row(d, R.id.hotel_detail_recyclerView, 1), R.id.tv_name));
        click(d, R.id.hotel_detail_top_lay);
        HotelPhotoAty photos = open(d, HotelPhotoAty.class);
        View group = row(photos, R.id.content_view, 0);
        assertEquals("外观  （2）", text(group, R.id.photo_tv_name));
        ((RecyclerView) group.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(1).itemView.performClick();
        // The second photo of the first group opens as 2 of 2 in the big-image viewer.
        assertEquals("外观 (2/2)", text(open(photos, BigImgAty.class), R.id.tv_title_top));
        click(d, R.id.hotel_detail_service_lay);
        assertEquals("207间", text(open(d, HotelInfoAty.class), R.id.hotelInfo_tv_count));
        click(d, R.id.ly_webview);
        String url = shadowOf((WebView) open(d, HotelMapAty.class).findViewById(R.id.webView)).getLastLoadedUrl();
        // The map screen loads a Baidu marker URL built from the hotel's location.
        assertTrue(url, url.startsWith("http://api.map.baidu.com/marker?location=31.2429"));
    }

    @Test
    public void bookARoomPaidAtTheHotel() {
        loginDemo();
        WriteHotelOrderAty w = write("上海", "火车站", 2, "李四");
        assertEquals("现付价（到店付） | 有Wifi | 无早 | 限时取消", text(w, R.id.tv_desc));
        String total = text(w, R.id.tv_all_price);
        // A booking paid at the hotel skips the cashier and goes straight to the reservation
        // result, which shows HT followed by 17 digits and the form's total.
        click(w, R.id.tv_create_order);
        ReservationSuccessAty ok = open(w, ReservationSuccessAty.class);
        assertTrue(text(ok, R.id.tv_hotel_reservation_id).matches("HT\\d{17}"));
        assertEquals("¥" + total, text(ok, R.id.hotel_reservation_price));
        assertEquals("我们已收到您的订单", text(ok, R.id.tv_reservation_stateName));
        assertEquals("到店付款", text(ok, R.id.tv_hotel_reservation_payType));
    }

    @Test
    public void orderFormRefusesMissingGuestPhoneAndDeliveryThenHandsInvoicedOrderToPay() {
        loginDemo();
        // Prepaid product with an empty guest name, so the first refusal is for the missing guest.
        WriteHotelOrderAty w = write("北京", "科技园", 1, "");
        click(w, R.id.tv_create_order);
        assertEquals("请填写入住人姓名", lastToast());
        ((TextView) row(w, R.id.recyclerView_person, 0).findViewById(R.id.et_person_name)).setText("王五");
        // A 7-digit phone is refused; the 11-digit one below passes.
        type(w, R.id.et_phone, "1380013");
        click(w, R.id.tv_create_order);
        assertEquals("请填写正确的联系电话", lastToast());
        type(w, R.id.et_phone, "13800138000");
        int total = Integer.parseInt(text(w, R.id.tv_all_price));
        // Ticking the invoice fills the title from the profile's company name, and a delivery
        // address is then required.
        click(w, R.id.cb_invoice);
        assertEquals("示例科技有限公司", text(w, R.id.tv_invoice_name));
        click(w, R.id.tv_create_order);
        assertEquals("请填写配送信息", lastToast());
        click(w, R.id.rl_address);
        Intent pick = next(w, AddressAty.class);
        AddressAty a = launch(AddressAty.class, pick);
        pickInPopup(a, R.id.tv_type, "个人");
        type(a, R.id.edit_bill, "王五");
        type(a, R.id.edit_name, "王五");
        type(a, R.id.edit_phone, "13800138000");
        type(a, R.id.edit_addressDetail, "中关村大街1号");
        // The area picker's popup is confirmed as it stands.
        click(a, R.id.tv_address);
        popup().findViewById(R.id.btnSubmit).performClick();
        click(a, R.id.tv_comfirm);
        // The address screen finishes on save; only then is its result handed back.
        waitFor(a::isFinishing);
        back(w, pick, a);
        assertEquals("王五  13800138000", text(w, R.id.tv_invoice_phone));
        click(w, R.id.tv_create_order);
        Intent pay = next(w, PayAty.class);
        // total + 15 is added as ints before ".0" is appended, so a form total of 500 gives the
        // cashier price "515.0"; the 15 comes on top of the total read before the invoice was
        // ticked.
        assertEquals(total + 15 + ".0", pay.getStringExtra("price"));
        assertEquals("等待酒店确认", text(pay(pay), R.id.tv_hotel_order_detail_state));
    }

    /** Pays the order at the cashier the intent opens (the payment app takes the money); its detail once paid. */
    public static HotelOrderDetailAty pay(Intent intent) {
        PayAty p = launch(PayAty.class, intent);
        // Formats the price extra to two decimals as the cashier shows it, e.g. "515.0" as
        // "¥515.00".
        String amount = String.format("¥%.2f", Double.parseDouble(intent.getStringExtra("price")));
        waitFor(() -> amount.equals(text(p, R.id.tv_price)));
        click(p, R.id.alipay);
        click(p, R.id.btn_pay);
        // Waits until tapping pay starts another screen, the payment app.
        waitFor(() -> nextStarted(p) != null);
        // The order is marked paid on the backend first, and then success is reported the way the
        // payment app's callback would report it.
        PayApi.markPaid(intent.getStringExtra("orderId"));
        PayHelper.getInstance(ctx()).onPayResult(true, null);
        PaySucAty done = open(p, PaySucAty.class);
        click(done, R.id.btn_order_detail);
        HotelOrderDetailAty d = open(done, HotelOrderDetailAty.class);
        // The detail has loaded as paid once its price title reads 已付金额.
        waitFor(() -> "已付金额".equals(text(d, R.id.tv_hotel_order_detail_priceTitle)));
        return d;
    }

    /** Waits for the list to load again (each load tells the count). */
    static void reloaded(int toasts) {
        // Every list load shows a count toast, so a toast count above the one taken before the
        // action means the reload has finished.
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
    }

    static int price(HotelListAty l, int i) {
        return Integer.parseInt(text(row(l, R.id.recyclerView, i), R.id.tv_low_price));
    }

    @Test
    public void listFiltersByStarPriceAndKeywordSortsAndShowsTheMap() {
        loginDemo();
        HotelListAty l = list("北京", null);
        row(l, R.id.recyclerView, 0);
        click(l, R.id.hotel_list_filter_02);
        View pop = popup();
        GridView stars = (GridView) pop.findViewById(R.id.mGridView);
        // Star grid item 2 is 三星, as the rows and StarRate=3 in the map URL confirm; seekbar
        // selections 2 to 4 give the 300–600 price range checked below.
        stars.getAdapter().getView(2, null, stars).findViewById(R.id.tv_filter).performClick();
        RangeSeekbar bar = (RangeSeekbar) pop.findViewById(R.id.seekbar);
        bar.setRightSelection(4);
        bar.setLeftSelection(2);
        // Taken before confirming, so reloaded() waits for the load this triggers.
        int toasts = ShadowToast.shownToastCount();
        pop.findViewById(R.id.hotel_tv_sure).performClick();
        reloaded(toasts);
        for (int i = 0; i < 3; i++) {
            assertEquals("三星", text(row(l, R.id.recyclerView, i), R.id.hotel_list_item_tv_star));
            assertTrue(price(l, i) >= 300 && price(l, i) <= 600);
        }
        click(l, R.id.hotel_list_filter_01);
        ListView sorts = (ListView) popup().findViewById(R.id.default_list);
        toasts = ShadowToast.shownToastCount();
        // Sort item 4 orders by price from high to low, as the next assertion checks on the first
        // three rows.
        sorts.getAdapter().getView(4, null, sorts).performClick();
        reloaded(toasts);
        assertTrue(price(l, 0) >= price(l, 1) && price(l, 1) >= price(l, 2));
        click(l, R.id.hotel_list_search);
        Intent pick = next(l, HotelFilterListAty.class);
        HotelFilterListAty filter = launch(HotelFilterListAty.class, pick);
        // The first keyword is replaced before searching, so only 全季 reaches the list.
        type(filter, R.id.et_search, "如家");
        idle();
        type(filter, R.id.et_search, "全季");
        click(filter, R.id.tv_search);
        // Taken before the result is handed back, because handing it back triggers the reload.
        toasts = ShadowToast.shownToastCount();
        back(l, pick, filter);
        reloaded(toasts);
        assertEquals("共2家酒店", shownToast());
        assertTrue(text(row(l, R.id.recyclerView, 1), R.id.tv_hotel_name).startsWith("全季酒店(北京"));
        click(l, R.id.tv_map_list);
        String url = shadowOf((WebView) ((ViewGroup) l.findViewById(R.id.layout_web)).getChildAt(0)).getLastLoadedUrl();
        // The map URL carries every filter: city and its id, price range, star rate and the
        // URL-encoded keyword.
        assertTrue(url, url.contains("&CityName=北京&CityID=110100&") && url.contains("&Price=300|600&StarRate=3&KeyWord=" + Uri.encode("全季") + "&"));
    }
}
