/*
 * Declares four shared ValueKindPair constants, each constructed with 10, which ValueKindSizedBase
 * hands directly to the ValueKind constructor.
 */
package kinds.value;

public final class ValueKindPair extends ValueKindSizedBase {
    public static final ValueKindPair PAIR_ONE = new ValueKindPair(10);
    public static final ValueKindPair PAIR_TWO = new ValueKindPair(10);
    public static final ValueKindPair PAIR_THREE = new ValueKindPair(10);
    public static final ValueKindPair PAIR_FOUR = new ValueKindPair(10);

    public ValueKindPair(int i) {
        super(i);
    }
}
