/*
 * Converts between a JSON object and VeldeNorData by handing each of the five keys to a child
 * adapter taken from the Moshi instance passed to the constructor. The constructor builds the key
 * table and the five child adapters once, and fromJson and toJson reuse them on every call.
 * fromJson stores each decoded value in a local variable and builds VeldeNorData only after the
 * object closes and all five locals are set. toJson writes the same five keys from the object's
 * fields, always in the same order.
 */
package tw.com.norsatix.norsatix.data.veldenor;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import f2.DataClassOutlines;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kd.t_2;

import app.kotlin.j_2;

/**
 * Reads and writes VeldeNorData as a JSON object with five keys. Every key must be present and
 * non-null.
 */
public final class VeldeNorDataJsonAdapter extends JsonAdapter {

    public final Options options;

    public final JsonAdapter veldeNorInfoAdapter;

    public final JsonAdapter listOfVeldeNorCouponAdapter;

    public final JsonAdapter listOfVeldeNorDeluxeItemAdapter;

    public final JsonAdapter listOfVeldeNorNormalItemAdapter;

    public final JsonAdapter listOfVeldeNorGroupBuyItemAdapter;

    public VeldeNorDataJsonAdapter(Moshi jsonCodec) {
        j_2.f("moshi", jsonCodec);
        // The order of these names sets the indexes 0 to 4 that selectName returns and that the
        // switch in fromJson maps to locals. Reordering the names without changing the cases would
        // send values to the wrong fields.
        this.options = Options.of("info", "coupons", "deluxe_items", "normal_items", "groupbuy_items");
        // no qualifier annotations
        t_2 emptySet = t_2.p;
        this.veldeNorInfoAdapter = jsonCodec.adapter(VeldeNorInfo.class, emptySet, "info");
        // Each list adapter is requested for a parameterized List type, so every element is
        // decoded by whatever adapter the Moshi instance supplies for that element type.
        this.listOfVeldeNorCouponAdapter = jsonCodec.adapter(Types.newParameterizedType(List.class, VeldeNorCoupon.class), emptySet, "coupons");
        this.listOfVeldeNorDeluxeItemAdapter = jsonCodec.adapter(Types.newParameterizedType(List.class, VeldeNorDeluxeItem.class), emptySet, "deluxeItems");
        this.listOfVeldeNorNormalItemAdapter = jsonCodec.adapter(Types.newParameterizedType(List.class, VeldeNorNormalItem.class), emptySet, "normalItems");
        this.listOfVeldeNorGroupBuyItemAdapter = jsonCodec.adapter(Types.newParameterizedType(List.class, VeldeNorGroupBuyItem.class), emptySet, "groupbuyItems");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        VeldeNorInfo info = null;
        List list = null;
        List list2 = null;
        List list3 = null;
        List list4 = null;
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for any other key. A key
            // that appears twice is read twice, and the later value overwrites the earlier one in
            // its local.
            switch (reader.selectName(this.options)) {
                case -1:
                    // unknown key: skip it and its value
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    info = (VeldeNorInfo) this.veldeNorInfoAdapter.fromJson(reader);
                    // An explicit JSON null for a required key fails at once, at the reader's
                    // current path. A key that is absent is caught only after endObject.
                    if (info == null) {
                        throw Util.unexpectedNull("info", "info", reader);
                    }
                    break;
                case 1:
                    list = (List) this.listOfVeldeNorCouponAdapter.fromJson(reader);
                    if (list == null) {
                        throw Util.unexpectedNull("coupons", "coupons", reader);
                    }
                    break;
                case 2:
                    list2 = (List) this.listOfVeldeNorDeluxeItemAdapter.fromJson(reader);
                    if (list2 == null) {
                        throw Util.unexpectedNull("deluxeItems", "deluxe_items", reader);
                    }
                    break;
                case 3:
                    list3 = (List) this.listOfVeldeNorNormalItemAdapter.fromJson(reader);
                    if (list3 == null) {
                        throw Util.unexpectedNull("normalItems", "normal_items", reader);
                    }
                    break;
                case 4:
                    list4 = (List) this.listOfVeldeNorGroupBuyItemAdapter.fromJson(reader);
                    if (list4 == null) {
                        throw Util.unexpectedNull("groupbuyItems", "groupbuy_items", reader);
                    }
                    break;
            }
        }
        // Absent keys are checked in declaration order, so when several are missing the error
        // names the first one. For example, with both info and coupons absent, the exception
        // reports info.
        reader.endObject();
        if (info == null) {
            throw Util.missingProperty("info", "info", reader);
        }
        if (list == null) {
            throw Util.missingProperty("coupons", "coupons", reader);
        }
        if (list2 == null) {
            throw Util.missingProperty("deluxeItems", "deluxe_items", reader);
        }
        if (list3 == null) {
            throw Util.missingProperty("normalItems", "normal_items", reader);
        }
        // Reaching this point means the first four locals are non-null. The constructor then
        // receives the values in the order info, coupons, deluxe, normal, groupbuy.
        if (list4 != null) {
            return new VeldeNorData(info, list, list2, list3, list4);
        }
        throw Util.missingProperty("groupbuyItems", "groupbuy_items", reader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        // The cast runs before the null check. A null obj passes the cast and is rejected below,
        // while an object of another type fails here with ClassCastException.
        VeldeNorData veldeNorData = (VeldeNorData) obj;
        j_2.f("writer", jsonWriter);
        if (veldeNorData == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // All five keys are written on every call, in this fixed order, whatever order they had
        // when read.
        jsonWriter.beginObject();
        jsonWriter.name("info");
        this.veldeNorInfoAdapter.toJson(jsonWriter, veldeNorData.info);
        jsonWriter.name("coupons");
        this.listOfVeldeNorCouponAdapter.toJson(jsonWriter, veldeNorData.coupons);
        jsonWriter.name("deluxe_items");
        this.listOfVeldeNorDeluxeItemAdapter.toJson(jsonWriter, veldeNorData.deluxeItems);
        jsonWriter.name("normal_items");
        this.listOfVeldeNorNormalItemAdapter.toJson(jsonWriter, veldeNorData.normalItems);
        jsonWriter.name("groupbuy_items");
        this.listOfVeldeNorGroupBuyItemAdapter.toJson(jsonWriter, veldeNorData.groupbuyItems);
        jsonWriter.endObject();
    }

    /**
     * The returned description comes from DataClassOutlines using the adapter label; neither
     * fromJson nor toJson uses it.
     */
    public final String toString() {
        return DataClassOutlines.buildString(38, "GeneratedJsonAdapter(VeldeNorData)", "toString(...)");
    }
}
