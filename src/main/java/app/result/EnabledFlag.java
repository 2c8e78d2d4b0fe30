/*
 * Immutable wrapper for one enabled boolean, fixed when constructed.
 */
package app.result;

public final class EnabledFlag {
    public final boolean enabled;

    public EnabledFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
