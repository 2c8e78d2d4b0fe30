// Stand-in for kotlinx.coroutines.CancellableContinuationImpl under its renamed name: built as
// (resumeMode, delegate); u = initCancellability, t = getResult, o = cancel(cause), m = resume
// with a value. Every member hands on to the real class; ie.l is the same class.
package dispatch;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public class l<T> extends CancellableContinuationImpl<T> {

    public l(int resumeMode, Continuation<? super T> delegate) {
        super(delegate, resumeMode);
    }

    public void u() {
        initCancellability();
    }

    public Object t() {
        return getResult();
    }

    public boolean o(Throwable cause) {
        return cancel(cause);
    }

    public void m(Object value) {
        resumeWith(value);
    }
}
