// Stand-in for kotlin.Result.exceptionOrNull under the app's renamed name jd.h_2: the exception held by a failed
// result value, or null. (The real member's JVM name, exceptionOrNull-impl, cannot be called from Java.)
package jd;

import kotlin.Result;

public final class h_2 {
    private h_2() {
    }

    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
