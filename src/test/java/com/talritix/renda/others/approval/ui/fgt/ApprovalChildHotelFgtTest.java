/*
 * Robolectric test of hotel orders in the 酒店 tab of the order list. An order booked through
 * HotelTest's helpers appears as the first row, waiting for payment. Its detail screen pays it and
 * then cancels it. find locates the tab's fragment, which is nested below the home fragments.
 */
package com.talritix.renda.others.approval.ui.fgt;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talritix.renda.AppTest;
import com.talritix.renda.R;
import com.talritix.renda.hotel.ui.aty.HotelOrderDetailAty;
import com.talritix.renda.hotel.ui.aty.HotelTest;
import com.talritix.renda.hotel.ui.aty.WriteHotelOrderAty;
import com.talritix.renda.main.aty.MainAty;
import com.talritix.renda.pay.ui.aty.PayAty;

import org.junit.Test;

/** Hotel orders: the 酒店 tab of 订单列表 lists a prepaid order booked on the order form; its 支付 pays it, then it is cancelled. */
public class ApprovalChildHotelFgtTest extends AppTest {

    /**
     * Depth-first search through the fragments and their child managers; returns the first
     * instance of cls, or null if none is found.
     */
    static Fragment find(FragmentManager fm, Class<?> cls) {
        for (Fragment f : fm.getFragments()) {
            Fragment c = cls.isInstance(f) ? f : find(f.getChildFragmentManager(), cls);
            if (c != null) return c;
        }
        return null;
    }

    @Test
    public void listAPrepaidOrderThenPayOrCancelIt() {
        loginDemo();
        WriteHotelOrderAty w = HotelTest.write("杭州", "滨江", 1, "赵六");
        click(w, R.id.tv_create_order);
        // The new order's id arrives as the payment screen's orderId extra; the detail screen is
        // matched against it later.
        String id = HotelTest.next(w, PayAty.class).getStringExtra("orderId");
        MainAty main = launch(MainAty.class, null);
        click(main, R.id.rdn_approval);
        RecyclerView list = (RecyclerView) find(main.getSupportFragmentManager(), ApprovalChildHotelFgt.class).getView().findViewById(R.id.recyclerView);
        // Waits until the list has fetched the orders and bound the first row.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("等待支付", text(row, R.id.hotel_order_state));
        assertEquals("全季酒店(杭州滨江店)", text(row, R.id.hotel_order_name));
        // The prepaid order shows two nights and one room.
        assertEquals("2晚 | 1 间 | 预付价", text(row, R.id.hotel_order_des));
        row.performClick();
        HotelOrderDetailAty d = HotelTest.open(main, HotelOrderDetailAty.class);
        waitFor(() -> id.equals(HotelTest.text(d, R.id.tv_hotel_order_detail_id)));
        assertEquals("等待支付", HotelTest.text(d, R.id.tv_hotel_order_detail_state));
        // On an order waiting for payment, tv_right is the 支付 button, which leads to the payment
        // screen.
        click(d, R.id.tv_right);
        HotelOrderDetailAty paid = HotelTest.pay(HotelTest.next(d, PayAty.class));
        assertEquals("预订成功", HotelTest.text(paid, R.id.tv_hotel_order_detail_state));
        // tv_left cancels the paid order once 确认取消 confirms it.
        click(paid, R.id.tv_left);
        clickInDialog("确认取消");
        waitFor(() -> "已取消".equals(HotelTest.text(paid, R.id.tv_hotel_order_detail_state)));
        assertEquals("取消成功", lastToast());
        // After cancelling, the cancel button is gone.
        assertEquals(View.GONE, paid.findViewById(R.id.tv_left).getVisibility());
    }
}
