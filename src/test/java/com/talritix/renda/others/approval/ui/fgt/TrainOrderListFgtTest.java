/*
 * Exercises the train-order list and detail screens with orders booked through TrainApi. trainList
 * locates the train list inside MainAty, newestRow selects its tab and waits for row 0 to reach a
 * state, and detail opens that row and waits for the matching order number. The first scenario
 * checks the list, the detail, the pay intent and a confirmed cancel. The second pays on the
 * backend while the detail is open, then expects the cancel to be refused and the ticket actions
 * to be shown.
 */
package com.talritix.renda.others.approval.ui.fgt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.talritix.renda.AppTest;
import com.talritix.renda.R;
import com.talritix.renda.backend.PayApi;
import com.talritix.renda.backend.TrainApi;
import com.talritix.renda.main.aty.MainAty;
import com.talritix.renda.pay.ui.aty.PayAty;
import com.talritix.renda.train.adapter.TrainOrderListAdapter;
import com.talritix.renda.train.ui.aty.TrainOrderDetailAty;

import org.junit.Test;

/** The train orders under the orders tab, an order's detail, paying or cancelling it. */
public class TrainOrderListFgtTest extends AppTest {

    /**
     * Same as text(View, int), searched from the window's decor view.
     */
    static String tv(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * Pre-order search for the first RecyclerView backed by a TrainOrderListAdapter, so only the
     * train list is picked; returns null when there is none.
     */
    static RecyclerView trainList(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof TrainOrderListAdapter) return (RecyclerView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = trainList(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    /** The orders tab, train page, waiting until its newest row shows this state. */
    static View newestRow(MainAty main, String state) {
        click(main, R.id.rdn_approval);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(3).select();
        RecyclerView list = trainList(main.getWindow().getDecorView());
        // Polls because the list loads asynchronously; the newest order is taken to be row 0.
        waitFor(() -> list.getChildCount() > 0 && withText(list.getChildAt(0), state) != null);
        return list.getChildAt(0);
    }

    /** Opens the newest order from the list. */
    static TrainOrderDetailAty detail(MainAty main, TrainApi.Order o, String state) {
        newestRow(main, state).performClick();
        TrainOrderDetailAty d = launch(TrainOrderDetailAty.class, nextStarted(main));
        // The order number must equal o.id before the screen is used, so a different order is
        // never read.
        waitFor(() -> tv(d, R.id.tv_order_number).equals(o.id));
        return d;
    }

    /**
     * Taps the first view found carrying this text, then idles so the work the tap posts runs
     * before the caller's next step.
     */
    static void press(Activity a, String label) {
        withText(a.getWindow().getDecorView(), label).performClick();
        idle();
    }

    @Test
    public void listsTheOrderShowsItThenPaysOrCancelsIt() {
        loginDemo();
        TrainApi.Order o = TrainApi.book(shared("KeyID"), "北京", "上海", 5, "二等座", "李雷");
        // For example, an amount of 553.5 shows as "553.50"; the list adds ¥ and the detail does
        // not.
        String amount = String.format("%.2f", o.bill.amount);
        MainAty main = launch(MainAty.class, null);
        View row = newestRow(main, "待支付");
        assertEquals("¥" + amount, text(row, R.id.tv_order_price));
        // Only the seat class at the end of the text is checked.
        assertEquals(true, text(row, R.id.tv_seat).endsWith("二等座"));
        TrainOrderDetailAty d = detail(main, o, "待支付");
        assertEquals("待支付", tv(d, R.id.tv_state));
        assertEquals(amount, tv(d, R.id.tv_order_price));
        assertEquals("剩余支付时间", tv(d, R.id.tv_other_name));
        // The passenger's name must appear inside the order card.
        assertNotNull(withText(d.findViewById(R.id.ly_order_detail_parent), "李雷"));

        press(d, "立即支付");
        // The pay screen is not launched, so the order remains unpaid for the cancel below.
        Intent pay = nextStarted(d);
        assertEquals(PayAty.class.getName(), pay.getComponent().getClassName());
        assertEquals(o.id, pay.getStringExtra("orderId"));
        assertEquals("Train", pay.getStringExtra("tag"));

        press(d, "取消订单");
        // The cancel goes through a confirm dialog, and a successful one closes the detail screen.
        clickInDialog("确定");
        waitFor(d::isFinishing);
        assertEquals("取消成功！", lastToast());
        assertEquals("已取消", text(newestRow(main, "已取消"), R.id.tv_state));
    }

    @Test
    public void aPaidOrderCannotBeCancelledAndShowsItsTickets() {
        loginDemo();
        TrainApi.Order o = TrainApi.book(shared("KeyID"), "上海", "杭州", 3, "二等座", "韩梅梅");
        MainAty main = launch(MainAty.class, null);
        TrainOrderDetailAty d = detail(main, o, "待支付");
        // Paid after the detail loaded, so the screen still offers cancel while the backend sees a
        // paid order.
        PayApi.markPaid(o.id);
        press(d, "取消订单");
        clickInDialog("确定");
        waitFor(() -> "订单已出票，不能取消".equals(lastToast()));
        // Closes the stale screen before the same order is reopened from the list.
        d.finish();
        TrainOrderDetailAty paid = detail(main, o, "已出票");
        assertEquals("已出票", tv(paid, R.id.tv_state));
        View card = paid.findViewById(R.id.ly_order_detail_parent);
        assertEquals("已出票", text(card, R.id.tv_state));
        // The paid order's card offers the refund and change actions.
        assertNotNull(withText(card, "申请退票"));
        assertNotNull(withText(card, "申请改签"));
    }
}
