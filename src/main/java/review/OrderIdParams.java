/*
 * Request parameters holding just an order id, read by OrderRequestTask type 0. Two instances are
 * equal exactly when their ids match, and the hash is the long value's own hash.
 */
package review;

public final class OrderIdParams {
    public final long orderId;

    public OrderIdParams(long j) {
        this.orderId = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderIdParams)) {
            return false;
        }
        return this.orderId == ((OrderIdParams) obj).orderId;
    }

    public final int hashCode() {
        return Long.hashCode(this.orderId);
    }

    public final String toString() {
        return "Params(orderId=" + this.orderId + ")";
    }
}
