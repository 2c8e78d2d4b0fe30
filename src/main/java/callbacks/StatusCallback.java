package callbacks;

/**
 * Callbacks of the wish list's background reloads (WishListEventCollector): kind 10 receives the
 * loaded WishlistResult, kind 11 the Throwable of a failed load. The reload itself already posts
 * the list and its state (CoroutineTask case 3), so both only take the value and return Unit.
 */
public final class StatusCallback implements wd.l {
    public final int kind;

    public StatusCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 10:
            case 11:
                return kotlin.Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("StatusCallback kind " + this.kind);
        }
    }
}
