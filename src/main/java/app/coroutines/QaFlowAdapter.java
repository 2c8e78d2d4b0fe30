package app.coroutines;

/**
 * A Q&A flow collector whose k (emit) may suspend; ResultContinuationA/B/C, DataSourceContinuation and
 * DataSourceRetryContinuation are its resume frames and re-enter k with themselves.
 */
public interface QaFlowAdapter<T> extends le.FlowCollector<T> {
}
