package tw.com.norsatix.norsatix.connection.error;

import retrofit2.Response;

/**
 * The states follow the HTTP status as the error pages do: no connection, service offline (503),
 * server busy (other 5xx). Any other RetrofitException goes to the view's handler, and is shown
 * as an unknown error when the handler leaves it. The retry action stays with the view, which
 * puts it on its retry button.
 */
public class ErrorPresenterImpl implements ErrorPresenter {
    private final ErrorView view;

    public ErrorPresenterImpl(ErrorView view) {
        this.view = view;
    }

    @Override
    public void onError(Throwable throwable, RetryAction retryAction) {
        if (!(throwable instanceof RetrofitException)) {
            view.showUnknownError();
            return;
        }
        RetrofitException error = (RetrofitException) throwable;
        if (error.getKind() == RetrofitException.Kind.NETWORK) {
            view.showNoConnection();
            return;
        }
        Response response = error.getResponse();
        int status = response != null ? response.code() : 0;
        if (status == 503) {
            view.showServiceOffline();
        } else if (status >= 500) {
            view.showServerBusy();
        } else if (!view.handleError(error)) {
            view.showUnknownError();
        }
    }
}
