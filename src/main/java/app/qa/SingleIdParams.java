/*
 * Holds one int id. With no equals override, two instances are equal only when they are the same
 * object.
 */
package app.qa;

public final class SingleIdParams {
    public final int id;

    public SingleIdParams(int id) {
        this.id = id;
    }
}
