/*
 * Wraps an int order value in its own type with no checks.
 */
package app.model.ids;

public final class OrderId {

    public final int value;

    public OrderId(int value) {
        this.value = value;
    }
}
