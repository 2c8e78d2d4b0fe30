package app.fetch;

/**
 * State of a screen's fetch, posted to a LiveData: LoadingState, ErrorResult and the other states
 * extend it.
 */
public abstract class ResultBase {
}
