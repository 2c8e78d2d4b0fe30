/*
 * Holds one int count; with no equals override, instances compare by identity.
 */
package push;

public final class CountParams {
    public final int count;

    public CountParams(int count) {
        this.count = count;
    }
}
