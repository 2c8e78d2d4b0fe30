@file:JvmName("SectionExtKt")

package tw.com.norsatix.norsatix.extension

/**
 * A group buy section index as analytics reports it: sections count from 1, while the recommend
 * section (998) is reported as it is.
 */
fun Int.toSectionValue(): Int = if (this == 998) this else this + 1

/** A list position as tracking reports it: counted from 1. */
fun Int.toAdjustedPosition(): Int = this + 1
