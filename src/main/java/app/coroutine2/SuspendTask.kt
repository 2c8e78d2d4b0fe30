/*
 * Runs one of five coroutine bodies chosen by kind, via invoke, then create, then invokeSuspend.
 * Kinds 1 and 3 start a channel on their CoroutineScope receiver with a child task of kind 0 or 2
 * and await it. Kinds 0 and 2 collect a shared flow and forward each item into their ProducerScope
 * through SuspendCallWrapper. Kind 4 emits its stored value on EventFlows.eventFlow. The label
 * field lets a resumed call return its result instead of restarting.
 */
package app.coroutine2

import app.coroutine3.CoroutineRunner
import app.event.EventFlows
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import le.SuspendFunction
import ma.TextUtil
import kotlin.coroutines.Continuation
import pd.ContinuationImpl2
import validation.CoroutineSingleton
import kotlin.jvm.functions.Function2

// kind selects which of the task bodies below runs
class SuspendTask : ContinuationImpl2, Function2<Any?, Any?, Any?> {
    /**
     * Holds the receiver scope for kinds 0 to 3, or the event to emit for kind 4.
     */
    var value: Any? = null
    val kind: Int
    private var label = 0

    /**
     * Builds a kind 4 task that will emit value.
     */
    constructor(value: Any?, continuation: Continuation<*>?) : super(2, continuation) {
        this.kind = 4
        this.value = value
    }

    constructor(i: Int, continuation: Continuation<*>?, kind: Int) : super(i, continuation) {
        this.kind = kind
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // Kinds 0 and 2 expect a ProducerScope receiver, all others a CoroutineScope;
            // a receiver of the wrong type fails the cast.
            0, 2 -> (create(p1 as ProducerScope<*>, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Unit)
            else -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Unit)
        }
    }

    /**
     * Kinds 0 to 3 copy their kind and keep the argument as receiver; kind 4 ignores the argument
     * and carries over its own value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (kind) {
            1 -> SuspendTask(2, completion, 1).apply { this.value = value }
            2 -> SuspendTask(2, completion, 2).apply { this.value = value }
            3 -> SuspendTask(2, completion, 3).apply { this.value = value }
            0 -> SuspendTask(2, completion, 0).apply { this.value = value }
            else -> SuspendTask(this.value, completion)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        return when (kind) {
            // Setting label before awaiting means a resumed call returns o, the awaited result, as
            // is.
            1 -> if (label != 0) o else { label = 1; TextUtil.startChannel(value as CoroutineScope, SuspendTask(2, null, 0)).channel.await(this) }
            3 -> if (label != 0) o else { label = 1; TextUtil.startChannel(value as CoroutineScope, SuspendTask(2, null, 2)).channel.await(this) }
            2 -> {
                val cont = CoroutineRunner(SecondaryFlowHolder.flow, 1)
                val wrapper: SuspendFunction = SuspendCallWrapper(value as ProducerScope<Any?>, 1)
                val result = cont.collect(wrapper, this)
                if (result === CoroutineSingleton.COROUTINE_SUSPENDED) result else Unit
            }
            0 -> {
                val cont = CoroutineRunner(PrimaryFlowHolder.flow, 1)
                val wrapper: SuspendFunction = SuspendCallWrapper(value as ProducerScope<Any?>, 0)
                val result = cont.collect(wrapper, this)
                if (result === CoroutineSingleton.COROUTINE_SUSPENDED) result else Unit
            }
            else -> {
                // A resumed emit has already finished, so it just reports Unit.
                if (label != 0) return Unit
                label = 1
                val result = EventFlows.eventFlow.emit(value, this)
                if (result === CoroutineSingleton.COROUTINE_SUSPENDED) result else Unit
            }
        }
    }
}
