/*
 * Converts group-buy info cards between JSON objects and MarketGroupBuyInfoCard instances with
 * Moshi. The constructor resolves one delegate adapter per value type, and fromJson and toJson
 * hand each property's value to its delegate under the JSON names listed in options. Reading
 * accepts keys in any order and skips unknown ones. Every property except review must be present
 * and non-null, or a Moshi JsonDataException is thrown. Writing emits all eleven keys in a fixed
 * order.
 */
package tw.com.norsatix.norsatix.data.groupbuy;

import java.io.IOException;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.JsonReader.Options;

import bundle.BundleFactory;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

import app.kotlin.j_2;

import java.util.List;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.market.MarketBrandRecommendedItem;
import tw.com.norsatix.norsatix.data.product.RichPriceInfo;
import tw.com.norsatix.norsatix.data.review.ReviewInfo;

public final class MarketGroupBuyInfoCardJsonAdapter extends JsonAdapter {

    public final Options options;
    /**
     * This is the shared String delegate: despite its name, it also reads and writes title and
     * description.
     */
    public final JsonAdapter idAdapter;
    public final JsonAdapter linkAdapter;
    public final JsonAdapter priceInfoAdapter;
    public final JsonAdapter reviewAdapter;
    public final JsonAdapter imageAdapter;
    public final JsonAdapter recommendedItemsAdapter;
    public final JsonAdapter isAdultAdapter;
    /**
     * This is bound to the JSON key end_date, not endTime, in both directions.
     */
    public final JsonAdapter endTimeAdapter;
    public final JsonAdapter itemSoldCountAdapter;

    public MarketGroupBuyInfoCardJsonAdapter(Moshi moshi) {
        super();
        j_2.f("moshi", moshi);
        // The position of each name is the case number that selectName returns in fromJson, so
        // reordering this list means reordering the switch cases as well.
        this.options = Options.of(
            "id", "title", "description", "link", "price", "review",
            "image", "recommended_items", "is_adult", "end_date", "item_sold_count");

        // The empty set means no qualifier annotations, and the trailing string names the property
        // in Moshi's error messages if no adapter can be found.
        this.idAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
        this.linkAdapter = moshi.adapter(LinkV2.class, SetsKt.emptySet(), "link");
        this.priceInfoAdapter = moshi.adapter(RichPriceInfo.class, SetsKt.emptySet(), "priceInfo");
        this.reviewAdapter = moshi.adapter(ReviewInfo.class, SetsKt.emptySet(), "review");
        this.imageAdapter = moshi.adapter(Image.class, SetsKt.emptySet(), "image");
        // The parameterized type List<MarketBrandRecommendedItem> makes the delegate decode each
        // element as that class rather than as a raw map.
        this.recommendedItemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, MarketBrandRecommendedItem.class), SetsKt.emptySet(), "recommendedItems");
        this.isAdultAdapter = moshi.adapter(boolean.class, SetsKt.emptySet(), "isAdult");
        this.endTimeAdapter = moshi.adapter(long.class, SetsKt.emptySet(), "endTime");
        this.itemSoldCountAdapter = moshi.adapter(int.class, SetsKt.emptySet(), "itemSoldCount");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        // This fails unless the reader is positioned at the start of a JSON object.
        reader.beginObject();
        // Each local stays null until its key is read, and the boxed Boolean, Long and Integer let
        // null mean "not seen" for the primitive fields too.
        String id = null;
        String title = null;
        String description = null;
        LinkV2 link = null;
        RichPriceInfo priceInfo = null;
        ReviewInfo review = null;
        Image image = null;
        List recommendedItems = null;
        Boolean isAdult = null;
        Long endTime = null;
        Integer itemSoldCount = null;

        // Keys may come in any order, and a repeated key simply overwrites the earlier value.
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            switch (selectName) {
                // For an unknown key, both the name and its value are skipped, so the next
                // iteration starts on the next name.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = (String) this.idAdapter.fromJson(reader);
                    // An explicit JSON null for a required key fails here, reporting both the
                    // property name and the JSON key; a key that never appears is caught after the
                    // loop instead.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    title = (String) this.idAdapter.fromJson(reader);
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                    break;
                case 2:
                    description = (String) this.idAdapter.fromJson(reader);
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader);
                    }
                    break;
                case 3:
                    link = (LinkV2) this.linkAdapter.fromJson(reader);
                    if (link == null) {
                        throw Util.unexpectedNull("link", "link", reader);
                    }
                    break;
                case 4:
                    priceInfo = (RichPriceInfo) this.priceInfoAdapter.fromJson(reader);
                    if (priceInfo == null) {
                        // The property is priceInfo, but the JSON key is price, and the error
                        // names both.
                        throw Util.unexpectedNull("priceInfo", "price", reader);
                    }
                    break;
                case 5:
                    // review is the only property allowed to be null, so it has neither a null
                    // check here nor a missing-property check below.
                    review = (ReviewInfo) this.reviewAdapter.fromJson(reader);
                    break;
                case 6:
                    image = (Image) this.imageAdapter.fromJson(reader);
                    if (image == null) {
                        throw Util.unexpectedNull("image", "image", reader);
                    }
                    break;
                case 7:
                    recommendedItems = (List) this.recommendedItemsAdapter.fromJson(reader);
                    if (recommendedItems == null) {
                        throw Util.unexpectedNull("recommendedItems", "recommended_items", reader);
                    }
                    break;
                case 8:
                    isAdult = (Boolean) this.isAdultAdapter.fromJson(reader);
                    if (isAdult == null) {
                        throw Util.unexpectedNull("isAdult", "is_adult", reader);
                    }
                    break;
                case 9:
                    endTime = (Long) this.endTimeAdapter.fromJson(reader);
                    if (endTime == null) {
                        throw Util.unexpectedNull("endTime", "end_date", reader);
                    }
                    break;
                case 10:
                    itemSoldCount = (Integer) this.itemSoldCountAdapter.fromJson(reader);
                    if (itemSoldCount == null) {
                        throw Util.unexpectedNull("itemSoldCount", "item_sold_count", reader);
                    }
                    break;
            }
        }

        // This consumes the closing brace, so the required-field checks only run once the whole
        // object has been read.
        reader.endObject();

        // The checks run in constructor-argument order, so only the first absent key is reported;
        // for example, a body with only id and price fails on title, not on description.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        }
        if (description == null) {
            throw Util.missingProperty("description", "description", reader);
        }
        if (link == null) {
            throw Util.missingProperty("link", "link", reader);
        }
        if (priceInfo == null) {
            throw Util.missingProperty("priceInfo", "price", reader);
        }
        if (image == null) {
            throw Util.missingProperty("image", "image", reader);
        }
        if (recommendedItems == null) {
            throw Util.missingProperty("recommendedItems", "recommended_items", reader);
        }
        if (isAdult == null) {
            throw Util.missingProperty("isAdult", "is_adult", reader);
        }
        if (endTime == null) {
            throw Util.missingProperty("endTime", "end_date", reader);
        }
        if (itemSoldCount == null) {
            throw Util.missingProperty("itemSoldCount", "item_sold_count", reader);
        }

        // review is passed as read, which may be null if the key was absent or null.
        return new MarketGroupBuyInfoCard(
            id, title, description, link, priceInfo, review, image,
            (List)recommendedItems, isAdult, endTime, itemSoldCount);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        MarketGroupBuyInfoCard card = (MarketGroupBuyInfoCard) value;
        j_2.f("writer", writer);
        // A null card is rejected rather than written as JSON null, and the message points callers
        // to nullSafe() for that case.
        if (card == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // Keys are written in the same order as options, and review is handed to its delegate
            // even when null, leaving its output to reviewAdapter.
            writer.beginObject();
            writer.name("id");
            this.idAdapter.toJson(writer, card.id);

            writer.name("title");
            this.idAdapter.toJson(writer, card.title);

            writer.name("description");
            this.idAdapter.toJson(writer, card.description);

            writer.name("link");
            this.linkAdapter.toJson(writer, card.link);

            writer.name("price");
            this.priceInfoAdapter.toJson(writer, card.priceInfo);

            writer.name("review");
            this.reviewAdapter.toJson(writer, card.review);

            writer.name("image");
            this.imageAdapter.toJson(writer, card.image);

            writer.name("recommended_items");
            this.recommendedItemsAdapter.toJson(writer, card.recommendedItems);

            writer.name("is_adult");
            this.isAdultAdapter.toJson(writer, card.isAdult);

            writer.name("end_date");
            this.endTimeAdapter.toJson(writer, card.endTime);

            writer.name("item_sold_count");
            this.itemSoldCountAdapter.toJson(writer, card.itemSoldCount);

            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return BundleFactory.describe(44, "GeneratedJsonAdapter(MarketGroupBuyInfoCard)", "toString(...)");
    }
}
