/*
 * Adapts an AnimationStepCallback to a continuation held as ie.l. l() hands null to the
 * continuation's o method, and m() hands Unit to its m method. The mode given at construction is
 * stored but does not change which call is made.
 */
package app.blog.click;

public final class CoroutineCancelHandler extends com.bumptech.glide.AnimationStepCallback {
    public final /* synthetic */ ie.l continuation;
    /**
     * Every branch in l() and m() makes the same call, so this value has no effect on behaviour.
     */
    public final /* synthetic */ int mode;

    public /* synthetic */ CoroutineCancelHandler(ie.l cancellableContinuation, int i) {
        super();
        this.mode = i;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void l() {
        switch (this.mode) {
            case 0:
                this.continuation.o(null);
                return;
            case 1:
                this.continuation.o(null);
                return;
            case 2:
                this.continuation.o(null);
                return;
            default:
                this.continuation.o(null);
                return;
        }
    }

    @Override
    public final void m() {
        switch (this.mode) {
            case 0:
                this.continuation.m(kotlin.Unit.INSTANCE);
                return;
            case 1:
                this.continuation.m(kotlin.Unit.INSTANCE);
                return;
            case 2:
                this.continuation.m(kotlin.Unit.INSTANCE);
                return;
            default:
                this.continuation.m(kotlin.Unit.INSTANCE);
                return;
        }
    }
}
