// Stand-in for kotlinx.coroutines.CancellableContinuationImpl under a second renamed name; the
// same as dispatch.l.
package ie;

import kotlin.coroutines.Continuation;

public class l<T> extends dispatch.l<T> {

    public l(int resumeMode, Continuation<? super T> delegate) {
        super(resumeMode, delegate);
    }
}
