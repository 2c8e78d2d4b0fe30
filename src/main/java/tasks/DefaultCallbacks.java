package tasks;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Listener that does nothing, set until a caller supplies its own. Kind 3, the number picker's
 * (old, new) change listener, is the only kind the callers create.
 */
public final class DefaultCallbacks implements Function2<Object, Object, Unit> {
    public final int kind;

    public DefaultCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object oldValue, Object newValue) {
        return Unit.INSTANCE;
    }
}
