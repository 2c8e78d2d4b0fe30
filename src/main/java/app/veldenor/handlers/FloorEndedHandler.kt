package app.veldenor.handlers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Keeps the campaign floors whose countdown has ended. A floor id is recorded in handledIds, then
 * emitted on endedEvent so that cards already bound switch to the ended state; cards bound later
 * read endedFloors.
 */
class FloorEndedHandler(@JvmField val scope: CoroutineScope) {
    @JvmField
    val handledIds = ArrayList<Int>()

    // The same list as handledIds: a floor counts as ended once it was handled.
    @JvmField
    val endedFloors: List<Int> = handledIds

    @JvmField
    val endedEvent = MutableSharedFlow<Int>()
}
