/*
 * Cancels a ride from the unfinished-order list through CancelReasonAty, once before the driver
 * arrives and once after. ride sets the CarApi timings so the order stays at a known status. Each
 * test then opens the list, taps cancel, works in the reason screen through forResult and checks
 * the server's copy of the order.
 */
package com.talritix.renda.car.ui.aty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.talritix.renda.AppTest;
import com.talritix.renda.R;
import com.talritix.renda.backend.CarApi;
import com.talritix.renda.car.model.CarOrderListModel;

import org.junit.Test;

/** An order is cancelled with a reason from the list IndexFgt stores; after the driver's arrival at a fee. */
public class CancelReasonAtyTest extends AppTest {

    /** A ride booked now whose driver has taken it and, when arrived, is there. */
    static String ride(boolean arrived) {
        // The order is accepted at once, and the driver arrives at once or only after ten minutes
        // (600000 ms). With a ten-minute step, the order stays put for the whole test.
        CarApi.acceptMs = 0;
        CarApi.arriveMs = arrived ? 0 : 600000;
        CarApi.stepMs = 600000;
        Rides.login();
        // The reason screen lists the cancel reasons stored in SQLite, so they must be stored
        // before it opens.
        Rides.storeBaseData();
        String id = Rides.book(14, Rides.at(0));
        // 4 is the status of an arrived driver and 3 the status before arrival.
        waitFor(() -> Rides.order(id).getOrderStatus() == (arrived ? 4 : 3));
        return id;
    }

    @Test
    public void cancelWithReason() {
        String id = ride(false);
        CarOrderListAty list = launch(CarOrderListAty.class, null);
        // clickText returns false until the row is on screen, so waitFor keeps trying until the
        // list has loaded.
        waitFor(() -> Rides.clickText(list, "取消订单"));
        forResult(list, CancelReasonAty.class, a -> {
            waitFor(() -> Rides.clickText(a, "司机距离太远"));
            click(a, R.id.tv_bottom_btn);
            clickInDialog("确认取消");
            // The screen finishes only after the server answers, and forResult reads its result
            // only after this step returns.
            waitFor(a::isFinishing);
        });
        assertEquals(1, Rides.order(id).getOrderStatus());
        // The list reloads when the result comes back, and the cancelled order loses its cancel
        // button.
        waitFor(() -> Rides.find(list.getWindow().getDecorView(), "取消订单") == null);
    }

    @Test
    public void reasonIsRequiredAndCancellingAnArrivedDriverCosts() {
        String id = ride(true);
        CarOrderListAty list = launch(CarOrderListAty.class, null);
        waitFor(() -> Rides.clickText(list, "取消订单"));
        CancelReasonAty a = forResult(list, CancelReasonAty.class, r -> {
            waitFor(() -> Rides.find(r.getWindow().getDecorView(), "司机迟到") != null);
            // With no reason chosen, the bottom button is not clickable, and a click opens no
            // confirm dialog.
            assertFalse(r.findViewById(R.id.tv_bottom_btn).isClickable());
            click(r, R.id.tv_bottom_btn);
            assertFalse(CarIndexAtyTest.dialogSays("您要取消订单吗？"));
            Rides.clickText(r, "司机迟到");
            click(r, R.id.tv_bottom_btn);
            clickInDialog("确认取消");
            // Once the driver has arrived, the first confirm leads to a second dialog that states
            // the 12.0 fee.
            waitFor(() -> CarIndexAtyTest.dialogSays("由于司机已到达，您要取消服务需要收取您的违约金¥12.0元"));
            clickInDialog("确认取消");
            waitFor(r::isFinishing);
        });
        assertEquals(CancelReasonAty.RESULT_CODE_HAS_COST, shadowOf(a).getResultCode());
        CarOrderListModel.DataBean.OrderInfo o = Rides.order(id);
        // Status, pay status and amount are joined into one string, so a failure shows all three
        // values.
        assertEquals("1 1 12.0", o.getOrderStatus() + " " + o.getPayStatus() + " " + o.getTotalOrderAmount());
    }
}
