/*
 * Tests the train search path from TrainQueryAty to TrainListAty, TrainInfoAty and
 * TrainStopInfoAty, and holds static helpers that the other train tests import. list() builds the
 * intent TrainQueryAty would send and waits for the adapter to hold trains. open() and info() pick
 * a train and launch the TrainInfoAty it started, and seat() finds a seat row by name. The tests
 * check that results are sorted by departure, city validation, the high-speed filter, price
 * sorting, and trains not yet on sale.
 */
package com.talritix.renda.train.ui.aty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.henry.calendarview.SimpleMonthAdapter;
import com.talritix.renda.AppTest;
import com.talritix.renda.R;
import com.talritix.renda.hotel.ui.aty.HotelDateAty;
import com.talritix.renda.plane.ui.aty.AirCityAty;
import com.talritix.renda.train.adapter.TrainAdapter;
import com.talritix.renda.train.model.TrainQueryModel;
import com.talritix.renda.ui.custumview.sortlist.SortModel;

import org.junit.Test;

import java.util.Calendar;
import java.util.List;

/** Trains between two cities on a day, sorted and filtered, a train's seats and its stops. */
public class TrainSearchTest extends AppTest {

    static String tv(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * The result is now plus n calendar days and keeps the current time of day.
     */
    static long inDays(int n) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, n);
        return c.getTimeInMillis();
    }

    static List<TrainQueryModel.DataBean.TrainsBean> shown(TrainListAty l) {
        // Reads the adapter's data rather than visible views, so rows that are not laid out are
        // included.
        return ((TrainAdapter) ((RecyclerView) l.findViewById(R.id.recycler_view)).getAdapter()).getData();
    }

    /** The list as TrainQueryAty opens it. */
    static TrainListAty list(String from, String to, int days, boolean onlyGD) {
        long day = inDays(days);
        TrainListAty l = launch(TrainListAty.class, new Intent().putExtra("fromCity", from).putExtra("toCity", to)
                .putExtra("fromDate", DateUtil.getStringByFormat(day, "yyyy年MM月dd日")).putExtra("time", day).putExtra("OnlyGDC", onlyGD ? "1" : "0"));
        waitFor(() -> !shown(l).isEmpty());
        return l;
    }

    /** Opens the i-th train of the list. */
    static TrainInfoAty open(TrainListAty l, int i) {
        RecyclerView rv = l.findViewById(R.id.recycler_view);
        // Scrolling and idling make the row's view holder exist; for an off-screen position
        // findViewHolderForAdapterPosition would give null.
        rv.scrollToPosition(i);
        idle();
        rv.findViewHolderForAdapterPosition(i).itemView.performClick();
        return launch(TrainInfoAty.class, nextStarted(l));
    }

    /** Opens the first train of the list with tickets. */
    static TrainInfoAty info(TrainListAty l) {
        int i = 0;
        while (shown(l).get(i).getCode() != 0) i++;
        return open(l, i);
    }

    /** The seat row of that name on the train screen. */
    static View seat(TrainInfoAty t, String name) {
        ViewGroup rows = t.findViewById(R.id.ly_seat_kind);
        // Gives null when no row carries that seat name.
        for (int i = 0; i < rows.getChildCount(); i++) if (name.equals(text(rows.getChildAt(i), R.id.tv_seat_kind))) return rows.getChildAt(i);
        return null;
    }


    @Test
    public void searchesTrainsBetweenThePickedCitiesAndShowsSeatsAndStops() {
        loginDemo();
        TrainQueryAty q = launch(TrainQueryAty.class, null);
        city(q, R.id.tv_from_city, "北京");
        city(q, R.id.tv_to_city, "上海");
        long day = inDays(3);
        click(q, R.id.ly_from_time);
        // The date screen is answered by tapping the cell for the chosen day.
        forResult(q, HotelDateAty.class, d -> dayCell(d.getWindow().getDecorView(), day).performClick());
        assertEquals(DateUtil.getStringByFormat(day, "MM月dd日"), tv(q, R.id.tv_from_time));
        click(q, R.id.tv_query);

        TrainListAty l = launch(TrainListAty.class, nextStarted(q));
        waitFor(() -> !shown(l).isEmpty());
        // prev starts as "", which compares at or before any string, so the first train always
        // passes.
        String prev = "";
        for (TrainQueryModel.DataBean.TrainsBean t : shown(l)) {
            assertTrue(t.getFromStation().startsWith("北京") && t.getToStation().startsWith("上海"));
            assertTrue(t.getDepartureDate().startsWith(DateUtil.getStringByFormat(day, "yyyy-MM-dd")));
            // This is a string comparison; with equal-width times such as "08:05" before "13:30"
            // it matches the clock order.
            assertTrue(prev.compareTo(t.getFromTime()) <= 0);
            prev = t.getFromTime();
        }
        TrainInfoAty t = info(l);
        String no = tv(t, R.id.tv_train_number);
        assertTrue(no.matches("[GD]\\d+"));
        View second = seat(t, "二等座");
        // The price must be a currency sign, digits, one decimal digit and a trailing 0, such as
        // "¥553.50".
        assertTrue(text(second, R.id.tv_seat_price).matches("¥\\d+\\.\\d0"));
        assertEquals("预订", text(second, R.id.tv_reserve));

        click(t, R.id.ly_station_info);
        TrainStopInfoAty s = launch(TrainStopInfoAty.class, nextStarted(t));
        RecyclerView stops = s.findViewById(R.id.content_view);
        // Waits for both more than one stop in the adapter and more than one laid-out row.
        waitFor(() -> stops.getAdapter().getItemCount() > 1 && stops.getChildCount() > 1);
        assertEquals(tv(t, R.id.tv_from_city), text(stops.getChildAt(0), R.id.tv_station));
        assertEquals(tv(t, R.id.tv_from_time), text(stops.getChildAt(0), R.id.tv_start_time));
        // Indexing children by item count expects every stop row to be laid out on screen.
        View last = stops.getChildAt(stops.getAdapter().getItemCount() - 1);
        assertEquals(tv(t, R.id.tv_to_city), text(last, R.id.tv_station));
        assertEquals(tv(t, R.id.tv_to_time), text(last, R.id.tv_end_time));
        assertEquals(no + "经停站", tv(s, R.id.tv_title_top));
    }

    @Test
    public void aMissingOrSameCityIsRefused() {
        loginDemo();
        TrainQueryAty q = launch(TrainQueryAty.class, null);
        // The fields are typed directly instead of going through the city picker; a missing
        // destination is reported before the same-city check.
        type(q, R.id.tv_from_city, "北京");
        type(q, R.id.tv_to_city, "");
        click(q, R.id.tv_query);
        assertEquals("请选择到达城市", lastToast());
        type(q, R.id.tv_to_city, "北京");
        click(q, R.id.tv_query);
        assertEquals("出发和到达不能为同一城市", lastToast());
        assertNull(nextStarted(q));
    }

    @Test
    public void onlyHighSpeedTrainsShowWhenAskedAndPriceSortsCheapestFirst() {
        loginDemo();
        TrainListAty all = list("北京", "广州", 4, false), fast = list("北京", "广州", 4, true);
        boolean slow = false;
        // slow becomes true if any unfiltered train has type K.
        for (TrainQueryModel.DataBean.TrainsBean t : shown(all)) slow |= "K".equals(t.getTrainTypeCode());
        assertTrue(slow);
        assertTrue(shown(fast).size() < shown(all).size());
        // Each train in the filtered list must have type G or D.
        for (TrainQueryModel.DataBean.TrainsBean t : shown(fast)) assertTrue("GD".contains(t.getTrainTypeCode()));
        click(all, R.id.rdo_price);
        // Tapping the price option also changes its label to the ascending order.
        assertEquals("价格从低到高", tv(all, R.id.rdo_price));
        for (int i = 1; i < shown(all).size(); i++) assertTrue(shown(all).get(i - 1).getLowerPrice() <= shown(all).get(i).getLowerPrice());
    }

    @Test
    public void trainsNotYetOnSaleShowTheSaleDayAndDoNotOpen() {
        loginDemo();
        TrainListAty l = list("上海", "杭州", 40, false);
        View row = ((RecyclerView) l.findViewById(R.id.recycler_view)).getChildAt(0);
        // A departure 40 days out is not yet on sale; its sale day is shown as 11 days from today
        // at 08:00, which is 29 days before departure.
        assertEquals("将于" + DateUtil.getStringByFormat(inDays(11), "yyyy-MM-dd") + " 08:00开售！", text(row, R.id.tv_state));
        row.performClick();
        // A row that is not on sale opens nothing.
        assertNull(nextStarted(l));
    }
}
