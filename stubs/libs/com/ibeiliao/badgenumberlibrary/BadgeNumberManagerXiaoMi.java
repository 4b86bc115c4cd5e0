// Stand-in for badgenumberlibrary (not served): the Xiaomi entry point, keeping the same count.
package com.ibeiliao.badgenumberlibrary;

import android.content.Context;

public class BadgeNumberManagerXiaoMi {
    public static void setXiaomiBadgeNumber(Context context, int number) {
        BadgeNumberManager.from(context).setBadgeNumber(number);
    }
}
