package com.talritix.renda.travel.ui.aty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.google.gson.Gson;
import com.talritix.renda.AppTest;
import com.talritix.renda.R;
import com.talritix.renda.backend.TravelApi;
import com.talritix.renda.common.retrofit.ApiStores;
import com.talritix.renda.common.retrofit.HttpConfig;
import com.talritix.renda.common.retrofit.RetrofitHelper;
import com.talritix.renda.main.aty.MainAty;
import com.talritix.renda.passenger.ui.aty.ContactsAty;
import com.talritix.renda.plane.model.AirModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Trip rules: what the trip form and the journey plan refuse, and the confirm screen's delete, re-choose and revoke. */
public class TravelPlanTest extends AppTest {

    /** Midnight of the day days from today, as the date picker gives it. */
    static long day(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    static NumberPicker picker(View v) {
        if (v instanceof NumberPicker) return (NumberPicker) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            NumberPicker p = picker(((ViewGroup) v).getChildAt(i));
            if (p != null) return p;
        }
        return null;
    }

    /** Taps v, then in the option picker the row with this text and 确定. */
    static void option(View v, String text) {
        v.performClick();
        idle();
        View d = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker p = picker(d);
        p.setValue(Arrays.asList(p.getDisplayedValues()).indexOf(text));
        withText(d, "确定").performClick();
        idle();
    }

    /** The field of the first journey of the day (0 = first) in the plan. */
    public static View leg(MakeTravelAty a, int day, int id) {
        return ((RecyclerView) a.findViewById(R.id.recyclerView)).getLayoutManager().findViewByPosition(day).findViewById(id);
    }

    /** Taps the field and answers the city picker (AirCityAty) it opened with this city. */
    static void city(MakeTravelAty a, int day, int id, String city, String code) {
        leg(a, day, id).performClick();
        idle();
        shadowOf(a).receiveResult(nextStarted(a), Activity.RESULT_OK, new Intent().putExtra("city", city).putExtra("cityCode", code));
        idle();
    }

    /** The day's first journey: by type (飞机/火车) from one city to another. */
    public static void journey(MakeTravelAty a, int day, String type, String from, String fromCode, String to, String toCode) {
        option(leg(a, day, R.id.travel_type), type);
        city(a, day, R.id.travel_type_start, from, fromCode);
        city(a, day, R.id.travel_type_end, to, toCode);
    }

    /** Fills the trip form: a theme, the travellers picked in the address book, the days (from today) answered in the date picker. */
    public static void basics(AddTravelActivity a, int from, int to, String... people) {
        pickInPopup(a, R.id.tv_theme, "会议");
        click(a, R.id.iv_add_person);
        // the request goes across as a parcel, as on a device (it holds the screen's own traveller list)
        Intent request = nextStarted(a);
        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ContactsAty c = launch(ContactsAty.class, Intent.CREATOR.createFromParcel(parcel));
        RecyclerView rv = c.findViewById(R.id.recyclerView);
        waitFor(() -> withText(rv, people[0]) != null);
        for (String name : people) {
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (withText(rv.getChildAt(i), name) != null) rv.getChildAt(i).findViewById(R.id.checkbox).performClick();
            }
        }
        withText(c.getWindow().getDecorView(), "完成").performClick();
        shadowOf(a).receiveResult(request, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        click(a, R.id.tv_start_date);
        shadowOf(a).receiveResult(nextStarted(a), Activity.RESULT_OK, new Intent().putExtra("checkInTime", day(from)).putExtra("leaveTime", day(to)));
        idle();
    }

    /** A one-day plan with a flight from Beijing to Shanghai, sent from the journey screen, which is returned. */
    static MakeTravelAty plan(int days) {
        loginDemo();
        AddTravelActivity add = loaded(launch(AddTravelActivity.class, null));
        basics(add, days, days, "王五");
        click(add, R.id.tv_next);
        MakeTravelAty make = PersonalPreferencesActivityTest.opened(add, MakeTravelAty.class);
        journey(make, 0, "飞机", "北京", "BJS", "上海", "SHA");
        click(make, R.id.tv_bottom);
        return make;
    }

    @Test
    public void theTripFormAndThePlanRefuseWhatTheyCheck() {
        loginDemo();
        AddTravelActivity add = loaded(launch(AddTravelActivity.class, null));
        click(add, R.id.tv_next);
        assertEquals("请选择出行主题", lastToast());
        pickInPopup(add, R.id.tv_theme, "培训");
        click(add, R.id.tv_next);
        assertEquals("请选择出行人员", lastToast());
        basics(add, 5, 6, "李四");
        click(add, R.id.tv_next);
        Intent next = nextStarted(add);
        assertEquals(1, next.getIntExtra("number", 0));

        MakeTravelAty make = launch(MakeTravelAty.class, next);
        assertEquals("1间", text(((RecyclerView) make.findViewById(R.id.recyclerView)).getChildAt(0), R.id.item_make_travel_hotelCount));
        click(make, R.id.tv_bottom);
        assertEquals("请选择交通方式", lastToast());
        leg(make, 0, R.id.travel_type_start).performClick();
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您必须先选择交通方式才能选择出发地或目的地"));
        assertNull(nextStarted(make));
        option(leg(make, 0, R.id.travel_type), "火车");
        click(make, R.id.tv_bottom);
        assertEquals("请选择出发地", lastToast());
        city(make, 0, R.id.travel_type_start, "北京", "VNP");
        click(make, R.id.tv_bottom);
        assertEquals("请选择目的地", lastToast());
        city(make, 0, R.id.travel_type_end, "北京", "BXP");
        journey(make, 1, "火车", "天津", "TXP", "北京", "VNP");
        click(make, R.id.tv_bottom);
        String day = String.format("%tF", day(5));
        waitFor(() -> withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), day + " 北京—北京：出发地和目的地不能相同") != null);
        assertNull(nextStarted(make));
    }

    @Test
    public void productsAreDeletedChosenAgainAndTheTripRevoked() {
        MakeTravelAty make = plan(8);
        Intent confirm = started(make);
        String id = confirm.getStringExtra("travelID");
        // the same plan sent again is the one already waiting for confirmation
        click(make, R.id.tv_bottom);
        assertEquals(id, started(make).getStringExtra("travelID"));

        TravelConfirmAty c = loaded(launch(TravelConfirmAty.class, confirm));
        RecyclerView rv = c.findViewById(R.id.recyclerView);
        waitFor(() -> rv.getChildCount() == 2);
        // the hotel night (after the flight of the day): 删除
        rv.getChildAt(1).findViewById(R.id.travel_confirm_bottom).performClick();
        rv.getChildAt(1).findViewById(R.id.tv_1).performClick();
        waitFor(() -> TravelApi.PLANS.get(id).products.size() == 1 && rv.getChildCount() == 1);

        // 重新预订: the flight list (travel mode) hands back another flight of the route
        rv.getChildAt(0).findViewById(R.id.travel_confirm_bottom).performClick();
        rv.getChildAt(0).findViewById(R.id.tv_0).performClick();
        Intent list = nextStarted(c);
        assertEquals("北京", list.getStringExtra("cityStartName"));
        AirModel.AirBean f = RetrofitHelper.create(HttpConfig.API_PlANE, ApiStores.class).flightQuerySingle(RequestBody.create(
                MediaType.parse("application/json"), "{AVParam:[{FromCity:'BJS',ArrCity:'SHA',TakeOffDate:'" + String.format("%tF", day(8))
                        + "'}]}")).toBlocking().first().getDic().get("0").get(0);
        AirModel.AirBean.CabinBean cabin = f.getCabin().get(f.getCabin().size() - 1);
        shadowOf(c).receiveResult(list, Activity.RESULT_OK, new Intent().putExtra("oneAirBeanStr", new Gson().toJson(f))
                .putExtra("oneCabinBeanStr", new Gson().toJson(cabin)));
        // the flight may be the one the plan chose, so the reloaded cabin is what is waited for
        waitFor(() -> cabin.getCabinInfoDisPlay().equals(text(rv.getChildAt(0), R.id.item_make_travel_expand)));
        assertNotNull(withText(rv, f.getAirName() + " " + f.getFlightNo()));

        c.onBackPressed();
        clickInDialog("是");
        assertEquals(MainAty.class.getName(), started(c).getComponent().getClassName());
        TravelConfirmAty gone = launch(TravelConfirmAty.class, confirm);
        waitFor(() -> withText(gone.getWindow().getDecorView(), "加载失败，点击重试") != null);
    }
}
