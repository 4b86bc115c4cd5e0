/*
 * Checks that asking for a refund on an issued train order opens TrainRefundH5Activity with a URL
 * built from the session and the order. It also checks that once the page reports its final mark,
 * the app returns to the single-task order detail, which reloads the same order and sets
 * RESULT_OK. issued() books and pays an order through the backend, detail() builds the detail
 * screen and waits until its actions load, and press() taps a labelled action.
 */
package com.talritix.renda.train.ui.aty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.webkit.WebView;

import com.talritix.renda.AppTest;
import com.talritix.renda.R;
import com.talritix.renda.backend.PayApi;
import com.talritix.renda.backend.TrainApi;
import com.talritix.renda.common.retrofit.HttpConfig;
import com.talritix.renda.global.AppConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The refund of an issued ticket is the web page the app opens for the order. */
public class TrainRefundH5ActivityTest extends AppTest {

    /** An issued order of the demo user on the first day from days on with those seats left. */
    static TrainApi.Order issued(String from, String to, int days, String seat, String... names) {
        loginDemo();
        TrainApi.Order o = null;
        // book returns null for a day without the seats, so d moves forward one day at a time
        // until a booking succeeds.
        for (int d = days; o == null; d++) o = TrainApi.book(shared("KeyID"), from, to, d, seat, names);
        // Marking the order paid makes it issued, which is what offers the refund and change
        // actions.
        PayApi.markPaid(o.id);
        return o;
    }

    /** Its detail screen, loaded. */
    static ActivityController<TrainOrderDetailAty> detail(TrainApi.Order o) {
        ActivityController<TrainOrderDetailAty> c = Robolectric.buildActivity(TrainOrderDetailAty.class,
                new Intent(ctx(), TrainOrderDetailAty.class).putExtra("orderId", o.id)).setup();
        // The 申请改签 action only appears once the order has loaded.
        waitFor(() -> withText(c.get().findViewById(R.id.ly_order_detail_parent), "申请改签") != null);
        return c;
    }

    static void press(Activity a, String label) {
        withText(a.findViewById(R.id.ly_order_detail_parent), label).performClick();
        // idle runs the work the click posted before the caller looks for started intents.
        idle();
    }

    @Test
    public void opensTheRefundPageOfTheOrderAndComesBackToTheOrderWhenItIsDone() {
        ActivityController<TrainOrderDetailAty> c = detail(issued("北京", "上海", 5, "二等座", "李雷"));
        TrainOrderDetailAty d = c.get();
        String id = TrainSearchTest.tv(d, R.id.tv_order_number);
        press(d, "申请退票");
        TrainRefundH5Activity h = launch(TrainRefundH5Activity.class, nextStarted(d));
        WebView web = h.findViewById(R.id.web_view);
        // Every parameter comes from the saved session, and names are URI-encoded while the token,
        // order id and user id go in as they are.
        String url = HttpConfig.API_H5 + "index_prod.html#!/TrainRefund?Token=" + AppConfig.getInstance().getToken()
                + "&UserName=" + Uri.encode(shared("Account")) + "&OrderID=" + id + "&modifyUser=" + Uri.encode(shared("userName"))
                + "&userIDCG=" + shared("KeyID") + "&companyNameIDCG=" + Uri.encode(shared("ApplyCompanyName")) + "&isShowHeader=0";
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // the page marks its last step for the order screen, the one task-wide (single task) detail of this order
        shadowOf(web).getWebViewClient().onPageFinished(web, url + "&pageMark=TravelOrderDetail");
        Intent back = nextStarted(h);
        assertEquals(TrainOrderDetailAty.class.getName(), back.getComponent().getClassName());
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, back.resolveActivityInfo(ctx().getPackageManager(), 0).launchMode);
        // newIntent delivers the intent to the existing detail screen, as a single-task launch
        // does on a device, instead of creating a second one.
        c.newIntent(back);
        waitFor(() -> withText(d.findViewById(R.id.ly_order_detail_parent), "申请退票") != null);
        assertEquals(id, TrainSearchTest.tv(d, R.id.tv_order_number));
        // Returning this way sets RESULT_OK on the detail screen.
        assertEquals(Activity.RESULT_OK, shadowOf(d).getResultCode());
    }
}
