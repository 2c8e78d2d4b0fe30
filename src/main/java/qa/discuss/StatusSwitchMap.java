package qa.discuss;

import app.coroutines.PostValidationError;

/**
 * Branch numbers of the when over PostValidationError, indexed by ordinal: 1 category not
 * selected, 2 stage not selected, 3 title empty, 4 content empty.
 */
public final class StatusSwitchMap {
    public static final int[] $SwitchMap$ul$a_2;

    static {
        int[] map = new int[PostValidationError.values().length];
        map[PostValidationError.CATEGORY_NOT_SELECTED.ordinal()] = 1;
        map[PostValidationError.STAGE_NOT_SELECT.ordinal()] = 2;
        map[PostValidationError.TITLE_EMPTY.ordinal()] = 3;
        map[PostValidationError.CONTENT_EMPTY.ordinal()] = 4;
        $SwitchMap$ul$a_2 = map;
    }

    private StatusSwitchMap() {
    }
}
