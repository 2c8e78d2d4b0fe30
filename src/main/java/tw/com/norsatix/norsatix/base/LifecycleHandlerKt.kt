/*
 * Passes a flow's values on only while lifecycleHandler.isStarted is true, checked at each
 * emission.
 */
package tw.com.norsatix.norsatix.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

fun <T> Flow<T>.filterViewForeground(lifecycleHandler: LifecycleHandler): Flow<T> {
    return filter { lifecycleHandler.isStarted }
}
