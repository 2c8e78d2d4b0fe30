/*
 * Resumption state for a ListLoader.k call: it stores the resumed result, sets the top bit of
 * labelBits, then calls owner.k again with itself.
 */
package app.coroutines;

public final class ListContinuationB extends pd.c_2 {
    public final ListLoader owner;
    public Object result;
    public int labelBits;

    public ListContinuationB(ListLoader owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return owner.k(null, this);
    }
}
