/*
 * Converts between JSON objects and MarketGroupBuyInfoCardEntity values for Moshi. The constructor
 * resolves one delegate adapter per value type, including one for
 * List<MarketBrandRecommendedItem>, plus a key table whose positions match the switch cases in
 * fromJson. fromJson reads the object in one pass and fails at once on a JSON null for any value
 * except review. After the object closes, it checks that each required key was present, then
 * builds the entity. toJson writes all ten values back under the same keys in the same order. Only
 * review is optional: it stays null when absent or null.
 */
package tw.com.norsatix.norsatix.data.groupbuy;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import bundle.BundleFactory;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kd.t_2;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.market.MarketBrandRecommendedItem;
import tw.com.norsatix.norsatix.data.product.RichPriceInfo;
import tw.com.norsatix.norsatix.data.review.ReviewInfo;

import app.kotlin.j_2;

/**
 * Works on raw Object, so fromJson returns the entity as Object and toJson casts its argument
 * back.
 */
public final class MarketGroupBuyInfoCardEntityJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Long> endDateAdapter;
    public final JsonAdapter<Image> imageAdapter;
    public final JsonAdapter<Integer> itemSoldCountAdapter;
    public final JsonAdapter<LinkV2> linkAdapter;
    /**
     * Index i here is case i in fromJson, from 0 for id to 9 for item_sold_count; a new key needs
     * a case with the same index.
     */
    public final Options options;
    public final JsonAdapter<ReviewInfo> reviewAdapter;
    /**
     * Built from Types.newParameterizedType so Moshi resolves an adapter for the element type, not
     * for a raw List.
     */
    public final JsonAdapter<List<MarketBrandRecommendedItem>> recommendedItemsAdapter;
    public final JsonAdapter<RichPriceInfo> priceInfoAdapter;
    /**
     * Shared by id, title and description.
     */
    public final JsonAdapter<String> stringAdapter;

    public MarketGroupBuyInfoCardEntityJsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        this.options = Options.of("id", "title", "description", "link", "price", "review", "image", "recommended_items", "end_date", "item_sold_count");
        this.stringAdapter = moshi.adapter(String.class, t_2.p, "id");
        this.linkAdapter = moshi.adapter(LinkV2.class, t_2.p, "link");
        this.priceInfoAdapter = moshi.adapter(RichPriceInfo.class, t_2.p, "priceInfo");
        this.reviewAdapter = moshi.adapter(ReviewInfo.class, t_2.p, "review");
        this.imageAdapter = moshi.adapter(Image.class, t_2.p, "image");
        this.recommendedItemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, MarketBrandRecommendedItem.class), t_2.p, "recommendedItems");
        // endDate and itemSoldCount use primitive long and int adapters, yet fromJson holds their
        // results boxed so that null can mean "not seen".
        this.endDateAdapter = moshi.adapter(Long.TYPE, t_2.p, "endDate");
        this.itemSoldCountAdapter = moshi.adapter(Integer.TYPE, t_2.p, "itemSoldCount");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        // All locals start null; a key seen twice keeps its last value.
        ReviewInfo reviewInfo = null;
        String id = null;
        String title = null;
        String description = null;
        LinkV2 linkV2 = null;
        RichPriceInfo richPriceInfo = null;
        Image image = null;
        List list = null;
        Long endDate = null;
        Integer itemSoldCount = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // An unmatched name is not consumed by selectName, so the name is skipped
                    // before its value.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = this.stringAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    title = this.stringAdapter.fromJson(reader);
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                    break;
                case 2:
                    description = this.stringAdapter.fromJson(reader);
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader);
                    }
                    break;
                case 3:
                    linkV2 = this.linkAdapter.fromJson(reader);
                    // Unlike the category card adapter, link, price and image are required here
                    // and reject JSON null.
                    if (linkV2 == null) {
                        throw Util.unexpectedNull("link", "link", reader);
                    }
                    break;
                case 4:
                    richPriceInfo = this.priceInfoAdapter.fromJson(reader);
                    if (richPriceInfo == null) {
                        throw Util.unexpectedNull("priceInfo", "price", reader);
                    }
                    break;
                case 5:
                    // review is the only value accepted as null; an explicit null and a missing
                    // key end the same way.
                    reviewInfo = this.reviewAdapter.fromJson(reader);
                    break;
                case 6:
                    image = this.imageAdapter.fromJson(reader);
                    if (image == null) {
                        throw Util.unexpectedNull("image", "image", reader);
                    }
                    break;
                case 7:
                    // A JSON null list is rejected, but an empty array passes and yields an empty
                    // list.
                    list = this.recommendedItemsAdapter.fromJson(reader);
                    if (list == null) {
                        throw Util.unexpectedNull("recommendedItems", "recommended_items", reader);
                    }
                    break;
                case 8:
                    endDate = this.endDateAdapter.fromJson(reader);
                    if (endDate == null) {
                        throw Util.unexpectedNull("endDate", "end_date", reader);
                    }
                    break;
                case 9:
                    itemSoldCount = this.itemSoldCountAdapter.fromJson(reader);
                    if (itemSoldCount == null) {
                        throw Util.unexpectedNull("itemSoldCount", "item_sold_count", reader);
                    }
                    break;
            }
        }
        // endObject runs before the presence checks, so a missing key is reported only after the
        // whole object is read.
        reader.endObject();
        // Checks run in declaration order and report the first absent key: an object holding only
        // "id" and "title" fails on description.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        }
        if (description == null) {
            throw Util.missingProperty("description", "description", reader);
        }
        if (linkV2 == null) {
            throw Util.missingProperty("link", "link", reader);
        }
        if (richPriceInfo == null) {
            throw Util.missingProperty("priceInfo", "price", reader);
        }
        if (image == null) {
            throw Util.missingProperty("image", "image", reader);
        }
        if (list == null) {
            throw Util.missingProperty("recommendedItems", "recommended_items", reader);
        }
        if (endDate == null) {
            throw Util.missingProperty("endDate", "end_date", reader);
        }
        // Unboxed only after the null check above, so unboxing cannot throw here.
        long longValue = endDate.longValue();
        // itemSoldCount is checked last; the constructor is reached only when it is present and
        // all the checks above have passed.
        if (itemSoldCount != null) {
            return new MarketGroupBuyInfoCardEntity(id, title, description, linkV2, richPriceInfo, reviewInfo, image, list, longValue, itemSoldCount.intValue());
        }
        throw Util.missingProperty("itemSoldCount", "item_sold_count", reader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // Casting before the null check means a value of another type fails with
        // ClassCastException, while null reaches the explicit check.
        MarketGroupBuyInfoCardEntity marketGroupBuyInfoCardEntity = (MarketGroupBuyInfoCardEntity) value;
        j_2.f("writer", writer);
        if (marketGroupBuyInfoCardEntity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Keys are written in options order, and review is passed even when null; how a null is
        // written is up to reviewAdapter.
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, marketGroupBuyInfoCardEntity.id);
        writer.name("title");
        this.stringAdapter.toJson(writer, marketGroupBuyInfoCardEntity.title);
        writer.name("description");
        this.stringAdapter.toJson(writer, marketGroupBuyInfoCardEntity.description);
        writer.name("link");
        this.linkAdapter.toJson(writer, marketGroupBuyInfoCardEntity.link);
        writer.name("price");
        this.priceInfoAdapter.toJson(writer, marketGroupBuyInfoCardEntity.priceInfo);
        writer.name("review");
        this.reviewAdapter.toJson(writer, marketGroupBuyInfoCardEntity.review);
        writer.name("image");
        this.imageAdapter.toJson(writer, marketGroupBuyInfoCardEntity.image);
        writer.name("recommended_items");
        this.recommendedItemsAdapter.toJson(writer, marketGroupBuyInfoCardEntity.recommendedItems);
        writer.name("end_date");
        // The primitives are boxed to fit the Long and Integer adapters.
        this.endDateAdapter.toJson(writer, Long.valueOf(marketGroupBuyInfoCardEntity.endDate));
        writer.name("item_sold_count");
        this.itemSoldCountAdapter.toJson(writer, Integer.valueOf(marketGroupBuyInfoCardEntity.itemSoldCount));
        writer.endObject();
    }

    @Override
    public final String toString() {
        // Describes the adapter only and reads no field.
        return BundleFactory.buildString(50, "GeneratedJsonAdapter(MarketGroupBuyInfoCardEntity)", "toString(...)");
    }
}
