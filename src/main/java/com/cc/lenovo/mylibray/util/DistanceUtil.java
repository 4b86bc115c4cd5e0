/*
 * Turns a raw distance into display text, using whole units below 1000 and a one-decimal
 * distance/1000 value from 1000 up.
 */
package com.cc.lenovo.mylibray.util;

import java.text.DecimalFormat;

public class DistanceUtil {
    /**
     * 生成距离
     */
    public static String getDistance(double distance, String meter) {
        // Truncates rather than rounds: 999.9 gives "999米", while 1234.5 gives "1.2" followed by
        // the meter suffix.
        if (distance < 1000) {
            return (int) distance + "米";
        }
        DecimalFormat decimalFormat = new DecimalFormat("#.0");
        return decimalFormat.format(distance / 1000) + meter;
    }

}
