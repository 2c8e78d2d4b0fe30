package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

// Observer that hands every value on to a function; each kind behaves the same.
public final class FunctionObserver implements Observer {

    public final int kind;
    public final Function1 delegate;

    public FunctionObserver(Function1 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void onChanged(Object t) {
        // The value, including null, is passed to the delegate unchanged, and the delegate's
        // return value is discarded.
        delegate.invoke(t);
    }
}
