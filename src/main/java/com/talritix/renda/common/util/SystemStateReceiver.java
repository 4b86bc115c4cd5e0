/*
 * Tracks whether the device has a connected active network and reports changes. The constructor
 * records the current state both in its own field and in AppConfig. onReceive recomputes the state
 * on each connectivity broadcast and keeps AppConfig in step. Only when the state differs from the
 * last one seen does it pass it to the singleton NetworkHandler, which forwards it to its one
 * registered listener.
 */
package com.talritix.renda.common.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.talritix.renda.global.AppConfig;

/**
 * 类功能: 当网络变化时,系统会发送广播
 * CONNECTIVITY_ACTION        android.net.conn.CONNECTIVITY_CHANGE
 */
public class SystemStateReceiver extends BroadcastReceiver {

    public final static int NETWORK_ON = 0x1;
    public final static int NETWORK_OFF = 0x2;

    public interface NetworkListener {
          void handleNetworkMessage(Message msg);
    }

    /**
     * It never queues messages through the Handler: notifyNetworkStateChange calls the listener
     * directly on the caller's thread.
     */
    public static class NetworkHandler extends Handler {
          private static NetworkHandler instance;
          private NetworkListener networkListener;

        private NetworkHandler() {
        }

        public static synchronized NetworkHandler getInstance() {
            if (instance == null ) {
                instance = new NetworkHandler();
            }
            return instance;
        }

        /**
         * Holds a single listener; registering replaces any previous one, and unregistering clears
         * whichever listener is set.
         */
        public synchronized void registerPaymentListener(NetworkListener listener) {
            networkListener = listener;
        }

        public synchronized void unregisterPaymentListener() {
            networkListener = null;
        }

        /**
         * With no listener registered the change is dropped; it is not kept for a listener that
         * registers later.
         */
        public synchronized void notifyNetworkStateChange( boolean isOn) {
            if (networkListener != null) {
                Message msg = new Message();
                if (isOn) {
                    Log.i("tag", "------NETWORK_ON--------");
                    msg.what = NETWORK_ON;
                    networkListener.handleNetworkMessage(msg);
                } else {
                    Log.i("tag", "------NETWORK_OFF--------");
                    msg.what = NETWORK_OFF;
                    networkListener.handleNetworkMessage(msg);
                }
            }
        }
    }

    /**
     * Per-instance copy of the last state, so repeated broadcasts with an unchanged state notify
     * no one.
     */
    private boolean mLastNetworkState;

    public SystemStateReceiver(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        mLastNetworkState = (networkInfo != null && networkInfo.isConnected());
        AppConfig.getInstance().setNetworkConnected(mLastNetworkState);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            Log.i("SystemStateReceiver", "-------1111-------");
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            boolean netWorkState = (networkInfo != null && networkInfo.isConnected());
            // AppConfig is checked apart from mLastNetworkState, so it is corrected even when it
            // holds a value other than this receiver's last state.
            if (netWorkState != AppConfig.getInstance().isNetworkConnected()) {
                AppConfig.getInstance().setNetworkConnected(netWorkState);
            }

            if (mLastNetworkState != netWorkState ) {
                mLastNetworkState = netWorkState;
                Log.i("SystemStateReceiver", "--------------");
                NetworkHandler.getInstance().notifyNetworkStateChange(netWorkState);
            }
        }
    }
}
