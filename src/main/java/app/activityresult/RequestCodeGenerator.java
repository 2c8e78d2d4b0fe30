/*
 * Supplies a fresh random request code on each call of its no-argument a() function.
 */
package app.activityresult;

import kotlin.random.PlatformRandomKt;
import kotlin.random.Random;

import wd.a_2;

import app.kotlin.k;

public final class RequestCodeGenerator extends k implements a_2 {
    public static final RequestCodeGenerator INSTANCE = new RequestCodeGenerator(0);

    public RequestCodeGenerator(int arity) {
        super(arity);
    }

    /**
     * nextInt(2147418112) yields 0 to 2147418111, so adding 65536 tops out at exactly 2147483647
     * and the sum cannot overflow.
     */
    @Override
    public final Object a() {
        // Random request code in [65536, Integer.MAX_VALUE]
        return Integer.valueOf(PlatformRandomKt.asJavaRandom(Random.Default).nextInt(2147418112) + 65536);
    }
}
