/*
 * Creates asynchronous Handlers for a looper by reflection. On API 28 and up it calls
 * Handler.createAsync; below that it uses the hidden constructor whose final true argument marks
 * messages asynchronous, falling back to a plain Handler when that constructor is absent.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadHandlers {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Builds the main-looper handler context up front; a failure is ignored.
        runCatching { createHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
    }

    fun createHandler(looper: Looper): Handler {
        var build = Build.VERSION.SDK_INT
        if (build >= 28) {
            var invoke = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper)
            return invoke as Handler
        }
        val declaredConstructor = try {
            Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
        } catch (e: NoSuchMethodException) {
            // A plain Handler posts synchronous messages, so they can wait behind sync barriers.
            return Handler(looper)
        }
        return declaredConstructor.newInstance(looper, null, true)
    }
}
