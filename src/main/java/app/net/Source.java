package app.net;

import java.io.Closeable;

/**
 * A closeable input that also exposes the timeout governing its reads.
 */
public interface Source extends Closeable {
    CategoryHeaderItem getTimeout();

    long read(GroupBuyListener sink, long byteCount);
}
