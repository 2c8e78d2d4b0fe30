/*
 * Immutable value holding a toolbar elevation in pixels. equals compares only that elevation.
 * hashCode and toString also include a visibility that is always 0.
 */
package app.search.ui;

import strings.HashUtils;
import units.DimensionUtils;

public final class ToolbarState {
    public final int elevation;

    // Bit 0 of mask selects the default elevation of 4.
    public ToolbarState(int mask) {
        // Only bit 0 counts: masks 1 and 3 give dpToPx(4), while masks 0 and 2 give 0.
        int elevation = (mask & 1) != 0 ? DimensionUtils.dpToPx(4) : 0;
        this.elevation = elevation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ToolbarState) {
            ToolbarState toolbar = (ToolbarState) other;
            return this.elevation == toolbar.elevation;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The visibility term is a constant 0, so two states with equal elevation hash alike,
        // which keeps hashCode consistent with equals.
        return Integer.hashCode(elevation) * 31 + Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        return HashUtils.concat(elevation, "ToolbarState(elevation=", ", visibility=0)");
    }
}
