/*
 * Converts GroupBuyRecommendItem to and from JSON with Moshi. The constructor asks the Moshi
 * instance once for one delegate adapter per field type, and every fromJson and toJson call reuses
 * those delegates. fromJson matches each name against the options table, keeps each value in a
 * local, and only after endObject checks that every required field arrived before it calls the
 * model constructor. toJson writes the same nine keys in a fixed order. Keys outside the table are
 * skipped, so extra fields in the input do not stop parsing.
 */
package tw.com.norsatix.norsatix.data.market;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import factory.BundleFactory;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import handler.ErrorHandler;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.BasePriceInfo;

import app.kotlin.Intrinsics;

public final class GroupBuyRecommendItemJsonAdapter extends JsonAdapter {
    /**
     * The position of each name here is the case number that selectName returns in fromJson; for
     * example "price" is 7. Adding or reordering a name means renumbering the switch to match.
     */
    public final Options options = Options.of("id", "type", "title", "description", "promotion_text", "link", "images", "price", "is_adult");
    public final JsonAdapter imagesAdapter;
    public final JsonAdapter isAdultAdapter;
    public final JsonAdapter linkAdapter;
    public final JsonAdapter priceAdapter;
    /**
     * Built from String.class, just like stringAdapter. In fromJson, however, its result is stored
     * without a null check, while the four values read through stringAdapter are checked.
     */
    public final JsonAdapter promotionTextAdapter;
    public final JsonAdapter stringAdapter;

    public GroupBuyRecommendItemJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter("moshi", moshi);
        EmptySet annotations = EmptySet.INSTANCE;
        // The last argument is the property name that Moshi puts in its error text if no adapter
        // can be found. It says id here, although this delegate serves all four required strings.
        this.stringAdapter = moshi.adapter(String.class, annotations, "id");
        this.promotionTextAdapter = moshi.adapter(String.class, annotations, "promotionText");
        this.linkAdapter = moshi.adapter(LinkV2.class, annotations, "link");
        this.imagesAdapter = moshi.adapter(Image.class, annotations, "images");
        this.priceAdapter = moshi.adapter(BasePriceInfo.class, annotations, "price");
        // Boolean.TYPE requests the primitive boolean adapter. Its result comes back boxed, which
        // is why fromJson keeps isAdult in a Boolean local.
        this.isAdultAdapter = moshi.adapter(Boolean.TYPE, annotations, "isAdult");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", reader);
        reader.beginObject();
        // Each local stays null until its key is read, and null means the key has not been seen.
        // For is_adult, the boxed Boolean is what lets an absent key be told apart from false.
        Boolean isAdult = null;
        String id = null;
        String type = null;
        String title = null;
        String description = null;
        String promotionText = null;
        LinkV2 link = null;
        Image images = null;
        BasePriceInfo price = null;
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key. On -1 it
            // leaves the name unconsumed, so the -1 case has to call skipName before it calls
            // skipValue.
            int index = reader.selectName(this.options);
            JsonAdapter adapter = this.stringAdapter;
            switch (index) {
                case -1:
                    // Unknown name: skip it together with its value
                    reader.skipName();
                    reader.skipValue();
                    break;
                // For a required key, JSON null fails right here through unexpectedNull, which
                // names both the property and the JSON key. An absent key is caught later, after
                // endObject, by missingProperty.
                case 0:
                    String idValue = (String) adapter.fromJson(reader);
                    if (idValue == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    id = idValue;
                    break;
                case 1:
                    String typeValue = (String) adapter.fromJson(reader);
                    if (typeValue == null) {
                        throw Util.unexpectedNull("type", "type", reader);
                    }
                    type = typeValue;
                    break;
                case 2:
                    String titleValue = (String) adapter.fromJson(reader);
                    if (titleValue == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                    title = titleValue;
                    break;
                case 3:
                    String descriptionValue = (String) adapter.fromJson(reader);
                    if (descriptionValue == null) {
                        throw Util.unexpectedNull("description", "description", reader);
                    }
                    description = descriptionValue;
                    break;
                // promotion_text and link accept null. If a key repeats, the later value
                // overwrites the earlier one, even when the later value is null.
                case 4:
                    promotionText = (String) this.promotionTextAdapter.fromJson(reader);
                    break;
                case 5:
                    link = (LinkV2) this.linkAdapter.fromJson(reader);
                    break;
                case 6:
                    Image imagesValue = (Image) this.imagesAdapter.fromJson(reader);
                    if (imagesValue == null) {
                        throw Util.unexpectedNull("images", "images", reader);
                    }
                    images = imagesValue;
                    break;
                case 7:
                    BasePriceInfo priceValue = (BasePriceInfo) this.priceAdapter.fromJson(reader);
                    if (priceValue == null) {
                        throw Util.unexpectedNull("price", "price", reader);
                    }
                    price = priceValue;
                    break;
                case 8:
                    Boolean isAdultValue = (Boolean) this.isAdultAdapter.fromJson(reader);
                    if (isAdultValue == null) {
                        throw Util.unexpectedNull("isAdult", "is_adult", reader);
                    }
                    isAdult = isAdultValue;
                    break;
            }
        }
        // Required fields are checked only after the whole object has been read, and in
        // declaration order, so the first absent one is reported. For example, an object lacking
        // both title and price fails on title.
        reader.endObject();
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (type == null) {
            throw Util.missingProperty("type", "type", reader);
        } else if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        } else if (description == null) {
            throw Util.missingProperty("description", "description", reader);
        } else if (images == null) {
            throw Util.missingProperty("images", "images", reader);
        } else if (price == null) {
            throw Util.missingProperty("price", "price", reader);
        } else if (isAdult != null) {
            return new GroupBuyRecommendItem(id, type, title, description, promotionText, link, images, price, isAdult.booleanValue());
        } else {
            throw Util.missingProperty("isAdult", "is_adult", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        GroupBuyRecommendItem groupBuyRecommendItem = (GroupBuyRecommendItem) obj;
        Intrinsics.checkNotNullParameter("writer", writer);
        if (groupBuyRecommendItem == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        // Keys are written in the same order as options, using the same snake_case names that
        // fromJson reads.
        writer.name("id");
        JsonAdapter adapter = this.stringAdapter;
        adapter.toJson(writer, groupBuyRecommendItem.id);
        writer.name("type");
        adapter.toJson(writer, groupBuyRecommendItem.type);
        writer.name("title");
        adapter.toJson(writer, groupBuyRecommendItem.title);
        writer.name("description");
        adapter.toJson(writer, groupBuyRecommendItem.description);
        writer.name("promotion_text");
        // promotionText and link go through their delegates even when they are null. Whether the
        // key then appears in the output depends on how the writer treats a JSON null.
        this.promotionTextAdapter.toJson(writer, groupBuyRecommendItem.promotionText);
        writer.name("link");
        this.linkAdapter.toJson(writer, groupBuyRecommendItem.link);
        writer.name("images");
        this.imagesAdapter.toJson(writer, groupBuyRecommendItem.images);
        writer.name("price");
        this.priceAdapter.toJson(writer, groupBuyRecommendItem.price);
        writer.name("is_adult");
        JsonAdapter isAdultAdapter = this.isAdultAdapter;
        // is_adult is the last key written. No writer.endObject call follows in this method, so
        // closing the object rests on ErrorHandler.writeBooleanAndEnd, and nothing may be written
        // after this call.
        ErrorHandler.writeBooleanAndEnd(groupBuyRecommendItem.isAdult, isAdultAdapter, writer);
    }

    /**
     * Builds its text from a fixed label that names GroupBuyRecommendItem. It does not depend on
     * any field.
     */
    @Override
    public final String toString() {
        return BundleFactory.buildString(43, "GeneratedJsonAdapter(GroupBuyRecommendItem)", "toString(...)");
    }
}
