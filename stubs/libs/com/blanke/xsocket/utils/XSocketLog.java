// Stand-in for XSocket (not served): switch for the client's logcat lines.
package com.blanke.xsocket.utils;

import android.util.Log;

public class XSocketLog {
    private static boolean debug;

    public static void debug(boolean enable) {
        debug = enable;
    }

    public static void d(String msg) {
        if (debug) Log.d("XSocket", msg);
    }
}
