/*
 * Walks the two reset routes from ForgetPwdAty. The phone route uses picture and SMS codes through
 * the first step, and the e-mail route uses a code through GetEmailAty and VerifyEmailAty. Both
 * end in ResetPwdThreeStepAty, where newPassword sets the password and proves through the login
 * service that the new one works and the demo one no longer does. The refusal scenario walks each
 * step with wrong input, and the @After step restores the demo password in the shared backend
 * state.
 */
package com.talritix.renda.others.mine.ui.aty;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.talritix.renda.AppTest;
import com.talritix.renda.R;
import com.talritix.renda.backend.Backend;
import com.talritix.renda.backend.State;
import com.talritix.renda.common.retrofit.HttpConfig;
import com.talritix.renda.common.retrofit.LoginApiStores;
import com.talritix.renda.common.retrofit.RetrofitHelper;
import com.talritix.renda.main.aty.LoginAty;

import org.junit.After;
import org.junit.Test;

/** Reset the password by SMS or e-mail code; then the password log-in accepts the new one and not the old. */
public class ResetPwdTest extends AppTest {

    @After
    public void restoreDemoPassword() {
        // Resets the hash so a changed password does not carry over into other scenarios.
        Backend.state.account(State.DEMO_LOGIN).pwdMd5 = State.md5(State.DEMO_PASSWORD);
    }

    /**
     * Answer code of a direct login call; here 1 follows the right password and 2 a wrong one.
     */
    private static int login(String pwd) {
        return RetrofitHelper.create(HttpConfig.API_LOGIN, LoginApiStores.class)
                .login(State.DEMO_LOGIN, State.md5(pwd), 1, "Android").toBlocking().first().getCode();
    }

    /** Types the new password twice on the last step and commits it. */
    private static void newPassword(Intent i, String pwd) {
        ResetPwdThreeStepAty t = launch(ResetPwdThreeStepAty.class, i);
        type(t, R.id.cedt_password, pwd);
        type(t, R.id.cedt_confirm_password, pwd);
        click(t, R.id.tv_commit);
        assertEquals(LoginAty.class.getName(), started(t).getComponent().getClassName());
        assertEquals("重置密码成功", lastToast());
        assertEquals(1, login(pwd));
        assertEquals(2, login(State.DEMO_PASSWORD));
    }

    @Test
    public void resetBySms() throws Exception {
        ForgetPwdAty f = launch(ForgetPwdAty.class, null);
        click(f, R.id.tv_getByPhone);
        ResetPwdFirstStepAty a = launch(ResetPwdFirstStepAty.class, nextStarted(f));
        type(a, R.id.edit_phone, State.DEMO_PHONE);
        // Types the value captcha(a) returns into the picture-code field.
        type(a, R.id.cedt_pic_verify_code, captcha(a));
        // Requests the SMS; the wait covers the asynchronous send.
        click(a, R.id.count_down_time);
        waitFor(() -> "发送成功".equals(lastToast()));
        // The code the backend stored for the demo phone is typed back.
        type(a, R.id.edit_code, Backend.state.smsCodes.get(State.DEMO_PHONE));
        // Moves on, and the intent this step started feeds the last step.
        click(a, R.id.tv_get_sms);
        newPassword(started(a), "sms12345");
    }

    @Test
    public void resetByEmail() {
        ForgetPwdAty f = launch(ForgetPwdAty.class, null);
        click(f, R.id.tv_getByEmail);
        GetEmailAty g = launch(GetEmailAty.class, nextStarted(f));
        type(g, R.id.edit_email, "demo@example.com");
        click(g, R.id.btn_next);
        Intent i = started(g);
        VerifyEmailAty v = launch(VerifyEmailAty.class, i);
        // The next screen receives the expected code as the verifyCode extra, and the same value
        // is typed back.
        type(v, R.id.edit_email, i.getStringExtra("verifyCode"));
        click(v, R.id.btn_next);
        newPassword(nextStarted(v), "mail1234");
    }

    @Test
    public void resetIsRefused() throws Exception {
        ResetPwdFirstStepAty a = launch(ResetPwdFirstStepAty.class, null);
        type(a, R.id.edit_phone, "13811112222");
        type(a, R.id.cedt_pic_verify_code, captcha(a));
        click(a, R.id.count_down_time);
        // A number with no account is refused by the server, hence the wait.
        waitFor(() -> "账号未注册".equals(lastToast()));
        type(a, R.id.edit_code, "1234");
        click(a, R.id.tv_get_sms);
        // A made-up code is refused at once, with no wait.
        assertEquals("短信验证码错误", lastToast());
        GetEmailAty g = launch(GetEmailAty.class, null);
        type(g, R.id.edit_email, "nobody@");
        click(g, R.id.btn_next);
        // A malformed address is refused at once, while a well-formed but unknown one needs the
        // server's answer.
        assertEquals("邮箱格式不正确", lastToast());
        type(g, R.id.edit_email, "nobody@example.com");
        click(g, R.id.btn_next);
        waitFor(() -> "邮箱未注册".equals(lastToast()));
        VerifyEmailAty v = launch(VerifyEmailAty.class, new Intent().putExtra("verifyCode", "123456"));
        type(v, R.id.edit_email, "654321");
        click(v, R.id.btn_next);
        // The typed code differs from the verifyCode extra, and the mismatch is refused at once.
        assertEquals("验证码不正确", lastToast());
        ResetPwdThreeStepAty t = launch(ResetPwdThreeStepAty.class,
                new Intent().putExtra("account", State.DEMO_PHONE).putExtra("verifyCode", "000000"));
        type(t, R.id.cedt_password, "abc12345");
        type(t, R.id.cedt_confirm_password, "abc12345");
        click(t, R.id.tv_commit);
        // The last step is reached with verifyCode 000000, and the backend's refusal arrives
        // asynchronously.
        waitFor(() -> "重置密码失败".equals(lastToast()));
    }
}
