// Stand-in for XSocket (not served): client events, delivered on the main thread.
package com.blanke.xsocket.tcp.client.listener;

import com.blanke.xsocket.tcp.client.XTcpClient;
import com.blanke.xsocket.tcp.client.bean.TcpMsg;

public interface TcpClientListener {
    void onConnected(XTcpClient client);

    void onSended(XTcpClient client, TcpMsg tcpMsg);

    void onDisconnected(XTcpClient client, String msg, Exception e);

    void onReceive(XTcpClient client, TcpMsg tcpMsg);

    void onValidationFail(XTcpClient client, TcpMsg tcpMsg);
}
