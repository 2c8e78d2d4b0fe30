package com.google.android.gms.internal.measurement;

import java.time.LocalDate;

import kotlin.ResultKt;

/**
 * Merged statics: throwOnFailure checks a coroutine result and rethrows its failure, createFailure wraps a throwable as a
 * failed result, toEpochMillis gives a date's start in UTC milliseconds.
 */
public final class ResultChecks {

    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable throwable) {
        return ResultKt.createFailure(throwable);
    }

    public static long toEpochMillis(LocalDate date) {
        return EpochMillisKt.toEpochMillis(date);
    }
}
