/*
 * Converts between JSON card objects and ShoppingMallBranchCurationCardEntity instances through
 * Moshi, using one sub-adapter per value type. fromJson collects each known key into a nullable
 * local. Unknown keys are skipped, and the required keys are checked only after the object closes.
 * Only then is the entity constructed. toJson writes all ten keys in a fixed order, delegating
 * each value to its sub-adapter.
 */
package tw.com.norsatix.norsatix.data.curation;

import bundle.BundleFactory;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import errors.ErrorHandler;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;

import tw.com.norsatix.norsatix.data.image.Image;

import app.kotlin.j_2;

public final class ShoppingMallBranchCurationCardEntityJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter imageAdapter;
    public final JsonAdapter intAdapter;
    public final JsonAdapter badgeListAdapter;
    public final JsonAdapter booleanAdapter;

    public ShoppingMallBranchCurationCardEntityJsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        // The position in this list is the index selectName returns, from 0 for id through 9 for
        // is_adult. The switch in fromJson depends on this order.
        this.options = JsonReader.Options.of("id", "path", "url", "title", "images", "like_count", "price", "original_price", "badges", "is_adult");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        this.imageAdapter = moshi.adapter(Image.class, EmptySet.INSTANCE, "images");
        // Integer.TYPE requests the primitive int adapter. Its decoded result arrives boxed as an
        // Integer.
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "likeCount");
        // The badge list adapter is built for List<ShoppingMallBranchCurationBadgeEntity>, so each
        // element goes through the badge entity's own adapter.
        this.badgeListAdapter = moshi.adapter(Types.newParameterizedType(List.class, ShoppingMallBranchCurationBadgeEntity.class), EmptySet.INSTANCE, "badges");
        this.booleanAdapter = moshi.adapter(boolean.class, EmptySet.INSTANCE, "isAdult");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        // Boxed locals let null mean "key not seen yet", which the checks after endObject rely on
        // for like_count and is_adult as well as the strings.
        Integer likeCount = null;
        String id = null;
        String path = null;
        String url = null;
        String title = null;
        Image image = null;
        String price = null;
        String originalPrice = null;
        List<ShoppingMallBranchCurationBadgeEntity> list = null;
        Boolean isAdult = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            JsonAdapter adapter = this.stringAdapter;
            switch (index) {
                // An unrecognised key is consumed together with its value so the loop can continue
                // with the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = (String) adapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    path = (String) adapter.fromJson(reader);
                    if (path == null) {
                        throw Util.unexpectedNull("path", "path", reader);
                    }
                    break;
                case 2:
                    url = (String) adapter.fromJson(reader);
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader);
                    }
                    break;
                case 3:
                    title = (String) adapter.fromJson(reader);
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                    break;
                case 4:
                    // images has no null check here. Whatever the image adapter returns, null
                    // included, is kept, and an absent key leaves image null without an error.
                    image = (Image) this.imageAdapter.fromJson(reader);
                    break;
                case 5:
                    Integer readLikeCount = (Integer) this.intAdapter.fromJson(reader);
                    // A JSON null for like_count fails immediately. An absent like_count is
                    // reported later by missingProperty.
                    if (readLikeCount == null) {
                        throw Util.unexpectedNull("likeCount", "like_count", reader);
                    }
                    likeCount = readLikeCount;
                    break;
                case 6:
                    price = (String) adapter.fromJson(reader);
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader);
                    }
                    break;
                case 7:
                    originalPrice = (String) adapter.fromJson(reader);
                    if (originalPrice == null) {
                        throw Util.unexpectedNull("originalPrice", "original_price", reader);
                    }
                    break;
                case 8:
                    // badges has no null check either, so the card can be built with a null list.
                    list = (List) this.badgeListAdapter.fromJson(reader);
                    break;
                case 9:
                    Boolean readIsAdult = (Boolean) this.booleanAdapter.fromJson(reader);
                    if (readIsAdult == null) {
                        throw Util.unexpectedNull("isAdult", "is_adult", reader);
                    }
                    isAdult = readIsAdult;
                    break;
            }
        }
        reader.endObject();
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (path == null) {
            throw Util.missingProperty("path", "path", reader);
        }
        if (url == null) {
            throw Util.missingProperty("url", "url", reader);
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        }
        // likeCount is unboxed only after this check, so intValue() never sees null.
        if (likeCount == null) {
            throw Util.missingProperty("likeCount", "like_count", reader);
        }
        int intValue = likeCount.intValue();
        if (price == null) {
            throw Util.missingProperty("price", "price", reader);
        }
        if (originalPrice == null) {
            throw Util.missingProperty("originalPrice", "original_price", reader);
        }
        // The entity is built only when every required value is non-null. For example,
        // {"id":"a","path":"p","url":"u","title":"t","like_count":3,"price":"10","original_price":"12","is_adult":false}
        // yields a card with likeCount 3, a null image and a null badge list.
        if (isAdult != null) {
            return new ShoppingMallBranchCurationCardEntity(id, path, url, title, image, intValue, price, originalPrice, list, isAdult.booleanValue());
        }
        throw Util.missingProperty("isAdult", "is_adult", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ShoppingMallBranchCurationCardEntity shoppingMallBranchCurationCardEntity = (ShoppingMallBranchCurationCardEntity) value;
        j_2.f("writer", writer);
        // A null value is rejected instead of being written as JSON null; nullSafe() is the way to
        // allow it.
        if (shoppingMallBranchCurationCardEntity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        JsonAdapter adapter = this.stringAdapter;
        // The keys are written in the same order as the option table, and each value comes from
        // the field the constructor assigns for that key. For example, the "path" value comes from
        // tbTitle.
        adapter.toJson(writer, shoppingMallBranchCurationCardEntity.cardId);
        writer.name("path");
        adapter.toJson(writer, shoppingMallBranchCurationCardEntity.tbTitle);
        writer.name("url");
        adapter.toJson(writer, shoppingMallBranchCurationCardEntity.tbUrl);
        writer.name("title");
        adapter.toJson(writer, shoppingMallBranchCurationCardEntity.url);
        writer.name("images");
        this.imageAdapter.toJson(writer, shoppingMallBranchCurationCardEntity.cardImages);
        writer.name("like_count");
        // Writes the like count, then opens the "price" name
        BundleFactory.writeIntThenName(shoppingMallBranchCurationCardEntity.likeCount, this.intAdapter, writer, "price");
        adapter.toJson(writer, shoppingMallBranchCurationCardEntity.price);
        writer.name("original_price");
        adapter.toJson(writer, shoppingMallBranchCurationCardEntity.originalPrice);
        writer.name("badges");
        // badges is passed as is and may be null.
        this.badgeListAdapter.toJson(writer, shoppingMallBranchCurationCardEntity.badges);
        writer.name("is_adult");
        ErrorHandler.writeBooleanAndEnd(shoppingMallBranchCurationCardEntity.isAdult, this.booleanAdapter, writer);
    }

    @Override
    public final String toString() {
        return BundleFactory.checkedString(58, "GeneratedJsonAdapter(ShoppingMallBranchCurationCardEntity)", "toString(...)");
    }
}
