package payrequest;

/**
 * Params of the credit-card payment request: the RSA-encrypted, Base64 card payload that is sent
 * as the "data" query of v5/payment/cc.
 */
public final class PayByCreditCardRequest {

    public final String data;

    public PayByCreditCardRequest(String data) {
        this.data = data;
    }
}
