package tw.com.norsatix.norsatix.connection.error;

/**
 * Picks the state an ErrorView shows for a failed load.
 */
public interface ErrorPresenter {
    void onError(Throwable throwable, RetryAction retryAction);
}
