// Stand-in for XSocket (not served): cuts the received byte stream into frames.
package com.blanke.xsocket.tcp.client.helper.stickpackage;

import java.io.IOException;
import java.io.InputStream;

public abstract class AbsStickPackageHelper {
    /** Blocks until one whole frame is read; null at the end of the stream. */
    public abstract byte[] execute(InputStream is) throws IOException;
}
