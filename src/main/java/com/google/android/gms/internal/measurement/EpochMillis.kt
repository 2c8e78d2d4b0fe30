package com.google.android.gms.internal.measurement

import java.time.LocalDate
import java.time.ZoneOffset

/** Milliseconds of the date's start in UTC, the form the date pickers take and give. */
fun toEpochMillis(date: LocalDate): Long = date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
