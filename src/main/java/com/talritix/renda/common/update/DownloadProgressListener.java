/*
 * Reports bytes received against the expected total, with a flag once done.
 */
package com.talritix.renda.common.update;

/**
 * file download callback
 */
public interface DownloadProgressListener {
    void update(long bytesRead, long contentLength, boolean done);
}
