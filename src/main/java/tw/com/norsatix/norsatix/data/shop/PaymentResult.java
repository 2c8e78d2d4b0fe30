/*
 * Wraps the Payment that Gson reads from the JSON key original, exposed read-only.
 */
package tw.com.norsatix.norsatix.data.shop;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentResult implements Serializable {
    @SerializedName("original")
    private Payment payment;

    public Payment getPayment() {
        return payment;
    }
}
