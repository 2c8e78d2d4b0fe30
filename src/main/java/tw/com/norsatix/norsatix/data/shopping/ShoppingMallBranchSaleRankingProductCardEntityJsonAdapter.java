/*
 * Moshi adapter that turns a JSON object into a ShoppingMallBranchSaleRankingProductCardEntity and
 * writes one back out. The constructor resolves one delegate adapter per value type from the Moshi
 * instance, and fromJson and toJson share those delegates. fromJson matches each key to an index
 * in options, collects the values into nullable locals, and checks that every required value
 * arrived only after the object is closed, before calling the entity constructor. toJson writes
 * the keys in the options order.
 */
package tw.com.norsatix.norsatix.data.shopping;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import app.kotlin.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonWriter;

import f2.BundleFactory;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kotlin.collections.EmptySet;

import tw.com.norsatix.norsatix.data.curation.ShoppingMallBranchCurationBadgeEntity;
import tw.com.norsatix.norsatix.data.image.Image;

public final class ShoppingMallBranchSaleRankingProductCardEntityJsonAdapter extends JsonAdapter {
    /**
     * The index order here is the contract with the switch in fromJson: case 0 is id, 5 is
     * like_count and 11 is review, so inserting a key shifts every later case.
     */
    public final Options options = Options.of("id", "path", "url", "title", "images", "like_count", "price", "original_price", "hide_price", "badges", "is_adult", "review");

    /**
     * Shared by id, path, url, title, price and original_price.
     */
    public final JsonAdapter stringAdapter;

    public final JsonAdapter imageAdapter;

    public final JsonAdapter intAdapter;

    /**
     * Shared by hide_price and is_adult.
     */
    public final JsonAdapter booleanAdapter;

    public final JsonAdapter badgesAdapter;

    public final JsonAdapter reviewAdapter;

    public ShoppingMallBranchSaleRankingProductCardEntityJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.f("moshi", moshi);
        Class<String> stringClass = String.class;
        // No qualifier annotations apply to any delegate, so every lookup passes the same empty
        // set.
        EmptySet annotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(stringClass, annotations, "id");
        this.imageAdapter = moshi.adapter(Image.class, annotations, "images");
        this.intAdapter = moshi.adapter(int.class, annotations, "likeCount");
        this.booleanAdapter = moshi.adapter(boolean.class, annotations, "hidePrice");
        // Types.newParameterizedType keeps the element type, so the delegate decodes each list
        // item as a ShoppingMallBranchCurationBadgeEntity rather than a raw object.
        this.badgesAdapter = moshi.adapter(Types.newParameterizedType(List.class, ShoppingMallBranchCurationBadgeEntity.class), annotations, "badges");
        this.reviewAdapter = moshi.adapter(ShoppingMallBranchSaleRankingReviewEntity.class, annotations, "review");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.f("reader", reader);
        reader.beginObject();
        // likeCount, hidePrice and isAdult are boxed so that null can mean "not seen yet" until
        // the checks after endObject.
        Integer likeCount = null;
        Boolean hidePrice = null;
        String id = null;
        String path = null;
        String url = null;
        String title = null;
        Image image = null;
        Boolean isAdult = null;
        String price = null;
        String originalPrice = null;
        List badges = null;
        ShoppingMallBranchSaleRankingReviewEntity review = null;
        // Keys may arrive in any order; a repeated key overwrites the earlier value, since each
        // case only reassigns its local.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            JsonAdapter booleanAdapter = this.booleanAdapter;
            JsonAdapter stringAdapter = this.stringAdapter;
            switch (index) {
                // selectName returns -1 for a key that is not in options and leaves that name
                // unconsumed, so the name and then its value are skipped; unknown keys are ignored
                // rather than rejected.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = (String) stringAdapter.fromJson(reader);
                    // An explicit JSON null for a required key fails here with unexpectedNull,
                    // which names both the Java property and the JSON key; an absent key is caught
                    // later by missingProperty. For example, {"id":null} fails at this line, while
                    // an object with no id key fails after endObject.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    path = (String) stringAdapter.fromJson(reader);
                    if (path == null) {
                        throw Util.unexpectedNull("path", "path", reader);
                    }
                    break;
                case 2:
                    url = (String) stringAdapter.fromJson(reader);
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader);
                    }
                    break;
                case 3:
                    title = (String) stringAdapter.fromJson(reader);
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                    break;
                // images, badges and review get no null check, either here or after the loop, so a
                // missing key and a JSON null both leave them null.
                case 4:
                    image = (Image) this.imageAdapter.fromJson(reader);
                    break;
                case 5:
                    likeCount = (Integer) this.intAdapter.fromJson(reader);
                    if (likeCount == null) {
                        throw Util.unexpectedNull("likeCount", "like_count", reader);
                    }
                    break;
                case 6:
                    price = (String) stringAdapter.fromJson(reader);
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader);
                    }
                    break;
                case 7:
                    originalPrice = (String) stringAdapter.fromJson(reader);
                    if (originalPrice == null) {
                        throw Util.unexpectedNull("originalPrice", "original_price", reader);
                    }
                    break;
                case 8:
                    hidePrice = (Boolean) booleanAdapter.fromJson(reader);
                    if (hidePrice == null) {
                        throw Util.unexpectedNull("hidePrice", "hide_price", reader);
                    }
                    break;
                case 9:
                    badges = (List) this.badgesAdapter.fromJson(reader);
                    // continue has the same effect as break here, since nothing follows the switch
                    // inside the loop.
                    continue;
                case 10:
                    isAdult = (Boolean) booleanAdapter.fromJson(reader);
                    if (isAdult == null) {
                        throw Util.unexpectedNull("isAdult", "is_adult", reader);
                    }
                    break;
                case 11:
                    review = (ShoppingMallBranchSaleRankingReviewEntity) this.reviewAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // Required keys are checked in this order, so when several are missing the error names the
        // first of id, path, url, title, like_count, price, original_price, hide_price and
        // is_adult.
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
        if (likeCount == null) {
            throw Util.missingProperty("likeCount", "like_count", reader);
        }
        // Unboxing happens only after the null check above, so it cannot throw.
        int intValue = likeCount;
        if (price == null) {
            throw Util.missingProperty("price", "price", reader);
        }
        if (originalPrice == null) {
            throw Util.missingProperty("originalPrice", "original_price", reader);
        }
        if (hidePrice == null) {
            throw Util.missingProperty("hidePrice", "hide_price", reader);
        }
        boolean hidePriceValue = hidePrice;
        if (isAdult == null) {
            throw Util.missingProperty("isAdult", "is_adult", reader);
        }
        boolean isAdultValue = isAdult;
        return new ShoppingMallBranchSaleRankingProductCardEntity(id, path, url, title, image, intValue, price, originalPrice, hidePriceValue, badges, isAdultValue, review);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // The cast comes before the null check: a null value passes the cast and then fails with
        // the nullSafe hint, while an object of another type fails with ClassCastException.
        ShoppingMallBranchSaleRankingProductCardEntity entity = (ShoppingMallBranchSaleRankingProductCardEntity) value;
        Intrinsics.f("writer", writer);
        if (entity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Nullable values are handed to their adapters as they are rather than left out of the
        // output.
        writer.beginObject();
        writer.name("id");
        String id = entity.id;
        JsonAdapter stringAdapter = this.stringAdapter;
        stringAdapter.toJson(writer, id);
        writer.name("path");
        stringAdapter.toJson(writer, entity.path);
        writer.name("url");
        stringAdapter.toJson(writer, entity.url);
        writer.name("title");
        stringAdapter.toJson(writer, entity.title);
        writer.name("images");
        this.imageAdapter.toJson(writer, entity.images);
        writer.name("like_count");
        // No writer.name("price") call comes before the price value. The helper receives the
        // like_count value, the int adapter, the writer and the next key, and the same pattern
        // repeats for badges and review below.
        BundleFactory.writeIntField(entity.likeCount, this.intAdapter, writer, "price");
        stringAdapter.toJson(writer, entity.price);
        writer.name("original_price");
        stringAdapter.toJson(writer, entity.originalPrice);
        writer.name("hide_price");
        boolean hidePrice = entity.hidePrice;
        JsonAdapter booleanAdapter = this.booleanAdapter;
        BundleFactory.writeBooleanField(hidePrice, booleanAdapter, writer, "badges");
        this.badgesAdapter.toJson(writer, entity.badges);
        writer.name("is_adult");
        BundleFactory.writeBooleanField(entity.isAdult, booleanAdapter, writer, "review");
        this.reviewAdapter.toJson(writer, entity.review);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 68 equals the length of the label string: 21 characters for the prefix and the opening
        // parenthesis, 46 for the class name and 1 for the closing parenthesis.
        return BundleFactory.describe(68, "GeneratedJsonAdapter(ShoppingMallBranchSaleRankingProductCardEntity)", "toString(...)");
    }
}
