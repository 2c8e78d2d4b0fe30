@file:JvmName("StringExtKt")

package tw.com.norsatix.norsatix.extension

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

fun String.Companion.empty(): String = ""

val String.Companion.empty: String
    get() = ""

fun String.Companion.emptyString(): String = ""

fun String.Companion.text(): String = ""

/** The ctaUrl of a keyword that has none: stored as an empty string. */
fun String.Companion.defaultCtaUrl(): String = ""

@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotNullOrEmpty(): Boolean {
    contract {
        returns(true) implies (this@isNotNullOrEmpty != null)
    }
    return !this.isNullOrEmpty()
}

/** True when value is a non-empty run of digits, so that Integer.parseInt can read it. */
@OptIn(ExperimentalContracts::class)
fun isNumeric(value: String?): Boolean {
    contract {
        returns(true) implies (value != null)
    }
    return !value.isNullOrEmpty() && value.all { it in '0'..'9' }
}

/** The label of a general product card badge that is given no text: empty. */
val String.Companion.defaultBadgeText: String
    get() = ""

/** The id sent to tracking for a level that has none (the brand page has no category): empty. */
fun String.Companion.trackingEmptyId(): String = ""

/** The text shown in place of an amount that is zero or missing: a dash. */
fun String.Companion.fallbackText(): String = "-"

/** This text without any occurrence of [removed]. */
fun String.removeChar(removed: Char): String = views.ViewFinder.removeChar(this, removed)

/** Whether this is a URL with a known scheme (http, https, file, ...); null or empty is not. */
fun String?.isValidUrl(): Boolean = android.webkit.URLUtil.isValidUrl(this)
