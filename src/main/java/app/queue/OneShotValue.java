package app.queue;

public final class OneShotValue {

    public final Object value;

    public boolean taken;

    public OneShotValue(Object obj) {
        this.value = obj;
    }

    /**
     * Returns the value once; later calls return null, indistinguishable from a null value.
     */
    public final Object take() {
        if (this.taken) {
            return null;
        }
        this.taken = true;
        return this.value;
    }
}
