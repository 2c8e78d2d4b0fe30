// Stand-in for the renamed kotlinx.coroutines.flow functions that the app calls under this name:
// b = MutableSharedFlow(replay, extraBufferCapacity) with R8's default mask, c = MutableStateFlow,
// p = launchIn, j = debounce, i = LiveData.asFlow, k = emitAll(channel). Each hands on to the real
// library.
package le;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class h0_2 {

    private h0_2() {
    }

    /** MutableSharedFlow(replay, extraBufferCapacity); mask bit 1 defaults replay, bit 2 the buffer. */
    public static MutableSharedFlow b(int replay, int extraBufferCapacity, int mask) {
        return SharedFlowKt.MutableSharedFlow((mask & 1) != 0 ? 0 : replay, (mask & 2) != 0 ? 0 : extraBufferCapacity, BufferOverflow.SUSPEND);
    }

    public static MutableStateFlow c(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static Job p(Flow flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }

    public static Flow j(Flow flow, long timeoutMillis) {
        return FlowKt.debounce(flow, timeoutMillis);
    }

    public static Flow i(LiveData liveData) {
        return FlowLiveDataConversions.asFlow(liveData);
    }

    /** emitAll(channel): sends every element of the channel to the collector and consumes it. */
    public static Object k(FlowCollector collector, ReceiveChannel channel, boolean consume, Continuation continuation) {
        return FlowKt.emitAll(collector, channel, continuation);
    }
}
