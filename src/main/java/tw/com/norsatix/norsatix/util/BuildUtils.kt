package tw.com.norsatix.norsatix.util

import android.content.pm.ApplicationInfo
import tw.com.norsatix.norsatix.NorsaTixApp

object BuildUtils {
    /**
     * True for a debuggable build of the app.
     */
    @JvmStatic
    fun isDebugBuild(): Boolean =
        (NorsaTixApp.instance.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}
