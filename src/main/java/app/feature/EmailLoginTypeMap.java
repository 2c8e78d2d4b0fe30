package app.feature;

import app.login.LoginType;

// Maps LoginType ordinals to the case labels used when a login type is switched on.
public abstract class EmailLoginTypeMap {
    public static final int[] $SwitchMap$app$login$LoginType;

    static {
        int[] is = new int[LoginType.values().length];
        try {
            // Only ordinal 2 maps to 1; every other ordinal stays 0 and takes the default branch.
            is[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$login$LoginType = is;
    }
}
