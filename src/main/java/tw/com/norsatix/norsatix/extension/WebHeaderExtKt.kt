@file:JvmName("WebHeaderExtKt")

package tw.com.norsatix.norsatix.extension

import android.content.Context
import android.util.Base64
import app.android.AndroidUtils

/** The app's version code, as the Version-Code header of web requests carries it. */
fun Context.getVersionCode(): Long = AndroidUtils.getAppVersionCode(this)

/** The app's version name, as the api-version header of web requests carries it. */
fun Context.getApiVersion(): String = AndroidUtils.getAppVersionName(this)

/** Base64 of the text's UTF-8 bytes on one line, as a Basic Authorization header takes it. */
fun base64Encode(text: String): String =
    Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
