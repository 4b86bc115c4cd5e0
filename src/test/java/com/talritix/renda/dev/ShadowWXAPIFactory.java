package com.talritix.renda.dev;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.utils.ILog;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host-side stand-in for the WeChat SDK's entry (its classes are built for Android only and do not run on the
 * JVM): the host has no WeChat app, so the API it hands out finds none and sends nothing.
 */
@Implements(WXAPIFactory.class)
public class ShadowWXAPIFactory {

    @Implementation
    protected static IWXAPI createWXAPI(Context context, String appId) {
        return new NoWeChat();
    }

    @Implementation
    protected static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new NoWeChat();
    }

    static final class NoWeChat implements IWXAPI {
        public boolean registerApp(String appId) {
            return false;
        }

        public boolean registerApp(String appId, long flags) {
            return false;
        }

        public void unregisterApp() {
        }

        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            return false;
        }

        public boolean isWXAppInstalled() {
            return false;
        }

        public int getWXAppSupportAPI() {
            return 0;
        }

        public boolean openWXApp() {
            return false;
        }

        public boolean sendReq(BaseReq req) {
            return false;
        }

        public boolean sendResp(BaseResp resp) {
            return false;
        }

        public void detach() {
        }

        public void setLogImpl(ILog log) {
        }
    }
}
