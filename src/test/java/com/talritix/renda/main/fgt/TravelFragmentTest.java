/*
 * Robolectric test of a whole business trip from the 行程 tab of the home screen. It goes from the
 * plan form (AddTravelActivity) through the travel standard screen, the legs (MakeTravelAty), the
 * confirmation and the payment to the success and detail screens, then back to the home screen.
 * Helpers from PersonalPreferencesActivityTest and TravelPlanTest fill the forms. TravelApi.PLANS
 * and PayApi.BILLS, keyed by the trip id, give the backend's view, which each screen is checked
 * against. The payment is simulated: the bill is marked paid, then PayHelper is given a success
 * result.
 */
package com.talritix.renda.main.fgt;

import static com.talritix.renda.travel.ui.aty.PersonalPreferencesActivityTest.main;
import static com.talritix.renda.travel.ui.aty.PersonalPreferencesActivityTest.opened;
import static com.talritix.renda.travel.ui.aty.PersonalPreferencesActivityTest.tv;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.talritix.renda.AppTest;
import com.talritix.renda.R;
import com.talritix.renda.backend.PayApi;
import com.talritix.renda.backend.TravelApi;
import com.talritix.renda.common.util.AmapLocationUtils;
import com.talritix.renda.main.aty.MainAty;
import com.talritix.renda.pay.PayHelper;
import com.talritix.renda.pay.ui.aty.PayAty;
import com.talritix.renda.travel.ui.aty.AddTravelActivity;
import com.talritix.renda.travel.ui.aty.MakeTravelAty;
import com.talritix.renda.travel.ui.aty.TravelConfirmAty;
import com.talritix.renda.travel.ui.aty.TravelDetailQueryAty;
import com.talritix.renda.travel.ui.aty.TravelPaySuccessAty;
import com.talritix.renda.travel.ui.aty.TravelPlanTest;
import com.talritix.renda.travel.ui.aty.TravelStandardActivity;

import org.junit.Test;

/**
 * On 行程, a new business trip: travellers, days and the company standard, a flight out, a train back and a
 * hotel night; the products chosen for it are confirmed, ordered and paid, and the trip shows as the schedule.
 */
public class TravelFragmentTest extends AppTest {

    @Test
    public void planATripConfirmPayAndSeeTheSchedule() {
        loginDemo();
        MainAty m = main();
        AmapLocationUtils.getInstance().startLocation(ctx()); // the fix the start screens ask for: 北京
        idle();
        click(m, R.id.rdn_travel);
        click(m, R.id.tv_add_new_travel);
        // The add screen is started asynchronously, so the test waits for its intent before
        // opening it.
        waitFor(() -> shadowOf(m).peekNextStartedActivity() != null);
        AddTravelActivity add = loaded(opened(m, AddTravelActivity.class));
        TravelPlanTest.basics(add, 3, 4, "李四", "王五");
        click(add, R.id.tv_personal);
        // The standard screen is run for a result that goes back to the form; after saving 商务舱 the
        // form shows the standard 人大干部.
        forResult(add, TravelStandardActivity.class, s -> {
            loaded(s);
            pickInPopup(s, R.id.tv_cabin, "商务舱");
            click(s, R.id.tv_save);
            // The result reaches the form only once the standard screen is finishing.
            waitFor(s::isFinishing);
        });
        assertEquals("人大干部", tv(add, R.id.tv_personal));
        click(add, R.id.tv_next);

        MakeTravelAty make = opened(add, MakeTravelAty.class);
        // Leg 0 flies Beijing to Shanghai and leg 1 takes the train back, each with its station or
        // airport code.
        TravelPlanTest.journey(make, 0, "飞机", "北京", "BJS", "上海", "SHA");
        TravelPlanTest.journey(make, 1, "火车", "上海", "AOH", "北京", "VNP");
        TravelPlanTest.leg(make, 1, R.id.item_make_travel_needHotel).performClick(); // home that night
        click(make, R.id.tv_bottom);
        waitFor(() -> shadowOf(make).peekNextStartedActivity() != null);
        TravelConfirmAty c = loaded(opened(make, TravelConfirmAty.class));
        // travelID is the key of this trip's plan in TravelApi.PLANS and of its bill in
        // PayApi.BILLS.
        String id = c.getIntent().getStringExtra("travelID");
        RecyclerView rv = c.findViewById(R.id.recyclerView);
        // Three rows in all: the flight, the hotel and the train.
        waitFor(() -> rv.getChildCount() == 3);
        // the flight within the standard (商务舱: a 公务舱 cabin), the hotel in Shanghai, the train back, each for two
        assertEquals("北京 上海 共2人", text(rv.getChildAt(0), R.id.item_make_travel_content_left) + " "
                + text(rv.getChildAt(0), R.id.item_make_travel_content_right) + " " + text(rv.getChildAt(0), R.id.item_make_travel_person_count));
        assertEquals("公务舱C", text(rv.getChildAt(0), R.id.item_make_travel_expand));
        assertTrue(text(rv.getChildAt(1), R.id.item_travel_confirm_name).contains("(上海"));
        // In the plan's product list the train comes second (index 1) but is shown in the third
        // row, after the hotel.
        JsonObject train = TravelApi.PLANS.get(id).products.get(1);
        assertEquals(train.get("productModel").getAsString() + " " + train.get("productName").getAsString(), text(rv.getChildAt(2), R.id.item_travel_confirm_name));

        click(c, R.id.travel_confirm_bottomBtn);
        waitFor(() -> shadowOf(c).peekNextStartedActivity() != null);
        PayAty p = opened(c, PayAty.class);
        // The payment screen receives the tag Travel and the trip id as its order id.
        assertEquals("Travel " + id, p.getIntent().getStringExtra("tag") + " " + p.getIntent().getStringExtra("orderId"));
        // The confirmed price must equal the bill amount, within 0.001.
        assertEquals(Double.parseDouble(tv(c, R.id.travel_confirm_price)), PayApi.BILLS.get(id).amount, 0.001);
        // The price loads asynchronously; the test pays only after it has appeared.
        waitFor(() -> tv(p, R.id.tv_price).length() > 0);
        click(p, R.id.alipay);
        click(p, R.id.btn_pay);
        // Paying with Alipay starts an activity for a result; nextStarted takes its intent off the
        // queue.
        waitFor(() -> shadowOf(p).peekNextStartedActivityForResult() != null);
        nextStarted(p);
        // the payment app took the money and reports back
        PayApi.markPaid(id);
        // The success result makes PayHelper move on to the success screen.
        PayHelper.getInstance(ctx()).onPayResult(true, null);

        TravelPaySuccessAty paid = loaded(opened(p, TravelPaySuccessAty.class));
        RecyclerView orders = paid.findViewById(R.id.recyclerView);
        waitFor(() -> orders.getChildCount() == 3);
        assertNotNull(withText(orders, "火车票"));
        click(paid, R.id.travel_paySuc_toTravel);
        TravelDetailQueryAty detail = loaded(opened(paid, TravelDetailQueryAty.class));
        // Once the trip is paid, the bottom button of the detail screen turns into 联系客服.
        assertEquals("联系客服", tv(detail, R.id.travel_confirm_bottomBtn));
        assertNotNull(withText(detail.findViewById(R.id.recyclerView), "已支付"));

        // 行程 lists the paid trip; a new trip now opens this one
        MainAty home = main();
        click(home, R.id.rdn_travel);
        JsonObject flight = TravelApi.PLANS.get(id).products.get(0);
        View list = home.findViewById(R.id.recycler);
        // A flight row is labelled with the provider name and the flight model, separated by a
        // space.
        waitFor(() -> withText(list, flight.get("serviceProviderName").getAsString() + " " + flight.get("productModel").getAsString()) != null);
        click(home, R.id.tv_add_new_travel);
        Intent open = started(home);
        // With a paid trip, 新行程 opens that trip's detail, keyed by scheduleKeyID, instead of the
        // plan form.
        assertEquals(TravelDetailQueryAty.class.getName(), open.getComponent().getClassName());
        assertEquals(id, open.getStringExtra("scheduleKeyID"));
    }
}
