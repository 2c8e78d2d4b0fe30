/*
 * Collects app-wide EventFlows events for NorsaTixAppDelegate: kind 0 collects HomeNavigationEvent
 * and any other kind collects CartEvent. Each passes items to a LaunchMainAction of matching kind,
 * and run suspends while collecting.
 */
package app.startup

import app.cart.events.CartEvent
import app.cart.events.HomeNavigationEvent
import app.event.EventFlows
import tw.com.norsatix.norsatix.NorsaTixAppDelegate

class CoroutineTask(private val viewModel: NorsaTixAppDelegate, private val kind: Int) {

    suspend fun run() {
        when (kind) {
            0 -> EventFlows.flowOf(
                HomeNavigationEvent::class.java
            ).collect(LaunchMainAction(viewModel, 0))
            else -> EventFlows.flowOf(
                CartEvent::class.java
            ).collect(LaunchMainAction(viewModel, 1))
        }
    }
}
