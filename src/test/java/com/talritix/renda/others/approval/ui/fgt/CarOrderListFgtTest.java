/*
 * Builds a ride history through the Rides helpers, then reads it back through MainAty's order tab.
 * Two rides are booked, and the first is cancelled with a blocking call before the screen opens.
 * The list's rows are collected as "kind state" strings and compared in order, and tapping a row
 * opens CarIndexAty on that order.
 */
package com.talritix.renda.others.approval.ui.fgt;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talritix.renda.AppTest;
import com.talritix.renda.R;
import com.talritix.renda.backend.CarApi;
import com.talritix.renda.car.model.ParamCancel;
import com.talritix.renda.car.ui.aty.CarIndexAty;
import com.talritix.renda.car.ui.aty.Rides;
import com.talritix.renda.main.aty.MainAty;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The 专车 tab of the order list shows the user's rides, newest first, and opens one. */
public class CarOrderListFgtTest extends AppTest {

    /**
     * Searches depth-first through each fragment and its child fragments, returning the first
     * instance of cls, or null when there is none.
     */
    static Fragment find(FragmentManager fm, Class<?> cls) {
        for (Fragment f : fm.getFragments()) {
            Fragment c = cls.isInstance(f) ? f : find(f.getChildFragmentManager(), cls);
            if (c != null) return c;
        }
        return null;
    }

    @Test
    public void carOrderHistory() {
        CarApi.acceptMs = 600000;
        Rides.login();
        String first = Rides.book(14, Rides.at(0));
        // toBlocking().first() waits for the cancel to finish, so the list loads with it already
        // applied.
        Rides.api().SZCancelOrder(Rides.json(new ParamCancel(first, 0, "", "", Rides.keyId()))).toBlocking().first();
        // Rides.at gets an offset of three hours in milliseconds (3 × 3,600,000); this ride is
        // expected first in the list.
        String later = Rides.book(13, Rides.at(3 * 3600000));
        MainAty main = launch(MainAty.class, null);
        click(main, R.id.rdn_approval);
        // clickText is retried until the 专车 tab exists.
        waitFor(() -> Rides.clickText(main, "专车"));
        RecyclerView rows = find(main.getSupportFragmentManager(), CarOrderListFgt.class).getView().findViewById(R.id.recyclerView);
        List<String> shown = new ArrayList<>();
        // The list is rebuilt on every poll; only views holding tv_order_kind count as orders, and
        // polling ends when exactly two are shown.
        waitFor(() -> {
            shown.clear();
            for (int i = 0; i < rows.getChildCount(); i++) {
                View r = rows.getChildAt(i);
                if (r.findViewById(R.id.tv_order_kind) != null) shown.add(text(r, R.id.tv_order_kind) + " " + text(r, R.id.tv_order_state));
            }
            return shown.size() == 2;
        });
        assertEquals("[预约用车 预约成功, 立即用车 已取消]", shown.toString());
        // Tapping the 预约用车 text opens the later ride's row.
        Rides.clickText(main, "预约用车");
        Intent open = nextStarted(main);
        CarIndexAty car = launch(CarIndexAty.class, open);
        // The detail header prefixes the order id with 订单号：.
        waitFor(() -> ("订单号：" + later).equals(text(car.getWindow().getDecorView(), R.id.tv_appointment_oId)));
        assertEquals("订单详情", text(car.getWindow().getDecorView(), R.id.tv_title_top));
    }
}
