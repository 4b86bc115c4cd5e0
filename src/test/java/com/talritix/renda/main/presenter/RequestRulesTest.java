/*
 * JVM tests of three request rules: signing request parameters in BasePresenter, the way
 * SubscriberCallBack maps failures to codes and messages, and the session keys a login writes to
 * shared preferences. The signing test changes one value and compares signatures, then reads back
 * the JSON body built by getSignMap. The error test feeds one exception of each kind into a single
 * callback.
 */
package com.talritix.renda.main.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.cc.lenovo.mylibray.util.SharedUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talritix.renda.AppTest;
import com.talritix.renda.backend.State;
import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.others.mvp.model.LoginModel;

import org.junit.Test;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

/** Request signing, the error mapping of SubscriberCallBack, and the session keys that log-in stores. */
public class RequestRulesTest extends AppTest {

    @Test
    public void signingCoversEveryParameterAndGoesIntoTheJsonBody() throws Exception {
        Map<String, Object> a = new HashMap<>();
        a.put("orderID", "A1");
        // sign writes its result into the same map under the key sign.
        String sign = (String) BasePresenter.sign(a).get("sign");
        a.put("orderID", "A2");
        // Only the value of orderID changed, so the value is part of what is signed.
        assertNotEquals(sign, BasePresenter.sign(a).get("sign"));
        // signOf recomputes the signature stored in the map by the previous sign call.
        assertEquals(BasePresenter.signOf(a), a.get("sign"));

        Map<String, Object> b = new HashMap<>();
        b.put("userID", "u1");
        Buffer buf = new Buffer();
        // getSignMap signs b in place and returns a request body; writing it to a Buffer gives
        // back its JSON text.
        BasePresenter.getSignMap(b, new LoginModel()).writeTo(buf);
        JsonObject json = new JsonParser().parse(buf.readUtf8()).getAsJsonObject();
        assertEquals(b.get("sign"), json.get("sign").getAsString());
        // The body also carries code 0.
        assertEquals(0, json.get("code").getAsInt());
    }

    @Test
    public void errorsAreMappedToCodesAndMessages() {
        final String[] got = new String[1];
        // Every failure overwrites got[0] with its code and message, so the cases are checked one
        // after another.
        SubscriberCallBack<Object> cb = new SubscriberCallBack<>(new ApiCallback<Object>() {
            public void onSuccess(Object model) {
            }

            public void onFailure(int errorCode, String msg) {
                got[0] = errorCode + " " + msg;
            }

            public void onCompleted() {
            }

            public void resetLogin() {
            }
        });
        // An HTTP error keeps its status code, here 502.
        cb.onError(new HttpException(Response.error(502, ResponseBody.create(MediaType.parse("text/plain"), ""))));
        assertEquals("502 服务器异常", got[0]);
        cb.onError(new ConnectException());
        // A refused connection maps to -1, a timeout to -2 and any other exception to -3, each
        // with its own message.
        assertEquals("-1 服务器异常", got[0]);
        cb.onError(new SocketTimeoutException());
        assertEquals("-2 网络超时", got[0]);
        cb.onError(new IllegalStateException());
        assertEquals("-3 网络异常，请稍后再试", got[0]);
    }

    @Test
    public void logInStoresTheSessionOtherScreensRead() {
        loginDemo();
        State.Account demo = com.talritix.renda.backend.Backend.state.account(State.DEMO_LOGIN);
        assertEquals(demo.keyId, shared("KeyID"));
        assertEquals(demo.token, shared("Token"));
        assertEquals(State.DEMO_LOGIN, shared("Account"));
        assertEquals("张三", shared("userName"));
        // personal is false only for userType 2; with a default of true, that case passes only if
        // false was stored.
        assertEquals(demo.userType != 2, SharedUtil.getBoolean(ctx(), "personal", true));
        assertEquals(true, SharedUtil.getBoolean(ctx(), "isLogin", false));
    }
}
