/*
 * Wraps one value that take returns on its first call only; every later call returns null.
 */
package app.queue;

public final class OneShotValue<T> {

    public final T value;

    public boolean taken;

    public OneShotValue(T obj) {
        this.value = obj;
    }

    public final T take() {
        if (this.taken) {
            return null;
        }
        this.taken = true;
        return this.value;
    }
}
