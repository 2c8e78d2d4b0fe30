package com.google.android.gms.internal.measurement;

import java.time.LocalDate;

import kotlin.ResultKt;

/**
 * Merged statics: t checks a coroutine result and rethrows its failure, e wraps a throwable as a
 * failed result, u gives a date's start in UTC milliseconds.
 */
public final class i4_2 {

    private i4_2() {
    }

    public static void t(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object e(Throwable throwable) {
        return ResultKt.createFailure(throwable);
    }

    public static long u(LocalDate date) {
        return EpochMillisKt.toEpochMillis(date);
    }
}
