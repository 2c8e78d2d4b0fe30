/*
 * Holds a total_bank string and the list of SingleInstallmentV2 options decoded by
 * InstallmentDataInfoV2JsonAdapter. The instance is serializable and its field references are
 * final. Equality and hashing compare both fields, and the list's own equals and hashCode decide
 * how elements are compared.
 */
package tw.com.norsatix.norsatix.data.installment;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.io.Serializable;
import java.util.List;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class InstallmentDataInfoV2 implements Serializable {
    public final List installments;
    public final String totalBank;

    /**
     * The list reference is stored as given. Later changes made through the caller's list are
     * therefore visible through this object.
     */
    public InstallmentDataInfoV2(@Json(name = "total_bank") String totalBank, @Json(name = "installments") List<SingleInstallmentV2> installments) {
        j_2.f("totalBank", totalBank);
        j_2.f("installments", installments);
        this.totalBank = totalBank;
        this.installments = installments;
    }

    public final InstallmentDataInfoV2 copy(@Json(name = "total_bank") String totalBank, @Json(name = "installments") List<SingleInstallmentV2> installments) {
        j_2.f("totalBank", totalBank);
        j_2.f("installments", installments);
        return new InstallmentDataInfoV2(totalBank, installments);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof InstallmentDataInfoV2)) {
                return false;
            }
            InstallmentDataInfoV2 installmentDataInfoV2 = (InstallmentDataInfoV2) obj;
            if (!j_2.a(this.totalBank, installmentDataInfoV2.totalBank)) {
                return false;
            }
            if (!j_2.a(this.installments, installmentDataInfoV2.installments)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * totalBank hash + installments hash, which is consistent with the two
        // fields that equals checks.
        return this.installments.hashCode() + (this.totalBank.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "InstallmentDataInfoV2(totalBank=" + this.totalBank + ", installments=" + this.installments + ")";
    }
}
