package com.talritix.renda.common.rxjava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.talritix.renda.AppTest;
import com.talritix.renda.backend.State;
import com.talritix.renda.common.retrofit.HttpConfig;
import com.talritix.renda.common.retrofit.LoginApiStores;
import com.talritix.renda.common.retrofit.RetrofitHelper;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.main.aty.MainAty;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The account logs in again elsewhere; the app's next requests get HTTP 666 and it sends the user back to login once. */
public class SubscriberCallBackTest extends AppTest {

    @Test
    public void loggedInElsewhere() {
        loginDemo();
        // the other device: the stand-in's log-in, whose answer this app never keeps
        RetrofitHelper.create(HttpConfig.API_LOGIN, LoginApiStores.class)
                .login(State.DEMO_LOGIN, State.md5(State.DEMO_PASSWORD), 1, "Android").toBlocking().first();
        MainAty a = home();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您的账号已经在别处登录,请重新登录！"));
        clickInDialog("确定");
        assertEquals(LoginAty.class.getName(), nextStarted(a).getComponent().getClassName());
    }
}
