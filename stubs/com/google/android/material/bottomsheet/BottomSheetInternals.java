// Stand-in for a BottomSheetBehavior member that Material keeps package-private (the tree's copy of
// its animator listener reads the field directly under a compiled name): placed in Material's own
// package so it can hand the read on to the real getter.
package com.google.android.material.bottomsheet;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class BottomSheetInternals {
    private BottomSheetInternals() {
    }

    /** The sheet's background shape, or null when the sheet has none. */
    public static MaterialShapeDrawable materialShapeDrawable(BottomSheetBehavior<?> behavior) {
        return behavior.getMaterialShapeDrawable();
    }
}
