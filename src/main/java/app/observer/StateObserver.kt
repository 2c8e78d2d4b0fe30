package app.observer

import app.callback.DispatchLambda
import app.fetch.StartStopObserver

/**
 * Follows its owner's lifecycle through [lifecycleObserver]: while the owner is stopped the
 * observer is disabled (DispatchLambda kind 22 sets [isDisabled] to the opposite of "started").
 */
class StateObserver {
    @JvmField var isDisabled: Boolean = false

    @JvmField val lifecycleObserver = StartStopObserver(DispatchLambda(22, this))
}
