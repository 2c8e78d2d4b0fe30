/*
 * Converts VeldeNorNormalItemProduct to and from a twelve-key JSON object. It holds one adapter
 * per value type and shares each one across all keys of that type. fromJson collects every key
 * into a local, boxing the boolean and the two ints so that null can mean a key not yet seen.
 * After endObject it checks each required value in table order and unboxes the primitives before
 * building the product. Unknown keys are skipped and a repeated key keeps its last value. toJson
 * writes the keys in the table's order, handing the primitive values to BundleFactory helpers.
 */
package tw.com.norsatix.norsatix.data.veldenor;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import bundle.BundleFactory;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.image.OverlayImage;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.PriceInfo;

/**
 * Moshi adapter for VeldeNorNormalItemProduct. Every key except overlay_image is required and
 * may not be null when read.
 */
public final class VeldeNorNormalItemProductJsonAdapter extends JsonAdapter<VeldeNorNormalItemProduct> {

    /**
     * Built from Integer.TYPE, the primitive int type, and shared by cashback and cash_discount.
     */
    public final JsonAdapter<Integer> intAdapter;

    public final JsonAdapter<LinkV2> linkAdapter;

    public final JsonAdapter<OverlayImage> overlayImageAdapter;

    public final JsonAdapter<PriceInfo> priceInfoAdapter;

    /**
     * selectName returns the position in this list, from 0 for id through 11 for overlay_image,
     * and the switch cases in fromJson are numbered to match, so inserting a name anywhere but the
     * end shifts every later case.
     */
    public final Options options = Options.of("id", "name", "link", "status", "price", "image", "essay_text", "is_on_sale", "discount_text", "cashback", "cash_discount", "overlay_image");

    /**
     * Used for id, name, status, essay_text and discount_text.
     */
    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Image> imageAdapter;

    /**
     * Built from Boolean.TYPE, the primitive boolean type, and used only for is_on_sale.
     */
    public final JsonAdapter<Boolean> booleanAdapter;

    public VeldeNorNormalItemProductJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        this.linkAdapter = moshi.adapter(LinkV2.class, EmptySet.INSTANCE, "link");
        this.priceInfoAdapter = moshi.adapter(PriceInfo.class, EmptySet.INSTANCE, "price");
        this.imageAdapter = moshi.adapter(Image.class, EmptySet.INSTANCE, "image");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isOnSale");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "cashback");
        this.overlayImageAdapter = moshi.adapter(OverlayImage.class, EmptySet.INSTANCE, "overlayImage");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public VeldeNorNormalItemProduct fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // isOnSale, cashback and cashDiscount are boxed so that null marks a key not yet read; the
        // constructor receives them as primitives once the checks below have passed.
        Boolean isOnSale = null;
        Integer cashback = null;
        String id = null;
        String name = null;
        LinkV2 link = null;
        String status = null;
        PriceInfo priceInfo = null;
        Image image = null;
        String essayText = null;
        Integer cashDiscount = null;
        String discountText = null;
        OverlayImage overlayImage = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // An unmatched key and its value are both skipped, which keeps the reader
                // positioned at the next key.
                case -1:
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
                    name = this.stringAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    break;
                case 2:
                    link = this.linkAdapter.fromJson(reader);
                    if (link == null) {
                        throw Util.unexpectedNull("link", "link", reader);
                    }
                    break;
                case 3:
                    status = this.stringAdapter.fromJson(reader);
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader);
                    }
                    break;
                case 4:
                    priceInfo = this.priceInfoAdapter.fromJson(reader);
                    if (priceInfo == null) {
                        throw Util.unexpectedNull("price", "price", reader);
                    }
                    break;
                case 5:
                    image = this.imageAdapter.fromJson(reader);
                    if (image == null) {
                        throw Util.unexpectedNull("image", "image", reader);
                    }
                    break;
                case 6:
                    essayText = this.stringAdapter.fromJson(reader);
                    if (essayText == null) {
                        throw Util.unexpectedNull("essayText", "essay_text", reader);
                    }
                    break;
                case 7:
                    isOnSale = this.booleanAdapter.fromJson(reader);
                    if (isOnSale == null) {
                        throw Util.unexpectedNull("isOnSale", "is_on_sale", reader);
                    }
                    break;
                case 8:
                    discountText = this.stringAdapter.fromJson(reader);
                    if (discountText == null) {
                        throw Util.unexpectedNull("discountText", "discount_text", reader);
                    }
                    break;
                case 9:
                    cashback = this.intAdapter.fromJson(reader);
                    if (cashback == null) {
                        throw Util.unexpectedNull("cashback", "cashback", reader);
                    }
                    break;
                case 10:
                    cashDiscount = this.intAdapter.fromJson(reader);
                    if (cashDiscount == null) {
                        throw Util.unexpectedNull("cashDiscount", "cash_discount", reader);
                    }
                    break;
                // overlay_image is the only key without a null check: an explicit JSON null and an
                // absent key both leave overlayImage null, and the constructor receives that null.
                case 11:
                    overlayImage = this.overlayImageAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // Required values are checked in table order after the object closes, so the first missing
        // key in that order is the one reported; for an object holding only id and image, the
        // error names name.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        }
        if (link == null) {
            throw Util.missingProperty("link", "link", reader);
        }
        if (status == null) {
            throw Util.missingProperty("status", "status", reader);
        }
        if (priceInfo == null) {
            throw Util.missingProperty("price", "price", reader);
        }
        if (image == null) {
            throw Util.missingProperty("image", "image", reader);
        }
        if (essayText == null) {
            throw Util.missingProperty("essayText", "essay_text", reader);
        }
        if (isOnSale == null) {
            throw Util.missingProperty("isOnSale", "is_on_sale", reader);
        }
        // Unboxing happens only after the null check above, so booleanValue never sees null here.
        boolean onSale = isOnSale.booleanValue();
        if (discountText == null) {
            throw Util.missingProperty("discountText", "discount_text", reader);
        }
        if (cashback == null) {
            throw Util.missingProperty("cashback", "cashback", reader);
        }
        int cashbackValue = cashback.intValue();
        // cash_discount is the last required value, and its check is folded into this branch: a
        // present value builds the product directly, while an absent one falls through to the
        // exception.
        if (cashDiscount != null) {
            return new VeldeNorNormalItemProduct(id, name, link, status, priceInfo, image, essayText, onSale, discountText, cashbackValue, cashDiscount.intValue(), overlayImage);
        }
        throw Util.missingProperty("cashDiscount", "cash_discount", reader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, VeldeNorNormalItemProduct veldeNorNormalItemProduct) throws IOException {
        if (veldeNorNormalItemProduct == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        this.stringAdapter.toJson(jsonWriter, veldeNorNormalItemProduct.id);
        jsonWriter.name("name");
        this.stringAdapter.toJson(jsonWriter, veldeNorNormalItemProduct.name);
        jsonWriter.name("link");
        this.linkAdapter.toJson(jsonWriter, veldeNorNormalItemProduct.link);
        jsonWriter.name("status");
        this.stringAdapter.toJson(jsonWriter, veldeNorNormalItemProduct.status);
        jsonWriter.name("price");
        this.priceInfoAdapter.toJson(jsonWriter, veldeNorNormalItemProduct.price);
        jsonWriter.name("image");
        this.imageAdapter.toJson(jsonWriter, veldeNorNormalItemProduct.image);
        jsonWriter.name("essay_text");
        this.stringAdapter.toJson(jsonWriter, veldeNorNormalItemProduct.essayText);
        jsonWriter.name("is_on_sale");
        // discount_text gets no name() call of its own; the key is passed to the helper together
        // with the is_on_sale value, so that helper call sits between the is_on_sale value and the
        // discountText value that follows.
        BundleFactory.writeBooleanValue(veldeNorNormalItemProduct.isOnSale, this.booleanAdapter, jsonWriter, "discount_text");
        this.stringAdapter.toJson(jsonWriter, veldeNorNormalItemProduct.discountText);
        jsonWriter.name("cashback");
        // Each int helper call carries the next key: the cashback call passes cash_discount and
        // the cash_discount call passes overlay_image, so renaming or reordering a key means
        // changing these arguments rather than a name() line.
        BundleFactory.writeIntValue(veldeNorNormalItemProduct.cashback, this.intAdapter, jsonWriter, "cash_discount");
        BundleFactory.writeIntValue(veldeNorNormalItemProduct.cashDiscount, this.intAdapter, jsonWriter, "overlay_image");
        // overlayImage may be null here, because fromJson accepts it absent or null; how a null is
        // written is up to overlayImageAdapter.
        this.overlayImageAdapter.toJson(jsonWriter, veldeNorNormalItemProduct.overlayImage);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(VeldeNorNormalItemProduct)";
    }
}
