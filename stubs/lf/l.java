// Stand-in for the compiled kotlinx.coroutines Channel(...) factory with default arguments:
// a(capacity, defaultsMask, marker) = Channel(capacity) with the default overflow (SUSPEND) and no
// onUndeliveredElement callback.
package lf;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class l {

    private l() {
    }

    public static Channel a(int capacity, int defaultsMask, Object marker) {
        return ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null);
    }
}
