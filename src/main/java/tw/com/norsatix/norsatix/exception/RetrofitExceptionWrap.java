package tw.com.norsatix.norsatix.exception;

import tw.com.norsatix.norsatix.connection.error.RetrofitException;

/**
 * Encapsulate RetrofitException inside a Throwable, converting any other Throwable into a
 * RetrofitException.
 */
public class RetrofitExceptionWrap extends Throwable {

    private RetrofitException error;

    /**
     * A RetrofitException is stored as the same instance; any other throwable is converted, so
     * getError never depends on the original type.
     */
    public RetrofitExceptionWrap(Throwable original) {
        if (original instanceof RetrofitException) {
            error = (RetrofitException) original;
        } else {
            error = RetrofitException.fromThrowable(original);
        }
    }

    public RetrofitException getError() {
        return error;
    }
}
