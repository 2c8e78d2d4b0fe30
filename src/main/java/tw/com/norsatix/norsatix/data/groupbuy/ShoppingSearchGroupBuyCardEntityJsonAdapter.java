/*
 * Converts ShoppingSearchGroupBuyCardEntity to and from a JSON object with ten keys. The
 * constructor resolves one Moshi adapter per field type once, and fromJson and writeEntity reuse
 * them; a single String adapter serves all five string keys. fromJson collects values into
 * nullable locals while streaming the object, then checks each one and calls the entity
 * constructor. toJson only forwards to writeEntity. Reading fails on a JSON null for any known key
 * and on any absent key, while unknown keys are skipped.
 */
package tw.com.norsatix.norsatix.data.groupbuy;

import java.io.IOException;

import kotlin.collections.SetsKt;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.internal.Util;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.RichPriceInfo;

public final class ShoppingSearchGroupBuyCardEntityJsonAdapter extends JsonAdapter<ShoppingSearchGroupBuyCardEntity> {
    /**
     * Key table built once. selectName returns a key's position in it, from 0 for "id" up to 9 for
     * "item_sold_count", or -1 for an unknown key. The switch cases in fromJson depend on this
     * order, so reordering the list means renumbering the cases.
     */
    private final com.squareup.moshi.JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<LinkV2> linkAdapter;
    private final JsonAdapter<RichPriceInfo> priceInfoAdapter;
    private final JsonAdapter<Image> imageAdapter;
    private final JsonAdapter<Boolean> booleanAdapter;
    private final JsonAdapter<Integer> intAdapter;

    public ShoppingSearchGroupBuyCardEntityJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        com.squareup.moshi.JsonReader.Options map = com.squareup.moshi.JsonReader.Options.of("id", "object_id", "title", "description", "link", "price", "image", "is_adult", "cover_mask", "item_sold_count");
        Intrinsics.checkNotNullExpressionValue(map, "of(...)");
        this.options = map;
        // The qualifier set is empty because no field of the entity carries a JsonQualifier. The
        // last argument is the property name Moshi uses in its error messages.
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "adapter(...)");
        this.stringAdapter = stringAdapter;
        JsonAdapter<LinkV2> linkAdapter = moshi.adapter(LinkV2.class, SetsKt.emptySet(), "link");
        Intrinsics.checkNotNullExpressionValue(linkAdapter, "adapter(...)");
        this.linkAdapter = linkAdapter;
        JsonAdapter<RichPriceInfo> priceInfoAdapter = moshi.adapter(RichPriceInfo.class, SetsKt.emptySet(), "priceInfo");
        Intrinsics.checkNotNullExpressionValue(priceInfoAdapter, "adapter(...)");
        this.priceInfoAdapter = priceInfoAdapter;
        JsonAdapter<Image> imageAdapter = moshi.adapter(Image.class, SetsKt.emptySet(), "image");
        Intrinsics.checkNotNullExpressionValue(imageAdapter, "adapter(...)");
        this.imageAdapter = imageAdapter;
        // Boolean.TYPE and Integer.TYPE are the primitive classes, so Moshi supplies its primitive
        // adapters. The values still come back boxed, which is why fromJson null-checks them.
        JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.TYPE, SetsKt.emptySet(), "isAdult");
        Intrinsics.checkNotNullExpressionValue(booleanAdapter, "adapter(...)");
        this.booleanAdapter = booleanAdapter;
        JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "itemSoldCount");
        Intrinsics.checkNotNullExpressionValue(intAdapter, "adapter(...)");
        this.intAdapter = intAdapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, ShoppingSearchGroupBuyCardEntity shoppingSearchGroupBuyCardEntity) throws IOException {
        writeEntity(writer, shoppingSearchGroupBuyCardEntity);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public ShoppingSearchGroupBuyCardEntity fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Expects a JSON object at the current position; any other token makes beginObject throw.
        reader.beginObject();
        // A null local means "not seen yet". The primitives are boxed so that an absent key can be
        // told apart from false or 0.
        Boolean isAdult = null;
        Integer itemSoldCount = null;
        String id = null;
        String objectId = null;
        String title = null;
        String description = null;
        LinkV2 link = null;
        RichPriceInfo priceInfo = null;
        Image image = null;
        String coverMask = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // For an unknown key, both the name and the value are skipped so the reader
                    // lands on the next key. A nested object or array under it is skipped whole.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    id = this.stringAdapter.fromJson(reader);
                    if (id == null) {
                        // A key present with JSON null fails here at once, naming both the
                        // property and the JSON key. An absent key is caught only after endObject.
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    objectId = this.stringAdapter.fromJson(reader);
                    if (objectId == null) {
                        throw Util.unexpectedNull("objectId", "object_id", reader);
                    }
                    break;
                case 2:
                    title = this.stringAdapter.fromJson(reader);
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                    break;
                case 3:
                    description = this.stringAdapter.fromJson(reader);
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader);
                    }
                    break;
                case 4:
                    link = this.linkAdapter.fromJson(reader);
                    if (link == null) {
                        throw Util.unexpectedNull("link", "link", reader);
                    }
                    break;
                case 5:
                    priceInfo = this.priceInfoAdapter.fromJson(reader);
                    if (priceInfo == null) {
                        throw Util.unexpectedNull("priceInfo", "price", reader);
                    }
                    break;
                case 6:
                    image = this.imageAdapter.fromJson(reader);
                    if (image == null) {
                        throw Util.unexpectedNull("image", "image", reader);
                    }
                    break;
                case 7:
                    isAdult = this.booleanAdapter.fromJson(reader);
                    if (isAdult == null) {
                        throw Util.unexpectedNull("isAdult", "is_adult", reader);
                    }
                    break;
                case 8:
                    coverMask = this.stringAdapter.fromJson(reader);
                    if (coverMask == null) {
                        throw Util.unexpectedNull("coverMask", "cover_mask", reader);
                    }
                    break;
                case 9:
                    itemSoldCount = this.intAdapter.fromJson(reader);
                    if (itemSoldCount == null) {
                        throw Util.unexpectedNull("itemSoldCount", "item_sold_count", reader);
                    }
                    break;
            }
        }
        // From here on all values are in locals. Each one is checked in declaration order, so a
        // document missing both "title" and "image" reports only "title".
        reader.endObject();
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (objectId == null) {
            throw Util.missingProperty("objectId", "object_id", reader);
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
        if (isAdult == null) {
            throw Util.missingProperty("isAdult", "is_adult", reader);
        }
        // isAdult is unboxed as soon as it is known to be non-null; coverMask and itemSoldCount
        // are checked after it.
        boolean booleanValue = isAdult.booleanValue();
        if (coverMask == null) {
            throw Util.missingProperty("coverMask", "cover_mask", reader);
        }
        // The entity is built only when itemSoldCount is present. Otherwise the final throw
        // reports that key as missing.
        if (itemSoldCount != null) {
            return new ShoppingSearchGroupBuyCardEntity(id, objectId, title, description, link, priceInfo, image, booleanValue, coverMask, itemSoldCount.intValue());
        }
        throw Util.missingProperty("itemSoldCount", "item_sold_count", reader);
    }

    /**
     * Writes all ten keys in a fixed order, using the same JSON names that options matches, so
     * fromJson can read the output as long as the nested adapters read back what they write. Field
     * values come from the getters and are never null, since the constructor forbids it. A null
     * entity throws NullPointerException; to write JSON null, wrap the adapter with nullSafe(), as
     * the message says.
     */
    public void writeEntity(JsonWriter writer, ShoppingSearchGroupBuyCardEntity shoppingSearchGroupBuyCardEntity) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (shoppingSearchGroupBuyCardEntity != null) {
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, shoppingSearchGroupBuyCardEntity.getId());
            writer.name("object_id");
            this.stringAdapter.toJson(writer, shoppingSearchGroupBuyCardEntity.getObjectId());
            writer.name("title");
            this.stringAdapter.toJson(writer, shoppingSearchGroupBuyCardEntity.getTitle());
            writer.name("description");
            this.stringAdapter.toJson(writer, shoppingSearchGroupBuyCardEntity.getDescription());
            writer.name("link");
            this.linkAdapter.toJson(writer, shoppingSearchGroupBuyCardEntity.getLink());
            writer.name("price");
            this.priceInfoAdapter.toJson(writer, shoppingSearchGroupBuyCardEntity.getPriceInfo());
            writer.name("image");
            this.imageAdapter.toJson(writer, shoppingSearchGroupBuyCardEntity.getImage());
            writer.name("is_adult");
            // The primitive values are boxed to fit the Boolean and Integer adapters.
            this.booleanAdapter.toJson(writer, Boolean.valueOf(shoppingSearchGroupBuyCardEntity.isAdult()));
            writer.name("cover_mask");
            this.stringAdapter.toJson(writer, shoppingSearchGroupBuyCardEntity.getCoverMask());
            writer.name("item_sold_count");
            this.intAdapter.toJson(writer, Integer.valueOf(shoppingSearchGroupBuyCardEntity.getItemSoldCount()));
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        // Capacity 54 is exactly the length of the result: 21 characters for
        // "GeneratedJsonAdapter(", 32 for the class name and one for the closing parenthesis.
        String name = new StringBuilder(54).append("GeneratedJsonAdapter(").append("ShoppingSearchGroupBuyCardEntity").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(name, "toString(...)");
        return name;
    }
}
