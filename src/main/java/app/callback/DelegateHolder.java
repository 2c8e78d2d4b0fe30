/*
 * Adapts a function object to androidx.lifecycle.Observer. Each onChanged call is forwarded to the
 * delegate, and a() exposes that same delegate, so equality and hashing depend on the delegate
 * alone while kind is stored but never consulted.
 */
package app.callback;

import androidx.lifecycle.Observer;

// Observer that hands every value on to a function; each kind behaves the same.
public final class DelegateHolder implements Observer, xd.f_2 {

	public final int kind;
    public final wd.l delegate;

    public DelegateHolder(wd.l delegate, int kind) {
    	this.kind = kind;
		this.delegate = delegate;
    }

    @Override
    public final kotlin.Function a() {
    	// Every case, including default, returns the same delegate, so the result does not depend
    	// on kind.
    	switch(kind) {
    	case 0: return delegate;
    	case 1: return delegate;
    	case 2: return delegate;
    	case 3: return delegate;
    	case 4: return delegate;
    	case 5: return delegate;
    	case 6: return delegate;
    	case 7: return delegate;
    	case 8: return delegate;
    	case 9: return delegate;
    	case 10: return delegate;
    	case 11: return delegate;
    	case 12: return delegate;
    	case 13: return delegate;
    	case 14: return delegate;
    	case 15: return delegate;
    	case 16: return delegate;
    	case 17: return delegate;
    	case 18: return delegate;
    	case 19: return delegate;
    	case 20: return delegate;
    	case 21: return delegate;
    	case 22: return delegate;
    	case 23: return delegate;
    	case 24: return delegate;
    	case 25: return delegate;
    	case 26: return delegate;
    	case 27: return delegate;
    	case 28: return delegate;
    	default: return delegate;
    	}
    }

    @Override
    public final void onChanged(Object t) {
    	// The value is passed through unchanged and whatever the delegate's j returns is
    	// discarded.
    	switch(kind) {
    	case 0: delegate.j(t); return;
    	case 1: delegate.j(t); return;
    	case 2: delegate.j(t); return;
    	case 3: delegate.j(t); return;
    	case 4: delegate.j(t); return;
    	case 5: delegate.j(t); return;
    	case 6: delegate.j(t); return;
    	case 7: delegate.j(t); return;
    	case 8: delegate.j(t); return;
    	case 9: delegate.j(t); return;
    	case 10: delegate.j(t); return;
    	case 11: delegate.j(t); return;
    	case 12: delegate.j(t); return;
    	case 13: delegate.j(t); return;
    	case 14: delegate.j(t); return;
    	case 15: delegate.j(t); return;
    	case 16: delegate.j(t); return;
    	case 17: delegate.j(t); return;
    	case 18: delegate.j(t); return;
    	case 19: delegate.j(t); return;
    	case 20: delegate.j(t); return;
    	case 21: delegate.j(t); return;
    	case 22: delegate.j(t); return;
    	case 23: delegate.j(t); return;
    	case 24: delegate.j(t); return;
    	case 25: delegate.j(t); return;
    	case 26: delegate.j(t); return;
    	case 27: delegate.j(t); return;
    	case 28: delegate.j(t); return;
    	default: delegate.j(t); return;
    	}
    }

    public final boolean equals(Object obj) {
        // Equality ignores kind: two holders wrapping the same delegate with kinds 3 and 7 are
        // equal, and any object that is both an Observer and an xd.f_2 matches when its a() equals
        // this delegate.
        if (!(obj instanceof Observer) || !(obj instanceof xd.f_2)) {
            return false;
        }
        return delegate.equals(((xd.f_2) obj).a());
    }

    /**
     * Derived from the delegate only, which keeps it consistent with equals: the kind 3 and kind 7
     * holders above also share a hash code, so a hash-based collection keyed by them keeps just
     * one.
     */
    public final int hashCode() {
        return delegate.hashCode();
    }
}
