package app.fetch;

/** The parameters of the shipping order refund application request: the order's id. */
public final class ShippingRefundRequest {

    public final String id;

    public ShippingRefundRequest(String id) {
        this.id = id;
    }
}
