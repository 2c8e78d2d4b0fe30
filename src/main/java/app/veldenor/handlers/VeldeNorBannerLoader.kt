/*
 * Applies a string value to a VeldeNorActivity in one of two ways, chosen by selector. Selector 0
 * treats the value as an image URL and tiles the loaded bitmap behind the list. Any other selector
 * runs a prebuilt lambda with the value each time the activity is resumed.
 */
package app.veldenor.handlers

import android.graphics.Bitmap
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.UiSuspendLambdas
import app.coroutine.TokenSuspendFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.veldenor.VeldeNorActivity

suspend fun VeldeNorBannerLoader(activity: VeldeNorActivity, value: String, selector: Int) {
    return when (selector) {
        0 -> {
            val url = value

            // loads the bitmap off the main thread and tiles it as the list background
            val bitmap = withContext(Dispatchers.IO) { TokenSuspendFunction(url, 3).invoke() as Bitmap? } ?: return
            val drawable = BitmapDrawable(activity.resources, bitmap)
            val mode = Shader.TileMode.REPEAT
            drawable.setTileModeXY(mode, mode)
            activity.binding.recyclerView.background = drawable
        }
        else -> {
            val it = value

            @Suppress("UNCHECKED_CAST")
            activity.repeatOnLifecycle(Lifecycle.State.RESUMED, UiSuspendLambdas(activity, it, null, 23) as suspend CoroutineScope.() -> Unit)
        }
    }
}
