package com.talritix.renda.car.ui.aty;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;

import com.talritix.renda.AppTest;
import com.talritix.renda.R;
import com.talritix.renda.backend.CarApi;
import com.talritix.renda.backend.PayApi;

import org.junit.Test;

/** J33: a finished, paid ride is rated from its order view. */
public class CarEvaluateAtyTest extends AppTest {

    /** A ride that has ended and been paid, opened as the order list opens it. */
    static CarIndexAty paidRide(String[] id) {
        CarApi.acceptMs = CarApi.arriveMs = CarApi.stepMs = 0;
        Rides.login();
        id[0] = Rides.book(14, Rides.at(0));
        waitFor(() -> Rides.order(id[0]).getOrderStatus() == 6);
        PayApi.markPaid(id[0]);
        waitFor(() -> Rides.order(id[0]).getPayStatus() == 2);
        CarIndexAty car = launch(CarIndexAty.class, new Intent().putExtra("orderId", id[0]).putExtra("key_order_from", "order"));
        waitFor(() -> "评价服务".equals(text(car.getWindow().getDecorView(), R.id.tv_bottom_btn)));
        return car;
    }

    @Test
    public void rateFinishedRide() {
        String[] id = new String[1];
        CarIndexAty car = paidRide(id);
        View v = car.getWindow().getDecorView();
        assertEquals("已支付待评价", text(v, R.id.tv_state));
        click(car, R.id.tv_bottom_btn);
        forResult(car, CarEvaluateAty.class, a -> {
            ((RatingBar) a.findViewById(R.id.star)).setRating(4);
            type(a, R.id.et_content, "司机很准时");
            click(a, R.id.tv_bottom_btn);
            waitFor(a::isFinishing);
        });
        assertEquals("评价成功", lastToast());
        assertEquals("已完成", text(v, R.id.tv_state));
        assertEquals(7, Rides.order(id[0]).getOrderStatus());
    }

    @Test
    public void lowRatingNeedsAComment() {
        String[] id = new String[1];
        CarIndexAty car = paidRide(id);
        click(car, R.id.tv_bottom_btn);
        CarEvaluateAty a = launch(CarEvaluateAty.class, nextStarted(car));
        ((RatingBar) a.findViewById(R.id.star)).setRating(3);
        click(a, R.id.tv_bottom_btn);
        assertEquals("请留下您的建议，谢谢", lastToast());
        assertEquals(6, Rides.order(id[0]).getOrderStatus());
    }
}
