package dispatch;

/**
 * Base for dispatchers. The key lookup, isDispatchNeeded, limitedParallelism and toString are
 * those of the real kotlinx.coroutines.CoroutineDispatcher.
 */
public abstract class ContinuationDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
}
