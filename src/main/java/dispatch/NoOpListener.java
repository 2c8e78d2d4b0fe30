package dispatch;

import kotlin.Unit;

import wd.p_2;

/**
 * A two-argument listener that does nothing: it holds the place of a real listener until one is
 * set. kind is the number its caller builds it with.
 */
public final class NoOpListener implements p_2 {
    public final int kind;

    public NoOpListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        return Unit.INSTANCE;
    }
}
