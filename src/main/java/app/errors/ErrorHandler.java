package app.errors;

import androidx.lifecycle.MutableLiveData;

import app.fetch.ErrorResult;

/**
 * Shared steps of the compiled toString, hashCode and JSON-writing code of the data classes.
 */
public final class ErrorHandler {

    private ErrorHandler() {
    }

    public static StringBuilder buildPrefix(String prefix, Object first, String separator, Object second, String suffix) {
        return errors.ErrorHandler.buildString(prefix, first, separator, second, suffix);
    }

    public static StringBuilder concatToBuilder(String prefix, Object first, String separator, Object second, String suffix) {
        return errors.ErrorHandler.buildString(prefix, first, separator, second, suffix);
    }

    /**
     * Shows a failed request on its screen: the screen's state becomes an ErrorResult holding the
     * error. Called on the main thread.
     */
    public static void handleError(Throwable error, MutableLiveData state) {
        state.setValue(new ErrorResult(error));
    }

    public static void handle(Throwable error, MutableLiveData state) {
        handleError(error, state);
    }
}
