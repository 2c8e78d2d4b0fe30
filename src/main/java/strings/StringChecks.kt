@file:JvmName("StringChecks")

package strings

import tw.com.norsatix.norsatix.extension.isNotNullOrEmpty as isNotNullOrEmptyText

/** True when text holds at least one character; the call form of CharSequence?.isNotNullOrEmpty(). */
fun isNotNullOrEmpty(text: CharSequence?): Boolean = text.isNotNullOrEmptyText()
