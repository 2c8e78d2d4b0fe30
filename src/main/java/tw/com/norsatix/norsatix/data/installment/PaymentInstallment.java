/*
 * Wraps the list of InstallmentBankInfoV2 entries that PaymentInstallmentJsonAdapter reads from a
 * JSON object's banks key. Unlike the other installment types, it does not implement Serializable.
 * Equality and hashing delegate entirely to the list.
 */
package tw.com.norsatix.norsatix.data.installment;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class PaymentInstallment {
    public final List banks;

    /**
     * The list is kept by reference, and an empty list is allowed.
     */
    public PaymentInstallment(@Json(name = "banks") List<InstallmentBankInfoV2> list) {
        j_2.f("banks", list);
        this.banks = list;
    }

    public final PaymentInstallment copy(@Json(name = "banks") List<InstallmentBankInfoV2> list) {
        j_2.f("banks", list);
        return new PaymentInstallment(list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PaymentInstallment)) {
                return false;
            }
            if (!j_2.a(this.banks, ((PaymentInstallment) obj).banks)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Since banks is the only field, the hash is the list's own hash.
        return this.banks.hashCode();
    }

    @Override
    public final String toString() {
        return "PaymentInstallment(banks=" + this.banks + ")";
    }
}
