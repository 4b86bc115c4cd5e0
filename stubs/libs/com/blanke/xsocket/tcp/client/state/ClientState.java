// Stand-in for XSocket (not served): connection state of an XTcpClient.
package com.blanke.xsocket.tcp.client.state;

public enum ClientState {
    Disconnected, Connecting, Connected
}
