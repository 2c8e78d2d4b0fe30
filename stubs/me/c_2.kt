// Stand-in for kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot (internal in kotlinx) under its
// compiled name me.c_2, the slot type of the tree's copy of AbstractSharedFlow (me.AbstractSharedFlow):
// a = allocateLocked, b = freeLocked (the continuations to resume once the slot is freed).
package me

import kotlin.coroutines.Continuation

abstract class c_2<F> {
    abstract fun a(flow: F): Boolean

    abstract fun b(flow: F): Array<Continuation<Unit>?>
}
