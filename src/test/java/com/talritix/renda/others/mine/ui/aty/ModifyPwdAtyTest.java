/*
 * Changes the demo account's password through ModifyPwdAty, then confirms through the login
 * service that only the new password works. The @After step puts the demo password back in the
 * shared Backend.state so later scenarios can still log in. Local rule checks are refused
 * synchronously, while a wrong old password needs the server's answer.
 */
package com.talritix.renda.others.mine.ui.aty;

import static com.talritix.renda.others.mine.ui.aty.MineAtyTest.open;
import static org.junit.Assert.assertEquals;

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

/** Change the password from 我的; then only the new one logs in. */
public class ModifyPwdAtyTest extends AppTest {

    @After
    public void restoreDemoPassword() {
        Backend.state.account(State.DEMO_LOGIN).pwdMd5 = State.md5(State.DEMO_PASSWORD);
    }

    /** The login service's answer code for the demo account with this password. */
    private static int login(String pwd) {
        // Calls the login API directly with the MD5 of pwd; in these scenarios 1 follows the right
        // password and 2 a wrong one.
        return RetrofitHelper.create(HttpConfig.API_LOGIN, LoginApiStores.class)
                .login(State.DEMO_LOGIN, State.md5(pwd), 1, "Android").toBlocking().first().getCode();
    }

    /**
     * Fills the three fields in order and taps save.
     */
    private static void save(ModifyPwdAty a, String old, String pwd, String again) {
        type(a, R.id.cedt_old_password, old);
        type(a, R.id.cedt_new_password, pwd);
        type(a, R.id.cedt_confirm_password, again);
        click(a, R.id.tv_save);
    }

    @Test
    public void changesThePassword() {
        loginDemo();
        ModifyPwdAty a = open(R.id.ly_modify_pwd, ModifyPwdAty.class);
        save(a, State.DEMO_PASSWORD, "change88", "change88");
        // A successful change leads to the login screen.
        assertEquals(LoginAty.class.getName(), started(a).getComponent().getClassName());
        assertEquals("修改成功", lastToast());
        assertEquals(1, login("change88"));
        assertEquals(2, login(State.DEMO_PASSWORD));
    }

    @Test
    public void badPasswordsAreRefused() {
        loginDemo();
        ModifyPwdAty a = launch(ModifyPwdAty.class, null);
        // Too short and without digits, so the format rule refuses it first.
        save(a, State.DEMO_PASSWORD, "abc", "abc");
        assertEquals("密码须为6-16位字母和数字组合", lastToast());
        // The format passes but the two entries differ.
        save(a, State.DEMO_PASSWORD, "abc12345", "abc12346");
        assertEquals("两次密码输入不一致", lastToast());
        // A new password equal to the old one is refused as well.
        save(a, State.DEMO_PASSWORD, State.DEMO_PASSWORD, State.DEMO_PASSWORD);
        assertEquals("新密码与旧密码不能一致", lastToast());
        // Only the old-password check waits for the server.
        save(a, "guess1234", "abc12345", "abc12345");
        waitFor(() -> "原密码错误".equals(lastToast()));
        // The refused attempts left the password unchanged.
        assertEquals(1, login(State.DEMO_PASSWORD));
    }
}
