/*
 * Pays flight orders at PayAty and checks how the cashier handles each payment method. order
 * creates a real order through the plane API, and cashier opens PayAty for it. install registers
 * an activity for a URL scheme so a payment intent can resolve. With checkActivities(true),
 * Robolectric refuses to start an intent that no activity resolves. The tests pay through the
 * alipays scheme and follow on to the success and detail pages, then try methods with apps missing
 * or a cancelled result, and finally pay an order already marked paid in PayApi.
 */
package com.talritix.renda.pay.ui.aty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.talritix.renda.AppTest;
import com.talritix.renda.R;
import com.talritix.renda.backend.PayApi;
import com.talritix.renda.common.retrofit.ApiStores;
import com.talritix.renda.common.retrofit.HttpConfig;
import com.talritix.renda.common.retrofit.RetrofitHelper;
import com.talritix.renda.pay.PayHelper;
import com.talritix.renda.plane.model.AirModel;
import com.talritix.renda.plane.ui.aty.PlaneTicketOrderDetailAty;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Pay an order at the cashier in PayAty through a payment app (a host-side stand-in) and see the result. */
public class PayAtyTest extends AppTest {

    private static RequestBody json(String s) {
        return RequestBody.create(MediaType.parse("application/json"), s);
    }

    /** A one-way order of the demo user for the cheapest cabin of the first flight of a route, as PaySureAty makes it. */
    static String order(String from, String to) {
        loginDemo();
        ApiStores api = RetrofitHelper.create(HttpConfig.API_PlANE, ApiStores.class);
        // Five days ahead in milliseconds, 86400000 per day, formatted as the take-off date.
        String day = DateUtil.getStringByFormat(System.currentTimeMillis() + 5 * 86400000L, "yyyy-MM-dd");
        AirModel.AirBean f = api.flightQuerySingle(json("{AVParam:[{FromCity:'" + from + "',ArrCity:'" + to + "',TakeOffDate:'"
                + day + "'}]}")).toBlocking().first().getDic().get("0").get(0);
        // Takes the first cabin of the first flight listed under key "0" of the query result.
        AirModel.AirBean.CabinBean c = f.getCabin().get(0);
        // toBlocking().first() waits for the single response, so the order exists when this
        // returns; the flight number is sent without its first two characters and the cabin cost
        // as the sales price.
        return RetrofitHelper.createTrain(HttpConfig.API_PlANE, ApiStores.class).createOrder(json("{orderInfo:{userIDCG:'"
                + shared("KeyID") + "',linkMan:'张三'},passengerList:[{passengerName:'张三',idCardNo:'110101199003074514'}],"
                + "voyageList:[{airCode:'" + f.getAirCode() + "',flightNo:'" + f.getFlightNo().substring(2) + "',fromCityCode:'"
                + from + "',toCityCode:'" + to + "',takeOffTime:'" + f.getDepDate() + "',seatClass:'" + c.getCabinName()
                + "',salesPrice:" + c.getFdinfo().getCost() + "}]}")).toBlocking().first().getOrderID();
    }

    /** PayAty as PaySureAty opens it, with the cashier's amount shown. */
    static PayAty cashier(String id) {
        // The price extra is "0", yet the test expects the bill's amount on screen, so the shown
        // amount comes from elsewhere.
        Intent i = new Intent().putExtra("orderId", id).putExtra("price", "0").putExtra("body", "机票订单支付")
                .putExtra("tag", "Plane").putExtra("isTurn", true);
        PayAty p = launch(PayAty.class, i);
        // Waits until the amount text appears.
        waitFor(() -> ((TextView) p.findViewById(R.id.tv_price)).getText().length() > 0);
        return p;
    }

    /** The device has an app for this scheme (Alipay, UnionPay): a host-side stand-in that takes the intent. */
    static void install(String pkg, String scheme) {
        ComponentName app = new ComponentName(pkg, pkg + ".PayEntry");
        shadowOf(ctx().getPackageManager()).addActivityIfNotPresent(app);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // The filter takes VIEW intents with the default category and this scheme, like the intent
        // the cashier starts.
        filter.addDataScheme(scheme);
        shadowOf(ctx().getPackageManager()).addIntentFilterForActivity(app, filter);
    }

    static String dialogText(String text) {
        // Returns the text when the latest dialog shows it, else null, so waitFor can poll for it.
        return withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) == null ? null : text;
    }

    @Test
    public void paysWithAlipayAndShowsTheResult() {
        String id = order("HGH", "CTU");
        // The bill amount is read before paying, to compare with what the cashier and success
        // pages show.
        double amount = PayApi.BILLS.get(id).amount;
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        install("com.eg.android.AlipayGphone", "alipays");
        PayAty p = cashier(id);
        // Shown with two decimals, e.g. 1130.5 becomes ¥1130.50.
        assertEquals("¥" + String.format("%.2f", amount), text(p.getWindow().getDecorView(), R.id.tv_price));
        click(p, R.id.alipay);
        click(p, R.id.btn_pay);
        waitFor(() -> shadowOf(p).peekNextStartedActivity() != null);
        Intent app = nextStarted(p);
        assertEquals("alipays", app.getData().getScheme());
        // The order string in the URL carries out_trade_no with this order id.
        assertTrue(app.getData().getQueryParameter("orderStr").contains("out_trade_no=" + id));

        // The Alipay app takes the money and answers the app
        PayApi.markPaid(id);
        // Success is reported only after the bill is marked paid; the helper then starts
        // PaySucAty.
        PayHelper.getInstance(ctx()).onPayResult(true, "9000");
        Activity s = launch(PaySucAty.class, nextStarted(p));
        // Three spaces separate the order type from the id.
        assertEquals("机票订单   " + id, text(s.getWindow().getDecorView(), R.id.tv_order));
        assertEquals("¥" + String.format("%.2f", amount), text(s.getWindow().getDecorView(), R.id.tv_price));
        click(s, R.id.btn_order_detail);
        Intent detail = nextStarted(s);
        assertEquals(PlaneTicketOrderDetailAty.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getStringExtra("orderId"));
    }

    @Test
    public void paymentAppsThatAreMissingOrCancelledLeaveTheOrderUnpaid() {
        String id = order("XMN", "WUH");
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        PayAty p = cashier(id);
        click(p, R.id.btn_pay);
        // Paying without picking a method is refused.
        assertEquals("请选择支付方式", lastToast());

        click(p, R.id.alipay);
        click(p, R.id.btn_pay);
        // No app is registered for this method, so a dialog reports it as missing.
        waitFor(() -> dialogText("未安装支付宝") != null);

        click(p, R.id.wechatpay);
        click(p, R.id.btn_pay);
        // For this method the refusal comes as a toast rather than a dialog.
        assertEquals("未安装微信，支付失败！", lastToast());

        install("com.unionpay", "uppay");
        click(p, R.id.uppay);
        click(p, R.id.btn_pay);
        waitFor(() -> shadowOf(p).peekNextStartedActivity() != null);
        // The payment app answers with pay_result "cancel" through the activity result.
        shadowOf(p).receiveResult(nextStarted(p), Activity.RESULT_OK, new Intent().putExtra("pay_result", "cancel"));
        idle();
        assertNotNull(dialogText(" 你已取消了本次订单的支付!"));
        // After a cancel the bill stays unpaid.
        assertFalse(PayApi.BILLS.get(id).paid);
    }

    @Test
    public void anOrderPaidMeanwhileIsNotChargedAgain() {
        String id = order("NKG", "SYX");
        PayAty p = cashier(id);
        // The bill is marked paid after the cashier has opened but before paying.
        PayApi.markPaid(id);
        click(p, R.id.alipay);
        click(p, R.id.btn_pay);
        waitFor(() -> dialogText("该订单已支付") != null);
        // The dialog's 查看订单 button leads to the order detail page for the same id.
        clickInDialog("查看订单");
        Intent detail = nextStarted(p);
        assertEquals(PlaneTicketOrderDetailAty.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getStringExtra("orderId"));
    }
}
