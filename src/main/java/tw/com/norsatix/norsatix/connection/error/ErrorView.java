package tw.com.norsatix.norsatix.connection.error;

/**
 * A view that shows a failed load in one of four states. handleError hands a RetrofitException to
 * the app's error handler and returns true when that handler has dealt with it.
 */
public interface ErrorView {
    boolean handleError(RetrofitException error);

    void showServerBusy();

    void showNoConnection();

    void showServiceOffline();

    void showUnknownError();
}
