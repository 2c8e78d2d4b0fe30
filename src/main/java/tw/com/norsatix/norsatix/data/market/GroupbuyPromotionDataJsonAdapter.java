/*
 * Maps GroupbuyPromotionData to and from a JSON object with the keys "id", "type", "title",
 * "rule_message", "terms" and "details". The constructor gets three delegates from Moshi: one for
 * strings, shared by four fields, and two for the parameterized list types. fromJson reads the
 * keys in any order into nullable locals. It enforces presence and non-null for the first five
 * keys only, while "details" may be missing or null and reaches the model as null. toJson always
 * writes all six keys in options order.
 */
package tw.com.norsatix.norsatix.data.market;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import bundle.BundleFactory;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kotlin.collections.SetsKt;
import java.util.Set;

import app.kotlin.Intrinsics;

public final class GroupbuyPromotionDataJsonAdapter extends JsonAdapter {

    /**
     * Positions 0 to 5 are what the switch in fromJson matches, with "details" at index 5.
     */
    public final Options options;

    public final JsonAdapter stringAdapter;

    public final JsonAdapter listOfStringAdapter;

    public final JsonAdapter listOfGroupbuyGiftDetailAdapter;

    public GroupbuyPromotionDataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNull("moshi", moshi);
        this.options = Options.of("id", "type", "title", "rule_message", "terms", "details");
        Set annotations = SetsKt.emptySet();
        this.stringAdapter = moshi.adapter(String.class, annotations, "id");
        // The list types are built with Types.newParameterizedType because element types are
        // erased at runtime. Each element of "details" is decoded through Moshi's adapter for
        // GroupbuyGiftDetail.
        this.listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), annotations, "terms");
        this.listOfGroupbuyGiftDetailAdapter = moshi.adapter(Types.newParameterizedType(List.class, GroupbuyGiftDetail.class), annotations, "detail");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNull("reader", jsonReader);
        jsonReader.beginObject();
        String id = null;
        String type = null;
        String title = null;
        String ruleMessage = null;
        List terms = null;
        // Unlike the other locals, a null here at the end is accepted; it covers both an absent
        // key and an explicit JSON null.
        List details = null;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(this.options)) {
                // For an unlisted key, both the name and its value are consumed so that the next
                // key can be read.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    id = (String) this.stringAdapter.fromJson(jsonReader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", jsonReader);
                    }
                    break;
                case 1:
                    type = (String) this.stringAdapter.fromJson(jsonReader);
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", jsonReader);
                    }
                    break;
                case 2:
                    title = (String) this.stringAdapter.fromJson(jsonReader);
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", jsonReader);
                    }
                    break;
                case 3:
                    ruleMessage = (String) this.stringAdapter.fromJson(jsonReader);
                    if (ruleMessage == null) {
                        throw Util.unexpectedNull("ruleMessage", "rule_message", jsonReader);
                    }
                    break;
                case 4:
                    // An empty array is accepted and gives an empty list; only a JSON null is
                    // rejected.
                    terms = (List) this.listOfStringAdapter.fromJson(jsonReader);
                    if (terms == null) {
                        throw Util.unexpectedNull("terms", "terms", jsonReader);
                    }
                    break;
                case 5:
                    // There is no null check for this key, so "details": null and a missing
                    // "details" both leave the local null.
                    details = (List) this.listOfGroupbuyGiftDetailAdapter.fromJson(jsonReader);
                    break;
            }
        }
        jsonReader.endObject();
        // The presence checks run in options order and skip details; for example, an object
        // containing only "details" fails on id.
        if (id == null) {
            throw Util.missingProperty("id", "id", jsonReader);
        } else if (type == null) {
            throw Util.missingProperty("type", "type", jsonReader);
        } else if (title == null) {
            throw Util.missingProperty("title", "title", jsonReader);
        } else if (ruleMessage == null) {
            throw Util.missingProperty("ruleMessage", "rule_message", jsonReader);
        } else if (terms != null) {
            return new GroupbuyPromotionData(id, type, title, ruleMessage, terms, details);
        } else {
            throw Util.missingProperty("terms", "terms", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        GroupbuyPromotionData groupbuyPromotionData = (GroupbuyPromotionData) value;
        Intrinsics.checkNotNull("writer", jsonWriter);
        if (groupbuyPromotionData != null) {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            this.stringAdapter.toJson(jsonWriter, groupbuyPromotionData.id);
            jsonWriter.name("type");
            this.stringAdapter.toJson(jsonWriter, groupbuyPromotionData.type);
            jsonWriter.name("title");
            this.stringAdapter.toJson(jsonWriter, groupbuyPromotionData.title);
            jsonWriter.name("rule_message");
            this.stringAdapter.toJson(jsonWriter, groupbuyPromotionData.ruleMessage);
            jsonWriter.name("terms");
            this.listOfStringAdapter.toJson(jsonWriter, groupbuyPromotionData.terms);
            jsonWriter.name("details");
            // A null detail is handed to the list delegate as it is. Moshi's collection adapter
            // writes that as a JSON null, and JsonWriter drops the name as well when it is not
            // serializing nulls.
            this.listOfGroupbuyGiftDetailAdapter.toJson(jsonWriter, groupbuyPromotionData.detail);
            jsonWriter.endObject();
            return;
        }
        // A null model is refused; writing a JSON null needs the nullSafe() wrapper.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return BundleFactory.buildString(43, "GeneratedJsonAdapter(GroupbuyPromotionData)", "toString(...)");
    }
}
