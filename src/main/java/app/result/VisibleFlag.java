/*
 * Immutable wrapper for one visible boolean, fixed when constructed.
 */
package app.result;

public final class VisibleFlag {
    public final boolean visible;

    public VisibleFlag(boolean visible) {
        this.visible = visible;
    }
}
