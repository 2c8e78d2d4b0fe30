/*
 * Immutable bank entry holding a code and a name, bound to the JSON keys "code" and "name" and
 * marked for a generated Moshi adapter. Both values go through the same checks in the constructor
 * and in copy, and equality, hashing and text form cover both fields.
 */
package tw.com.norsatix.norsatix.data.order;

import app.kotlin.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.util.concurrent.Support;

@JsonClass(generateAdapter = true)
public final class BankInfo {
    public final String code;
    public final String name;

    public BankInfo(@Json(name = "code") String code, @Json(name = "name") String name) {
        Intrinsics.f("code", code);
        Intrinsics.f("name", name);
        this.code = code;
        this.name = name;
    }

    public final BankInfo copy(@Json(name = "code") String code, @Json(name = "name") String name) {
        Intrinsics.f("code", code);
        Intrinsics.f("name", name);
        return new BankInfo(code, name);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BankInfo)) {
            return false;
        }
        BankInfo bankInfo = (BankInfo) other;
        // Two entries are equal only when both the code and the name match. A matching code alone
        // is not enough.
        if (Intrinsics.areEqual(this.code, bankInfo.code) && Intrinsics.areEqual(this.name, bankInfo.name)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The code is weighted by 31 and the name is added. For code "A" (hash 65) and name "B"
        // (hash 66) the result is 65*31+66 = 2081, so swapping the two values gives a different
        // hash.
        return this.name.hashCode() + (this.code.hashCode() * 31);
    }

    @Override
    public String toString() {
        return Support.concatAll("BankInfo(code=", this.code, ", name=", this.name, ")");
    }
}
