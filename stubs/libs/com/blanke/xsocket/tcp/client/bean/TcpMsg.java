// Stand-in for XSocket (not served): one sent message or one received frame.
package com.blanke.xsocket.tcp.client.bean;

import java.nio.charset.Charset;

public class TcpMsg {
    private final byte[] sourceDataBytes;

    public TcpMsg(byte[] sourceDataBytes) {
        this.sourceDataBytes = sourceDataBytes;
    }

    public byte[] getSourceDataBytes() {
        return sourceDataBytes;
    }

    public String getSourceDataString() {
        return new String(sourceDataBytes, Charset.forName("UTF-8"));
    }
}
