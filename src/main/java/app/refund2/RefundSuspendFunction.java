package app.refund2;

/**
 * A refund flow collector whose k (emit) may suspend; ReasonListContinuation, ReasonSuspendContinuation and
 * ProductContinuation are its resume frames and re-enter k with themselves.
 */
public interface RefundSuspendFunction<T> extends le.FlowCollector<T> {
}
