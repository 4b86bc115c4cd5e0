/*
 * Holds the helpers shared by the 我的 screens, plus their own scenarios. open reaches a screen as a
 * user would, from MainAty's 我的 tab, and personal registers and logs in a new account directly in
 * Backend.state. settled and row wait out asynchronous loading. The scenarios edit personal and
 * organisation details, check that they persist on a fresh screen, and check the forms' refusals.
 */
package com.talritix.renda.others.mine.ui.aty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talritix.renda.AppTest;
import com.talritix.renda.R;
import com.talritix.renda.backend.Backend;
import com.talritix.renda.backend.State;
import com.talritix.renda.main.aty.MainAty;

import org.junit.Test;

/** Personal information (a personal account), organisation information (demo, a company account). */
public class MineAtyTest extends AppTest {

    /** Opens the 我的 tab and the screen that its row rowId starts. */
    public static <T extends Activity> T open(int rowId, Class<T> cls) {
        // Each call launches a new MainAty.
        MainAty m = launch(MainAty.class, null);
        click(m, R.id.rdn_mine);
        click(m, rowId);
        Intent i;
        while ((i = nextStarted(m)) != null && !cls.getName().equals(i.getComponent().getClassName())) ;
        assertNotNull(i);
        return launch(cls, i);
    }

    /** A personal account (王小明, phone and password given), logged in. */
    public static void personal(String phone) {
        State.Account a = new State.Account();
        // Login name and phone are both the given number.
        a.loginName = a.phone = phone;
        // Stored as the MD5 of "pass1234", the same password loginAs sends below.
        a.pwdMd5 = State.md5("pass1234");
        a.firstName = "王";
        a.lastName = "小明";
        a.userType = 1;
        // The accounts map is keyed by phone, so a second call with the same number replaces the
        // account; the scenarios pass distinct numbers.
        Backend.state.accounts.put(phone, a);
        loginAs(phone, "pass1234");
    }

    public static String textOf(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Waits until the screen's loading state is over. */
    public static void settled(Activity a) {
        // Done once the 加载中... text is gone or hidden, so a screen that never shows it passes at
        // once.
        waitFor(() -> {
            View v = withText(a.getWindow().getDecorView(), "加载中...");
            return v == null || !v.isShown();
        });
    }

    /** Row pos of the list listId once it is shown. */
    public static View row(Activity a, int listId, int pos) {
        RecyclerView rv = a.findViewById(listId);
        // findViewHolderForAdapterPosition stays null until that row is laid out, so this waits
        // for it; the bound row view is returned.
        waitFor(() -> rv.findViewHolderForAdapterPosition(pos) != null);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    @Test
    public void editsPersonalInformation() {
        personal("13700000050");
        MineAty a = open(R.id.ly_modify_info, MineAty.class);
        // The surname comes from the account set up by personal.
        waitFor(() -> "王".equals(textOf(a, R.id.edit_surname)));
        assertEquals("小明", textOf(a, R.id.edit_name));
        type(a, R.id.edit_nick, "小明哥");
        type(a, R.id.edit_unit, "人达科技");
        pickInPopup(a, R.id.tv_identityType, "人大主任");
        pickInPopup(a, R.id.tv_nation, "汉族");
        click(a, R.id.tv_comfirm);
        waitFor(a::isFinishing);
        assertEquals("提交成功", lastToast());
        // A fresh MainAty shows the new nickname after the welcome text.
        MainAty m = launch(MainAty.class, null);
        click(m, R.id.rdn_mine);
        assertEquals("欢迎您 小明哥", textOf(m, R.id.tv_name));
        // A reopened screen must show the saved values.
        MineAty b = launch(MineAty.class, null);
        waitFor(() -> "小明哥".equals(textOf(b, R.id.edit_nick)));
        assertEquals("人达科技", textOf(b, R.id.edit_unit));
        assertEquals("人大主任", textOf(b, R.id.tv_identityType));
        assertEquals("汉族", textOf(b, R.id.tv_nation));
    }

    @Test
    public void editsOrganisationInformation() {
        loginDemo();
        UnitInfoAty a = open(R.id.ly_modify_info, UnitInfoAty.class);
        // The demo account's organisation name loads before editing.
        waitFor(() -> "示例科技有限公司".equals(textOf(a, R.id.tv_unit)));
        type(a, R.id.edit_person, "李经理");
        type(a, R.id.edit_phone, "13912345678");
        click(a, R.id.tv_comfirm);
        waitFor(a::isFinishing);
        assertEquals("提交成功", lastToast());
        UnitInfoAty b = launch(UnitInfoAty.class, null);
        waitFor(() -> "李经理".equals(textOf(b, R.id.edit_person)));
        assertEquals("13912345678", textOf(b, R.id.edit_phone));
    }

    @Test
    public void incompleteInformationIsRefused() {
        personal("13700000051");
        MineAty a = launch(MineAty.class, null);
        waitFor(() -> "王".equals(textOf(a, R.id.edit_surname)));
        // An empty surname is refused by the first check.
        type(a, R.id.edit_surname, "");
        click(a, R.id.tv_comfirm);
        assertEquals("姓不能为空", lastToast());
        type(a, R.id.edit_surname, "王");
        click(a, R.id.tv_comfirm);
        // With the surname back, the next missing field is the unit.
        assertEquals("请填写所属单位", lastToast());
        // Switches to the demo account to reach the organisation form.
        loginDemo();
        UnitInfoAty u = launch(UnitInfoAty.class, null);
        type(u, R.id.edit_person, "李经理");
        // Seven digits are refused as a phone number.
        type(u, R.id.edit_phone, "0101234");
        click(u, R.id.tv_comfirm);
        assertEquals("请填写正确的电话", lastToast());
    }
}
