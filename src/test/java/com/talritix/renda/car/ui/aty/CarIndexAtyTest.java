/*
 * Books rides through CarIndexAty opened from the home tile, both immediate and by appointment,
 * and follows them by their screen titles. It also checks the passenger form and the
 * unfinished-order limit. open, located and dropOff are steps shared with other car tests. The
 * CarApi timings set at the start of each test decide how fast orders move, and Rides.login gives
 * each test a fresh account so orders from other tests never count.
 */
package com.talritix.renda.car.ui.aty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.talritix.renda.AppTest;
import com.talritix.renda.R;
import com.talritix.renda.backend.CarApi;
import com.talritix.renda.car.model.CarOrderListModel;
import com.talritix.renda.main.aty.MainAty;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Book a ride from the home tile, now or for later, and follow it over the car socket until it is to be paid. */
public class CarIndexAtyTest extends AppTest {

    /** Opens the car screen as the home tile does (base data first). */
    static CarIndexAty open() {
        MainAty main = launch(MainAty.class, null);
        click(main, R.id.ly_use_car);
        Intent[] next = new Intent[1];
        // nextStarted removes each intent it returns, so intents with no component are dropped
        // until the car screen's intent comes up.
        waitFor(() -> (next[0] = nextStarted(main)) != null && next[0].getComponent() != null);
        assertEquals(CarIndexAty.class.getName(), next[0].getComponent().getClassName());
        return launch(CarIndexAty.class, next[0]);
    }

    /** Opened from the home tile and located (at 天安门). */
    static CarIndexAty located() {
        CarIndexAty car = open();
        waitFor(() -> "天安门".equals(text(car.getWindow().getDecorView(), R.id.tv_start_address)));
        return car;
    }

    /** Picks the drop-off point through the address search. */
    static void dropOff(CarIndexAty car, String search, String place) {
        click(car, R.id.tv_end_address);
        forResult(car, UseCarAddressAty.class, a -> {
            type(a, R.id.cedt_address, search);
            waitFor(() -> Rides.clickText(a, place));
        });
    }

    /** The latest dialog is up and shows the text. */
    static boolean dialogSays(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        // The null and isShowing checks keep this false when no dialog, or only a closed one, is
        // on record.
        return d != null && d.isShowing() && withText(d.getWindow().getDecorView(), text) != null;
    }

    @Test
    public void bookNowAndFollowTheRide() {
        // Each stage lasts 1.2 s, long enough for the polling below to see every title.
        CarApi.acceptMs = CarApi.arriveMs = CarApi.stepMs = 1200;
        Rides.login();
        CarIndexAty car = located();
        View v = car.getWindow().getDecorView();
        dropOff(car, "南站", "北京南站");
        waitFor(() -> "经济型".equals(text(v, R.id.tv_car_type)));
        assertEquals("立即叫车", text(v, R.id.tv_bottom_btn));
        click(car, R.id.rl_person);
        forResult(car, ChangePersonAty.class, a -> {
            type(a, R.id.et_real_name, "李四");
            type(a, R.id.et_phone, "13912345678");
            click(a, R.id.tv_bottom_btn);
        });
        assertEquals("李四", text(v, R.id.tv_person_name));
        // The estimate is read before booking so it can be compared with the final amount.
        String estimate = text(v, R.id.tv_price);

        click(car, R.id.tv_bottom_btn);
        List<String> titles = new ArrayList<>(Collections.singletonList("确认信息"));
        waitFor(() -> {
            String t = text(v, R.id.tv_title_top);
            // The driver's name is added to the stored title, so startsWith stops a repeat:
            // 司机已接单王师傅 starts with 司机已接单, so that title is not added twice.
            if (!titles.get(titles.size() - 1).startsWith(t)) titles.add(t + (t.equals("司机已接单") ? text(v, R.id.tv_driver_name) : ""));
            return "待支付".equals(t);
        });
        assertEquals("[确认信息, 正在安排司机, 司机已接单王师傅, 司机已到达, 服务中, 待支付]", titles.toString());
        CarOrderListModel.DataBean.OrderInfo o = Rides.api().GetUseCarOngoingOrderInfo(Rides.keyId()).toBlocking().first().getData().get(0);
        assertEquals("李四 北京南站 6", o.getPassengerName() + " " + o.getEndPointShort() + " " + o.getOrderStatus());
        // The amount is shown with two decimals; 12.5 would read 12.50.
        assertEquals(String.format("%.2f", o.getTotalOrderAmount()), text(v, R.id.tv_price_in_use));
        // The estimate starts with the whole part of the final amount plus 元; 38.6 gives 38元.
        assertTrue(estimate, estimate.startsWith((int) o.getTotalOrderAmount() + "元"));
        assertEquals("支付", text(v, R.id.tv_bottom_btn));
    }

    @Test
    public void bookForLaterThenCancel() {
        // Acceptance is ten minutes away, so the appointment stays unaccepted for the whole test.
        CarApi.acceptMs = 600000;
        Rides.login();
        CarIndexAty car = located();
        View v = car.getWindow().getDecorView();
        click(car, R.id.rb_use_appointment);
        click(car, R.id.tv_start_address);
        forResult(car, UseCarAddressAty.class, a -> {
            click(a, R.id.tv_city);
            // The city is switched to 上海 in a nested screen before the pick-up point is searched.
            forResult(a, CarCityAty.class, c -> waitFor(() -> Rides.clickText(c, "上海")));
            waitFor(() -> Rides.clickText(a, "人民广场"));
        });
        dropOff(car, "陆家", "陆家嘴");
        waitFor(() -> "确认预约".equals(text(v, R.id.tv_bottom_btn)) && !text(v, R.id.tv_car_type).isEmpty());
        assertEquals(text(v, R.id.tv_appointment_time), text(v, R.id.tv_price_appointment_time));
        click(car, R.id.tv_bottom_btn);
        waitFor(() -> "预约成功".equals(text(v, R.id.tv_title_top)));
        String id = text(v, R.id.tv_appointment_oId).replace("订单号：", "");
        CarOrderListModel.DataBean.OrderInfo o = Rides.order(id);
        // Service 13 is the appointment service; book uses 14 for an immediate ride.
        assertEquals("13 上海 人民广场 陆家嘴 2", o.getServiceID() + " " + o.getCityName() + " " + o.getStartPointShort() + " "
                + o.getEndPointShort() + " " + o.getOrderStatus());

        click(car, R.id.tv_call_me);
        // In the appointment view, this button opens the cancel dialog instead of the order list.
        assertTrue(dialogSays("是否取消本次预约?"));
        clickInDialog("确认");
        waitFor(() -> "取消成功".equals(lastToast()));
        assertEquals("专车 未完成订单", text(v, R.id.tv_title_top) + " " + text(v, R.id.tv_call_me));
        assertEquals(1, Rides.order(id).getOrderStatus());
    }

    @Test
    public void passengerAndOrderLimitAreChecked() {
        // Empty name and phone extras open the form blank.
        ChangePersonAty p = launch(ChangePersonAty.class, new Intent().putExtra("car_person_name", "").putExtra("car_person_phone", ""));
        click(p, R.id.tv_bottom_btn);
        assertEquals("请输入真实姓名", lastToast());
        type(p, R.id.et_real_name, "李四");
        // A seven-digit phone passes the name check but fails the phone check, and the form stays
        // open.
        type(p, R.id.et_phone, "1391234");
        click(p, R.id.tv_bottom_btn);
        assertEquals("请输入正确的手机号", lastToast());
        assertFalse(p.isFinishing());

        CarApi.acceptMs = 600000;
        Rides.login();
        // Three waiting orders reach the limit, so opening the car screen only shows the refusal
        // dialog.
        for (int i = 0; i < 3; i++) Rides.book(14, Rides.at(0));
        open();
        assertTrue(dialogSays("您有 3 个未完成的订单，无法继续使用，敬请谅解"));
    }
}
