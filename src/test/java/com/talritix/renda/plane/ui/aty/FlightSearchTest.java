/*
 * Drives the flight search and list screens by clicking through them and checks what the list
 * shows. search opens the search screen, and pickDays answers the date-picker activity that a date
 * field starts. list opens the result list directly with the same extras a search sends. shown
 * reads the list adapter's data, so assertions compare model beans with the rendered rows. The
 * tests cover a one-way search, the refused searches, price sorting and the filter screen, and a
 * round trip in which booking the outbound leg reloads the list for the return. The helpers are
 * static, and the order-detail test reuses inDays and pickDays.
 */
package com.talritix.renda.plane.ui.aty;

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
import com.talritix.renda.plane.adapter.MyAdapter;
import com.talritix.renda.plane.model.AirModel;
import com.talritix.renda.ui.custumview.sortlist.SortModel;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Search flights between cities picked in AirCityAty on a day picked in HotelDateAty; sort, filter, round trip. */
public class FlightSearchTest extends AppTest {

    /**
     * Returns epoch millis for now plus n calendar days at the same time of day, so n = 2 changes
     * only the date part that the formatted strings compare.
     */
    static long inDays(int n) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, n);
        return c.getTimeInMillis();
    }

    static AirServiceAty search() {
        // The demo user is logged in before launch, and search starts without an intent; the wait
        // needs the query button both present and shown before any click.
        loginDemo();
        AirServiceAty a = launch(AirServiceAty.class, null);
        waitFor(() -> a.findViewById(R.id.tv_query) != null && a.findViewById(R.id.tv_query).isShown());
        return a;
    }


    static void pickDays(Activity host, int field, long... days) {
        // The click on the field starts the date screen; forResult handles it by clicking the
        // calendar cell of each given day, in the order given.
        click(host, field);
        forResult(host, HotelDateAty.class, d -> {
            for (long day : days) dayCell(d.getWindow().getDecorView(), day).performClick();
        });
    }

    static String tv(Activity a, int id) {
        // Searches the whole decor view rather than the content view, so any id in the window's
        // tree is found.
        return text(a.getWindow().getDecorView(), id);
    }

    static List<AirModel.AirBean> shown(FlightListAty l) {
        // Returns the adapter's data list rather than the visible rows; the casts expect lv_parent
        // to be a RecyclerView with a MyAdapter.
        return ((MyAdapter) ((RecyclerView) l.findViewById(R.id.lv_parent)).getAdapter()).getData();
    }

    /** The list as FlightOneFgt opens it for a one-way search (back 0) or a round trip. */
    static FlightListAty list(String from, String fromName, String to, String toName, long day, long back, String cabin) {
        loginDemo();
        // The dates go in twice, as formatted text and as raw millis, and isOne is true exactly
        // when back is 0; a one-way call still formats dateEnd from millis 0.
        Intent i = new Intent().putExtra("cityStart", from).putExtra("cityEnd", to).putExtra("cityStartName", fromName)
                .putExtra("cityEndName", toName).putExtra("dateStart", DateUtil.getStringByFormat(day, "yyyy年MM月dd日"))
                .putExtra("dateEnd", DateUtil.getStringByFormat(back, "yyyy年MM月dd日")).putExtra("isOne", back == 0)
                .putExtra("checkInTime", day).putExtra("leaveTime", back).putExtra("typeName", cabin);
        FlightListAty l = launch(FlightListAty.class, i);
        // Callers may index get(0) at once because this waits until the adapter holds at least one
        // flight.
        waitFor(() -> !shown(l).isEmpty());
        return l;
    }

    @Test
    public void searchesOneWayFlightsBetweenThePickedCitiesOnThePickedDay() {
        AirServiceAty a = search();
        city(a, R.id.rl_left, "北京");
        city(a, R.id.rl_right, "上海");
        long day = inDays(2);
        pickDays(a, R.id.ll_start_date, day);
        click(a, R.id.tv_query);

        // Under the test runtime the query click only records the intent it starts, so nextStarted
        // takes that intent and the list is launched by hand.
        FlightListAty l = launch(FlightListAty.class, nextStarted(a));
        waitFor(() -> !shown(l).isEmpty());
        assertEquals("北京", tv(l, R.id.tv_start_station));
        // The end-station label shows the arrival city with a leading dash.
        assertEquals("—上海", tv(l, R.id.tv_end_station));
        assertTrue(tv(l, R.id.tv_date).startsWith(DateUtil.getStringByFormat(day, "MM月dd日")));
        // prev starts empty, so the first departure time always passes; each later "HH:mm" string
        // must compare at or after the one before, e.g. "07:30" then "08:05".
        String prev = "";
        for (AirModel.AirBean f : shown(l)) {
            assertTrue(f.getDepDate().startsWith(DateUtil.getStringByFormat(day, "yyyy-MM-dd")));
            assertTrue(f.getOrgAirportName().startsWith("北京") && f.getDstAirportName().startsWith("上海"));
            assertTrue(prev.compareTo(f.getDepTimeDisPlay()) <= 0);
            prev = f.getDepTimeDisPlay();
        }
        // The first laid-out row must match the first data item; the lowest price is the first
        // cabin's cost truncated to int, so 1230.5 shows "1230".
        View row = ((RecyclerView) l.findViewById(R.id.lv_parent)).getChildAt(0);
        AirModel.AirBean first = shown(l).get(0);
        assertEquals(first.getDepTimeDisPlay(), text(row, R.id.tv_start_time));
        assertEquals(String.valueOf((int) first.getCabin().get(0).getFdinfo().getCost()), text(row, R.id.tv_low_price));
    }

    /** Opens flight row i of the list and books its cabin j. */
    static void book(FlightListAty l, int i, int j) {
        // getChildAt counts only laid-out children, so i is a visible row index, not an adapter
        // position. Clicking root_layout expands the row, and after idle its cabin j in ly_content
        // can be confirmed.
        RecyclerView rv = l.findViewById(R.id.lv_parent);
        rv.getChildAt(i).findViewById(R.id.root_layout).performClick();
        idle();
        ((ViewGroup) rv.getChildAt(i).findViewById(R.id.ly_content)).getChildAt(j).findViewById(R.id.tv_confirm).performClick();
        idle();
    }

    /** Clicks the row showing text in a list (its clickable ancestor). */
    static void clickRow(View list, String text) {
        // Climbs from the view holding the text to the first ancestor that has a click listener,
        // and clicks that one; the text must sit under such an ancestor.
        View v = withText(list, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    @Test
    public void refusesASearchWithoutTwoDifferentCities() {
        AirServiceAty a = search();
        // Each refused click is followed by a fix to one input, so the next check shows: departure
        // city first, then arrival city, then same-city.
        click(a, R.id.tv_query);
        assertEquals("请选择出发城市", lastToast());
        city(a, R.id.rl_left, "成都");
        click(a, R.id.tv_query);
        assertEquals("请选择到达城市", lastToast());
        city(a, R.id.rl_right, "成都");
        click(a, R.id.tv_query);
        assertEquals("出发和到达不能为同一城市", lastToast());
        // None of the three refused clicks started another screen.
        assertNull(nextStarted(a));
    }

    @Test
    public void sortsByPriceAndFiltersByCabinAirlineAndDepartureTime() {
        // With cabin "公务舱" the filter tip shows, and every cabin of every listed flight must carry
        // that policy code.
        FlightListAty l = list("BJS", "北京", "CAN", "广州", inDays(4), 0, "公务舱");
        assertTrue(l.findViewById(R.id.ly_filter_tips).isShown());
        for (AirModel.AirBean f : shown(l)) {
            for (AirModel.AirBean.CabinBean c : f.getCabin()) assertEquals("公务舱", c.getFdinfo().getPolicyCode());
        }
        // The first list is finished before the second opens, so later lookups read only the new
        // activity.
        l.finish();

        l = list("CTU", "成都", "SHA", "上海", inDays(3), 0, "");
        // The price button toggles: the first click sorts by first-cabin cost ascending and
        // relabels itself, and the second click sorts descending. Both orders are checked pair by
        // pair.
        click(l, R.id.rdo_price);
        assertEquals("从低到高", tv(l, R.id.rdo_price));
        for (int i = 1; i < shown(l).size(); i++) assertTrue(cost(shown(l).get(i - 1)) <= cost(shown(l).get(i)));
        click(l, R.id.rdo_price);
        assertEquals("从高到低", tv(l, R.id.rdo_price));
        for (int i = 1; i < shown(l).size(); i++) assertTrue(cost(shown(l).get(i - 1)) >= cost(shown(l).get(i)));

        // shown returns the adapter's live data, so a copy keeps the unfiltered flights for
        // counting the expected result after filtering.
        List<AirModel.AirBean> all = new ArrayList<>(shown(l));
        // The airline is the one whose departure time is the smallest "HH:mm" string.
        String airline = Collections.min(all, Comparator.comparing(AirModel.AirBean::getDepTimeDisPlay)).getAirName();
        click(l, R.id.rdo_level);
        forResult(l, PlaneFilterAty.class, f -> {
            clickRow(f.findViewById(R.id.list_view), "上午（6-12点）");
            click(f, R.id.rl_airline);
            clickRow(f.findViewById(R.id.list_view), airline);
            click(f, R.id.tv_commit);
        });
        int expected = 0;
        // Counts flights of that airline leaving at or before "12:00" by string comparison; e.g.
        // "11:55" counts and "12:05" does not.
        for (AirModel.AirBean f : all) expected += f.getAirName().equals(airline) && f.getDepTimeDisPlay().compareTo("12:00") <= 0 ? 1 : 0;
        assertEquals(expected, shown(l).size());
        for (AirModel.AirBean f : shown(l)) assertEquals(airline, f.getAirName());
        assertTrue(l.findViewById(R.id.ly_filter_tips).isShown());
    }

    static double cost(AirModel.AirBean f) {
        // The first cabin's cost is the value the list shows as the lowest price and the one the
        // sort checks use; a flight must have at least one cabin.
        return f.getCabin().get(0).getFdinfo().getCost();
    }

    @Test
    public void roundTripReturnLegShowsBothLegsSummed() {
        long back = inDays(5);
        FlightListAty l = list("SHA", "上海", "SZX", "深圳", inDays(2), back, "");
        AirModel.AirBean first = shown(l).get(0);
        // Booking the first cabin of the first outbound flight reloads the list for the return;
        // the wait ends once the first flight departs from SZX.
        book(l, 0, 0);
        waitFor(() -> !shown(l).isEmpty() && "SZX".equals(shown(l).get(0).getOrgCity()));
        assertEquals("请订返程机票", lastToast());
        // The header keeps the outbound flight as airline name, a space and the flight number.
        assertEquals(first.getAirName() + " " + first.getFlightNo(), tv(l, R.id.tv_one_flight));
        assertTrue(tv(l, R.id.tv_date).startsWith(DateUtil.getStringByFormat(back, "MM月dd日")));
        AirModel.AirBean second = shown(l).get(0);
        RecyclerView rv = l.findViewById(R.id.lv_parent);
        rv.getChildAt(0).findViewById(R.id.root_layout).performClick();
        idle();
        // The expanded return row's first cabin shows both first-cabin costs added and then
        // truncated, e.g. 800.5 + 650.0 gives "往返总价￥1450".
        View cabin = ((ViewGroup) rv.getChildAt(0).findViewById(R.id.ly_content)).getChildAt(0);
        assertEquals("往返总价￥" + (int) (cost(first) + cost(second)), text(cabin, R.id.tv_sum_price));
    }
}
