package tw.com.norsatix.norsatix.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.StringRes;

import java.io.IOException;

/** Whether the device has a connected network, checked before a request is sent. */
public final class ConnectionUtils {

    /** The one instance, for Kotlin callers that reach the checks through it. */
    public static final ConnectionUtils instance = new ConnectionUtils();

    private ConnectionUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean checkConnection(Context context) {
        return isNetworkAvailable(context);
    }

    /**
     * Whether a failed request failed for want of a network (an I/O failure: no host, no
     * connection, timeout). Callers show their general error only when this is false; messageRes
     * names the failed action for the caller's message.
     */
    public boolean isNetworkError(Throwable throwable, @StringRes int messageRes) {
        return throwable instanceof IOException;
    }

    /** The same check for a caller whose failed-action message is already formatted. */
    public boolean isNetworkError(Throwable throwable, String message) {
        return throwable instanceof IOException;
    }
}
