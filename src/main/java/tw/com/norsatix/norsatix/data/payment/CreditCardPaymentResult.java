/*
 * Holds the outcome of a credit card payment as four strings, filled from the JSON keys status,
 * html, code and message, with value-style equality, hashing, copying and a readable form. The
 * adapter requires only status; html, code and message may be null.
 */
package tw.com.norsatix.norsatix.data.payment;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import text.ErrorHandler;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class CreditCardPaymentResult {

    /**
     * Online payment status.
     */
    public final String status;

    /**
     * The HTML text returned with the payment result.
     */
    public final String html;

    /**
     * Possible error code when a payment error has occurred.
     */
    public final String code;

    /**
     * Error message when a payment error has occurred.
     */
    public final String message;

    public CreditCardPaymentResult(@Json(name = "status") String status,
                                   @Json(name = "html") String html,
                                   @Json(name = "code") String code,
                                   @Json(name = "message") String message) {
        Intrinsics.f("status", status);
        this.status = status;
        this.html = html;
        this.code = code;
        this.message = message;
    }

    /**
     * Builds a new result from the given values instead of changing this one, since every field is
     * final; no argument falls back to this object's current value.
     */
    public CreditCardPaymentResult copy(
            @Json(name = "status") String status,
            @Json(name = "html") String html,
            @Json(name = "code") String code,
            @Json(name = "message") String message) {
        Intrinsics.f("status", status);
        return new CreditCardPaymentResult(status, html, code, message);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof CreditCardPaymentResult))
            return false;

        CreditCardPaymentResult that = (CreditCardPaymentResult) o;
        // Two results are equal only when all four fields match, so results that differ only in
        // html are unequal.
        return Intrinsics.areEqual(status, that.status) &&
                Intrinsics.areEqual(html, that.html) &&
                Intrinsics.areEqual(code, that.code) &&
                Intrinsics.areEqual(message, that.message);
    }

    @Override
    public int hashCode() {
        // Folds the four fields with multiplier 31, counting a null html, code or message as 0,
        // while status is hashed directly. For status "a" with the rest null: 97*31=3007, then
        // 3007*31=93217, then 93217*31=2889727, plus 0 gives 2889727.
        int result = status.hashCode() * 31;
        result = (result + (html == null ? 0 : html.hashCode())) * 31;
        result = (result + (code == null ? 0 : code.hashCode())) * 31;
        return result + (message == null ? 0 : message.hashCode());
    }

    @Override
    public String toString() {
        // The code and message fields are printed under the labels errorCode and errorMessage, not
        // under their field names.
        return ErrorHandler.concat("CreditCardPaymentResult(status=", status, ", html=", html, ", errorCode=")
                + code + ", errorMessage=" + message + ")";
    }
}
