/*
 * Pays for and rates finished rides on the car screen. One test follows a live ride to 待支付 and
 * pays it at the cashier. The other uses paidRide, which marks the order paid on the backend and
 * opens the car screen as the order list does. In both tests, rating the ride sends status 6 to 7
 * only when the rating screen accepts the input.
 */
package com.talritix.renda.car.ui.aty;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;

import com.talritix.renda.AppTest;
import com.talritix.renda.R;
import com.talritix.renda.backend.CarApi;
import com.talritix.renda.backend.PayApi;
import com.talritix.renda.hotel.ui.aty.HotelTest;
import com.talritix.renda.pay.PayHelper;
import com.talritix.renda.pay.ui.aty.PayAty;
import com.talritix.renda.pay.ui.aty.PaySucAty;

import org.junit.Test;

/** A finished ride is paid and rated on the car screen. */
public class CarEvaluateAtyTest extends AppTest {

    /** A ride that has ended and been paid, opened as the order list opens it. */
    static CarIndexAty paidRide(String[] id) {
        // With every timing at zero, the ride runs straight through to status 6.
        CarApi.acceptMs = CarApi.arriveMs = CarApi.stepMs = 0;
        Rides.login();
        id[0] = Rides.book(14, Rides.at(0));
        waitFor(() -> Rides.order(id[0]).getOrderStatus() == 6);
        // This marks the order paid on the backend directly, without the cashier; the pay status
        // then reaches 2.
        PayApi.markPaid(id[0]);
        waitFor(() -> Rides.order(id[0]).getPayStatus() == 2);
        CarIndexAty car = launch(CarIndexAty.class, new Intent().putExtra("orderId", id[0]).putExtra("key_order_from", "order"));
        // The bottom button reads 评价服务 only once the screen has loaded the paid order.
        waitFor(() -> "评价服务".equals(text(car.getWindow().getDecorView(), R.id.tv_bottom_btn)));
        return car;
    }

    /** A ride picked from 未完成订单 on its way, followed to 待支付, paid at the cashier and rated. */
    @Test
    public void rateARidePaidFromTheCarScreen() {
        CarApi.acceptMs = CarApi.arriveMs = 0;
        // A three-second step keeps the ride at 司机已到达 long enough for the check below, before it
        // moves on to 待支付.
        CarApi.stepMs = 3000;
        Rides.login();
        CarIndexAty car = CarIndexAtyTest.located();
        View v = car.getWindow().getDecorView();
        String id = Rides.book(14, Rides.at(0));
        waitFor(() -> Rides.order(id).getOrderStatus() == 4);
        click(car, R.id.tv_call_me);
        // Tapping the 立即用车 row hands that order back to the car screen.
        forResult(car, CarOrderListAty.class, a -> waitFor(() -> Rides.clickText(a, "立即用车")));
        assertEquals("司机已到达", text(v, R.id.tv_title_top));
        waitFor(() -> "待支付".equals(text(v, R.id.tv_title_top)));
        click(car, R.id.tv_bottom_btn);
        forResult(car, PayAty.class, p -> {
            waitFor(() -> text(p.getWindow().getDecorView(), R.id.tv_price).startsWith("¥"));
            click(p, R.id.alipay);
            click(p, R.id.btn_pay);
            // Paying starts another activity. The payment is then marked paid on the backend, and
            // PayHelper is told it succeeded.
            waitFor(() -> nextStarted(p) != null);
            PayApi.markPaid(id);
            PayHelper.getInstance(ctx()).onPayResult(true, null);
            // The success screen's details button closes the cashier, so its result reaches the
            // car screen.
            click(HotelTest.open(p, PaySucAty.class), R.id.btn_order_detail);
        });
        assertEquals("已支付待评价 评价服务", text(v, R.id.tv_state) + " " + text(v, R.id.tv_bottom_btn));
        click(car, R.id.tv_bottom_btn);
        forResult(car, CarEvaluateAty.class, a -> {
            ((RatingBar) a.findViewById(R.id.star)).setRating(4);
            type(a, R.id.et_content, "司机很准时");
            click(a, R.id.tv_bottom_btn);
            waitFor(a::isFinishing);
        });
        assertEquals("评价成功", lastToast());
        assertEquals("已完成", text(v, R.id.tv_state));
        assertEquals(7, Rides.order(id).getOrderStatus());
    }

    @Test
    public void lowRatingNeedsAComment() {
        String[] id = new String[1];
        CarIndexAty car = paidRide(id);
        click(car, R.id.tv_bottom_btn);
        // The rating screen is opened straight from the intent the car screen started. Its result
        // is never delivered here.
        CarEvaluateAty a = launch(CarEvaluateAty.class, nextStarted(car));
        ((RatingBar) a.findViewById(R.id.star)).setRating(3);
        click(a, R.id.tv_bottom_btn);
        assertEquals("请留下您的建议，谢谢", lastToast());
        assertEquals(6, Rides.order(id[0]).getOrderStatus());
    }
}
