/*
 * Holds string and numeric keys for the travel business types and maps a business tag to a scene
 * name.
 */
package com.talritix.renda.common.util;

public class StringTagUtil {

    // 机票
    public static final String KEY_PLANE = "plane";

    // 火车
    public static final String KEY_TRAIN = "Train";

    //酒店
    public static final String KEY_HOTEL = "Hotel";

    //接送机
    public static final String KEY_ASS ="ass";

    //国际机票
    public static final String KEY_INTERPLANE = "interPlane";

    //接口介质参数
    public static final String KEY_MEDIATYPE = "application/json; charset=utf-8";

    //城际火车参数
    public static final int KEY_CITY_TRAIN = 3;

    /**
     * Matching is exact and case-sensitive, and calling equals on the constants makes a null tag
     * safe to pass. Null or any unknown tag falls back to "Air"; "Hotel" maps to lowercase "hotel"
     * and "plane" to "Air".
     */
    public static String getUpSceneByTag(String insuranCeTag) {
        if (KEY_PLANE.equals(insuranCeTag)) {
            return "Air";
        } else if (KEY_TRAIN.equals(insuranCeTag)) {
            return "Train";
        } else if(KEY_ASS.equals(insuranCeTag)){
            return "ass";
        } else if(KEY_INTERPLANE.equals(insuranCeTag)){
            return "InterAir";
        }else if(KEY_HOTEL.equals(insuranCeTag)){
            return "hotel";
        }
        return "Air";
    }
}
