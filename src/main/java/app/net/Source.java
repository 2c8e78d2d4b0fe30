/*
 * Declares a closeable byte source that reads up to byteCount bytes per call into an okio Buffer
 * and exposes the Timeout that governs those reads.
 */
package app.net;

import java.io.Closeable;

public interface Source extends Closeable {
    okio.Timeout getTimeout();

    long read(okio.Buffer sink, long byteCount);
}
