package onboarding;

import app.login.LoginType;

// Maps LoginType ordinals to the cases of a switch over LoginType.
public abstract class IntroSwitchMap {
    public static final int[] $SwitchMap$app$login$LoginType;

    static {
        int[] mapping = new int[LoginType.values().length];
        try {
            // Only ordinal 2 is mapped, to case 1, and every other entry stays 0.
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$login$LoginType = mapping;
    }
}
