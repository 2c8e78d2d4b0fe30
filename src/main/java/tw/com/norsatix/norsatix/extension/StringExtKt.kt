@file:JvmName("StringExtKt")

package tw.com.norsatix.norsatix.extension

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

fun String.Companion.empty(): String = ""

val String.Companion.empty: String
    get() = ""

fun String.Companion.emptyString(): String = ""

fun String.Companion.text(): String = ""

@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotNullOrEmpty(): Boolean {
    contract {
        returns(true) implies (this@isNotNullOrEmpty != null)
    }
    return !this.isNullOrEmpty()
}
