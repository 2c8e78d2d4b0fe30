/*
 * Two-case result type in which Failure holds the left value and Success the right; fold runs
 * exactly one of two handlers, and getLeft or getRight return one side or throw for the other.
 */
package app.fetch;

import kotlin.NoWhenBranchMatchedException;

public abstract class Either {

    public final void fold(wd.l leftHandler, wd.l rightHandler) {
        if (this instanceof Failure) {
            leftHandler.j(((Failure) this).value);
        } else {
            if (!(this instanceof Success)) {
                throw new NoWhenBranchMatchedException();
            }
            rightHandler.j(((Success) this).value);
        }
    }

    public final Object getLeft() {
        if (!(this instanceof Failure)) {
            throw new RuntimeException("Either is Right.");
        }
        return ((Failure) this).value;
    }

    public final Object getRight() {
        if (!(this instanceof Success)) {
            // The message includes the Failure value, so a failed getRight shows why the result
            // was Left.
            throw new RuntimeException("Either is Left. message = " + ((Failure) this).value);
        }
        return ((Success) this).value;
    }
}
