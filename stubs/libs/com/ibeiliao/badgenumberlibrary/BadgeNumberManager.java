// Stand-in for badgenumberlibrary (not served): keeps the unread count; drawing a launcher badge is the device's part.
package com.ibeiliao.badgenumberlibrary;

import android.content.Context;

public class BadgeNumberManager {
    private static int badgeNumber;

    private BadgeNumberManager() {
    }

    public static BadgeNumberManager from(Context context) {
        return new BadgeNumberManager();
    }

    public void setBadgeNumber(int number) {
        badgeNumber = number;
    }
}
