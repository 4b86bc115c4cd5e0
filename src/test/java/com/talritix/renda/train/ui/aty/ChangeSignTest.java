/*
 * Moves issued train tickets to another train through the order detail, the passenger picker, the
 * search and the three change steps, reusing helpers from the refund and search tests. pickFirst
 * returns the intent the passenger screen records after its check: the query screen for a trip
 * five days out, and the list directly for one a day out. change moves from the list to the train
 * info, step one and step two, advancing the main looper until step one starts step two by itself.
 * The tests cover a same-fare change, a dearer seat that goes to payment and can be dropped, and
 * the one-day and sleeper limits.
 */
package com.talritix.renda.train.ui.aty;

import static com.talritix.renda.train.ui.aty.TrainRefundH5ActivityTest.detail;
import static com.talritix.renda.train.ui.aty.TrainRefundH5ActivityTest.issued;
import static com.talritix.renda.train.ui.aty.TrainRefundH5ActivityTest.press;
import static com.talritix.renda.train.ui.aty.TrainSearchTest.inDays;
import static com.talritix.renda.train.ui.aty.TrainSearchTest.open;
import static com.talritix.renda.train.ui.aty.TrainSearchTest.seat;
import static com.talritix.renda.train.ui.aty.TrainSearchTest.shown;
import static com.talritix.renda.train.ui.aty.TrainSearchTest.tv;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.talritix.renda.AppTest;
import com.talritix.renda.R;
import com.talritix.renda.backend.TrainApi;
import com.talritix.renda.pay.ui.aty.PayAty;
import com.talritix.renda.train.model.TrainQueryModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Change issued tickets to another train: pick the passengers, search, pick a train and seat, confirm or pay. */
public class ChangeSignTest extends AppTest {

    /** The order's change screen with its passengers loaded. */
    static ChangeSignPersonSelectActivity people(TrainOrderDetailAty d) {
        // The change button is found by its text; the wait makes sure the passenger rows are laid
        // out before a caller picks one.
        press(d, "申请改签");
        ChangeSignPersonSelectActivity p = launch(ChangeSignPersonSelectActivity.class, nextStarted(d));
        ListView lv = p.findViewById(R.id.list_view);
        waitFor(() -> lv.getChildCount() > 0);
        return p;
    }

    /** Picks the first passenger and sends the check: the search the server's answer leads to. */
    static Intent pickFirst(TrainOrderDetailAty d) {
        ChangeSignPersonSelectActivity p = people(d);
        ((ListView) p.findViewById(R.id.list_view)).getChildAt(0).findViewById(R.id.root).performClick();
        click(p, R.id.btn);
        return started(p);
    }

    static TrainListAty search(TrainQueryAty q) {
        // The list started by the query click is launched by hand and waited on until it holds
        // trains.
        click(q, R.id.tv_query);
        TrainListAty l = launch(TrainListAty.class, nextStarted(q));
        waitFor(() -> !shown(l).isEmpty());
        return l;
    }

    static boolean has(TrainQueryModel.DataBean.TrainsBean t, String seatName) {
        // Seat counts are strings; a seat counts only when its name matches and its count is not
        // "0".
        for (TrainQueryModel.DataBean.TrainsBean.SeatsBean s : t.getSeats()) if (seatName.equals(s.getSeatName()) && !"0".equals(s.getSeatNum())) return true;
        return false;
    }

    /** Picks that seat on another high-speed train of the list than number, confirms, and opens step two. */
    static ChangeSignStepTwoActivity change(TrainListAty l, String number, String seatName) {
        int i = 0;
        while (shown(l).get(i).getTrainNo().equals(number) || !"G".equals(shown(l).get(i).getTrainTypeCode()) || !has(shown(l).get(i), seatName)) i++;
        TrainInfoAty t = open(l, i);
        View seat = seat(t, seatName);
        // During a change the seat button reads "改签" instead of its booking label.
        assertEquals("改签", text(seat, R.id.tv_reserve));
        seat.findViewById(R.id.tv_reserve).performClick();
        clickInDialog("确定");
        ChangeSignStepOneActivity one = launch(ChangeSignStepOneActivity.class, nextStarted(t));
        // Each round advances the main looper by 300 ms and only peeks at the next started
        // activity, so nextStarted can still take it afterwards.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return shadowOf(one).peekNextStartedActivity() != null;
        });
        ChangeSignStepTwoActivity two = launch(ChangeSignStepTwoActivity.class, nextStarted(one));
        // Step two is ready once it shows the train number read from the info screen.
        String no = tv(t, R.id.tv_train_number);
        waitFor(() -> tv(two, R.id.tv_train_number).equals(no));
        return two;
    }

    @Test
    public void changesATicketToAnotherTrainOfTheSameFare() {
        TrainOrderDetailAty d = detail(issued("北京", "上海", 5, "二等座", "李雷", "韩梅梅")).get();
        View card = d.findViewById(R.id.ly_order_detail_parent);
        String number = text(card, R.id.tv_train_number);
        // Five days out, the check leads to the query screen, which starts with the card's
        // departure station.
        Intent query = pickFirst(d);
        assertEquals(TrainQueryAty.class.getName(), query.getComponent().getClassName());
        TrainQueryAty q = launch(TrainQueryAty.class, query);
        assertEquals(text(card, R.id.tv_start_station), tv(q, R.id.tv_from_city));

        ChangeSignStepTwoActivity two = change(search(q), number, "二等座");
        // Same seat class and fare, so step two shows no payment and no refund.
        assertEquals("无需支付，没有退款!", tv(two, R.id.tv_price_detail));
        assertNotNull(withText(two.findViewById(R.id.list_view), "李雷"));
        click(two, R.id.tv_sure);
        assertEquals(ChangeSignStepThreeActivity.class.getName(), started(two).getComponent().getClassName());

        // The detail is opened again by order number and waited on until it reads changed. The
        // first card carries the new train with 李雷, and the second holds both "已改签" and "申请改签".
        TrainOrderDetailAty again = launch(TrainOrderDetailAty.class, new Intent().putExtra("orderId", tv(d, R.id.tv_order_number)));
        waitFor(() -> "（已改签）".equals(tv(again, R.id.tv_state_2)));
        ViewGroup cards = again.findViewById(R.id.ly_order_detail_parent);
        assertNotEquals(number, text(cards.getChildAt(0), R.id.tv_train_number));
        assertNotNull(withText(cards.getChildAt(0), "李雷"));
        assertNotNull(withText(cards.getChildAt(1), "已改签"));
        assertNotNull(withText(cards.getChildAt(1), "申请改签"));
    }

    @Test
    public void aDearerSeatIsPaidFirstAndAChangeCanBeDropped() {
        TrainApi.Order o = issued("上海", "南京", 6, "二等座", "王芳");
        TrainOrderDetailAty d = detail(o).get();
        String number = text(d.findViewById(R.id.ly_order_detail_parent), R.id.tv_train_number);
        ChangeSignStepTwoActivity two = change(search(launch(TrainQueryAty.class, pickFirst(d))), number, "一等座");
        // The dearer seat makes step two ask for the difference, and confirming starts the cashier
        // with change_sign set.
        assertEquals("需补收差额", tv(two, R.id.tv_price_name));
        click(two, R.id.tv_sure);
        Intent pay = nextStarted(two);
        assertEquals(PayAty.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getBooleanExtra("change_sign", false));

        // Dropping the change returns to the order detail, and its passenger picker then lists one
        // passenger.
        click(two, R.id.tv_cancel);
        clickInDialog("确定");
        assertEquals(TrainOrderDetailAty.class.getName(), started(two).getComponent().getClassName());
        assertEquals(1, ((ListView) people(detail(o).get()).findViewById(R.id.list_view)).getChildCount());
    }

    @Test
    public void within48HoursOnlyThatDaysTrainsAreOfferedAndSleepersChangeOneAtATime() {
        // One day out, the check goes straight to the list; the calendar is hidden and every train
        // departs that day.
        Intent list = pickFirst(detail(issued("北京", "上海", 1, "二等座", "李雷")).get());
        assertEquals(TrainListAty.class.getName(), list.getComponent().getClassName());
        TrainListAty l = launch(TrainListAty.class, list);
        waitFor(() -> !shown(l).isEmpty());
        assertEquals(View.GONE, l.findViewById(R.id.rl_calendar).getVisibility());
        for (TrainQueryModel.DataBean.TrainsBean t : shown(l)) {
            assertTrue(t.getDepartureDate().startsWith(DateUtil.getStringByFormat(inDays(1), "yyyy-MM-dd")));
        }

        ChangeSignPersonSelectActivity p = people(detail(issued("北京", "广州", 3, "硬卧", "李雷", "韩梅梅")).get());
        ListView lv = p.findViewById(R.id.list_view);
        // Selecting a second sleeper passenger raises a dialog saying sleepers change one at a
        // time.
        lv.getChildAt(0).findViewById(R.id.root).performClick();
        lv.getChildAt(1).findViewById(R.id.root).performClick();
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "卧铺不支持批量改签，请逐个进行改签"));
    }
}
