/*
 * Declares five shared ValueKindAlpha constants, all constructed with 10 and passed unchanged
 * through ValueKindSized to ValueKind; they differ only as separate objects.
 */
package kinds.value;

public final class ValueKindAlpha extends ValueKindSized {
    public static final ValueKindAlpha ALPHA_ONE = new ValueKindAlpha(10);
    public static final ValueKindAlpha ALPHA_TWO = new ValueKindAlpha(10);
    public static final ValueKindAlpha ALPHA_THREE = new ValueKindAlpha(10);
    public static final ValueKindAlpha ALPHA_FOUR = new ValueKindAlpha(10);
    public static final ValueKindAlpha ALPHA_FIVE = new ValueKindAlpha(10);

    public ValueKindAlpha(int i) {
        super(i);
    }
}
