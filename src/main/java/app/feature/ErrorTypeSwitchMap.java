package app.feature;

// Maps LoginType ordinals to the switch cases used by SignUpObserver.
public abstract class ErrorTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[app.login.LoginType.values().length];
        try {
            // Only LoginType ordinal 2 maps to case 1. Every other ordinal stays 0 and takes the
            // default branch.
            iArr[2] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
