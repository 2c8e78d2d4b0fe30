/*
 * Converts between JSON objects and UserSyllabus for Moshi, with one adapter per property type
 * fetched from the Moshi instance in the constructor. Nested objects and the baby list are
 * delegated to those adapters. fromJson reads keys in any order into nullable locals, fails at
 * once on an explicit JSON null, and after closing the object reports the first property absent in
 * constructor order. toJson writes the six keys in table order and refuses a null value.
 */
package tw.com.norsatix.norsatix.data.user;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import bundles.BundleFactory;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extends the raw JsonAdapter, so toJson takes Object and casts it to UserSyllabus itself.
 */
public final class UserSyllabusJsonAdapter extends JsonAdapter {
    public final JsonAdapter<List<BabyInfo>> babiesAdapter;
    public final JsonAdapter<CashInfo> cashAdapter;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<OrderCountInfo> orderCountInfoAdapter;
    /**
     * The position of each name here is the index selectName returns, 0 for
     * available_coupon_amount through 5 for order_count, matching the switch cases below.
     */
    public final JsonReader.Options options = JsonReader.Options.of("available_coupon_amount", "babies", "cash", "user", "qualification_status", "order_count");
    public final JsonAdapter<QualificationStatus> qualificationStatusAdapter;
    public final JsonAdapter<UserInfo> userAdapter;

    public UserSyllabusJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Set noAnnotations = EmptySet.INSTANCE;
        this.intAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "availableCouponAmount");
        // The element type must be given as a parameterized List of BabyInfo, so Moshi builds a
        // list adapter that decodes each element as BabyInfo.
        this.babiesAdapter = moshi.adapter(Types.newParameterizedType(List.class, BabyInfo.class), noAnnotations, "babies");
        this.cashAdapter = moshi.adapter(CashInfo.class, noAnnotations, "cash");
        this.userAdapter = moshi.adapter(UserInfo.class, noAnnotations, "user");
        this.qualificationStatusAdapter = moshi.adapter(QualificationStatus.class, noAnnotations, "qualificationStatus");
        this.orderCountInfoAdapter = moshi.adapter(OrderCountInfo.class, noAnnotations, "orderCountInfo");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer availableCouponAmount = null;
        List<BabyInfo> list = null;
        CashInfo cashInfo = null;
        UserInfo userInfo = null;
        QualificationStatus qualificationStatus = null;
        OrderCountInfo orderCountInfo = null;
        // If a key repeats, the later value replaces the earlier one.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Keys outside the six known names are skipped together with their whole values.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                // A JSON null for a known key fails here through unexpectedNull, which is given
                // the property name and the JSON key, e.g. "cash": null reports cash/cash.
                case 0:
                    availableCouponAmount = this.intAdapter.fromJson(reader);
                    if (availableCouponAmount == null) {
                        throw Util.unexpectedNull("availableCouponAmount", "available_coupon_amount", reader);
                    }
                    break;
                case 1:
                    list = this.babiesAdapter.fromJson(reader);
                    if (list == null) {
                        throw Util.unexpectedNull("babies", "babies", reader);
                    }
                    break;
                case 2:
                    cashInfo = this.cashAdapter.fromJson(reader);
                    if (cashInfo == null) {
                        throw Util.unexpectedNull("cash", "cash", reader);
                    }
                    break;
                case 3:
                    userInfo = this.userAdapter.fromJson(reader);
                    if (userInfo == null) {
                        throw Util.unexpectedNull("user", "user", reader);
                    }
                    break;
                case 4:
                    qualificationStatus = this.qualificationStatusAdapter.fromJson(reader);
                    if (qualificationStatus == null) {
                        throw Util.unexpectedNull("qualificationStatus", "qualification_status", reader);
                    }
                    break;
                case 5:
                    orderCountInfo = this.orderCountInfoAdapter.fromJson(reader);
                    if (orderCountInfo == null) {
                        throw Util.unexpectedNull("orderCountInfo", "order_count", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        // The object is closed first, so presence errors come only after all of it has been read.
        reader.endObject();
        // The first absent property in constructor order is reported. For an object holding only
        // available_coupon_amount and babies, missingProperty reports cash/cash.
        if (availableCouponAmount != null) {
            int intValue = availableCouponAmount.intValue();
            if (list != null) {
                if (cashInfo != null) {
                    if (userInfo != null) {
                        if (qualificationStatus != null) {
                            if (orderCountInfo != null) {
                                return new UserSyllabus(intValue, list, cashInfo, userInfo, qualificationStatus, orderCountInfo);
                            }
                            throw Util.missingProperty("orderCountInfo", "order_count", reader);
                        }
                        throw Util.missingProperty("qualificationStatus", "qualification_status", reader);
                    }
                    throw Util.missingProperty("user", "user", reader);
                }
                throw Util.missingProperty("cash", "cash", reader);
            }
            throw Util.missingProperty("babies", "babies", reader);
        }
        // Reached when available_coupon_amount never appeared, which includes an empty object {}.
        throw Util.missingProperty("availableCouponAmount", "available_coupon_amount", reader);
    }

    @Override
    public final String toString() {
        // 34 is the length of the label GeneratedJsonAdapter(UserSyllabus).
        return BundleFactory.sizedToString(34, "GeneratedJsonAdapter(UserSyllabus)", "toString(...)");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // Casting null succeeds, so a null value reaches the error below; a value of any other
        // class throws ClassCastException here.
        UserSyllabus userSyllabus = (UserSyllabus) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (userSyllabus != null) {
            writer.beginObject();
            writer.name("available_coupon_amount");
            // The helper receives the coupon amount, its adapter, the writer and the next key,
            // babies, so no separate writer.name call precedes the babies list.
            BundleFactory.writeIntThenName(userSyllabus.availableCouponAmount, this.intAdapter, writer, "babies");
            this.babiesAdapter.toJson(writer, userSyllabus.babies);
            writer.name("cash");
            this.cashAdapter.toJson(writer, userSyllabus.cash);
            writer.name("user");
            this.userAdapter.toJson(writer, userSyllabus.user);
            writer.name("qualification_status");
            this.qualificationStatusAdapter.toJson(writer, userSyllabus.qualificationStatus);
            writer.name("order_count");
            this.orderCountInfoAdapter.toJson(writer, userSyllabus.orderCountInfo);
            writer.endObject();
            return;
        }
        // A null value is rejected; the message tells callers to wrap the adapter with nullSafe to
        // write nullable values.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
