/*
 * Checks the login screen against the backend's demo accounts. login() fills the form in password
 * or SMS mode, and assertMain() checks that home was started with the account and its token saved.
 * The tests cover refusals, registering an unknown phone through the password and identity forms,
 * and a legacy user's prefilled profile.
 */
package com.talritix.renda.main.aty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import com.talritix.renda.AppTest;
import com.talritix.renda.R;
import com.talritix.renda.backend.Backend;
import com.talritix.renda.backend.State;
import com.talritix.renda.others.mine.ui.aty.SetPwdAty;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Log in by password or SMS code, register a new phone, complete a legacy profile. */
public class LoginAtyTest extends AppTest {

    /** Types account and the captcha's code and taps 登录 (password mode unless the password is null). */
    private static LoginAty login(String account, String pwd) throws Exception {
        LoginAty a = launch(LoginAty.class, null);
        // SMS mode is chosen before any field is typed.
        if (pwd == null) click(a, R.id.tv_loginWay);
        type(a, R.id.cedt_account, account);
        type(a, R.id.cedt_pic_verify_code, captcha(a));
        if (pwd != null) {
            type(a, R.id.cedt_pwd, pwd);
        } else {
            click(a, R.id.tv_getVerifyCode);
            // The code is read from the backend only after the send is reported, so the entry for
            // this account exists by then.
            waitFor(() -> "发送成功".equals(lastToast()));
            type(a, R.id.cedt_verifyCode, Backend.state.smsCodes.get(account));
        }
        click(a, R.id.tv_login);
        return a;
    }

    private static void assertMain(Intent i, String account) {
        assertEquals(MainAty.class.getName(), i.getComponent().getClassName());
        // Account and token must both be saved locally, and the token must equal the one the
        // backend holds for the account.
        assertEquals(account, shared("Account"));
        assertEquals(Backend.state.account(account).token, shared("Token"));
    }

    @Test
    public void passwordLogin() throws Exception {
        assertMain(started(login(State.DEMO_LOGIN, State.DEMO_PASSWORD)), State.DEMO_LOGIN);
        // Password login also saves the company name from the profile.
        assertEquals("示例科技有限公司", shared("ApplyCompanyName"));
    }

    @Test
    public void smsLogin() throws Exception {
        assertMain(started(login(State.DEMO_PHONE, null)), State.DEMO_PHONE);
    }

    @Test
    public void loginIsRefused() throws Exception {
        // The refusals come in this order: missing password, missing image code, wrong image code,
        // wrong password; the last two come back asynchronously, hence waitFor.
        LoginAty a = launch(LoginAty.class, null);
        type(a, R.id.cedt_account, State.DEMO_LOGIN);
        click(a, R.id.tv_login);
        assertEquals("请输入密码", lastToast());
        type(a, R.id.cedt_pwd, "wrong123");
        click(a, R.id.tv_login);
        assertEquals("请输入图片验证码后进行登录", lastToast());
        type(a, R.id.cedt_pic_verify_code, "x");
        click(a, R.id.tv_login);
        waitFor(() -> "图片验证码错误".equals(lastToast()));
        type(a, R.id.cedt_pic_verify_code, captcha(a));
        click(a, R.id.tv_login);
        waitFor(() -> "用户名或密码错误".equals(lastToast()));
        // In SMS mode a malformed phone is refused before any code is sent, and a wrong code for a
        // well-formed phone fails at login.
        click(a, R.id.tv_loginWay);
        type(a, R.id.cedt_account, "12345");
        click(a, R.id.tv_getVerifyCode);
        assertEquals("手机号错误", lastToast());
        type(a, R.id.cedt_account, "13811112222");
        type(a, R.id.cedt_verifyCode, "000000");
        click(a, R.id.tv_login);
        waitFor(() -> "短信验证码错误".equals(lastToast()));
    }

    /** An unknown phone logs in by SMS, sets its password, fills the identity form and is logged in. */
    @Test
    public void register() throws Exception {
        String phone = "13700137000";
        // An unknown phone that logs in by SMS is sent to the password screen, not home.
        Intent i = started(login(phone, null));
        SetPwdAty s = launch(SetPwdAty.class, i);
        type(s, R.id.cedt_password, "abc12345");
        type(s, R.id.cedt_confirm_password, "abc12346");
        click(s, R.id.tv_commit);
        assertEquals("两次密码输入不一致", lastToast());
        type(s, R.id.cedt_confirm_password, "abc12345");
        click(s, R.id.tv_commit);
        InformationFillAty f = launch(InformationFillAty.class, started(s));
        type(f, R.id.edit_surname, "王");
        // Only the surname is filled, so the given-name check fires.
        click(f, R.id.btn_commit);
        assertEquals("名不能为空", lastToast());
        type(f, R.id.edit_name, "小明");
        type(f, R.id.edit_unit, "示例单位");
        pick(f, R.id.tv_province);
        pick(f, R.id.tv_identityType);
        // The two ID numbers differ only in the last, check digit: 5 is refused and 6 accepted.
        type(f, R.id.edit_code, "510104198001011235");
        click(f, R.id.btn_commit);
        assertEquals("身份证号码校验位错误", lastToast());
        type(f, R.id.edit_code, "510104198001011236");
        click(f, R.id.btn_commit);
        assertMain(started(f), phone);
        // The pickers were confirmed on their first items, 北京市 and 人大代表; the backend stores the
        // surname as firstName.
        assertEquals("北京市", text(f.getWindow().getDecorView(), R.id.tv_province));
        assertEquals("人大代表", text(f.getWindow().getDecorView(), R.id.tv_identityType));
        assertEquals("王", Backend.state.account(phone).firstName);
    }

    /** Opens the picker of the field and confirms its first item. */
    private static void pick(InformationFillAty f, int field) {
        click(f, field);
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Confirms the latest popup, which is the picker just opened, without moving its wheels.
        p.getContentView().findViewById(R.id.btnSubmit).performClick();
        idle();
    }

    /** A legacy user is asked for the identity data on file, confirms it and is logged in. */
    @Test
    public void legacyUserCompletesProfile() throws Exception {
        Intent i = started(login("13900139000", "legacy123"));
        OldUserInfoFillAty o = launch(OldUserInfoFillAty.class, i);
        // The form fills asynchronously from the data on file; a non-empty ID field means the data
        // has arrived.
        waitFor(() -> text(o.getWindow().getDecorView(), R.id.edit_code).length() > 0);
        assertEquals("11010519491231002X", text(o.getWindow().getDecorView(), R.id.edit_code));
        assertEquals("人大主任", text(o.getWindow().getDecorView(), R.id.tv_identityType));
        // Committing the prefilled data unchanged is enough to finish login.
        click(o, R.id.btn_commit);
        assertMain(started(o), "13900139000");
    }
}
