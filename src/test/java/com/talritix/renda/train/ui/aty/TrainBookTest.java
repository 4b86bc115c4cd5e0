/*
 * Drives the train booking screens through the AppTest helpers. write() logs in as the demo user,
 * finds a bookable train with TrainSearchTest's list and info helpers, and opens the order form
 * for its first seat row that can be reserved. addPassenger and submit then act on that form. The
 * tests check the summed fare, the order stored in TrainApi.ORDERS under shared("KeyID"), the
 * handoff to PayAty, the form's validation toasts, and binding and switching 12306 accounts.
 */
package com.talritix.renda.train.ui.aty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.talritix.renda.AppTest;
import com.talritix.renda.R;
import com.talritix.renda.backend.TrainApi;
import com.talritix.renda.others.mine.ui.aty.ChoosePersonAty;
import com.talritix.renda.pay.ui.aty.PayAty;

import org.junit.Test;

import static com.talritix.renda.train.ui.aty.TrainSearchTest.info;
import static com.talritix.renda.train.ui.aty.TrainSearchTest.list;
import static com.talritix.renda.train.ui.aty.TrainSearchTest.tv;
import org.robolectric.shadows.ShadowDialog;

/** Book a ticket (passenger, contact, create the order, confirm, hand over to the cashier); the 12306 account. */
public class TrainBookTest extends AppTest {

    /** The order form of the first bookable seat of the first train with tickets from Beijing to Shanghai. */
    static WriteTrainOrderAty write() {
        loginDemo();
        TrainInfoAty t = info(list("北京", "上海", 5, false));
        ViewGroup rows = t.findViewById(R.id.ly_seat_kind);
        // i stops at the first seat row whose reserve button is enabled, so sold-out seat kinds
        // are passed over.
        int i = 0;
        while (!rows.getChildAt(i).findViewById(R.id.tv_reserve).isEnabled()) i++;
        rows.getChildAt(i).findViewById(R.id.tv_reserve).performClick();
        // The click only records the started intent; nextStarted(t) takes it and launch brings the
        // form up as a real activity.
        WriteTrainOrderAty w = launch(WriteTrainOrderAty.class, nextStarted(t));
        // The content view is only shown once the form has loaded its data, so reading fields
        // before this would see an empty form.
        waitFor(() -> w.findViewById(R.id.content_view).isShown());
        return w;
    }

    static void addPassenger(WriteTrainOrderAty w, String name, String id) {
        click(w, R.id.iv_add);
        // Name, ID number and a fixed phone are typed into ChoosePersonAty and tv_call_me is
        // tapped there; the passenger is expected back on the form afterwards.
        forResult(w, ChoosePersonAty.class, c -> {
            type(c, R.id.edit_name, name);
            type(c, R.id.edit_code, id);
            type(c, R.id.edit_phone, "13912345678");
            click(c, R.id.tv_call_me);
        });
    }

    /** Submits the form, going on past the 12306 night-maintenance notice if it shows. */
    static void submit(WriteTrainOrderAty w) {
        click(w, R.id.tv_go_pay);
        Dialog d = ShadowDialog.getLatestDialog();
        // 继续预订 is only clicked when the latest dialog is showing and holds that text, so submit
        // works with or without the notice.
        if (d != null && d.isShowing() && withText(d.getWindow().getDecorView(), "继续预订") != null) clickInDialog("继续预订");
    }

    @Test
    public void booksATicketForThePassengerAndHandsTheOrderToTheCashier() {
        WriteTrainOrderAty w = write();
        String price = tv(w, R.id.tv_train_price);
        // The contact comes prefilled from the logged-in demo account.
        assertEquals("张三", ((TextView) w.findViewById(R.id.tv_contact_name)).getText().toString());
        addPassenger(w, "韩梅梅", "110105199001011232");
        String fee = tv(w, R.id.tv_train_service_price);
        // substring(1) drops the leading currency sign, and the fee is cut at '/', so a price of
        // "¥553.0" and a fee of "¥10/…" give 563.0, which must show as "563.00".
        double fare = Double.parseDouble(price.substring(1)) + Double.parseDouble(fee.substring(1, fee.indexOf('/')));
        assertEquals(String.format("%.2f", fare), tv(w, R.id.tv_price));
        submit(w);

        Intent confirm = started(w);
        String id = confirm.getStringExtra("orderId");
        // The order is looked up in the backend by the id the confirm intent carries, and must
        // belong to the logged-in user.
        TrainApi.Order o = TrainApi.ORDERS.get(id);
        assertEquals(shared("KeyID"), o.user);
        // A 0.001 tolerance absorbs floating-point rounding in the stored bill.
        assertEquals(fare, o.bill.amount, 0.001);
        ConfirmTrainOrderAty c = launch(ConfirmTrainOrderAty.class, confirm);
        assertEquals(tv(w, R.id.tv_train_number), tv(c, R.id.tv_train_number));
        assertEquals(String.format("%.2f", fare), tv(c, R.id.tv_order_price));
        RecyclerView people = c.findViewById(R.id.recyclerView);
        assertNotNull(withText(people, "韩梅梅"));
        click(c, R.id.tv_go_pay);
        Intent pay = nextStarted(c);
        assertEquals(PayAty.class.getName(), pay.getComponent().getClassName());
        // The cashier gets the same order id plus the tag "Train".
        assertEquals(id, pay.getStringExtra("orderId"));
        assertEquals("Train", pay.getStringExtra("tag"));
    }

    @Test
    public void anEmptyPassengerListOrContactIsRefused() {
        WriteTrainOrderAty w = write();
        click(w, R.id.tv_go_pay);
        // An empty passenger list is refused before the contact is checked, so the contact error
        // needs a passenger first.
        assertEquals("请添加出行人", lastToast());
        addPassenger(w, "李雷", "11010519491231002X");
        type(w, R.id.tv_contact_name, "");
        click(w, R.id.tv_go_pay);
        assertEquals("请填写联系人姓名", lastToast());
        // Neither refusal may start another screen.
        assertNull(nextStarted(w));
    }

    @Test
    public void bindsA12306AccountThenAddsAnotherAndSwitchesToIt() {
        loginDemo();
        // Removing the user's accounts and bound account makes the form show the unbound prompt;
        // loginDemo must run first so KeyID is set.
        TrainApi.ACCOUNTS.remove(shared("KeyID"));
        TrainApi.BOUND.remove(shared("KeyID"));
        WriteTrainOrderAty w = write();
        assertEquals("使用12306账号，出票更快速！购票成功率更高！", tv(w, R.id.tv_account_12306));
        click(w, R.id.tv_account_12306);
        forResult(w, Train12306AccountBindActivity.class, b -> {
            ((CheckBox) b.findViewById(R.id.check_box)).setChecked(true);
            type(b, R.id.edit_account, "hanmeimei01");
            type(b, R.id.edit_password, "rail1234");
            click(b, R.id.btn_commit);
            // Commit works asynchronously, so the test waits for the bind screen to finish before
            // leaving the lambda.
            waitFor(b::isFinishing);
        });
        assertEquals("12306账号绑定成功", lastToast());
        assertEquals("12306账号hanmeimei01已绑定，将优先使用出票。", tv(w, R.id.tv_account_12306));

        click(w, R.id.tv_account_12306);
        forResult(w, Train12306AccountReplaceActivity.class, r -> {
            RecyclerView rv = r.findViewById(R.id.recycler_view);
            // Three rows are expected, with the bound account first; the third row opens the
            // dialog for adding an account.
            waitFor(() -> rv.getChildCount() == 3);
            assertEquals("hanmeimei01", text(rv.getChildAt(0), R.id.tv_account));
            rv.getChildAt(2).findViewById(R.id.root).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            ((TextView) d.findViewById(R.id.edit_account)).setText("lilei02");
            ((TextView) d.findViewById(R.id.edit_password)).setText("train5678");
            d.findViewById(R.id.tv_commit).performClick();
            // After the add the list grows to four rows, and the new account is expected at
            // position 1, so tapping that row selects it for the form.
            waitFor(() -> rv.getChildCount() == 4);
            assertEquals("新增成功", lastToast());
            rv.getChildAt(1).findViewById(R.id.root).performClick();
        });
        assertEquals("12306账号lilei02已绑定，将优先使用出票。", tv(w, R.id.tv_account_12306));
    }

    @Test
    public void aBindNeedsTheRulesAnAccountAndTheRightPassword() {
        loginDemo();
        // The bind screen is launched with no intent, which it must tolerate.
        Train12306AccountBindActivity b = launch(Train12306AccountBindActivity.class, null);
        click(b, R.id.btn_commit);
        assertEquals("请阅读并勾选使用规则及隐私条款", lastToast());
        ((CheckBox) b.findViewById(R.id.check_box)).setChecked(true);
        click(b, R.id.btn_commit);
        assertEquals("请输入12306账号", lastToast());
        type(b, R.id.edit_account, "zhangsan");
        type(b, R.id.edit_password, "123");
        click(b, R.id.btn_commit);
        // The wrong password is only reported after a request completes, hence the wait rather
        // than an immediate check.
        waitFor(() -> "12306账号或密码错误，请核实后重新输入".equals(lastToast()));
        // A failed bind leaves the screen open for another try.
        assertTrue(!b.isFinishing());
    }
}
