/*
 * Converts between JSON objects and GroupBuyPersonalize values with Moshi. The constructor asks
 * the Moshi instance for one adapter per value type: a list of PromoteBannerItem, a primitive
 * boolean shared by is_in_wish and notify, and a list of Integer. fromJson reads the four keys in
 * any order into nullable locals and builds the result only after confirming that every key was
 * seen. toJson writes the same four keys back in a fixed order. A JSON null for a known key and an
 * absent key both end in a Moshi exception, never in a default value.
 */
package tw.com.norsatix.norsatix.data.market;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import java.lang.reflect.ParameterizedType;
import java.util.List;

import kotlin.collections.EmptySet;

import app.kotlin.Intrinsics;

public final class GroupBuyPersonalizeJsonAdapter extends JsonAdapter {
    /**
     * The position of each name here is the index selectName returns in fromJson, so reordering
     * this list must be matched by the index tests there.
     */
    public final Options jsonOptions = Options.of("promote_banners", "is_in_wish", "notify", "notify_item_ids");
    public final JsonAdapter<List<PromoteBannerItem>> promoteBannerListAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<List<Integer>> notifyItemIdsAdapter;

    public GroupBuyPersonalizeJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        ParameterizedType promoteBannerListType = Types.newParameterizedType(List.class, PromoteBannerItem.class);
        EmptySet np = EmptySet.INSTANCE;
        promoteBannerListAdapter = moshi.adapter(promoteBannerListType, np, "promoteBannerList");
        // Boolean.TYPE requests the primitive boolean adapter; this single instance reads and
        // writes both is_in_wish and notify.
        booleanAdapter = moshi.adapter(Boolean.TYPE, np, "isInWish");
        notifyItemIdsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Integer.class), np, "notifyItemIds");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.f("reader", reader);
        reader.beginObject();
        List<PromoteBannerItem> promoteBannerList = null;
        Boolean isInWish = null;
        Boolean notify = null;
        List<Integer> notifyItemIds = null;
        // Each key is handled as it arrives, so if a key appears twice the later value replaces
        // the earlier one.
        while (reader.hasNext()) {
            int index = reader.selectName(jsonOptions);
            // Names not listed in jsonOptions are skipped together with their values, so extra
            // fields in the payload do not stop parsing.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
                continue;
            }
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            continue;
                        }
                        // An empty JSON array is accepted here; only an explicit null is rejected.
                        notifyItemIds = (List<Integer>)notifyItemIdsAdapter.fromJson(reader);
                        if (notifyItemIds == null) {
                            throw Util.unexpectedNull("notifyItemIds", "notify_item_ids", reader);
                        }
                        continue;
                    }
                    notify = (Boolean) booleanAdapter.fromJson(reader);
                    if (notify == null) {
                        throw Util.unexpectedNull("notify", "notify", reader);
                    }
                    continue;
                }
                isInWish = (Boolean) booleanAdapter.fromJson(reader);
                if (isInWish == null) {
                    throw Util.unexpectedNull("isInWish", "is_in_wish", reader);
                }
                continue;
            }
            promoteBannerList = (List<PromoteBannerItem>)promoteBannerListAdapter.fromJson(reader);
            if (promoteBannerList == null) {
                throw Util.unexpectedNull("promoteBannerList", "promote_banners", reader);
            }
        }
        reader.endObject();
        // These checks run only after the whole object has been consumed, in the order
        // promote_banners, is_in_wish, notify, notify_item_ids, so the first absent key in that
        // order is the one reported.
        if (promoteBannerList == null) {
            throw Util.missingProperty("promoteBannerList", "promote_banners", reader);
        }
        if (isInWish == null) {
            throw Util.missingProperty("isInWish", "is_in_wish", reader);
        }
        // The null check just above guarantees this unboxing cannot fail.
        boolean isInWishValue = isInWish;
        if (notify == null) {
            throw Util.missingProperty("notify", "notify", reader);
        }
        boolean notifyValue = notify;
        if (notifyItemIds == null) {
            throw Util.missingProperty("notifyItemIds", "notify_item_ids", reader);
        }
        return new GroupBuyPersonalize(promoteBannerList, isInWishValue, notifyValue, notifyItemIds);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        GroupBuyPersonalize value = (GroupBuyPersonalize)value_;
        Intrinsics.f("writer", writer);
        // A null value is refused outright; callers that need to write null must use a nullSafe
        // wrapper around this adapter.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("promote_banners");
        promoteBannerListAdapter.toJson(writer, value.promoteBanners);
        writer.name("is_in_wish");
        // No name call precedes the notify or notify_item_ids values, so the last argument of each
        // helper call is the key whose value the following call writes.
        helpers.BundleFactory.writeBooleanAndName(value.isInWish, booleanAdapter, writer, "notify");
        helpers.BundleFactory.writeBooleanAndName(value.notify, booleanAdapter, writer, "notify_item_ids");
        notifyItemIdsAdapter.toJson(writer, value.notifyItemIds);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 41 matches the character count of the label string.
        return helpers.BundleFactory.buildSizedString(41, "GeneratedJsonAdapter(GroupBuyPersonalize)", "toString(...)");
    }
}
