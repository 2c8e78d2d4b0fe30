/*
 * Converts MarketBrandRecommendedItem to and from a JSON object keyed item_id, title, price, image
 * and link. Writing emits all five keys in that order. Reading accepts keys in any order, skips
 * unknown ones, and builds the item once the object ends. item_id and title are required and may
 * not be null, while price, image and link stay null when absent.
 */
package tw.com.norsatix.norsatix.data.market;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import common.BundleFactory;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.PriceInfo;

import app.kotlin.Intrinsics;

public final class MarketBrandRecommendedItemJsonAdapter extends JsonAdapter {
    /**
     * A single string adapter serves both item_id and title.
     */
    public final JsonAdapter stringAdapter;
    public final JsonAdapter priceInfoAdapter;
    public final JsonAdapter imageAdapter;
    public final JsonAdapter linkV2Adapter;
    public final Options options;

    public MarketBrandRecommendedItemJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        // The index order here fixes the selectName results tested in fromJson: 0 item_id, 1
        // title, 2 price, 3 image, 4 link.
        this.options = Options.of("item_id", "title", "price", "image", "link");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "itemId");
        this.priceInfoAdapter = moshi.adapter(PriceInfo.class, EmptySet.INSTANCE, "price");
        this.imageAdapter = moshi.adapter(Image.class, EmptySet.INSTANCE, "image");
        this.linkV2Adapter = moshi.adapter(LinkV2.class, EmptySet.INSTANCE, "link");
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        MarketBrandRecommendedItem value_ = (MarketBrandRecommendedItem) value;
        Intrinsics.f("writer", jsonWriter);
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("item_id");
        this.stringAdapter.toJson(jsonWriter, value_.itemId);
        jsonWriter.name("title");
        this.stringAdapter.toJson(jsonWriter, value_.title);
        jsonWriter.name("price");
        this.priceInfoAdapter.toJson(jsonWriter, value_.price);
        jsonWriter.name("image");
        this.imageAdapter.toJson(jsonWriter, value_.image);
        jsonWriter.name("link");
        this.linkV2Adapter.toJson(jsonWriter, value_.link);
        jsonWriter.endObject();
    }

    @Override
    public Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.f("reader", jsonReader);
        jsonReader.beginObject();
        String str = null;
        String str2 = null;
        PriceInfo priceInfo = null;
        Image image = null;
        LinkV2 linkV2 = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // Index 0 reads the id. Any index other than 1 falls to the price, image and link
            // tests, and index 1 lands in the final else-if that reads the title. A null id or
            // title fails at once with unexpectedNull.
            if (selectName != -1) {
                if (selectName == 0) {
                    if ((str = (String) this.stringAdapter.fromJson(jsonReader)) == null) {
                        throw Util.unexpectedNull("itemId", "item_id", jsonReader);
                    }
                } else if (selectName != 1) {
                    if (selectName == 2) {
                        // Nullable fields accept JSON null, and a later duplicate key replaces the
                        // earlier value, even with null.
                        priceInfo = (PriceInfo) this.priceInfoAdapter.fromJson(jsonReader);
                    } else if (selectName == 3) {
                        image = (Image) this.imageAdapter.fromJson(jsonReader);
                    } else if (selectName == 4) {
                        linkV2 = (LinkV2) this.linkV2Adapter.fromJson(jsonReader);
                    }
                } else if ((str2 = (String) this.stringAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("title", "title", jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Required checks run after endObject, item_id first and then title, so an object lacking
        // both reports item_id.
        if (str == null) {
            throw Util.missingProperty("itemId", "item_id", jsonReader);
        }
        if (str2 != null) {
            return new MarketBrandRecommendedItem(str, str2, priceInfo, image, linkV2);
        }
        throw Util.missingProperty("title", "title", jsonReader);
    }

    public String toString() {
        // 48 is the length of the label string.
        return BundleFactory.generatedToString(48, "GeneratedJsonAdapter(MarketBrandRecommendedItem)", "toString(...)");
    }
}
