/*
 * Mutable holder of a single int count, which starts at zero.
 */
package app.result;

public final class Counter {
    public int count;
}
