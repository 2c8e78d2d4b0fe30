/*
 * Wraps a single required string read from the JSON key code, and equality, hashing and the text
 * form all depend on that one value alone.
 */
package tw.com.norsatix.norsatix.data.user;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.kotlin.Intrinsics;

import f2.BundleFactory;

@JsonClass(generateAdapter = true)
public final class MgmReferralCode {
    public final String code;

    public MgmReferralCode(@Json(name = "code") String str) {
        Intrinsics.checkNotNullParameter("code", str);
        this.code = str;
    }

    public final MgmReferralCode copy(@Json(name = "code") String str) {
        Intrinsics.checkNotNullParameter("code", str);
        return new MgmReferralCode(str);
    }

    @Override
    public final String toString() {
        // Produces text such as MgmReferralCode(code=abc).
        return BundleFactory.concat("MgmReferralCode(code=", this.code, ")");
    }

    @Override
    public final int hashCode() {
        // Two instances with the same code are equal and share this hash.
        return this.code.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MgmReferralCode) && Intrinsics.areEqual(this.code, ((MgmReferralCode) obj).code);
    }
}
