/*
 * Takes a paid flight order through its after-sale flows: a ticket refund with a photo, a change
 * to another day with its fee or a review, an insurance policy refund, and a VIP lounge
 * unsubscribe. issued books an order through FlightBookingTest, marks it paid with PayApi and
 * opens it from the home screen until it reads issued; it returns the backend record so tests can
 * read or change its legs. detail launches the detail screen again for an order id, so each test
 * reopens it after an action to see the new state. Started screens are only recorded, and next
 * launches the recorded intent to move from one screen to the following one.
 */
package com.talritix.renda.plane.ui.aty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.talritix.renda.AppTest;
import com.talritix.renda.R;
import com.talritix.renda.backend.PayApi;
import com.talritix.renda.backend.PlaneOrderApi;
import com.talritix.renda.insurance.ui.aty.InsuranceInfoAty;
import com.talritix.renda.main.aty.MainAty;
import com.talritix.renda.others.approval.ui.fgt.ApprovalChildPlaneFgtTest;
import com.talritix.renda.others.vip.ui.aty.VipOrderAty;
import com.talritix.renda.pay.ui.aty.PayAty;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.imageio.ImageIO;

/** From a paid flight order's detail: refund, change, insurance refund, VIP lounge unsubscribe. */
public class PlaneTicketOrderDetailAtyTest extends AppTest {

    /**
     * Gives activities the same text lookup that rows use, through the window's decor view, so
     * callers pass either form.
     */
    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** A one-way 北京-上海 order booked in the app for these contacts, paid at the cashier, listed and opened. */
    static PlaneOrderApi.Order issued(String... rows) {
        // Each contact is passed as one row of name, a space and phone, e.g. "李四 13900139000".
        String id = FlightBookingTest.booked("BJS", "北京", "SHA", "上海", 1, false, rows);
        PayApi.markPaid(id);
        // Opening the order from the home screen and waiting for "已出票" makes sure the app has
        // loaded the paid state before the record is returned.
        ApprovalChildPlaneFgtTest.detail(home(), id, "已出票");
        // The returned object is the backend's stored record, so changes a test makes to it, such
        // as a new takeoff time, show up on the next load.
        return PlaneOrderApi.ORDERS.get(id);
    }

    static PlaneTicketOrderDetailAty detail(PlaneOrderApi.Order o) {
        // The wait on the order-number label makes sure the order has loaded before any click;
        // isTurn is set to true every time.
        PlaneTicketOrderDetailAty d = launch(PlaneTicketOrderDetailAty.class, new Intent().putExtra("orderId", o.id).putExtra("isTurn", true));
        waitFor(() -> text(d, R.id.tv_order_number).equals(o.id));
        return d;
    }

    static View row(Activity a, int list) {
        // Waits until the list has laid out a row and returns the first; the tests that use it
        // have one passenger or one record.
        RecyclerView r = a.findViewById(list);
        waitFor(() -> r.getChildCount() > 0);
        return r.getChildAt(0);
    }

    static boolean dialogShows(String text) {
        // True only when the newest dialog exists and holds a view with exactly this text; older
        // dialogs are not searched.
        return ShadowDialog.getLatestDialog() != null && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null;
    }

    static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Launches whatever intent from was last recorded as starting, as the given activity type.
        return launch(cls, nextStarted(from));
    }

    // ---- refund

    static PlaneBackTicketAty refundForm(PlaneTicketOrderDetailAty d) {
        // The refund button first raises a notice dialog, and the form opens only after "继续申请".
        // The wait on the contact field makes sure the form has loaded the order.
        click(d, R.id.tv_back_ticket);
        clickInDialog("继续申请");
        PlaneBackTicketAty b = next(d, PlaneBackTicketAty.class);
        waitFor(() -> text(b, R.id.ct_contact).length() > 0);
        click(b, R.id.tv_back_reason);
        // Picks the rl_2 row of the reason dialog; the later refund detail shows a reason starting
        // with "身体健康原因".
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_2).performClick();
        return b;
    }

    /** The host's camera writes a photo where it is asked to, the host's UCrop hands back a copy of it. */
    static void takePhoto(PlaneBackTicketAty b) throws Exception {
        // Camera permission is granted so that choosing the first item of the photo-source dialog
        // starts the camera instead of asking.
        shadowOf(b.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        row(b, R.id.photo_list).findViewById(R.id.iv_photo).performClick();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.mChooseList)).performItemClick(null, 0, 0);
        Intent camera = nextStarted(b);
        // The file name is the last path segment of the output URI the app put in the camera
        // intent, placed under ID_CARD_PHOTO on external storage.
        File shot = new File(Environment.getExternalStorageDirectory(), "ID_CARD_PHOTO/" + ((Uri) camera.getParcelableExtra("output")).getLastPathSegment());
        // A blank 40×30 RGB JPEG is written at that path, so a file exists there when the OK
        // result arrives.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", shot);
        shadowOf(b).receiveResult(camera, Activity.RESULT_OK, null);
        idle();
        // The camera result makes the app start UCrop; the shot is copied to the crop's output
        // path and handed back as the crop result with that URI.
        Intent crop = nextStarted(b);
        Uri out = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        Files.copy(shot.toPath(), new File(out.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(b).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
        idle();
    }

    @Test
    public void refundsATicketForHealthWithAPhotoAndShowsTheRefund() throws Exception {
        // Two contacts are used so the refund row joins their names with "、".
        PlaneOrderApi.Order o = issued("李四 13900139000", "王五 13700137000");
        PlaneTicketOrderDetailAty d = detail(o);
        assertEquals("已出票", text(d, R.id.tv_state));
        PlaneBackTicketAty b = refundForm(d);
        takePhoto(b);
        type(b, R.id.edit_max, "发烧住院，附医院诊断证明");
        click(b, R.id.tv_apply_back_go);
        clickInDialog("确定");
        // The first dialog confirms the submit; the second confirms the success notice, which
        // starts the detail screen again.
        waitFor(() -> dialogShows("退票申请已提交，请等待审核"));
        clickInDialog("确定");

        PlaneTicketOrderDetailAty after = next(b, PlaneTicketOrderDetailAty.class);
        View refund = row(after, R.id.mBackRecyclerView);
        assertEquals("退票审核中", text(refund, R.id.tv_status));
        assertEquals("李四、王五", text(refund, R.id.tv_name_str));
        refund.findViewById(R.id.tv_query_back_detail).performClick();
        PlaneBackDetailAty detail = next(after, PlaneBackDetailAty.class);
        waitFor(() -> text(detail, R.id.tv_state).equals("退票审核中"));
        assertTrue(text(detail, R.id.tv_change_reason).startsWith("身体健康原因"));
        assertEquals("发烧住院，附医院诊断证明", text(detail, R.id.tv_back_des));
        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.layout_img)).getChildCount());
        // A second refund for the same order opens the form, but its submit button becomes
        // disabled.
        PlaneBackTicketAty again = refundForm(detail(o));
        waitFor(() -> !again.findViewById(R.id.tv_apply_back_go).isEnabled());
        // Refunding a passenger's insurance after a pending ticket refund is refused with a toast.
        row(policies(detail(o)), R.id.recyclerView).findViewById(R.id.tv_insu_apply_back).performClick();
        clickInDialog("确定");
        waitFor(() -> "该乘客已申请退票，不能退保".equals(lastToast()));
    }

    @Test
    public void aHealthRefundNeedsItsExplanationAndAPhoto() {
        PlaneBackTicketAty b = refundForm(detail(issued("王五 13700137000")));
        click(b, R.id.tv_apply_back_go);
        // The checks surface one at a time: an empty explanation, then one under 10 characters
        // ("医生证明" has 4), then a missing photo.
        assertEquals("请填写退票说明", lastToast());
        type(b, R.id.edit_max, "医生证明");
        click(b, R.id.tv_apply_back_go);
        assertEquals("退票说明不能少于10字", lastToast());
        type(b, R.id.edit_max, "因病不宜乘机，已附医院证明");
        click(b, R.id.tv_apply_back_go);
        assertEquals("请上传凭证", lastToast());
        // Clearing the contact while the photo is still missing brings the contact message, so the
        // contact check runs ahead of the photo check.
        type(b, R.id.ct_contact, "");
        click(b, R.id.tv_apply_back_go);
        assertEquals("请输入联系人", lastToast());
    }

    // ---- change

    static ChangeSignApplyActivity changeForm(PlaneOrderApi.Order o) {
        PlaneTicketOrderDetailAty d = detail(o);
        click(d, R.id.tv_back_update);
        ChangeSignApplyActivity a = next(d, ChangeSignApplyActivity.class);
        // The wait on recycler_flight makes sure the order's flight has loaded before the form is
        // used.
        waitFor(() -> ((RecyclerView) a.findViewById(R.id.recycler_flight)).getChildCount() > 0);
        return a;
    }

    /** Picks a day six days ahead, the first flight of that day and its first cabin: the change order form. */
    static PlaneChangeSignCreateOrderActivity newFlight(ChangeSignApplyActivity a) {
        long day = FlightSearchTest.inDays(6);
        // Uses the search test's date-picker helper on this form's calendar field.
        FlightSearchTest.pickDays(a, R.id.calendar, day);
        click(a, R.id.btn_select);
        FlightListAty l = next(a, FlightListAty.class);
        RecyclerView list = l.findViewById(R.id.lv_parent);
        // A row counts as ready only once its root_layout exists; clicking it expands the row so
        // tv_confirm can be found inside it after idle.
        waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.root_layout) != null);
        list.getChildAt(0).findViewById(R.id.root_layout).performClick();
        idle();
        list.getChildAt(0).findViewById(R.id.tv_confirm).performClick();
        // The one-element array lets the lambda store the intent it polls for, since a captured
        // local must be effectively final.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = nextStarted(l)) != null);
        PlaneChangeSignCreateOrderActivity c = launch(PlaneChangeSignCreateOrderActivity.class, started[0]);
        assertTrue(text(c, R.id.tv_date).startsWith(DateUtil.getStringByFormat(day, "yyyy-MM-dd")));
        return c;
    }

    @Test
    public void changesATicketToAnotherDayPaysTheFeeAndShowsTheNewFlight() {
        PlaneOrderApi.Order o = issued("王五 13700137000");
        PlaneChangeSignCreateOrderActivity c = newFlight(changeForm(o));
        assertEquals("王五", text(c, R.id.tv_change_passenger));
        // The fee is 5% of the first leg's ticket price, rounded to a whole number and shown with
        // two decimals; e.g. 1130 gives 56.5, rounded to 57, shown as "57.00".
        String fee = String.format("%.2f", (double) Math.round(o.legs.get(0).ticketPrice * 0.05));
        assertEquals(fee, text(c, R.id.tv_change_price));
        click(c, R.id.tv_go_change);
        Intent[] pay = new Intent[1];
        waitFor(() -> (pay[0] = nextStarted(c)) != null);
        // Submitting this change goes to the cashier with tag "PlaneChange" rather than paying on
        // the spot.
        assertEquals(PayAty.class.getName(), pay[0].getComponent().getClassName());
        assertEquals("PlaneChange", pay[0].getStringExtra("tag"));

        PlaneTicketOrderDetailAty d = detail(o);
        View change = row(d, R.id.mChangeRecyclerView);
        assertEquals("待支付", text(change, R.id.tv_state));
        change.findViewById(R.id.tv_change_detail).performClick();
        PlaneChangeSignOrderDetailActivity cd = next(d, PlaneChangeSignOrderDetailActivity.class);
        waitFor(() -> text(cd, R.id.tv_state).equals("待支付"));
        assertEquals(fee, text(cd, R.id.tv_order_price));
        assertEquals(View.VISIBLE, cd.findViewById(R.id.tv_pay).getVisibility());

        // Paying the change order whose id came in the cashier intent turns the record into "改签成功"
        // and moves the order to the new flight.
        PayApi.markPaid(pay[0].getStringExtra("orderId"));
        PlaneTicketOrderDetailAty paid = detail(o);
        assertEquals("改签成功", text(row(paid, R.id.mChangeRecyclerView), R.id.tv_state));
        // The new flight number is read from the change detail's voyage list, and the order's
        // airline label must end with it.
        String newNo = text(cd.findViewById(R.id.voyage_list_view), R.id.tv_air);
        assertTrue(text(paid, R.id.tv_one_airlines).endsWith(newNo));
        assertEquals(DateUtil.getStringByFormat(FlightSearchTest.inDays(6), "yyyy-MM-dd"), text(paid, R.id.tv_one_date));
    }

    @Test
    public void aChangeNeedsADayAndAPhoneAndAnAirlineDelayGoesToReviewAndCanBeWithdrawn() {
        PlaneOrderApi.Order o = issued("李四 13900139000");
        ChangeSignApplyActivity a = changeForm(o);
        // With no day chosen, the date prompt shows; then a five-digit phone is refused before a
        // valid one is typed.
        click(a, R.id.btn_select);
        assertEquals("请选择改签日期", lastToast());
        type(a, R.id.et_phone, "12345");
        click(a, R.id.btn_select);
        assertEquals("请填写正确的手机号", lastToast());
        type(a, R.id.et_phone, "13912345678");
        click(a, R.id.tv_change_reason);
        // With this reason picked, submitting ends in the review dialog instead of the cashier.
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_2).performClick();
        PlaneChangeSignCreateOrderActivity c = newFlight(a);
        click(c, R.id.tv_go_change);
        waitFor(() -> dialogShows("您的改签申请已提交，\n我们收到申请后会尽快审核，\n请耐心等待！"));
        clickInDialog("确定");
        // Confirming the dialog starts the order detail for the same order id.
        Intent back = nextStarted(c);
        assertEquals(o.id, back.getStringExtra("orderId"));

        PlaneTicketOrderDetailAty d = launch(PlaneTicketOrderDetailAty.class, back);
        waitFor(() -> text(d, R.id.tv_order_number).equals(o.id));
        View change = row(d, R.id.mChangeRecyclerView);
        assertEquals("改签审核中", text(change, R.id.tv_state));
        // The pay button is hidden while the change is under review.
        assertEquals(View.GONE, change.findViewById(R.id.tv_change_pay).getVisibility());
        change.findViewById(R.id.tv_change_detail).performClick();
        PlaneChangeSignOrderDetailActivity cd = next(d, PlaneChangeSignOrderDetailActivity.class);
        waitFor(() -> text(cd, R.id.tv_state).equals("改签审核中"));
        assertEquals("13912345678", text(cd, R.id.tv_phone));
        click(cd, R.id.tv_cancel);
        // Withdrawing needs "取消订单" in the confirm dialog; the record then reads "已取消".
        clickInDialog("取消订单");
        waitFor(() -> "订单取消成功！".equals(lastToast()));
        assertEquals("已取消", text(row(detail(o), R.id.mChangeRecyclerView), R.id.tv_state));
    }

    // ---- insurance refund

    static InsuranceInfoAty policies(PlaneTicketOrderDetailAty d) {
        // layout_all opens the order's insurance list.
        click(d, R.id.layout_all);
        return next(d, InsuranceInfoAty.class);
    }

    @Test
    public void refundsAnInsurancePolicy() {
        PlaneOrderApi.Order o = issued("张三 13800138000");
        PlaneTicketOrderDetailAty d = detail(o);
        InsuranceInfoAty i = policies(d);
        View policy = row(i, R.id.recyclerView);
        assertEquals("投保成功", text(policy, R.id.tv_insu_status));
        assertEquals("张三", text(policy, R.id.tv_insu_name));
        policy.findViewById(R.id.tv_insu_apply_back).performClick();
        clickInDialog("确定");
        // Confirming the refund closes the policy screen; the toast and the "撤保中" status on
        // reopening follow from that.
        waitFor(i::isFinishing);
        assertEquals("退保申请已提交", lastToast());
        assertEquals("撤保中", text(row(policies(detail(o)), R.id.recyclerView), R.id.tv_insu_status));
    }

    @Test
    public void aPolicyCannotBeRefundedWithinAnHourOfTheFlightNorBeforeItIsPaid() {
        loginDemo();
        // The demo login comes first because this order is booked straight through PlaneOrderApi
        // with shared("KeyID") and is never paid, so its policy shows "待支付".
        PlaneOrderApi.Order unpaid = PlaneOrderApi.book(shared("KeyID"), "广州", "成都", 2, "郑二");
        assertEquals("待支付", text(row(policies(detail(unpaid)), R.id.recyclerView), R.id.tv_insu_status));
        PlaneOrderApi.Order soon = issued("李四 13900139000");
        // Moves the first leg's takeoff in the stored record to 40 minutes from now (2,400,000
        // ms); within the hour the refund button is hidden even though the policy is in force.
        soon.legs.get(0).takeOff = System.currentTimeMillis() + 40 * 60000L;
        View policy = row(policies(detail(soon)), R.id.recyclerView);
        assertEquals("投保成功", text(policy, R.id.tv_insu_status));
        assertFalse(policy.findViewById(R.id.tv_insu_apply_back).isShown());
    }

    // ---- VIP lounge unsubscribe

    @Test
    public void unsubscribesTheVipLoungeBoughtWithTheFlight() {
        // This booking passes true where issued passes false, and its detail has a VIP lounge row.
        String id = FlightBookingTest.booked("SHA", "上海", "CAN", "广州", 1, true, "李四 13900139000");
        MainAty main = home();
        PlaneTicketOrderDetailAty unpaid = ApprovalChildPlaneFgtTest.detail(main, id, "待支付");
        click(unpaid, R.id.layout_plane_vip_one);
        VipOrderAty waiting = next(unpaid, VipOrderAty.class);
        waitFor(() -> text(waiting, R.id.tv_order_state).equals("待支付"));
        // While the flight is unpaid, the lounge order shows "待支付" and no unsubscribe button.
        assertFalse(waiting.findViewById(R.id.btn_order_vip_back).isShown());

        PayApi.markPaid(id);
        // After payment the same home screen reopens the order until it reads issued.
        PlaneTicketOrderDetailAty d = ApprovalChildPlaneFgtTest.detail(main, id, "已出票");
        assertEquals("上海虹桥机场贵宾厅", text(d, R.id.tv_vip_name_one));
        click(d, R.id.layout_plane_vip_one);
        VipOrderAty a = next(d, VipOrderAty.class);
        waitFor(() -> text(a, R.id.tv_order_state).equals("预订成功"));
        PlaneOrderApi.Leg leg = PlaneOrderApi.ORDERS.get(id).legs.get(0);
        // The lounge order's flight number is the airline code followed by the flight number, e.g.
        // "MU" and "5101" read "MU5101".
        assertEquals(leg.airCode + leg.flightNo, text(a, R.id.tv_vip_order_plane_num));
        assertEquals(leg.fromAirport, text(a, R.id.tv_plan_address));
        click(a, R.id.btn_order_vip_back);
        waitFor(() -> "退订成功".equals(lastToast()));
        // opened again (the screen loads its order twice: the second answer may land after the unsubscribe)
        click(d, R.id.layout_plane_vip_one);
        VipOrderAty again = next(d, VipOrderAty.class);
        // Waits until the reopened screen reads "退订成功".
        waitFor(() -> text(again, R.id.tv_order_state).equals("退订成功"));
    }
}
