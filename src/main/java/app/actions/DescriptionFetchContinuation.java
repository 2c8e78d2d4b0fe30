/*
 * Holds the suspended state of CouponRepository.fetchDescription. q stores the resumed result in
 * value, sets the top bit of labelBits, and re-enters fetchDescription with itself.
 */
package app.actions;

public final class DescriptionFetchContinuation extends pd.c_2 {
    public int labelBits;
    public final CouponRepository owner;
    public Object value;

    public DescriptionFetchContinuation(CouponRepository CouponRepository, pd.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = CouponRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.value = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.fetchDescription(null, this);
    }
}
