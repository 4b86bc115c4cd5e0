/*
 * Checks the unfinished-order list that the car screen opens. Tapping a row returns that order to
 * the car screen, and its cancel dialog either cancels the order or just closes. Acceptance is set
 * ten minutes away, so every booked order stays at status 2 unless it is cancelled.
 */
package com.talritix.renda.car.ui.aty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.talritix.renda.AppTest;
import com.talritix.renda.R;
import com.talritix.renda.backend.CarApi;

import org.junit.Test;

/** The car screen's list of unfinished orders hands the tapped order back to it. */
public class CarOrderListAtyTest extends AppTest {

    @Test
    public void switchBetweenOngoingOrders() {
        CarApi.acceptMs = 600000;
        Rides.login();
        String now = Rides.book(14, Rides.at(0));
        // Service 13 with departure two hours (7200000 ms) ahead books an appointment next to the
        // immediate ride.
        String later = Rides.book(13, Rides.at(2 * 3600000));
        CarIndexAty car = CarIndexAtyTest.located();
        View v = car.getWindow().getDecorView();
        assertEquals("未完成订单", text(v, R.id.tv_call_me));
        click(car, R.id.tv_call_me);
        // The rows are told apart by service name; picking the appointment shows its order number
        // on the car screen.
        forResult(car, CarOrderListAty.class, a -> waitFor(() -> Rides.clickText(a, "预约用车")));
        assertEquals("预约成功 订单号：" + later, text(v, R.id.tv_title_top) + " " + text(v, R.id.tv_appointment_oId));

        // Back leaves the order view, and the unfinished-order entry reappears.
        click(car, R.id.iv_back);
        waitFor(() -> "未完成订单".equals(text(v, R.id.tv_call_me)));
        click(car, R.id.tv_call_me);
        forResult(car, CarOrderListAty.class, a -> waitFor(() -> Rides.clickText(a, "立即用车")));
        assertEquals("正在安排司机", text(v, R.id.tv_title_top));
        assertEquals(now, Rides.order(now).getOrderID());
    }

    @Test
    public void waitingOrderIsCancelledInTheList() {
        CarApi.acceptMs = 600000;
        Rides.login();
        String now = Rides.book(14, Rides.at(0));
        CarOrderListAty a = launch(CarOrderListAty.class, null);
        waitFor(() -> Rides.clickText(a, "取消订单"));
        assertTrue(CarIndexAtyTest.dialogSays("您要取消订单吗？"));
        // Confirming cancels on the server, and the order's status becomes 1.
        clickInDialog("确认取消");
        waitFor(() -> "取消成功".equals(lastToast()));
        assertEquals(1, Rides.order(now).getOrderStatus());
    }

    @Test
    public void keepRidingOnlyClosesTheCancelDialog() {
        CarApi.acceptMs = 600000;
        Rides.login();
        String now = Rides.book(14, Rides.at(0));
        CarOrderListAty a = launch(CarOrderListAty.class, null);
        waitFor(() -> Rides.clickText(a, "取消订单"));
        // 继续用车 only closes the dialog, so the list stays open and the order keeps status 2.
        clickInDialog("继续用车");
        assertFalse(a.isFinishing());
        assertTrue(Rides.find(a.getWindow().getDecorView(), "取消订单") != null);
        assertEquals(2, Rides.order(now).getOrderStatus());
    }
}
