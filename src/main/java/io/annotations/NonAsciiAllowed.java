/*
 * Runtime-retained annotation holding string values plus a flag that defaults to false.
 */
package io.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NonAsciiAllowed {
    boolean allowUnsafeNonAsciiValues() default false;

    String[] value();
}
