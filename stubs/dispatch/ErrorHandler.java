// Stand-in for kotlinx.coroutines' internal JobNode (a completion handler node of a job), which
// InvokeOnceHandler extends: shouldInvokeOnce = onCancelling (whether the handler runs when the job
// starts cancelling) and invokeHandler = invoke(cause). A plain stand-in: nothing in the app hands
// these nodes to a job, so it only lets the handler compile and run when called.
package dispatch;

public abstract class ErrorHandler {

    /** Whether the handler is called when the job starts cancelling, not only when it completes. */
    public abstract boolean shouldInvokeOnce();

    /** Runs the handler with the job's cause (null on normal completion). */
    public abstract void invokeHandler(Throwable cause);
}
