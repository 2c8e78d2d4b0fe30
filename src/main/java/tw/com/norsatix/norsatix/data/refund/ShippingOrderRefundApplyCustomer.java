/*
 * Immutable value holder for the refund applicant's name, mobile and address, filled by
 * ShippingOrderRefundApplyCustomerJsonAdapter from the JSON keys named in the constructor's @Json
 * annotations. Equality, hashing and the text form all cover the same three fields in the same
 * order.
 */
package tw.com.norsatix.norsatix.data.refund;

import common.HashUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import errors.ErrorHandler;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class ShippingOrderRefundApplyCustomer {
    /**
     * The constructor checks none of these three fields, and the adapter leaves any absent key as
     * null, so code reading them must allow for null.
     */
    public final String name;
    public final String mobile;
    public final String address;

    public ShippingOrderRefundApplyCustomer(@Json(name = "name") String name, @Json(name = "mobile") String mobile, @Json(name = "address") String address) {
        this.name = name;
        this.mobile = mobile;
        this.address = address;
    }

    /**
     * Builds a fresh instance only from the arguments and reads nothing from this object, so a
     * caller must pass every field, including the unchanged ones.
     */
    public final ShippingOrderRefundApplyCustomer copy(@Json(name = "name") String name, @Json(name = "mobile") String mobile, @Json(name = "address") String address) {
        return new ShippingOrderRefundApplyCustomer(name, mobile, address);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShippingOrderRefundApplyCustomer)) {
            return false;
        }
        ShippingOrderRefundApplyCustomer other = (ShippingOrderRefundApplyCustomer) obj;
        if (!j_2.a(this.name, other.name) || !j_2.a(this.mobile, other.mobile) || !j_2.a(this.address, other.address)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        int addressHash = 0;
        // Folds the fields with a multiplier of 31, and a null field counts as 0. With all three
        // null the result is (0*31+0)*31+0 = 0. If only address is set, the result is just
        // address.hashCode().
        int hashCode = (name == null ? 0 : name.hashCode()) * 31;
        String mobile = this.mobile;
        int combined = (hashCode + (mobile == null ? 0 : mobile.hashCode())) * 31;
        String address = this.address;
        if (address != null) {
            addressHash = address.hashCode();
        }
        return combined + addressHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = ErrorHandler.builderOf("ShippingOrderRefundApplyCustomer(name=", this.name, ", mobile=", this.mobile, ", address=");
        return HashUtils.appendAndBuild(builder, this.address, ")");
    }
}
