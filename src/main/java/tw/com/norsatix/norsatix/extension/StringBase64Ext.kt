@file:JvmName("StringBase64ExtKt")

package tw.com.norsatix.norsatix.extension

import android.util.Base64

/** The UTF-8 text held in this Base64 string; throws IllegalArgumentException on bad input. */
fun String.decodeBase64(): String = String(Base64.decode(this, Base64.DEFAULT), Charsets.UTF_8)
