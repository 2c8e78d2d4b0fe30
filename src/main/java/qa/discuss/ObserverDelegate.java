/*
 * Adapts a Kotlin one-argument function into an androidx Observer: every onChanged value is handed
 * straight to the wrapped function, and getFunctionDelegate exposes that function to other code.
 * Equality and hashing are defined by the wrapped function rather than by the wrapper, so two
 * wrappers around the same function compare equal and hash alike whatever their mode. Observer
 * registries that look observers up with equals, such as LiveData's, therefore treat such wrappers
 * as one observer, so a fresh wrapper can remove or detect a registration made through another.
 */
package qa.discuss;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * Implementing FunctionAdapter alongside Observer lets equals recognise other wrappers of this
 * kind and lets other code reach the wrapped function through getFunctionDelegate.
 */
public final class ObserverDelegate implements Observer, FunctionAdapter {

    /**
     * Any int is accepted, and no value changes behaviour, because in every method each case and
     * the default branch run the same code.
     */
    public final int mode;
    /**
     * Receives each observed value and also decides equality and the hash code. A null delegate
     * makes onChanged, equals (once the instanceof checks pass) and hashCode throw
     * NullPointerException.
     */
    public final Function1 delegate;

    /**
     * The delegate comes first and the mode second, the reverse of the field order above; mixing
     * them up is caught by the compiler because the types differ.
     */
    public ObserverDelegate(Function1 delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    /**
     * Returns the wrapped function for modes 0 to 24 and, through default, for any other mode.
     * When another wrapper is passed to equals, its function is read through this method, so this
     * return value is what equality compares.
     */
    @Override
    public final Function<?> getFunctionDelegate() {
        switch (mode) {
            case 0:
                return delegate;

            case 1:
                return delegate;
            case 2:
                return delegate;
            case 3:
                return delegate;
            case 4:
                return delegate;
            case 5:
                return delegate;
            case 6:
                return delegate;
            case 7:
                return delegate;
            case 8:
                return delegate;
            case 9:
                return delegate;
            case 10:
                return delegate;
            case 11:
                return delegate;
            case 12:
                return delegate;
            case 13:
                return delegate;
            case 14:
                return delegate;
            case 15:
                return delegate;
            case 16:
                return delegate;
            case 17:
                return delegate;
            case 18:
                return delegate;
            case 19:
                return delegate;
            case 20:
                return delegate;
            case 21:
                return delegate;
            case 22:
                return delegate;
            case 23:
                return delegate;
            case 24:
                return delegate;
            default:
                return delegate;
        }

    }

    @Override
    public final void onChanged(Object value) {
        // Each case, and the default, passes the value unchanged, including null, to the delegate
        // and discards whatever it returns.
        switch (mode) {
            case 0:
                // Any exception the delegate throws is not caught here and propagates to whoever
                // dispatched the change.
                delegate.invoke(value);
                break;
            case 1:
                delegate.invoke(value);
                break;
            case 2:
                delegate.invoke(value);
                break;
            case 3:
                delegate.invoke(value);
                break;
            case 4:
                delegate.invoke(value);
                break;
            case 5:
                delegate.invoke(value);
                break;
            case 6:
                delegate.invoke(value);
                break;
            case 7:
                delegate.invoke(value);
                break;
            case 8:
                delegate.invoke(value);
                break;
            case 9:
                delegate.invoke(value);
                break;
            case 10:
                delegate.invoke(value);
                break;
            case 11:
                delegate.invoke(value);
                break;
            case 12:
                delegate.invoke(value);
                break;
            case 13:
                delegate.invoke(value);
                break;
            case 14:
                delegate.invoke(value);
                break;
            case 15:
                delegate.invoke(value);
                break;
            case 16:
                delegate.invoke(value);
                break;
            case 17:
                delegate.invoke(value);
                break;
            case 18:
                delegate.invoke(value);
                break;
            case 19:
                delegate.invoke(value);
                break;
            case 20:
                delegate.invoke(value);
                break;
            case 21:
                delegate.invoke(value);
                break;
            case 22:
                delegate.invoke(value);
                break;
            case 23:
                delegate.invoke(value);
                break;
            case 24:
                delegate.invoke(value);
                break;
            default:
                delegate.invoke(value);
                break;
        }

    }

    /**
     * Equal to any object that is both an Observer and a FunctionAdapter whose function delegate
     * equals this one's, so only the wrapped function decides equality. For example, new
     * ObserverDelegate(f, 3).equals(new ObserverDelegate(f, 7)) is true because both wrappers
     * report f. A plain Observer that is not a FunctionAdapter never compares equal, even if it
     * would forward values to the same function.
     */
    @Override
    public final boolean equals(Object other) {
        boolean equal;
        switch (mode) {
            case 0:
                // Starting from false makes null and unrelated objects unequal: instanceof is
                // false for null, so the comparison below is skipped.
                equal = false;
                Function<?> function;
                // Both checks are required; an object that is a FunctionAdapter but not an
                // Observer is treated as unequal.
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    function = ((FunctionAdapter) other).getFunctionDelegate();
                    // The comparison calls this side's delegate.equals, so the result follows the
                    // wrapped function's own notion of equality, which for a plain lambda instance
                    // is identity.
                    equal = delegate.equals(function);
                }

                return equal;
            case 1:
                equal = false;
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    function = ((FunctionAdapter) other).getFunctionDelegate();
                    equal = delegate.equals(function);
                }

                return equal;
            case 2:
                equal = false;
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    function = ((FunctionAdapter) other).getFunctionDelegate();
                    equal = delegate.equals(function);
                }

                return equal;
            case 3:
                equal = false;
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    function = ((FunctionAdapter) other).getFunctionDelegate();
                    equal = delegate.equals(function);
                }

                return equal;
            case 4:
                equal = false;
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    function = ((FunctionAdapter) other).getFunctionDelegate();
                    equal = delegate.equals(function);
                }

                return equal;
            case 5:
                equal = false;
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    function = ((FunctionAdapter) other).getFunctionDelegate();
                    equal = delegate.equals(function);
                }

                return equal;
            case 6:
                equal = false;
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    function = ((FunctionAdapter) other).getFunctionDelegate();
                    equal = delegate.equals(function);
                }

                return equal;
            case 7:
                equal = false;
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    function = ((FunctionAdapter) other).getFunctionDelegate();
                    equal = delegate.equals(function);
                }

                return equal;
            case 8:
                equal = false;
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    function = ((FunctionAdapter) other).getFunctionDelegate();
                    equal = delegate.equals(function);
                }

                return equal;
            case 9:
                equal = false;
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    function = ((FunctionAdapter) other).getFunctionDelegate();
                    equal = delegate.equals(function);
                }

                return equal;
            case 10:
                equal = false;
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    function = ((FunctionAdapter) other).getFunctionDelegate();
                    equal = delegate.equals(function);
                }

                return equal;
            case 11:
                equal = false;
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    function = ((FunctionAdapter) other).getFunctionDelegate();
                    equal = delegate.equals(function);
                }

                return equal;
            case 12:
                equal = false;
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    function = ((FunctionAdapter) other).getFunctionDelegate();
                    equal = delegate.equals(function);
                }

                return equal;
            case 13:
                equal = false;
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    function = ((FunctionAdapter) other).getFunctionDelegate();
                    equal = delegate.equals(function);
                }

                return equal;
            case 14:
                equal = false;
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    function = ((FunctionAdapter) other).getFunctionDelegate();
                    equal = delegate.equals(function);
                }

                return equal;
            case 15:
                equal = false;
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    function = ((FunctionAdapter) other).getFunctionDelegate();
                    equal = delegate.equals(function);
                }

                return equal;
            case 16:
                equal = false;
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    function = ((FunctionAdapter) other).getFunctionDelegate();
                    equal = delegate.equals(function);
                }

                return equal;
            case 17:
                equal = false;
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    function = ((FunctionAdapter) other).getFunctionDelegate();
                    equal = delegate.equals(function);
                }

                return equal;
            case 18:
                equal = false;
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    function = ((FunctionAdapter) other).getFunctionDelegate();
                    equal = delegate.equals(function);
                }

                return equal;
            case 19:
                equal = false;
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    function = ((FunctionAdapter) other).getFunctionDelegate();
                    equal = delegate.equals(function);
                }

                return equal;
            case 20:
                equal = false;
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    function = ((FunctionAdapter) other).getFunctionDelegate();
                    equal = delegate.equals(function);
                }

                return equal;
            case 21:
                equal = false;
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    function = ((FunctionAdapter) other).getFunctionDelegate();
                    equal = delegate.equals(function);
                }

                return equal;
            case 22:
                equal = false;
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    function = ((FunctionAdapter) other).getFunctionDelegate();
                    equal = delegate.equals(function);
                }

                return equal;
            case 23:
                equal = false;
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    function = ((FunctionAdapter) other).getFunctionDelegate();
                    equal = delegate.equals(function);
                }

                return equal;
            case 24:
                equal = false;
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    function = ((FunctionAdapter) other).getFunctionDelegate();
                    equal = delegate.equals(function);
                }

                return equal;
            default:
                equal = false;
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    function = ((FunctionAdapter) other).getFunctionDelegate();
                    equal = delegate.equals(function);
                }

                return equal;
        }
    }

    /**
     * Hashing the delegate keeps hashCode consistent with equals: wrappers equal by delegate share
     * a hash, so hash-based sets and maps treat them as one key.
     */
    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
