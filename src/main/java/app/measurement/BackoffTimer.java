/*
 * Computes the next retry time for the measurement engine as an exponential backoff. A base delay
 * is doubled exponent minus one times, capped at a flag maximum, and added to the current
 * wall-clock time.
 */
package app.measurement;

import kotlin.jvm.internal.Intrinsics;

public final class BackoffTimer {
    public int exponent;
    public long nextTime;
    public final MeasurementEngine owner;

    public BackoffTimer(MeasurementEngine measurementEngine) {
        this.owner = measurementEngine;
        // Starting at 1 makes the first delay equal the base value.
        this.exponent = 1;
        this.nextTime = computeNextTime();
    }

    public final long computeNextTime() {
        MeasurementEngine measurementEngine = this.owner;
        Intrinsics.checkNotNull(measurementEngine);
        long longValue = ((Long) MeasurementFlags.backoffBase.get(null)).longValue();
        long longValue2 = ((Long) MeasurementFlags.backoffMax.get(null)).longValue();
        // Example: with base 1000, max 5000 and exponent 4, the loop doubles to 2000, 4000 and
        // 8000, then breaks, and the min below gives 5000. The early break also stops large
        // exponents from doubling until the long overflows.
        for (int i = 1; i < this.exponent; i++) {
            longValue += longValue;
            if (longValue >= longValue2) {
                break;
            }
        }
        measurementEngine.getClock().getClass();
        return Math.min(longValue, longValue2) + System.currentTimeMillis();
    }
}
