/*
 * Wraps an int product value in its own type with no checks.
 */
package app.model.ids;

public final class ProductId {

    public final int value;

    public ProductId(int value) {
        this.value = value;
    }
}
