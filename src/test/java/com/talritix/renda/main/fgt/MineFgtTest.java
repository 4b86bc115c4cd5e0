/*
 * Robolectric test of logging out from the 我的 tab and logging in again on the screen the logout
 * opens. It checks the logout intent and the cleared login flag, then the login screen's prefilled
 * account and its handling of the first keystrokes in the password field.
 */
package com.talritix.renda.main.fgt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cc.lenovo.mylibray.util.SharedUtil;
import com.talritix.renda.AppTest;
import com.talritix.renda.R;
import com.talritix.renda.backend.State;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.main.aty.MainAty;

import org.junit.Test;

/** Log out from 我的; typing on the login screen clears its prefilled password once, then the typed one logs in. */
public class MineFgtTest extends AppTest {

    @Test
    public void logoutAndBackIn() throws Exception {
        loginDemo();
        MainAty m = launch(MainAty.class, null);
        click(m, R.id.rdn_mine);
        // Logout opens LoginAty with isByExit set, finishes MainAty and stores isLogin false.
        click(m, R.id.tv_exit);
        Intent i = nextStarted(m);
        assertEquals(LoginAty.class.getName(), i.getComponent().getClassName());
        assertTrue(i.getBooleanExtra("isByExit", false));
        assertTrue(m.isFinishing());
        // The default is true, so only a stored false passes.
        assertFalse(SharedUtil.getBoolean(ctx(), "isLogin", true));

        LoginAty a = launch(LoginAty.class, i);
        // The logout leaves the account prefilled on the login screen.
        assertEquals(State.DEMO_LOGIN, text(a.getWindow().getDecorView(), R.id.cedt_account));
        type(a, R.id.cedt_pwd, State.DEMO_PASSWORD);
        // The first typing only clears the prefilled password and does not append to it; the
        // password has to be typed a second time.
        assertEquals("", text(a.getWindow().getDecorView(), R.id.cedt_pwd));
        type(a, R.id.cedt_pwd, State.DEMO_PASSWORD);
        // The captcha is read from the screen by the shared helper.
        type(a, R.id.cedt_pic_verify_code, captcha(a));
        while (nextStarted(a) != null) ; // MainAty's permission request
        click(a, R.id.tv_login);
        // The login succeeds and opens MainAty, and isLogin is set to true again.
        assertEquals(MainAty.class.getName(), started(a).getComponent().getClassName());
        assertTrue(SharedUtil.getBoolean(ctx(), "isLogin", false));
    }
}
