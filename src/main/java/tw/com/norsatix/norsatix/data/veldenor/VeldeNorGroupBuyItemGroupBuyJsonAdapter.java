/*
 * Moshi adapter that turns a JSON object into VeldeNorGroupBuyItemGroupBuy and back. The
 * constructor resolves one delegate adapter per field type from the Moshi instance, once. fromJson
 * matches each key against the options table and buffers the values in nullable locals. Only after
 * endObject does it check that every required value arrived, and then it calls the model's
 * constructor. toJson writes the eight keys in a fixed order through the same delegates.
 */
package tw.com.norsatix.norsatix.data.veldenor;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import f2.BundleFactory;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.RichPriceInfo;

import app.kotlin.Intrinsics;

/**
 * Reads and writes VeldeNorGroupBuyItemGroupBuy under snake_case JSON keys, while the fields
 * use camelCase names.
 */
public final class VeldeNorGroupBuyItemGroupBuyJsonAdapter extends JsonAdapter {

    /**
     * Key order fixes the indices selectName returns: 0 id, 1 title, 2 description, 3 link, 4
     * price, 5 image, 6 item_sold_count, 7 review_rating. The switch in fromJson depends on this
     * order.
     */
    public final Options options;

    /**
     * Shared by id, title and description, since all three are plain strings.
     */
    public final JsonAdapter stringAdapter;

    public final JsonAdapter linkAdapter;

    public final JsonAdapter priceAdapter;

    public final JsonAdapter imageAdapter;

    /**
     * Integer.TYPE asks for the primitive int adapter; fromJson still receives its result as an
     * Object and casts it to Integer.
     */
    public final JsonAdapter itemSoldCountAdapter;

    public final JsonAdapter reviewRatingAdapter;

    public VeldeNorGroupBuyItemGroupBuyJsonAdapter(Moshi jsonCodec) {
        Intrinsics.f("moshi", jsonCodec);
        this.options = Options.of("id", "title", "description", "link", "price", "image", "item_sold_count", "review_rating");
        EmptySet emptySet = EmptySet.INSTANCE;
        // Moshi uses the last argument only to label errors raised while resolving this delegate.
        this.stringAdapter = jsonCodec.adapter(String.class, emptySet, "id");
        this.linkAdapter = jsonCodec.adapter(LinkV2.class, emptySet, "link");
        this.priceAdapter = jsonCodec.adapter(RichPriceInfo.class, emptySet, "price");
        this.imageAdapter = jsonCodec.adapter(Image.class, emptySet, "image");
        this.itemSoldCountAdapter = jsonCodec.adapter(Integer.TYPE, emptySet, "itemSoldCount");
        this.reviewRatingAdapter = jsonCodec.adapter(Float.TYPE, emptySet, "reviewRating");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.f("reader", jsonReader);
        jsonReader.beginObject();
        // Boxed locals start as null, so null means "not seen yet"; the required checks after
        // endObject rely on this to detect absent keys.
        Float _reviewRating = null;
        String _id = null;
        String _title = null;
        String _description = null;
        LinkV2 _link;
        _link = null;
        RichPriceInfo _price = null;
        Image _image = null;
        Integer _itemSoldCount = null;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(this.options)) {
                // Unknown key: skipName and skipValue discard both the name and its whole value,
                // including any nested object or array.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    _id = (String) this.stringAdapter.fromJson(jsonReader);
                    if (_id == null) {
                        throw Util.unexpectedNull("id", "id", jsonReader);
                    }
                    break;
                case 1:
                    _title = (String) this.stringAdapter.fromJson(jsonReader);
                    if (_title == null) {
                        throw Util.unexpectedNull("title", "title", jsonReader);
                    }
                    break;
                case 2:
                    _description = (String) this.stringAdapter.fromJson(jsonReader);
                    if (_description == null) {
                        throw Util.unexpectedNull("description", "description", jsonReader);
                    }
                    break;
                case 3:
                    _link = (LinkV2) this.linkAdapter.fromJson(jsonReader);
                    break;
                case 4:
                    _price = (RichPriceInfo) this.priceAdapter.fromJson(jsonReader);
                    break;
                case 5:
                    _image = (Image) this.imageAdapter.fromJson(jsonReader);
                    break;
                case 6:
                    _itemSoldCount = (Integer) this.itemSoldCountAdapter.fromJson(jsonReader);
                    if (_itemSoldCount == null) {
                        throw Util.unexpectedNull("itemSoldCount", "item_sold_count", jsonReader);
                    }
                    break;
                case 7:
                    _reviewRating = (Float) this.reviewRatingAdapter.fromJson(jsonReader);
                    if (_reviewRating == null) {
                        throw Util.unexpectedNull("reviewRating", "review_rating", jsonReader);
                    }
                    break;
            }
        }
        // Required keys are checked in this order, so when several are absent the error names the
        // first of id, title, description, item_sold_count, review_rating.
        jsonReader.endObject();
        if (_id == null) {
            throw Util.missingProperty("id", "id", jsonReader);
        }
        if (_title == null) {
            throw Util.missingProperty("title", "title", jsonReader);
        }
        if (_description == null) {
            throw Util.missingProperty("description", "description", jsonReader);
        }
        if (_itemSoldCount == null) {
            throw Util.missingProperty("itemSoldCount", "item_sold_count", jsonReader);
        }
        // Unboxed only after the null check above, so this cannot throw.
        int _itemSoldCountResult = _itemSoldCount;
        if (_reviewRating == null) {
            throw Util.missingProperty("reviewRating", "review_rating", jsonReader);
        }
        return new VeldeNorGroupBuyItemGroupBuy(_id, _title, _description, _link, _price, _image, _itemSoldCountResult, _reviewRating);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        VeldeNorGroupBuyItemGroupBuy veldeNorGroupBuyItemGroupBuy = (VeldeNorGroupBuyItemGroupBuy) obj;
        Intrinsics.f("writer", jsonWriter);
        if (veldeNorGroupBuyItemGroupBuy == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        this.stringAdapter.toJson(jsonWriter, veldeNorGroupBuyItemGroupBuy.id);
        jsonWriter.name("title");
        this.stringAdapter.toJson(jsonWriter, veldeNorGroupBuyItemGroupBuy.title);
        jsonWriter.name("description");
        this.stringAdapter.toJson(jsonWriter, veldeNorGroupBuyItemGroupBuy.description);
        jsonWriter.name("link");
        this.linkAdapter.toJson(jsonWriter, veldeNorGroupBuyItemGroupBuy.link);
        jsonWriter.name("price");
        this.priceAdapter.toJson(jsonWriter, veldeNorGroupBuyItemGroupBuy.price);
        jsonWriter.name("image");
        this.imageAdapter.toJson(jsonWriter, veldeNorGroupBuyItemGroupBuy.image);
        jsonWriter.name("item_sold_count");
        // The review_rating name is passed to this helper, and the next line writes the rating
        // value with no name call of its own.
        BundleFactory.writeIntAndName(veldeNorGroupBuyItemGroupBuy.itemSoldCount, this.itemSoldCountAdapter, jsonWriter, "review_rating");
        this.reviewRatingAdapter.toJson(jsonWriter, veldeNorGroupBuyItemGroupBuy.reviewRating);
        jsonWriter.endObject();
    }

    public final String toString() {
        return BundleFactory.sizedString(54, "GeneratedJsonAdapter(VeldeNorGroupBuyItemGroupBuy)", "toString(...)");
    }
}
