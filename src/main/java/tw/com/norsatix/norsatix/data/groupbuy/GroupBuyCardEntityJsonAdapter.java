/*
 * Converts GroupBuyCardEntity to and from JSON for Moshi. The constructor asks the Moshi instance
 * for one delegate adapter per field type and builds an Options table of the eight JSON keys.
 * fromJson walks the object key by key, sends each value to its delegate by the key's index in
 * that table, and then checks that the required values arrived before it builds the entity. toJson
 * writes the same eight keys in a fixed order through the same delegates. link and image are the
 * only optional fields; the other six must be present and non-null.
 */
package tw.com.norsatix.norsatix.data.groupbuy;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.JsonReader.Options;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.RichPriceInfo;
import tw.com.norsatix.norsatix.data.review.ReviewInfo;

public final class GroupBuyCardEntityJsonAdapter extends JsonAdapter {
    /**
     * Key order here fixes the indices that selectName returns and the switch in fromJson matches:
     * 0 is "id", 1 is "link", and so on up to 7 for "price".
     */
    public final Options options;
    /**
     * Shared by id, title and description, which all read and write plain strings.
     */
    public final JsonAdapter stringAdapter;
    public final JsonAdapter linkV2Adapter;
    public final JsonAdapter imageAdapter;
    public final JsonAdapter intAdapter;
    public final JsonAdapter reviewInfoAdapter;
    public final JsonAdapter richPriceInfoAdapter;

    public GroupBuyCardEntityJsonAdapter(Moshi moshi) {
        this.options = Options.of("id", "link", "title", "description", "image", "item_sold_count", "review", "price");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        this.linkV2Adapter = moshi.adapter(LinkV2.class, EmptySet.INSTANCE, "link");
        this.imageAdapter = moshi.adapter(Image.class, EmptySet.INSTANCE, "image");
        // Integer.TYPE asks for the adapter of primitive int; its values come back boxed as
        // Integer.
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "itemSoldCount");
        this.reviewInfoAdapter = moshi.adapter(ReviewInfo.class, EmptySet.INSTANCE, "review");
        this.richPriceInfoAdapter = moshi.adapter(RichPriceInfo.class, EmptySet.INSTANCE, "priceInfo");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String id = null;
        LinkV2 linkV2 = null;
        String title = null;
        String description = null;
        Image image = null;
        // Boxed so that null can mean the key was not seen, which a default of 0 could not tell
        // apart from a real count of 0.
        Integer itemSoldCount = null;
        ReviewInfo reviewInfo = null;
        RichPriceInfo richPriceInfo = null;
        // Keys may arrive in any order. A repeated key overwrites the earlier value, since each
        // case only assigns.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // selectName returns -1 for a key not in options, such as "discount". The name and
                // its whole value, even a nested object or array, are skipped so the reader stays
                // in step.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = (String) this.stringAdapter.fromJson(reader);
                    // A key present with a JSON null fails at once through unexpectedNull, which
                    // names both the property and the JSON key. A key that is missing is caught
                    // only after the loop.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    // No null check: link may be null or absent, and the constructor takes it as
                    // it is.
                    linkV2 = (LinkV2) this.linkV2Adapter.fromJson(reader);
                    break;
                case 2:
                    String titleValue = (String) this.stringAdapter.fromJson(reader);
                    if (titleValue == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                    title = titleValue;
                    break;
                case 3:
                    String descriptionValue = (String) this.stringAdapter.fromJson(reader);
                    if (descriptionValue == null) {
                        throw Util.unexpectedNull("description", "description", reader);
                    }
                    description = descriptionValue;
                    break;
                case 4:
                    // image is the other optional field and is also stored without a check.
                    image = (Image) this.imageAdapter.fromJson(reader);
                    break;
                case 5:
                    itemSoldCount = (Integer) this.intAdapter.fromJson(reader);
                    if (itemSoldCount == null) {
                        throw Util.unexpectedNull("itemSoldCount", "item_sold_count", reader);
                    }
                    break;
                case 6:
                    ReviewInfo reviewInfoValue = (ReviewInfo) this.reviewInfoAdapter.fromJson(reader);
                    if (reviewInfoValue == null) {
                        throw Util.unexpectedNull("review", "review", reader);
                    }
                    reviewInfo = reviewInfoValue;
                    break;
                case 7:
                    RichPriceInfo priceInfoValue = (RichPriceInfo) this.richPriceInfoAdapter.fromJson(reader);
                    if (priceInfoValue == null) {
                        throw Util.unexpectedNull("priceInfo", "price", reader);
                    }
                    richPriceInfo = priceInfoValue;
                    break;
                default:
                    break;
            }
        }
        // The required-field checks wait until the whole object has been read, because any key
        // could still appear later in it.
        reader.endObject();
        // Checks run in a fixed order, so when several keys are missing the error names the first
        // one in this chain; with both id and title absent it reports id.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        } else if (description == null) {
            throw Util.missingProperty("description", "description", reader);
        } else if (itemSoldCount == null) {
            throw Util.missingProperty("itemSoldCount", "item_sold_count", reader);
        } else if (reviewInfo == null) {
            throw Util.missingProperty("review", "review", reader);
        } else if (richPriceInfo == null) {
            throw Util.missingProperty("priceInfo", "price", reader);
        }
        else{return new GroupBuyCardEntity(id, linkV2, title, description, image, itemSoldCount.intValue(), reviewInfo, richPriceInfo);}
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        // The cast accepts only GroupBuyCardEntity or null, and null goes on to the throw below.
        GroupBuyCardEntity groupBuyCardEntity = (GroupBuyCardEntity) obj;
        if (groupBuyCardEntity != null) {
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, groupBuyCardEntity.id);
            writer.name("link");
            this.linkV2Adapter.toJson(writer, groupBuyCardEntity.linkV2);
            writer.name("title");
            this.stringAdapter.toJson(writer, groupBuyCardEntity.title);
            writer.name("description");
            this.stringAdapter.toJson(writer, groupBuyCardEntity.richDescription);
            writer.name("image");
            this.imageAdapter.toJson(writer, groupBuyCardEntity.image);
            writer.name("item_sold_count");
            // The primitive count is boxed so it can pass through the delegate adapter.
            this.intAdapter.toJson(writer, Integer.valueOf(groupBuyCardEntity.itemSoldCount));
            writer.name("review");
            this.reviewInfoAdapter.toJson(writer, groupBuyCardEntity.reviewInfo);
            writer.name("price");
            this.richPriceInfoAdapter.toJson(writer, groupBuyCardEntity.priceInfo);
            writer.endObject();
            return;
        }
        // A null value is refused here; wrapping this adapter with nullSafe() makes Moshi write
        // JSON null instead of calling this method.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // Capacity 40 is the exact length of the fixed text appended next: 21 characters for the
        // prefix with its opening paren, 18 for the class name and 1 for the closing paren.
        StringBuilder builder = new StringBuilder(40);
        builder.append("GeneratedJsonAdapter(GroupBuyCardEntity)");
        String text = builder.toString();
        return text;
    }
}
