/*
 * Drives the flight-order list and detail screens end to end. planeList finds the flight list
 * inside MainAty, newestRow switches to that list and waits for its first row, and detail clicks
 * the row and launches the detail screen from the intent that click started. The first scenario
 * books an order, checks the list and the detail, inspects the pay intent, then cancels with a
 * preset reason. The second shows a cancel with no reason being rejected, and a cancel of a paid
 * order being refused.
 */
package com.talritix.renda.others.approval.ui.fgt;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.talritix.renda.AppTest;
import com.talritix.renda.R;
import com.talritix.renda.backend.PayApi;
import com.talritix.renda.backend.PlaneOrderApi;
import com.talritix.renda.main.aty.MainAty;
import com.talritix.renda.pay.ui.aty.PayAty;
import com.talritix.renda.plane.adapter.PlaneTicketOrderListAdapter;
import com.talritix.renda.plane.ui.aty.FlightBookingTest;
import com.talritix.renda.plane.ui.aty.PlaneTicketOrderDetailAty;
import com.talritix.renda.plane.ui.aty.RefuseJourneyAty;

import org.junit.Test;

/** The flight orders under the orders tab, an order's detail, paying or cancelling it. */
public class ApprovalChildPlaneFgtTest extends AppTest {

    /**
     * Looks the id up anywhere in the activity's window by searching from its decor view.
     */
    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * Depth-first, pre-order search for the first RecyclerView whose adapter is a
     * PlaneTicketOrderListAdapter, so other lists on the same screen are never matched; returns
     * null when the tree has none.
     */
    static RecyclerView planeList(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof PlaneTicketOrderListAdapter) return (RecyclerView) v;
        // The instanceof test sits in the loop condition, so a leaf view ends the loop before any
        // cast.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = planeList(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    /** The orders tab, plane page, waiting until its newest row shows this state. */
    static View newestRow(MainAty main, String state) {
        click(main, R.id.rdn_approval);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        RecyclerView list = planeList(main.getWindow().getDecorView());
        // The list fills asynchronously, so this polls until row 0 exists and withText finds the
        // state text in it; the newest order is taken to be row 0.
        waitFor(() -> list.getChildCount() > 0 && withText(list.getChildAt(0), state) != null);
        return list.getChildAt(0);
    }

    public static PlaneTicketOrderDetailAty detail(MainAty main, String id, String state) {
        newestRow(main, state).performClick();
        // nextStarted yields the intent the row click started, and launch builds the detail screen
        // from it.
        PlaneTicketOrderDetailAty d = launch(PlaneTicketOrderDetailAty.class, nextStarted(main));
        // Matching the shown order number against id proves the screen loaded this order rather
        // than another.
        waitFor(() -> text(d, R.id.tv_order_number).equals(id));
        return d;
    }

    @Test
    public void listsTheOrderShowsItThenPaysOrCancelsIt() {
        String id = FlightBookingTest.booked("CAN", "广州", "CTU", "成都", 1, false, "王五 13700137000");
        // Formatted to two decimals as both screens show it, e.g. 1280.5 becomes "1280.50".
        String amount = String.format("%.2f", PayApi.BILLS.get(id).amount);
        MainAty main = launch(MainAty.class, null);
        View row = newestRow(main, "待支付");
        // The row uses two spaces and full-width parentheses, while the detail screen below uses
        // one space and ASCII ones; only the list price carries ¥.
        assertEquals("广州-成都  （单程）", text(row, R.id.tv_one_address));
        assertEquals("¥" + amount, text(row, R.id.tv_one_order_price));
        PlaneTicketOrderDetailAty d = detail(main, id, "待支付");
        assertEquals(amount, text(d, R.id.tv_order_price));
        assertEquals("广州-成都 (单程)", text(d, R.id.tv_one_address));

        assertEquals(View.VISIBLE, d.findViewById(R.id.tv_agreen).getVisibility());
        click(d, R.id.tv_agreen);
        // Only the intent is checked and PayAty is not launched, so the order stays unpaid for the
        // cancel below.
        Intent pay = nextStarted(d);
        assertEquals(PayAty.class.getName(), pay.getComponent().getClassName());
        assertEquals(id, pay.getStringExtra("orderId"));
        assertEquals("Plane", pay.getStringExtra("tag"));

        click(d, R.id.tv_cancel);
        forResult(d, RefuseJourneyAty.class, r -> {
            click(r, R.id.rb_reason_3);
            click(r, R.id.tv_confirm);
        });
        // A one-element array lets the lambda keep the intent it polls for; intents without a
        // "select" extra are read and skipped.
        Intent[] back = new Intent[1];
        waitFor(() -> (back[0] = nextStarted(d)) != null && back[0].hasExtra("select"));
        // getIntExtra falls back to 0, so a missing "item" extra also fails here.
        assertEquals(1, back[0].getIntExtra("item", 0));
        PlaneTicketOrderDetailAty again = detail(main, id, "已取消");
        assertEquals("已取消", text(again, R.id.tv_state));
        // The saved cancel reason is the text of the option picked above.
        assertEquals("重复下单", text(again, R.id.tv_cancel_content));
    }

    @Test
    public void aCancelNeedsAReasonAndIsRefusedOnceTheOrderIsPaid() {
        loginDemo();
        // Booked straight through PlaneOrderApi with the logged-in demo key, skipping the booking
        // screens.
        PlaneOrderApi.Order o = PlaneOrderApi.book(shared("KeyID"), "上海", "成都", 3, "韩梅梅");
        MainAty main = launch(MainAty.class, null);
        PlaneTicketOrderDetailAty d = detail(main, o.id, "待支付");
        click(d, R.id.tv_cancel);
        forResult(d, RefuseJourneyAty.class, r -> {
            click(r, R.id.tv_confirm);
            // Confirming with neither an option nor typed text is refused, and the reason screen
            // stays open.
            assertEquals("请选择取消原因", lastToast());
            type(r, R.id.et_reason, "改乘高铁");
            // Paying on the backend after the detail screen opened means the cancel request
            // reaches an order that is already paid.
            PayApi.markPaid(o.id);
            click(r, R.id.tv_confirm);
        });
        // The refusal arrives asynchronously, hence the wait.
        waitFor(() -> "操作失败，请稍后再试".equals(lastToast()));
        assertEquals("已出票", text(newestRow(main, "已出票"), R.id.tv_state));
    }
}
