/*
 * Drives the gift-pack order flow on the host. form() walks from the home screen through the 特产
 * list to one pack's order form, and area() and refused() fill or probe single fields. The tests
 * check the price maths, the quantity limits, the order in which the form refuses fields, and the
 * hand-off to the cashier.
 */
package com.talritix.renda.ec;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.talritix.renda.AppTest;
import com.talritix.renda.R;
import com.talritix.renda.backend.ShopApi;
import com.talritix.renda.main.aty.MainAty;
import com.talritix.renda.pay.ui.aty.PayAty;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** 首页 -> 特产 -> a gift pack -> the order form -> the cashier. */
public class EcDetailActivityTest extends AppTest {

    /** The order form of the pack named, opened from the home screen's 特产 list. */
    static EcDetailActivity form(String pack) {
        loginDemo();
        MainAty main = home();
        click(main, R.id.ly_specialty);
        EcListActivity list = launch(EcListActivity.class, nextStarted(main));
        RecyclerView rv = list.findViewById(R.id.content_view);
        // The row search below starts at position 1, so the list must hold more than one row
        // before it begins.
        waitFor(() -> rv.getAdapter().getItemCount() > 1);
        // The loop ends only by returning, so the named pack must be in the list; each row is
        // scrolled into view and laid out before its holder is read.
        for (int i = 1; ; i++) {
            rv.scrollToPosition(i);
            idle();
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            if (!pack.equals(text(row, R.id.tv_name))) continue;
            row.performClick();
            EcDetailActivity d = launch(EcDetailActivity.class, nextStarted(list));
            // The detail screen fills its name asynchronously, so waiting for the pack's name
            // makes sure its data, price included, has arrived.
            waitFor(() -> pack.equals(text(d.findViewById(R.id.tv_name), R.id.tv_name)));
            return d;
        }
    }

    /** Confirms the address wheels as they stand (first province, city and district). */
    static void area(EcDetailActivity d) {
        click(d, R.id.tv_area);
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        p.getContentView().findViewById(R.id.btnSubmit).performClick();
        idle();
    }

    /**
     * Types one value, taps 下单 and expects exactly this toast, so each call checks one refusal of
     * the form.
     */
    static void refused(EcDetailActivity d, int field, String value, String message) {
        type(d, field, value);
        click(d, R.id.tv_order);
        assertEquals(message, lastToast());
    }

    @Test
    public void orderThreePacksAndGoToPay() {
        EcDetailActivity d = form("新疆干果礼盒");
        assertEquals("¥128.50", text(d.findViewById(R.id.tv_price), R.id.tv_price));
        type(d, R.id.et_number, "3");
        // 3 packs at ¥128.50 give the total ¥385.50.
        assertEquals("¥385.50", text(d.getWindow().getDecorView(), R.id.tv_price_1));
        type(d, R.id.et_person_phone, "13912345678");
        area(d);
        type(d, R.id.et_address, "建国路88号");
        click(d, R.id.tv_order);
        Intent pay = started(d);
        assertEquals(PayAty.class.getName(), pay.getComponent().getClassName());
        assertEquals("ec", pay.getStringExtra("tag"));
        // The same total is stored with the order on the backend, under the orderId extra the
        // cashier intent carries.
        assertEquals("385.50", ShopApi.EC_ORDERS.get(pay.getStringExtra("orderId")).total);
        PayAty p = launch(PayAty.class, pay);
        waitFor(() -> "¥385.50".equals(text(p.getWindow().getDecorView(), R.id.tv_price)));
    }

    @Test
    public void quantityIsKeptIn1To2000AndTheFormIsCheckedFieldByField() {
        EcDetailActivity d = form("金华火腿礼盒");
        View root = d.getWindow().getDecorView();
        // 2500 is clamped to the upper limit 2000 and the total follows it: 2000 × ¥368.00 =
        // ¥736000.00. Then 0 is raised to the lower limit 1.
        type(d, R.id.et_number, "2500");
        assertEquals("2000", text(root, R.id.et_number));
        assertEquals("¥736000.00", text(root, R.id.tv_price_1));
        type(d, R.id.et_number, "0");
        assertEquals("1", text(root, R.id.et_number));
        // Each refusal appears only once every earlier field is valid, so this sequence fixes the
        // order of the checks: quantity, consignee, phone present, 11-digit phone, area, then
        // street address.
        refused(d, R.id.et_number, "", "请输入订购数量");
        type(d, R.id.et_number, "1");
        refused(d, R.id.et_person, "", "请输入收货人");
        type(d, R.id.et_person, "李四");
        refused(d, R.id.et_person_phone, "", "请输入联系电话");
        refused(d, R.id.et_person_phone, "1391234567", "请输入正确的手机号码");
        refused(d, R.id.et_person_phone, "13912345678", "请选择收货地址");
        area(d);
        click(d, R.id.tv_order);
        assertEquals("请输入详细地址", lastToast());
    }
}
