package app.common;

/**
 * Initializer of UserSession.lazyValue (kind 8). Nothing reads that value, so no caller shows what
 * it holds; it is never built, and building it throws.
 */
public final class CoroutineContextHolder implements wd.a_2 {
    public final int kind;

    public CoroutineContextHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        throw new UnsupportedOperationException("CoroutineContextHolder kind " + this.kind);
    }
}
