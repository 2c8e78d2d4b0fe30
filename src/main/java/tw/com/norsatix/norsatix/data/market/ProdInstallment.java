/*
 * Immutable holder of two lists, banks and periods, bound to JSON keys of the same names, with
 * equality, hash and text form over both lists.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import tw.com.norsatix.norsatix.data.installment.InstallmentBankInfoV2;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class ProdInstallment {
    /**
     * Declared as raw List. The element types are fixed only by the constructor's parameter types.
     */
    public final List banks;
    public final List periods;

    public ProdInstallment(@Json(name = "banks") List<InstallmentBankInfoV2> banks, @Json(name = "periods") List<ProdSingleInstallment> periods) {
        j_2.f("banks", banks);
        j_2.f("periods", periods);
        this.banks = banks;
        this.periods = periods;
    }

    /**
     * Returns a fresh instance built only from its arguments, without reading this object's lists.
     */
    public final ProdInstallment copy(@Json(name = "banks") List<InstallmentBankInfoV2> banks, @Json(name = "periods") List<ProdSingleInstallment> periods) {
        j_2.f("banks", banks);
        j_2.f("periods", periods);
        return new ProdInstallment(banks, periods);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProdInstallment)) {
            return false;
        }
        ProdInstallment prodInstallment = (ProdInstallment) obj;
        return j_2.a(this.banks, prodInstallment.banks) && j_2.a(this.periods, prodInstallment.periods);
    }

    @Override
    public final int hashCode() {
        // Computes banks.hashCode() * 31 + periods.hashCode(). Under the List contract this
        // depends on the elements, so changing a list's contents changes the hash.
        return this.periods.hashCode() + (this.banks.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ProdInstallment(banks=");
        builder.append(this.banks);
        builder.append(", periods=");
        builder.append(this.periods);
        builder.append(')');
        return builder.toString();
    }
}
