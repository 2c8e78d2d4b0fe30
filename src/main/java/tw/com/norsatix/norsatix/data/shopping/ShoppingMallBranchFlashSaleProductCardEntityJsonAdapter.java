/*
 * Moshi adapter between the snake_case JSON card object and
 * ShoppingMallBranchFlashSaleProductCardEntity. The constructor resolves five child adapters, two
 * of which each serve a pair of fields of the same type. fromJson collects values in nullable
 * locals and rejects explicit nulls as soon as they are read. After endObject it requires all
 * seven keys before calling the constructor. toJson writes the seven keys back in options order.
 */
package tw.com.norsatix.norsatix.data.shopping;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import f2.BundleFactory;

import com.squareup.moshi.internal.Util;

import kd.t_2;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.PriceInfo;

import app.kotlin.j_2;

public final class ShoppingMallBranchFlashSaleProductCardEntityJsonAdapter extends JsonAdapter {
    public final JsonAdapter idAdapter;
    public final JsonAdapter imageAdapter;
    public final JsonAdapter linkAdapter;
    public final Options options;
    public final JsonAdapter priceInfoAdapter;
    public final JsonAdapter titleAdapter;

    public ShoppingMallBranchFlashSaleProductCardEntityJsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        // The index of each name is its switch case in fromJson: id 0, title 1, promotion_text 2,
        // image 3, link 4, price 5, cashback_percentage 6.
        this.options = Options.of("id", "title", "promotion_text", "image", "link", "price", "cashback_percentage");
        t_2 annotations = t_2.p;
        // also used for "cashback_percentage"
        idAdapter = moshi.adapter(Integer.TYPE, annotations, "id");
        // also used for "promotion_text"
        this.titleAdapter = moshi.adapter(String.class, annotations, "title");
        this.imageAdapter = moshi.adapter(Image.class, annotations, "image");
        this.linkAdapter = moshi.adapter(LinkV2.class, annotations, "link");
        // Looked up under the field name priceInfo, while the JSON key is "price". The error calls
        // show the same split, passing the field name first and the JSON key second.
        this.priceInfoAdapter = moshi.adapter(PriceInfo.class, annotations, "priceInfo");
    }

    /**
     * Keys may come in any order; unknown ones are skipped and a repeated key overwrites the
     * earlier value. The two ints are held as Integer so that null can mean "not seen". They are
     * unboxed only in the final constructor call.
     */
    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        Integer id = null;
        String title = null;
        String promotionText = null;
        Image image = null;
        LinkV2 link = null;
        PriceInfo priceInfo = null;
        Integer cashbackPercentage = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Read on each pass because cases 1 and 2 both decode strings with it.
            JsonAdapter jsonAdapter = this.titleAdapter;
            // There is no default case; with seven options, selectName yields -1 to 6, all of
            // which are listed.
            switch (index) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = (Integer) this.idAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    title = (String) jsonAdapter.fromJson(reader);
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                    break;
                case 2:
                    promotionText = (String) jsonAdapter.fromJson(reader);
                    if (promotionText != null) {
                        break;
                    } else {
                        throw Util.unexpectedNull("promotionText", "promotion_text", reader);
                    }
                case 3:
                    image = (Image) this.imageAdapter.fromJson(reader);
                    if (image == null) {
                        throw Util.unexpectedNull("image", "image", reader);
                    }
                    break;
                case 4:
                    link = (LinkV2) this.linkAdapter.fromJson(reader);
                    if (link == null) {
                        throw Util.unexpectedNull("link", "link", reader);
                    }
                    break;
                case 5:
                    priceInfo = (PriceInfo) this.priceInfoAdapter.fromJson(reader);
                    if (priceInfo == null) {
                        throw Util.unexpectedNull("priceInfo", "price", reader);
                    }
                    break;
                case 6:
                    // Decoded with idAdapter, the same Integer adapter as id, so both numbers
                    // follow the same parsing rules.
                    cashbackPercentage = (Integer) this.idAdapter.fromJson(reader);
                    if (cashbackPercentage != null) {
                        break;
                    } else {
                        throw Util.unexpectedNull("cashbackPercentage", "cashback_percentage", reader);
                    }
            }
        }
        // The checks run in constructor-argument order, and only the first missing key is
        // reported. For example, an object lacking both link and price fails on link.
        reader.endObject();
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        } else if (promotionText == null) {
            throw Util.missingProperty("promotionText", "promotion_text", reader);
        } else if (image == null) {
            throw Util.missingProperty("image", "image", reader);
        } else if (link == null) {
            throw Util.missingProperty("link", "link", reader);
        } else if (priceInfo == null) {
            throw Util.missingProperty("priceInfo", "price", reader);
        } else if (cashbackPercentage != null) {
            // Autounboxing of id and cashbackPercentage happens here and cannot hit null, because
            // both were checked above.
            return new ShoppingMallBranchFlashSaleProductCardEntity(id, title, promotionText, image, link, priceInfo, cashbackPercentage);
        } else {
            throw Util.missingProperty("cashbackPercentage", "cashback_percentage", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ShoppingMallBranchFlashSaleProductCardEntity shoppingMallBranchFlashSaleProductCardEntity = (ShoppingMallBranchFlashSaleProductCardEntity) value;
        j_2.f("writer", writer);
        if (shoppingMallBranchFlashSaleProductCardEntity != null) {
            writer.beginObject();
            writer.name("id");
            // No separate writer.name("title") follows this call; the "title" argument is that name.
            // Dropping it leaves the title value below without its key.
            BundleFactory.writeIntThenName(shoppingMallBranchFlashSaleProductCardEntity.id, this.idAdapter, writer, "title");
            this.titleAdapter.toJson(writer, shoppingMallBranchFlashSaleProductCardEntity.title);
            writer.name("promotion_text");
            this.titleAdapter.toJson(writer, shoppingMallBranchFlashSaleProductCardEntity.promotionText);
            writer.name("image");
            this.imageAdapter.toJson(writer, shoppingMallBranchFlashSaleProductCardEntity.image);
            writer.name("link");
            this.linkAdapter.toJson(writer, shoppingMallBranchFlashSaleProductCardEntity.link);
            writer.name("price");
            this.priceInfoAdapter.toJson(writer, shoppingMallBranchFlashSaleProductCardEntity.priceInfo);
            writer.name("cashback_percentage");
            // The int is autoboxed to Integer to match what idAdapter takes.
            this.idAdapter.toJson(writer, shoppingMallBranchFlashSaleProductCardEntity.cashbackPercentage);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // The capacity of 66 equals the length of the appended label.
        StringBuilder sb = new StringBuilder(66);
        sb.append("GeneratedJsonAdapter(ShoppingMallBranchFlashSaleProductCardEntity)");
        return sb.toString();
    }
}
