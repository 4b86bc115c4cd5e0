package com.talritix.renda.common.jpush.helper;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送别名操作(别名为用户KeyID)
 */
public class TagAliasOperatorHelper {
    private static int sequence;

    /** 退出登录时删除别名，不再收到该用户的推送 */
    public static void deleteAlias(Context context, String alias) {
        Log.i("JPush", "deleteAlias " + alias);
        JPushInterface.deleteAlias(context, ++sequence);
    }
}
