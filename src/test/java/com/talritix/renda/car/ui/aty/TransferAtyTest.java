/*
 * Drives the car home screen's transfer tab end to end. One test books an airport pick-up by
 * entering a flight number, picking a destination, waiting for a price, submitting, and then
 * looking up the order the car screen reports through Rides. The other opens the airport picker,
 * switches its city, closes it, reopens it, and checks which city and airport are then shown. Each
 * test reaches a located car screen through CarIndexAtyTest.located() and runs its steps on
 * TransferAty inside forResult.
 */
package com.talritix.renda.car.ui.aty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talritix.renda.AppTest;
import com.talritix.renda.R;
import com.talritix.renda.car.model.CarOrderListModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** An airport pick-up booked from the car screen comes back to it as a reservation. */
public class TransferAtyTest extends AppTest {

    /** The view of the tab that is shown. */
    static View shownTab(TransferAty a) {
        // The first fragment that is not hidden supplies the view. If the manager holds no visible
        // fragment, null comes back and the caller's findViewById calls fail.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (!f.isHidden()) return f.getView();
        return null;
    }

    @Test
    public void airportPickupIsBooked() {
        Rides.login();
        CarIndexAty car = CarIndexAtyTest.located();
        // The decor view is taken before the transfer flow starts, so the title and order id can
        // be read from the car screen after TransferAty has finished.
        View v = car.getWindow().getDecorView();
        click(car, R.id.rb_use_transfer);
        forResult(car, TransferAty.class, t -> {
            View tab = shownTab(t);
            assertEquals("首都国际机场T3", text(tab, R.id.tv_start_address));
            // Submit stays unclickable while the destination is still empty.
            assertFalse(tab.findViewById(R.id.tv_bottom_btn).isClickable());
            ((TextView) tab.findViewById(R.id.et_flightNo)).setText("ca1234");
            tab.findViewById(R.id.tv_end_address).performClick();
            forResult(t, UseCarAddressAty.class, a -> waitFor(() -> Rides.clickText(a, "国贸大厦")));
            // The price arrives asynchronously. The button only becomes clickable once a price
            // ending in "元 预估价" is shown, so both are polled together.
            waitFor(() -> text(tab, R.id.tv_price).endsWith("元 预估价") && tab.findViewById(R.id.tv_bottom_btn).isClickable());
            tab.findViewById(R.id.tv_bottom_btn).performClick();
            // Waiting for TransferAty to finish hands control back to the car screen, whose views
            // are checked next.
            waitFor(t::isFinishing);
        });
        assertEquals("预约成功", text(v, R.id.tv_title_top));
        // The order number is read from the confirmation line with its "订单号：" label removed.
        String id = text(v, R.id.tv_appointment_oId).replace("订单号：", "");
        CarOrderListModel.DataBean.OrderInfo o = Rides.order(id);
        // Five order fields are joined into one string so that a mismatch shows all of them at
        // once. The expected service id 7 and status 2 are taken as given.
        assertEquals("7 CA1234 首都国际机场T3 国贸大厦 2", o.getServiceID() + " " + o.getFlightNumber() + " " + o.getStartPointShort()
                + " " + o.getEndPointShort() + " " + o.getOrderStatus());
    }

    @Test
    public void airportTappedAfterTheCityIsSwitchedBackIsTheOneShown() {
        Rides.login();
        CarIndexAty car = CarIndexAtyTest.located();
        click(car, R.id.rb_use_transfer);
        forResult(car, TransferAty.class, t -> {
            View tab = shownTab(t);
            tab.findViewById(R.id.tv_start_address).performClick();
            // The popup that tapping the start address opened is the latest one the application
            // shadow recorded.
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            p.getContentView().findViewById(R.id.tv_transfer_city).performClick();
            forResult(t, CarCityAty.class, c -> waitFor(() -> Rides.clickText(c, "上海")));
            // The popup is closed without choosing an airport in Shanghai.
            p.getContentView().findViewById(R.id.iv_close).performClick();
            tab.findViewById(R.id.tv_start_address).performClick();
            idle();
            // After reopening, the city label reads 北京 again, so the switch to 上海 did not stick.
            assertEquals("北京", text(p.getContentView(), R.id.tv_transfer_city));
            ListView lv = p.getContentView().findViewById(R.id.lv);
            // The row for position 1 is built straight from the adapter, so the check does not
            // depend on the ListView having laid out its children.
            View row = lv.getAdapter().getView(1, null, lv);
            assertNotNull(withText(row, "大兴国际机场"));
            // Position and id are both passed as 1 for the row just built.
            lv.performItemClick(row, 1, 1);
            idle();
            assertEquals("大兴国际机场", text(tab, R.id.tv_start_address));
        });
    }
}
