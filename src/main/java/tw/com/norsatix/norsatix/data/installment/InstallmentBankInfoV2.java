/*
 * Holds one bank's code and full name as an immutable, serializable value.
 * InstallmentBankInfoV2JsonAdapter reads it from, and writes it to, JSON objects with the keys
 * code and full_name. Equality, hashing and the text form all use exactly these two fields, so two
 * instances with the same code and full name behave as the same value.
 */
package tw.com.norsatix.norsatix.data.installment;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.io.Serializable;

import app.util.concurrent.Support;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class InstallmentBankInfoV2 implements Serializable {
    public final String code;
    public final String fullName;

    /**
     * Both arguments are passed to j_2.f with their names before they are assigned. The JSON
     * adapter has already rejected a null or missing value for either key before it calls here.
     */
    public InstallmentBankInfoV2(@Json(name = "code") String code, @Json(name = "full_name") String fullName) {
        j_2.f("code", code);
        j_2.f("fullName", fullName);
        this.code = code;
        this.fullName = fullName;
    }

    public final InstallmentBankInfoV2 copy(@Json(name = "code") String code, @Json(name = "full_name") String fullName) {
        j_2.f("code", code);
        j_2.f("fullName", fullName);
        return new InstallmentBankInfoV2(code, fullName);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once. Otherwise code and then fullName must both
        // compare equal through j_2.a, and the first mismatch returns false.
        if (this != obj) {
            if (!(obj instanceof InstallmentBankInfoV2)) {
                return false;
            }
            InstallmentBankInfoV2 installmentBankInfoV2 = (InstallmentBankInfoV2) obj;
            if (!j_2.a(this.code, installmentBankInfoV2.code)) {
                return false;
            }
            if (!j_2.a(this.fullName, installmentBankInfoV2.fullName)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * code hash + fullName hash, which covers the same two fields that equals
        // compares. The fields are dereferenced directly, so this relies on both being non-null.
        return this.fullName.hashCode() + (this.code.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return Support.concatAll("InstallmentBankInfoV2(code=", this.code, ", fullName=", this.fullName, ")");
    }
}
