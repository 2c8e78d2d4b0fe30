/*
 * Single-method shape that takes a retrofit call, a flag, a handler and a continuation.
 */
package app.fetch;

public interface FlowCollectStep {
    Object collect(retrofit2.Call source, boolean flag, wd.l callback, kotlin.coroutines.Continuation continuation);
}
