// Stand-in for Kotlin library statics that the compiled build moved under this name:
// j = kotlin.LazyKt.lazy(mode, initializer); o = Flow.produceIn (the flow's values as a channel).
package com.google.android.gms.internal.measurement;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class b4_2 {

    private b4_2() {
    }

    public static Lazy j(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static ReceiveChannel o(Flow flow) {
        return FlowKt.produceIn(flow, GlobalScope.INSTANCE);
    }
}
