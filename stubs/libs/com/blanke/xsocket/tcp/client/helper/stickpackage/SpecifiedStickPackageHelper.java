// Stand-in for XSocket (not served): frames that start with head and end with tail (both kept in the frame).
package com.blanke.xsocket.tcp.client.helper.stickpackage;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class SpecifiedStickPackageHelper extends AbsStickPackageHelper {
    private final byte[] head;
    private final byte[] tail;

    public SpecifiedStickPackageHelper(byte[] head, byte[] tail) {
        this.head = head;
        this.tail = tail;
    }

    @Override
    public byte[] execute(InputStream is) throws IOException {
        byte[] buf = new byte[256];
        int n = 0;
        int b;
        while ((b = is.read()) != -1) {
            if (n < head.length && (byte) b != head[n]) {
                // Bytes before the head are skipped.
                n = 0;
                if ((byte) b != head[0]) continue;
            }
            if (n == buf.length) buf = Arrays.copyOf(buf, n * 2);
            buf[n++] = (byte) b;
            if (n >= head.length + tail.length && endsWithTail(buf, n)) return Arrays.copyOf(buf, n);
        }
        return null;
    }

    private boolean endsWithTail(byte[] buf, int n) {
        for (int i = 0; i < tail.length; i++) {
            if (buf[n - tail.length + i] != tail[i]) return false;
        }
        return true;
    }
}
