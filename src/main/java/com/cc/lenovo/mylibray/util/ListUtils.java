/*
 * Null-tolerant emptiness and size checks for any Collection, treating null like an empty one.
 */
package com.cc.lenovo.mylibray.util;

import java.util.Collection;

/**
 * 集合工具
 */
public class ListUtils {

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /** null时为0 */
    public static int getSize(Collection<?> list) {
        return list == null ? 0 : list.size();
    }
}
