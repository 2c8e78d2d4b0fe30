/*
 * Suspends for 100 milliseconds as the pause applied when a filter is clicked.
 */
package tw.com.norsatix.norsatix.market.viewmodel

import kotlinx.coroutines.delay

/**  點選篩選延遲閉包. */
internal suspend fun clickFilterDelayBlock() {
    delay(100)
}
