/*
 * Books one-way flights in WritePlaneOrderAty and checks the order before payment. write searches
 * a route three days ahead and opens the form for flight 0, cabin j. contacts adds passengers
 * through ChoosePersonAty and MultiContactsAty, and popupRow clicks a row of the popup on screen.
 * booked repeats the whole path up to PaySureAty's pay button and returns the order id. The tests
 * check the refund note, insurance and lounge amounts reaching the total and the bill, the
 * passenger checks, and the delivery fee being added and removed.
 */
package com.talritix.renda.plane.ui.aty;

import static com.talritix.renda.plane.ui.aty.FlightSearchTest.book;
import static com.talritix.renda.plane.ui.aty.FlightSearchTest.clickRow;
import static com.talritix.renda.plane.ui.aty.FlightSearchTest.inDays;
import static com.talritix.renda.plane.ui.aty.FlightSearchTest.list;
import static com.talritix.renda.plane.ui.aty.FlightSearchTest.tv;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.talritix.renda.AppTest;
import com.talritix.renda.R;
import com.talritix.renda.backend.PayApi;
import com.talritix.renda.others.mine.ui.aty.ChoosePersonAty;
import com.talritix.renda.others.mine.ui.aty.DistributionAty;
import com.talritix.renda.others.mine.ui.aty.MultiContactsAty;
import com.talritix.renda.pay.ui.aty.PayAty;
import com.talritix.renda.plane.model.AirModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Book a one-way ticket in WritePlaneOrderAty (passenger from contacts, insurance, VIP hall) and confirm it. */
public class FlightBookingTest extends AppTest {

    /** WritePlaneOrderAty for cabin j of the first flight in three days (each test its own route: seats sell). */
    static WritePlaneOrderAty write(String from, String fromName, String to, String toName, int j) {
        FlightListAty l = list(from, fromName, to, toName, inDays(3), 0, "");
        book(l, 0, j);
        // The form is started asynchronously after the cabin is booked, so the test waits for it.
        waitFor(() -> shadowOf(l).peekNextStartedActivity() != null);
        WritePlaneOrderAty w = launch(WritePlaneOrderAty.class, nextStarted(l));
        // Waits until the form content is shown before using it.
        waitFor(() -> w.findViewById(R.id.content_view).isShown());
        return w;
    }

    /** Adds passengers from the contacts (rows "name phone") through ChoosePersonAty and MultiContactsAty. */
    static void contacts(WritePlaneOrderAty w, String... rows) {
        click(w, R.id.iv_add_person);
        forResult(w, ChoosePersonAty.class, p -> {
            click(p, R.id.ly_add_contact);
            forResult(p, MultiContactsAty.class, m -> {
                // Waits for the first wanted row so the list is loaded before any click.
                waitFor(() -> withText(m.getWindow().getDecorView(), rows[0]) != null);
                for (String row : rows) clickRow(m.findViewById(R.id.recyclerView), row);
                // 完成 sends the picked contacts back through both pickers to the form.
                withText(m.getWindow().getDecorView(), "完成").performClick();
            });
        });
    }

    /**
     * Books as a person does, up to the cashier: cabin j of the route's first flight in three days, these contacts,
     * accident insurance, the lounge if vip; the order id.
     */
    public static String booked(String from, String fromName, String to, String toName, int j, boolean vip, String... rows) {
        WritePlaneOrderAty w = write(from, fromName, to, toName, j);
        contacts(w, rows);
        ((RecyclerView) w.findViewById(R.id.recycler_insurance)).getChildAt(0).performClick();
        // Tapping the first insurance opens a popup; row 1 is its first entry after the header.
        idle();
        popupRow(1, 0);
        if (vip) {
            click(w, R.id.rl_vip_one);
            popupRow(1, R.id.layout_vip_pop);
            // The lounge popup stays open after picking, so it is closed by hand.
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
            idle();
        }
        click(w, R.id.tv_go_pay);
        PaySureAty s = launch(PaySureAty.class, nextStarted(w));
        click(s, R.id.button_pay);
        waitFor(() -> shadowOf(s).peekNextStartedActivity() != null);
        // The order id is the one handed on to the cashier.
        return nextStarted(s).getStringExtra("orderId");
    }

    /** Whether a text under v contains part. */
    static boolean shows(View v, String part) {
        // Searches depth-first; matches part of any TextView's text, not the whole text.
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().contains(part)) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), part)) return true;
        }
        return false;
    }

    /** Clicks row i (0 is the header) of the list in the popup on screen. */
    static void popupRow(int i, int clickable) {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView lv = p.getContentView().findViewById(R.id.lv_pop);
        // A fresh row from the adapter; clickable 0 clicks the row itself, any other value the
        // view with that id inside it.
        View row = lv.getAdapter().getView(i, null, lv);
        (clickable == 0 ? row : row.findViewById(clickable)).performClick();
        idle();
    }

    @Test
    public void booksAOneWayTicketWithInsuranceAndVipHallAndConfirmsIt() {
        WritePlaneOrderAty w = write("BJS", "北京", "SHA", "上海", 0);
        // The cabin passed to the form as JSON supplies the prices the checks below work from.
        AirModel.AirBean.CabinBean c = new Gson().fromJson(w.getIntent().getStringExtra("oneCabinBeanStr"), AirModel.AirBean.CabinBean.class);
        assertEquals("北京-上海", tv(w, R.id.tv_start_airports));
        contacts(w, "李四 13900139000");
        click(w, R.id.tv_show_remark_string_one);
        // The fee is 30% of the rounded fare in long arithmetic: a fare of 1235 gives 1235 × 3 /
        // 10 = 370.
        long fare = Math.round(c.getFdinfo().getFare());
        waitFor(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "退票：起飞前收取票面价30%（¥" + fare * 3 / 10 + "）的退票费"));
        ShadowDialog.getLatestDialog().dismiss();

        ((RecyclerView) w.findViewById(R.id.recycler_insurance)).getChildAt(0).performClick();
        idle();
        popupRow(1, 0);
        click(w, R.id.rl_vip_one);
        popupRow(1, R.id.layout_vip_pop);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        idle();
        // One passenger, so one lounge place at 198.00.
        assertEquals("¥198.00*1人", tv(w, R.id.tv_cost_vip_one));
        // Cabin cost and oil fee plus the fixed 50, 20 and 30 and the lounge's 198.
        double total = c.getFdinfo().getCost() + c.getFdinfo().getOilFee() + 50 + 20 + 30 + 198;
        // The form shows the total with two decimals.
        assertEquals(String.format("%.2f", total), tv(w, R.id.tv_price));

        click(w, R.id.tv_go_pay);
        PaySureAty s = launch(PaySureAty.class, nextStarted(w));
        assertNotNull(withText(s.getWindow().getDecorView(), "李四"));
        assertEquals("北京首都机场贵宾厅", tv(s, R.id.tv_vip_name_one));
        click(s, R.id.button_pay);
        waitFor(() -> shadowOf(s).peekNextStartedActivity() != null);
        Intent pay = nextStarted(s);
        assertEquals(PayAty.class.getName(), pay.getComponent().getClassName());
        String id = pay.getStringExtra("orderId");
        assertEquals("Plane", pay.getStringExtra("tag"));
        // The bill created on paying holds the same total, within 0.001, and is unpaid.
        assertEquals(total, PayApi.BILLS.get(id).amount, 0.001);
        assertFalse(PayApi.BILLS.get(id).paid);
    }

    @Test
    public void refusesToGoOnWithoutPassengerOrWithTwoPassengersOfOnePhone() {
        WritePlaneOrderAty w = write("CKG", "重庆", "KMG", "昆明", 1);
        click(w, R.id.tv_go_pay);
        // With no passenger the form refuses to go on.
        assertEquals("请选择乘机人", lastToast());

        click(w, R.id.iv_add_person);
        forResult(w, ChoosePersonAty.class, p -> {
            type(p, R.id.edit_name, "赵六");
            type(p, R.id.edit_code, "110101199003074515");
            type(p, R.id.edit_phone, "13900139000");
            withText(p.getWindow().getDecorView(), "完成").performClick();
            // An ID ending 4515 fails the check digit; the one ending 4514 is accepted.
            assertEquals("身份证号码校验位错误", lastToast());
            type(p, R.id.edit_code, "110101199003074514");
            withText(p.getWindow().getDecorView(), "完成").performClick();
        });
        // 李四 has the same phone number as the passenger entered by hand.
        contacts(w, "李四 13900139000");
        click(w, R.id.tv_go_pay);
        // Two passengers with one phone number are refused by a dialog, and nothing starts.
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "乘机人手机号码有重复，请修改后再提交！"));
        assertNull(nextStarted(w));
    }

    @Test
    public void deliveryTurnedOffLeavesTheTotalWithoutItsFee() {
        WritePlaneOrderAty w = write("HGH", "杭州", "XMN", "厦门", 0);
        contacts(w, "李四 13900139000");
        String total = tv(w, R.id.tv_price);
        // The first tv_send click opens DistributionAty, which is left through its back button
        // without changes.
        click(w, R.id.tv_send);
        forResult(w, DistributionAty.class, d -> click(d, R.id.iv_back));
        click(w, R.id.ly_consigner);
        forResult(w, DistributionAty.class, d -> {
            // The form comes prefilled with 张三 and 13800138000.
            assertEquals("张三 13800138000", tv(d, R.id.cedt_name) + " " + tv(d, R.id.cedt_phone));
            type(d, R.id.cedt_bill, "人达科技");
            click(d, R.id.tv_complete);
        });
        assertEquals("张三", tv(w, R.id.tv_consigner));
        // With a consigner set, the total rises by 15.
        assertEquals(String.format("%.2f", Double.parseDouble(total) + 15), tv(w, R.id.tv_price));
        click(w, R.id.tv_send);
        // Clicking tv_send again turns delivery off, and the total returns to what it was.
        assertEquals(total, tv(w, R.id.tv_price));
    }
}
