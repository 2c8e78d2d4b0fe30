package app.veldenor.handlers

import androidx.lifecycle.lifecycleScope
import tw.com.norsatix.norsatix.veldenor.VeldeNorActivity

/**
 * Kind 0 gives the toolbar's screen path and kinds 2 and 3 the event path, all from the
 * "key_path" extra the deep link starts the page with (empty when absent). Kind 1 builds the
 * floor-ended handler on the activity's scope and kind 4 the view model factory.
 */
class VeldeNorProviders<T>(private val activity: VeldeNorActivity, private val kind: Int) : wd.a_2<T> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        return when (kind) {
            1 -> FloorEndedHandler(activity.lifecycleScope)
            4 -> activity.defaultViewModelProviderFactory
            else -> activity.intent.getStringExtra("key_path") ?: ""
        } as T
    }
}
