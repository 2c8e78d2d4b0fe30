/*
 * Records whether a result was cancelled and with what cause; both shared constants stay null when
 * ResultHolder.FAST_CREATE is set.
 */
package app.util.concurrent;

public final class Cancellation {

    public static Cancellation CANCELLED;
    public static Cancellation UNCANCELLED;
    public final boolean cancelled;
    public final Throwable cause;

    static {
        if (ResultHolder.FAST_CREATE) {
            UNCANCELLED = null;
            CANCELLED = null;
        } else {
            UNCANCELLED = new Cancellation(null, false);
            CANCELLED = new Cancellation(null, true);
        }
    }

    /**
     * The cause comes first and the flag second.
     */
    public Cancellation(Throwable cause, boolean cancelled) {
        this.cancelled = cancelled;
        this.cause = cause;
    }
}
