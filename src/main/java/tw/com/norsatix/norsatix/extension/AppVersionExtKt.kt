@file:JvmName("AppVersionExtKt")

package tw.com.norsatix.norsatix.extension

import android.content.Context
import app.android.AndroidUtils

/** The installed version code of this app. */
fun Context.appVersionCode(): Long = AndroidUtils.getAppVersionCode(this)

/** The installed version name of this app. */
fun Context.appVersionName(): String = AndroidUtils.getAppVersionName(this)
