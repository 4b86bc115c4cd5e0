// Stand-in for XSocket (not served): the server address a client connects to.
package com.blanke.xsocket.tcp.client.bean;

public class TargetInfo {
    private final String ip;
    private final int port;

    public TargetInfo(String ip, int port) {
        this.ip = ip;
        this.port = port;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }
}
