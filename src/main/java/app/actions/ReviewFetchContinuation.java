/*
 * Holds the suspended state of LinkRouter.fetchSuggestions. q stores the resumed result, sets the
 * top bit of labelBits, and re-enters fetchSuggestions with itself as the continuation.
 */
package app.actions;

public final class ReviewFetchContinuation extends pd.c_2 {
    public int labelBits;
    public Object result;
    public final LinkRouter owner;
    public LinkRouter repository;

    public ReviewFetchContinuation(LinkRouter LinkRouter, pd.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = LinkRouter;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.fetchSuggestions(null, this);
    }
}
