/*
 * Two distinct context keys; with no equals override, they differ by identity alone.
 */
package dispatch;

public final class DispatcherKeys implements kotlin.coroutines.CoroutineContext.Key {
    public static final DispatcherKeys primaryKey = new DispatcherKeys();
    public static final DispatcherKeys secondaryKey = new DispatcherKeys();
}
