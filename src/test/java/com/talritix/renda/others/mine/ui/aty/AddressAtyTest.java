/*
 * Fills in and saves the invoice-title form of AddressAty as a new personal account, then reopens
 * the screen to read the saved values back. A second scenario shows the form refusing missing or
 * malformed fields. Each scenario uses its own phone number, so the accounts stored by personal do
 * not collide.
 */
package com.talritix.renda.others.mine.ui.aty;

import static com.talritix.renda.others.mine.ui.aty.MineAtyTest.open;
import static com.talritix.renda.others.mine.ui.aty.MineAtyTest.personal;
import static com.talritix.renda.others.mine.ui.aty.MineAtyTest.settled;
import static com.talritix.renda.others.mine.ui.aty.MineAtyTest.textOf;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.talritix.renda.AppTest;
import com.talritix.renda.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The invoice title and delivery address (报销凭证), from 我的. */
public class AddressAtyTest extends AppTest {

    @Test
    public void savesTheInvoiceTitleAndAddress() {
        personal("13700000055");
        AddressAty a = open(R.id.ly_address, AddressAty.class);
        // Waits out the loading state before touching the form.
        settled(a);
        pickInPopup(a, R.id.tv_type, "企业");
        type(a, R.id.edit_bill, "人达科技有限公司");
        type(a, R.id.edit_number, "91110105MA01234567");
        type(a, R.id.edit_name, "王小明");
        type(a, R.id.edit_phone, "13700000055");
        click(a, R.id.tv_address);
        // Accepts whatever region the address picker popup currently shows, so the check below
        // compares with a's label rather than a fixed text.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btnSubmit).performClick();
        type(a, R.id.edit_addressDetail, "建国路88号");
        click(a, R.id.tv_comfirm);
        waitFor(a::isFinishing);
        assertEquals("提交成功", lastToast());
        // A fresh screen must load the saved values; the wait covers the asynchronous load.
        AddressAty b = launch(AddressAty.class, null);
        waitFor(() -> "人达科技有限公司".equals(textOf(b, R.id.edit_bill)));
        assertEquals("91110105MA01234567", textOf(b, R.id.edit_number));
        assertEquals(textOf(a, R.id.tv_address), textOf(b, R.id.tv_address));
        assertEquals("建国路88号", textOf(b, R.id.edit_addressDetail));
    }

    @Test
    public void incompleteFormIsRefused() {
        personal("13700000056");
        AddressAty a = launch(AddressAty.class, null);
        settled(a);
        pickInPopup(a, R.id.tv_type, "企业");
        type(a, R.id.edit_bill, "人达科技有限公司");
        click(a, R.id.tv_comfirm);
        // With 企业 chosen, the tax number is required after the title.
        assertEquals("请填写纳税人识别号", lastToast());
        // Switching to 个人 lifts the tax-number check, so the phone check is reached.
        pickInPopup(a, R.id.tv_type, "个人");
        type(a, R.id.edit_name, "王小明");
        // Seven digits are rejected as a phone number.
        type(a, R.id.edit_phone, "1370000");
        click(a, R.id.tv_comfirm);
        assertEquals("请填写正确的手机号", lastToast());
    }
}
