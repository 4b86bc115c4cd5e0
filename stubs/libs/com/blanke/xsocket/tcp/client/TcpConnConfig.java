// Stand-in for XSocket (not served): framing, reconnect and connect-timeout settings.
package com.blanke.xsocket.tcp.client;

import com.blanke.xsocket.tcp.client.helper.stickpackage.AbsStickPackageHelper;
import com.blanke.xsocket.tcp.client.helper.stickpackage.SpecifiedStickPackageHelper;

public class TcpConnConfig {
    AbsStickPackageHelper stickPackageHelper = new SpecifiedStickPackageHelper(new byte[0], new byte[]{'\n'});
    boolean isReconnect;
    long connTimeout = 5000;

    public static class Builder {
        private final TcpConnConfig config = new TcpConnConfig();

        public Builder setStickPackageHelper(AbsStickPackageHelper helper) {
            config.stickPackageHelper = helper;
            return this;
        }

        public Builder setIsReconnect(boolean isReconnect) {
            config.isReconnect = isReconnect;
            return this;
        }

        public Builder setConnTimeout(long connTimeout) {
            config.connTimeout = connTimeout;
            return this;
        }

        public TcpConnConfig create() {
            return config;
        }
    }
}
