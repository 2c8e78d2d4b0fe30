/*
 * Static helpers with no shared state: string joins, zero checks that throw NullPointerException,
 * releasing a resource according to its runtime type, forwarding an analytics event, and turning
 * small int codes into names. Each method stands alone and none needs an earlier call.
 */
package app.util.concurrent;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import analytics.AmplitudeTracker;

import analytics2.AnalyticsTracker;

import kd.u_2;

import app.kotlin.j_2;

abstract public class Support {
    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concatAll(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    /**
     * Throws only when value is zero; the message comes from j_2.j(message), and j_2.l receives
     * the exception and j_2's class name before it is thrown.
     */
    public static void checkNotNullMessage(int value, String message) {
        if (value == 0) {
            NullPointerException e = new NullPointerException(j_2.j(message));
            j_2.l(e, j_2.class.getName());
            throw e;
        }
    }

    /**
     * Dispatches on the runtime type; a null argument matches none of the checks and ends in
     * IllegalArgumentException.
     */
    public static void closeQuietly(AutoCloseable closeEx) throws Exception {
        if (closeEx instanceof AutoCloseable) {
            closeEx.close();
            return;
        }
        if (closeEx instanceof ExecutorService) {
            ExecutorService service = (ExecutorService) closeEx;
            // The shared common pool is never shut down.
            if (service != ForkJoinPool.commonPool()) {
                boolean terminated = service.isTerminated();
                if (!terminated) {
                    service.shutdown();
                    int interrupted = 0;
                    // Waits in one-day slices until the executor terminates; the first interrupt
                    // triggers shutdownNow, later ones are absorbed, and the thread's interrupt
                    // flag is restored after the loop.
                    while (!terminated) {
                        try {
                            terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (interrupted == 0) {
                                service.shutdownNow();
                                interrupted = 1;
                            }
                        }
                    }
                    if (interrupted != 0) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            return;
        }
        if (closeEx instanceof TypedArray) {
            ((TypedArray) closeEx).recycle();
            return;
        }
        if (closeEx instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) closeEx).release();
            return;
        }
        if (!(closeEx instanceof MediaDrm)) {
            throw new IllegalArgumentException();
        }
        ((MediaDrm) closeEx).release();
    }

    public static void sendEvent(String key, String value, AmplitudeTracker tracker, String page, String event) {
        // Sends one key-value property along with the page event; the argument order is key,
        // value, tracker, page, event.
        tracker.trackPageEvent(page, event, u_2.h0(new kotlin.Pair(key, value)));
    }

    public static void checkArgs(AnalyticsTracker analyticsTracker,
                                 String str, String str2,
                                 String str3, String str4) {
        // getClass() makes a null tracker fail at once with NullPointerException; each value then
        // goes to j_2.f with its paired name, str with str2 and str3 with str4.
        analyticsTracker.getClass();
        j_2.f(str2, str);
        j_2.f(str4, str3);
    }

    public static void checkNotZero(int n) {
        if (n == 0) {
            NullPointerException e = new NullPointerException();
            j_2.l(e, j_2.class.getName());
            throw e;
        }
    }

    public static String stageName(int n) {
        // Maps 1 to 6 onto stage names, so 4 gives "SOURCE"; any other number returns the
        // four-letter string "null", not a null reference.
        switch (n) {
            case 1:
                return "INITIALIZE";
            case 2:
                return "RESOURCE_CACHE";
            case 3:
                return "DATA_CACHE";
            case 4:
                return "SOURCE";
            case 5:
                return "ENCODE";
            case 6:
                return "FINISHED";
            default:
                return "null";
        }
    }

    public static String playerErrorName(int n) {
        if (n == 1) {
            return "UNKNOWN";
        }
        if (n == 2) {
            return "INVALID_PARAMETER_IN_REQUEST";
        }
        if (n == 3) {
            return "HTML_5_PLAYER";
        }
        if (n == 4) {
            return "VIDEO_NOT_FOUND";
        }
        if (n == 5) {
            return "VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER";
        }
        // Values outside 1 to 5 reach throw null, which raises a NullPointerException.
        throw null;
    }
}
