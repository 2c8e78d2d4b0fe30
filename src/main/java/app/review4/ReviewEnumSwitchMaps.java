/*
 * Builds a lookup table from ReviewState ordinal to a switch case label, where 0 means no case.
 */
package app.review4;

import app.state.ReviewState;
import app.status.SubmitStatus;

public abstract class ReviewEnumSwitchMaps {
    public static final int[] $SwitchMap$app$state$ReviewState;

    // Maps enum ordinals to switch case labels
    static {
        int[] reviewStates = new int[ReviewState.values().length];
        try {
            // Only ordinal 0 gets a label (1); every other ordinal keeps the default 0.
            reviewStates[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$state$ReviewState = reviewStates;
        int[] submitStatuses = new int[SubmitStatus.values().length];
        try {
            submitStatuses[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            submitStatuses[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
