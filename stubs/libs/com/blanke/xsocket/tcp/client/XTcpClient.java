// Stand-in for XSocket (not served): TCP client on a background thread, listeners called on the main looper.
package com.blanke.xsocket.tcp.client;

import android.os.Handler;
import android.os.Looper;

import com.blanke.xsocket.tcp.client.bean.TargetInfo;
import com.blanke.xsocket.tcp.client.bean.TcpMsg;
import com.blanke.xsocket.tcp.client.listener.TcpClientListener;
import com.blanke.xsocket.tcp.client.state.ClientState;
import com.blanke.xsocket.utils.XSocketLog;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class XTcpClient {
    private static final long RECONNECT_DELAY = 1000;

    private final TargetInfo targetInfo;
    private final List<TcpClientListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService sender = Executors.newSingleThreadExecutor();
    private volatile TcpConnConfig config = new TcpConnConfig.Builder().create();
    private volatile ClientState state = ClientState.Disconnected;
    private volatile Socket socket;
    /** Bumped by connect() and disconnect(); a connection thread of an older generation stops. */
    private volatile int generation;

    private XTcpClient(TargetInfo targetInfo) {
        this.targetInfo = targetInfo;
    }

    public static XTcpClient getTcpClient(TargetInfo targetInfo) {
        return new XTcpClient(targetInfo);
    }

    public void addTcpClientListener(TcpClientListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeTcpClientListener(TcpClientListener listener) {
        listeners.remove(listener);
    }

    public void config(TcpConnConfig config) {
        this.config = config;
    }

    public ClientState getClientState() {
        return state;
    }

    public boolean isConnected() {
        return state == ClientState.Connected;
    }

    public synchronized void connect() {
        if (state != ClientState.Disconnected) return;
        state = ClientState.Connecting;
        final int gen = ++generation;
        new Thread(new Runnable() {
            @Override
            public void run() {
                runConnection(gen);
            }
        }, "XTcpClient").start();
    }

    public synchronized void disconnect() {
        if (state == ClientState.Disconnected) return;
        generation++;
        state = ClientState.Disconnected;
        close(socket);
        notifyDisconnected("disconnect", null);
    }

    public TcpMsg sendMsg(final byte[] bytes) {
        if (!isConnected()) return null;
        final TcpMsg msg = new TcpMsg(bytes);
        final Socket s = socket;
        sender.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    s.getOutputStream().write(bytes);
                    s.getOutputStream().flush();
                    post(l -> l.onSended(XTcpClient.this, msg));
                } catch (IOException e) {
                    // The reading thread sees the closed socket and reports it.
                    close(s);
                }
            }
        });
        return msg;
    }

    private void runConnection(int gen) {
        while (true) {
            Socket s = new Socket();
            socket = s;
            Exception error = null;
            try {
                XSocketLog.d("connect " + targetInfo.getIp() + ":" + targetInfo.getPort());
                s.connect(new InetSocketAddress(targetInfo.getIp(), targetInfo.getPort()), (int) config.connTimeout);
                if (!setState(gen, ClientState.Connected)) {
                    close(s);
                    return;
                }
                post(l -> l.onConnected(this));
                InputStream in = new BufferedInputStream(s.getInputStream());
                byte[] frame;
                while ((frame = config.stickPackageHelper.execute(in)) != null) {
                    final TcpMsg msg = new TcpMsg(frame);
                    if (gen == generation) post(l -> l.onReceive(this, msg));
                }
            } catch (IOException e) {
                error = e;
            }
            close(s);
            if (!setState(gen, ClientState.Disconnected)) return;
            notifyDisconnected(error == null ? "closed by server" : String.valueOf(error.getMessage()), error);
            if (!config.isReconnect) return;
            try {
                Thread.sleep(RECONNECT_DELAY);
            } catch (InterruptedException e) {
                return;
            }
            if (!setState(gen, ClientState.Connecting)) return;
        }
    }

    /** Sets the state only while gen is the current generation. */
    private synchronized boolean setState(int gen, ClientState newState) {
        if (gen != generation) return false;
        state = newState;
        return true;
    }

    private void notifyDisconnected(final String msg, final Exception e) {
        XSocketLog.d("disconnected: " + msg);
        post(l -> l.onDisconnected(this, msg, e));
    }

    private void post(final Callback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (TcpClientListener l : listeners) callback.call(l);
            }
        });
    }

    private static void close(Socket s) {
        try {
            if (s != null) s.close();
        } catch (IOException ignored) {
        }
    }

    private interface Callback {
        void call(TcpClientListener l);
    }
}
