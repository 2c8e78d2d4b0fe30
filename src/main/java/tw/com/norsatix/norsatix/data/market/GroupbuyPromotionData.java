/*
 * Immutable, serializable promotion record: id, type, title and rule message strings, a list of
 * term strings, and an optional list of GroupbuyGiftDetail tiers under the JSON key "details".
 * Only detail may be null; the constructor and copy null-check the other five arguments. hashCode
 * handles a null detail explicitly, and toString appends it as text. equals compares all six
 * fields in constructor order.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import bundle.BundleFactory;

import java.io.Serializable;
import java.util.List;

import errors.ErrorHandler;

import hashing.HashUtils;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class GroupbuyPromotionData implements Serializable {
    public final String id;
    public final String type;
    public final String title;
    /**
     * The field name is singular, but it maps to the JSON key "details". It is the one nullable
     * field, and the constructor leaves it unchecked.
     */
    public final List<GroupbuyGiftDetail> detail;
    public final String ruleMessage;
    public final List<String> terms;

    /**
     * The parameter order differs from the field order: ruleMessage and terms come before detail,
     * which comes last and may be null.
     */
    public final GroupbuyPromotionData copy(@Json(name = "id") String id, @Json(name = "type") String type, @Json(name = "title") String title, @Json(name = "rule_message") String ruleMessage, @Json(name = "terms") List<String> terms, @Json(name = "details") List<GroupbuyGiftDetail> detail) {
        Intrinsics.checkNotNull("id", id);
        Intrinsics.checkNotNull("type", type);
        Intrinsics.checkNotNull("title", title);
        Intrinsics.checkNotNull("ruleMessage", ruleMessage);
        Intrinsics.checkNotNull("terms", terms);
        return new GroupbuyPromotionData(id, type, title, ruleMessage, terms, detail);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupbuyPromotionData)) {
            return false;
        }
        GroupbuyPromotionData groupbuyPromotionData = (GroupbuyPromotionData) other;
        // Fields are compared in constructor order, and the method returns false at the first
        // mismatch.
        if (!Intrinsics.areEqual(this.id, groupbuyPromotionData.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, groupbuyPromotionData.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, groupbuyPromotionData.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ruleMessage, groupbuyPromotionData.ruleMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.terms, groupbuyPromotionData.terms)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, groupbuyPromotionData.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, type, title, ruleMessage and terms into a running hash through the
        // BundleFactory helpers, starting from 31 times the id hash.
        int hash = BundleFactory.hashList(BundleFactory.hashString(BundleFactory.hashString(BundleFactory.hashString(this.id.hashCode() * 31, 31, this.type), 31, this.title), 31, this.ruleMessage), 31, this.terms);
        List<GroupbuyGiftDetail> list = this.detail;
        // A null detail contributes nothing, while an empty list adds 1, its List.hashCode, so a
        // null detail and an empty detail usually hash differently.
        if (list == null) {
            return hash;
        }
        return list.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = ErrorHandler.newBuilder("GroupbuyPromotionData(id=", this.id, ", type=", this.type, ", title=");
        HashUtils.appendValues(builder, this.title, ", ruleMessage=", this.ruleMessage, ", terms=");
        builder.append(this.terms);
        builder.append(", detail=");
        // StringBuilder.append writes a null detail as the text null, so no null branch is needed
        // here.
        builder.append(this.detail);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Five arguments go through the null checks. detail does not, which matches the adapter's
     * acceptance of an absent or null "details" key.
     */
    public GroupbuyPromotionData(@Json(name = "id") String id, @Json(name = "type") String type, @Json(name = "title") String title, @Json(name = "rule_message") String ruleMessage, @Json(name = "terms") List<String> terms, @Json(name = "details") List<GroupbuyGiftDetail> detail) {
        Intrinsics.checkNotNull("id", id);
        Intrinsics.checkNotNull("type", type);
        Intrinsics.checkNotNull("title", title);
        Intrinsics.checkNotNull("ruleMessage", ruleMessage);
        Intrinsics.checkNotNull("terms", terms);
        this.id = id;
        this.type = type;
        this.title = title;
        this.ruleMessage = ruleMessage;
        this.terms = terms;
        this.detail = detail;
    }
}
