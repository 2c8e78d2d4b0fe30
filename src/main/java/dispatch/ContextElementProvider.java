package dispatch;

/**
 * Single method giving an nd.k value through getElement.
 */
public interface ContextElementProvider {
    nd.k getElement();
}
