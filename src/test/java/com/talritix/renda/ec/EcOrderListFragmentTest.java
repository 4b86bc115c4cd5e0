/*
 * Checks the 中华特产 tab of the order list. Orders are created directly on the shop backend, the home
 * screen is opened on that tab, and rows are read by scrolling them into view. One test pays an
 * unpaid order from its row; the other checks paging.
 */
package com.talritix.renda.ec;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cc.lenovo.mylibray.util.SharedUtil;
import com.talritix.renda.AppTest;
import com.talritix.renda.R;
import com.talritix.renda.backend.PayApi;
import com.talritix.renda.backend.ShopApi;
import com.talritix.renda.main.aty.MainAty;
import com.talritix.renda.pay.ui.aty.PayAty;

import org.junit.Test;

/** 订单列表 -> 中华特产 lists the gift-pack orders, newest first; an unpaid one goes to the cashier. */
public class EcOrderListFragmentTest extends AppTest {

    /**
     * Depth-first search over the fragments and their child managers; returns the first
     * EcOrderListFragment met, or null if there is none.
     */
    static EcOrderListFragment find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            Fragment c = f instanceof EcOrderListFragment ? f : find(f.getChildFragmentManager());
            if (c != null) return (EcOrderListFragment) c;
        }
        return null;
    }

    /**
     * Set by orders() so a test can read the screens the home activity starts.
     */
    static MainAty main;

    /** The 中华特产 tab of 订单列表 (its first tab). */
    static RecyclerView orders() {
        main = launch(MainAty.class, null);
        click(main, R.id.rdn_approval);
        return find(main.getSupportFragmentManager()).getView().findViewById(R.id.recyclerView);
    }

    static View row(RecyclerView list, int i) {
        list.scrollToPosition(i);
        idle();
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void anUnpaidOrderIsPaidFromTheList() {
        loginDemo();
        // The paid GP1002 order is created first and the unpaid GP1001 order second, so
        // newest-first puts the unpaid one in row 0: 2 packs shown as ¥596.00.
        PayApi.markPaid(ShopApi.order(shared("KeyID"), "GP1002", 1).id);
        ShopApi.EcOrder unpaid = ShopApi.order(shared("KeyID"), "GP1001", 2);
        RecyclerView list = orders();
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        View first = row(list, 0), second = row(list, 1);
        assertEquals("待付款 云南普洱茶礼盒 x2 ¥596.00", text(first, R.id.tv_status) + " " + text(first, R.id.tv_name) + " "
                + text(first, R.id.tv_number) + " " + text(first, R.id.tv_total_price));
        assertEquals("待发货 东北山珍礼包", text(second, R.id.tv_status) + " " + text(second, R.id.tv_name));
        // A paid order's row hides its pay button.
        assertEquals(View.GONE, second.findViewById(R.id.tv_pay).getVisibility());
        first.findViewById(R.id.tv_pay).performClick();
        Intent pay = nextStarted(main);
        assertEquals(unpaid.id, pay.getStringExtra("orderId"));
        assertEquals("ec", pay.getStringExtra("tag"));
        PayAty p = launch(PayAty.class, pay);
        waitFor(() -> "¥596.00".equals(text(p.getWindow().getDecorView(), R.id.tv_price)));
    }

    @Test
    public void pagesOfTenAreLoadedUntilTheTotal() {
        loginDemo();
        String user = "EC-PAGING";
        for (int i = 0; i < 12; i++) ShopApi.order(user, "GP1003", i + 1);
        // Set after loginDemo so the list queries the user the twelve orders belong to.
        SharedUtil.putString(ctx(), "KeyID", user);
        RecyclerView list = orders();
        // Each poll scrolls to the last loaded row so the list asks for the next page; 12 orders
        // come as a page of 10 and then a page of 2.
        waitFor(() -> {
            list.scrollToPosition(Math.max(0, list.getAdapter().getItemCount() - 1));
            return list.getAdapter().getItemCount() == 12;
        });
        // Rows are newest first, so row 11 is the first order made, with quantity 1.
        assertEquals("x1", text(row(list, 11), R.id.tv_number));
        // After one more idle the count must still be 12: no page is asked for past the total.
        idle();
        assertEquals(12, list.getAdapter().getItemCount());
    }
}
