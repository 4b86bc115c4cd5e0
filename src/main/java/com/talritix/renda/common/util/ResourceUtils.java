package com.talritix.renda.common.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;

/**
 * 资源读取
 */
public class ResourceUtils {

    public static int getColorResource(int colorRes, Context context) {
        return ContextCompat.getColor(context, colorRes);
    }
}
