package com.talritix.renda.common.rxjava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.talritix.renda.AppTest;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.others.mine.ui.aty.ForgetPwdAty;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

/** J09: HTTP 666 (account logged in elsewhere) sends the user back to login once; other errors reach the caller. */
public class SubscriberCallBackTest extends AppTest {
    private final List<String> failures = new ArrayList<>();

    private void error(int code) {
        new SubscriberCallBack<>(new ApiCallback<Object>() {
            public void onSuccess(Object model) {
            }

            public void onFailure(int c, String msg) {
                failures.add(c + " " + msg);
            }

            public void onCompleted() {
            }

            public void resetLogin() {
            }
        }).onError(new HttpException(Response.error(code, ResponseBody.create(null, ""))));
        idle();
    }

    @Test
    public void loggedInElsewhere() {
        ForgetPwdAty a = launch(ForgetPwdAty.class, null);
        error(666);
        error(666);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您的账号已经在别处登录,请重新登录！"));
        clickInDialog("确定");
        assertEquals(LoginAty.class.getName(), nextStarted(a).getComponent().getClassName());
        error(502);
        assertEquals("[502 服务器异常]", failures.toString());
    }
}
