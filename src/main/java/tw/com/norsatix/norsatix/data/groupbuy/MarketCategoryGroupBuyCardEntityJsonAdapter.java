/*
 * Converts between JSON objects and MarketCategoryGroupBuyCardEntity values for Moshi. The
 * constructor resolves one delegate adapter per value type, plus a key table. fromJson walks the
 * object once and sends each known key to the delegate picked by its position in that table. It
 * then checks that the required values are present and builds the entity. toJson writes the eight
 * values back under the same keys in the same order. id, title, description and item_sold_count
 * are required and may not be null; link, price, review and image may be absent or null. All
 * fields are final and set once, and fromJson keeps its progress in locals, so the delegates are
 * reused across calls.
 */
package tw.com.norsatix.norsatix.data.groupbuy;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import bundle.BundleFactory;

import com.squareup.moshi.internal.Util;

import kd.t_2;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.RichPriceInfo;
import tw.com.norsatix.norsatix.data.review.ReviewInfo;

import app.kotlin.j_2;

/**
 * Works on raw Object, so fromJson returns the entity as Object and toJson casts its argument
 * back.
 */
public final class MarketCategoryGroupBuyCardEntityJsonAdapter extends JsonAdapter {
    /**
     * One adapter serves all three string properties: id, title and description.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<LinkV2> linkAdapter;
    public final JsonAdapter<RichPriceInfo> priceInfoAdapter;
    public final JsonAdapter<ReviewInfo> reviewAdapter;
    public final JsonAdapter<Image> imageAdapter;
    public final JsonAdapter<Integer> itemSoldCountAdapter;
    /**
     * Key table for selectName: the index of each key is the case number handled in fromJson.
     * Reordering these names without renumbering the cases would send values into the wrong
     * fields.
     */
    public final Options options;

    public MarketCategoryGroupBuyCardEntityJsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        this.options = Options.of("id", "title", "description", "link", "price", "review", "image", "item_sold_count");
        this.stringAdapter = moshi.adapter(String.class, t_2.p, "id");
        this.linkAdapter = moshi.adapter(LinkV2.class, t_2.p, "link");
        this.priceInfoAdapter = moshi.adapter(RichPriceInfo.class, t_2.p, "priceInfo");
        this.reviewAdapter = moshi.adapter(ReviewInfo.class, t_2.p, "review");
        this.imageAdapter = moshi.adapter(Image.class, t_2.p, "image");
        // Requested for primitive int, yet fromJson holds the result as a boxed Integer, whose
        // null means item_sold_count has not been seen.
        this.itemSoldCountAdapter = moshi.adapter(Integer.TYPE, t_2.p, "itemSoldCount");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        // Each local starts null, meaning "not seen yet"; a repeated key overwrites the earlier
        // value, so the last occurrence wins.
        Integer itemSoldCount = null;
        String id = null;
        String title = null;
        String description = null;
        LinkV2 link = null;
        RichPriceInfo priceInfo = null;
        ReviewInfo review = null;
        Image image = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // selectName returns -1 for a key not in options without consuming it, so the name
                // is skipped first and then its value, letting unknown keys of any shape pass.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = this.stringAdapter.fromJson(reader);
                    // A JSON null for a required string fails here at once, before the object is
                    // finished, rather than at the presence checks below.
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
                    // link, price, review and image have no null check, so an explicit JSON null
                    // and an absent key both leave the value null for the constructor.
                    link = this.linkAdapter.fromJson(reader);
                    break;
                case 4:
                    priceInfo = this.priceInfoAdapter.fromJson(reader);
                    break;
                case 5:
                    review = this.reviewAdapter.fromJson(reader);
                    break;
                case 6:
                    image = this.imageAdapter.fromJson(reader);
                    break;
                case 7:
                    itemSoldCount = this.itemSoldCountAdapter.fromJson(reader);
                    if (itemSoldCount == null) {
                        throw Util.unexpectedNull("itemSoldCount", "item_sold_count", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Required values are checked in declaration order, so the first absent one is reported:
        // an object holding only "title" fails on id.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        }
        if (description == null) {
            throw Util.missingProperty("description", "description", reader);
        }
        // The count is checked last and unboxed only once known present; otherwise control falls
        // to the throw below.
        if (itemSoldCount != null) {
            return new MarketCategoryGroupBuyCardEntity(id, title, description, link, priceInfo, review, image, itemSoldCount.intValue());
        }
        throw Util.missingProperty("itemSoldCount", "item_sold_count", reader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // Casting before the null check means a value of another type fails with
        // ClassCastException, while null reaches the explicit check.
        MarketCategoryGroupBuyCardEntity marketCategoryGroupBuyCardEntity = (MarketCategoryGroupBuyCardEntity) value;
        j_2.f("writer", writer);
        if (marketCategoryGroupBuyCardEntity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Every key is written in options order, including those fromJson accepts as null; what a
        // null link, price, review or image produces is up to its delegate adapter.
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, marketCategoryGroupBuyCardEntity.id);
        writer.name("title");
        this.stringAdapter.toJson(writer, marketCategoryGroupBuyCardEntity.title);
        writer.name("description");
        this.stringAdapter.toJson(writer, marketCategoryGroupBuyCardEntity.description);
        writer.name("link");
        this.linkAdapter.toJson(writer, marketCategoryGroupBuyCardEntity.link);
        writer.name("price");
        this.priceInfoAdapter.toJson(writer, marketCategoryGroupBuyCardEntity.priceInfo);
        writer.name("review");
        this.reviewAdapter.toJson(writer, marketCategoryGroupBuyCardEntity.review);
        writer.name("image");
        this.imageAdapter.toJson(writer, marketCategoryGroupBuyCardEntity.image);
        writer.name("item_sold_count");
        // The primitive count is boxed to match the Integer adapter.
        this.itemSoldCountAdapter.toJson(writer, Integer.valueOf(marketCategoryGroupBuyCardEntity.itemSoldCount));
        writer.endObject();
    }

    @Override
    public final String toString() {
        // Describes the adapter only; no field of this instance is read.
        return BundleFactory.buildString(54, "GeneratedJsonAdapter(MarketCategoryGroupBuyCardEntity)", "toString(...)");
    }
}
