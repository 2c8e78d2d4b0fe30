package app.fetch;

/**
 * A collect step that takes a source, a flag, a callback and a trailing continuation.
 */
public interface FlowCollectStep {
    Object collect(sf.d_2 source, boolean flag, wd.l callback, nd.f_2 continuation);
}
