// Stand-in for the Runnable that kotlinx.coroutines.selects.OnTimeout.register schedules (kind 14 of
// an R8-merged Runnable, the only kind constructed): once the timeout passes it tries to select the
// timeout clause of the select instance with Unit.
package actions

import app.braviza.f_2

class TimeoutAction(
    private val select: Any?,
    private val kind: Int,
    private val owner: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            14 -> (select as f_2<*>).trySelect(owner as Any, Unit)
            else -> throw UnsupportedOperationException("TimeoutAction kind $kind")
        }
    }
}
