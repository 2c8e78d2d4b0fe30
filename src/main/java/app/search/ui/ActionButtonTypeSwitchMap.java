package app.search.ui;

/**
 * The case numbers that switches over ActionButtonType use: each constant's case is its position
 * in the declaration, counted from 1 (SEE_SIMILAR_PRODUCT 1 to GO_SHOPPING 8), the order in which
 * EcActionView's button switch lists them.
 */
public final class ActionButtonTypeSwitchMap {
    public static final int[] $SwitchMap$app$search$ui$ActionButtonType;

    static {
        ActionButtonType[] types = ActionButtonType.values();
        int[] cases = new int[types.length];
        for (ActionButtonType type : types) {
            cases[type.ordinal()] = type.ordinal() + 1;
        }
        $SwitchMap$app$search$ui$ActionButtonType = cases;
    }

    private ActionButtonTypeSwitchMap() {
    }
}
