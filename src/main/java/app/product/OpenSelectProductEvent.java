/*
 * Carries a group buy's end time to the screen as product selection opens; notifyOpenSelectProduct
 * builds it, and equality uses endTime alone.
 */
package app.product;

public final class OpenSelectProductEvent {
    public final long endTime;

    public OpenSelectProductEvent(long endTime) {
        this.endTime = endTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OpenSelectProductEvent) && this.endTime == ((OpenSelectProductEvent) obj).endTime;
        }
        return true;
    }

    /**
     * Integer.hashCode(0) * 31 is 0, so an endTime of 5 hashes to Long.hashCode(5), which is 5.
     */
    @Override
    public final int hashCode() {
        // The initial position is always 0.
        return Long.hashCode(this.endTime) + (Integer.hashCode(0) * 31);
    }

    @Override
    public final String toString() {
        return "OpenSelectProductEvent(initPosition=0, endTime=" + this.endTime + ")";
    }
}
