package tw.com.norsatix.norsatix.data.curation;

import a2.b_2;

import dd.b0_2;
import dd.l;
import dd.o_2;
import dd.r_2;

import fd.e_2;

import kd.t_2;

import support.BundleFactory;

import app.kotlin.j_2;

/**
 * Reads PromotionItem. id, name and original_price are required, while small_image_url and
 * large_image_url may be missing or null.
 */
public final class PromotionItemJsonAdapter extends l {
    public final l idAdapter;
    public final l imageUrlAdapter;
    public final l nameAdapter;
    public final b_2 options;

    public PromotionItemJsonAdapter(b0_2 jsonCodec) {
        j_2.f("moshi", jsonCodec);
        // The read loop's indexes 0 to 4 follow this key order.
        this.options = b_2.E("id", "name", "small_image_url", "large_image_url", "original_price");
        // This int adapter is reused for original_price, so both numbers are read the same way and
        // a null for either one throws.
        this.idAdapter = jsonCodec.a(Integer.TYPE, t_2.p, "id");
        this.nameAdapter = jsonCodec.a(String.class, t_2.p, "name");
        // One string adapter serves both image URLs. Unlike for name, a null it returns is kept,
        // not rejected.
        this.imageUrlAdapter = jsonCodec.a(String.class, t_2.p, "smallImgUrl");
    }

    @Override
    public final Object a(o_2 jsonReader) {
        j_2.f("reader", jsonReader);
        jsonReader.d();
        // These are boxed so that an absent id or original_price stays null instead of reading as
        // 0.
        Integer id = null;
        String name = null;
        Integer originalPrice = null;
        String smallImgUrl = null;
        String largeImgUrl = null;
        while (jsonReader.n()) {
            int index = jsonReader.O(this.options);
            if (index != -1) {
                if (index == 0) {
                    Integer value = (Integer) this.idAdapter.a(jsonReader);
                    if (value != null) {
                        id = value;
                    } else {
                        throw e_2.j("id", "id", jsonReader);
                    }
                } else if (index == 1) {
                    name = (String) this.nameAdapter.a(jsonReader);
                    if (name == null) {
                        throw e_2.j("name", "name", jsonReader);
                    }
                } else if (index == 2) {
                    // There is no null check here. A JSON null or an absent key leaves the URL
                    // null, which the constructor accepts.
                    smallImgUrl = (String) this.imageUrlAdapter.a(jsonReader);
                } else if (index == 3) {
                    largeImgUrl = (String) this.imageUrlAdapter.a(jsonReader);
                } else if (index == 4 && (originalPrice = (Integer) this.idAdapter.a(jsonReader)) == null) {
                    throw e_2.j("originalPrice", "original_price", jsonReader);
                }
            } else {
                // Unknown name: skip the name and its value.
                jsonReader.Q();
                jsonReader.R();
            }
        }
        jsonReader.j();
        // The checks run id, then name, then original_price, and only the first missing one is
        // reported. Missing URL keys never fail the read.
        if (id == null) {
            throw e_2.e("id", "id", jsonReader);
        }
        int intValue = id.intValue();
        if (name == null) {
            throw e_2.e("name", "name", jsonReader);
        } else if (originalPrice != null) {
            return new PromotionItem(intValue, name, smallImgUrl, largeImgUrl, originalPrice.intValue());
        } else {
            throw e_2.e("originalPrice", "original_price", jsonReader);
        }
    }

    @Override
    public final void e(r_2 jsonWriter, Object value) {
        PromotionItem promotionItem = (PromotionItem) value;
        j_2.f("writer", jsonWriter);
        // Writing null throws. Otherwise the keys go out in the same order as the read options.
        if (promotionItem != null) {
            jsonWriter.d();
            jsonWriter.k("id");
            BundleFactory.writeIntAndName(promotionItem.id, this.idAdapter, jsonWriter, "name");
            this.nameAdapter.e(jsonWriter, promotionItem.name);
            jsonWriter.k("small_image_url");
            this.imageUrlAdapter.e(jsonWriter, promotionItem.smallImgUrl);
            jsonWriter.k("large_image_url");
            this.imageUrlAdapter.e(jsonWriter, promotionItem.largeImgUrl);
            jsonWriter.k("original_price");
            this.idAdapter.e(jsonWriter, Integer.valueOf(promotionItem.originalPrice));
            jsonWriter.f();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return BundleFactory.buildString(35, "GeneratedJsonAdapter(PromotionItem)", "toString(...)");
    }
}
