package dispatch;

/**
 * Single method giving a coroutine context through getElement.
 */
public interface ContextElementProvider {
    kotlin.coroutines.CoroutineContext getElement();
}
