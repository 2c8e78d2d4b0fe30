/*
 * Builds two static int tables indexed by enum ordinal, filled once when the class loads.
 * Positions never assigned keep 0. For example, the LoginType table maps ordinal 0 to 1, 1 to 2, 3
 * to 3 and 2 to 4, while the mode table sets only position 1. Each assignment sits in its own try,
 * so a NoSuchFieldError skips just that entry.
 */
package app.feature;

import app.login.LoginType;

/**
 * Ordinal-to-case tables used by switches over {@link LoginMode} and {@link LoginType}.
 */
public abstract class LoginSwitchMaps {
    public static final int[] $SwitchMap$app$feature$LoginMode;
    public static final int[] $SwitchMap$app$login$LoginType;

    static {
        // The mode table is sized by LoginInitState.values(), so it has one slot per constant of
        // that enum.
        int[] modeMap = new int[LoginInitState.values().length];
        try {
            modeMap[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$feature$LoginMode = modeMap;
        // Sized by LoginType's constant count; every index written below must be smaller than that
        // count.
        int[] typeMap = new int[LoginType.values().length];
        try {
            typeMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeMap[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeMap[2] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$login$LoginType = typeMap;
    }
}
