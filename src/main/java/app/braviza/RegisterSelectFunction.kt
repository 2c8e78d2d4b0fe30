/*
 * Schedules a select timeout: the call reads a millisecond delay from the receiver. A delay of
 * zero or less completes the select at once by setting its t field to Unit. Any longer delay is
 * scheduled through the context's Delay, which runs a TimeoutAction when it fires.
 */
package app.braviza

import actions.TimeoutAction
import dispatch.d0_2
import kotlinx.coroutines.Delay as g0_2
import kotlin.coroutines.ContinuationInterceptor
import app.braviza.b_2
import app.braviza.e_2
import app.braviza.f_2
import wd.q_2
import app.kotlin.h_2

@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
object RegisterSelectFunction : h_2(
    3,
    b_2::class.java,
    "register",
    "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
    0
), q_2 {

    override fun d(p1: Any?, p2: Any?, p3: Any?): Any? {
        val receiver = p1 as b_2
        val select = p2 as f_2<*>
        val delayMillis = receiver.a
        // A delay of 0 or -5 never reaches invokeOnTimeout.
        if (delayMillis <= 0L) {
            (select as e_2<*>).t = Unit
            return Unit
        }
        val action = TimeoutAction(select, 14, receiver)
        val selectImplementation = select as e_2<*>
        val context = selectImplementation.p
        // The interceptor is used only if it also implements Delay; otherwise d0_2.a schedules the
        // timeout.
        val element = context[ContinuationInterceptor.Key]
        // Falls back to the default delay when the context element is not a delay
        val delay = element as? g0_2 ?: d0_2.a
        // The handle from invokeOnTimeout is kept in r of the same select.
        selectImplementation.r = delay.invokeOnTimeout(delayMillis, action, context)
        return Unit
    }
}
