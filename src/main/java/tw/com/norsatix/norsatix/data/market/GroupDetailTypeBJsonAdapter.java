/*
 * Converts GroupDetailTypeB to and from JSON with Moshi, using delegate adapters fetched once from
 * the Moshi instance in the constructor. Several fields share a delegate: stringAdapter serves
 * title and description, descriptionHtmlAdapter serves both optional strings, and booleanAdapter
 * serves all three flags. fromJson records each recognised key in a boxed local, checks the
 * required keys in a fixed order once the object ends, and unboxes the primitives as they pass.
 * toJson writes all eleven keys in options order. Unknown keys are skipped while reading.
 */
package tw.com.norsatix.norsatix.data.market;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import factory.BundleFactory;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kotlin.collections.EmptySet;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.product.BasePriceInfo;

import app.kotlin.Intrinsics;

public final class GroupDetailTypeBJsonAdapter extends JsonAdapter {
    /**
     * The position in this list is the case number in fromJson's switch: "title" is 0, "end_date"
     * is 4 and "external_url" is 10. Names and cases must stay in step.
     */
    public final Options options = Options.of("title", "description", "description_html", "cover", "end_date", "price", "hide_price", "promotions", "is_adult", "is_closed", "external_url");
    public final JsonAdapter booleanAdapter;
    public final JsonAdapter coverAdapter;
    /**
     * Also used for external_url. Both optional strings are stored without a null check.
     */
    public final JsonAdapter descriptionHtmlAdapter;
    /**
     * Long.TYPE requests the primitive long adapter, and fromJson casts its boxed result to Long.
     */
    public final JsonAdapter endDateAdapter;
    public final JsonAdapter priceAdapter;
    /**
     * Delegate for List<GroupPromotionTypeB>, built with Types.newParameterizedType. Each element
     * is read by whatever adapter Moshi supplies for GroupPromotionTypeB.
     */
    public final JsonAdapter promotionsAdapter;
    public final JsonAdapter stringAdapter;

    public GroupDetailTypeBJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter("moshi", moshi);
        EmptySet annotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, annotations, "title");
        this.descriptionHtmlAdapter = moshi.adapter(String.class, annotations, "descriptionHtml");
        this.coverAdapter = moshi.adapter(Image.class, annotations, "cover");
        this.endDateAdapter = moshi.adapter(Long.TYPE, annotations, "endDate");
        this.priceAdapter = moshi.adapter(BasePriceInfo.class, annotations, "price");
        // A single boolean delegate serves hide_price, is_adult and is_closed. The name
        // isHidePrice passed here is only for Moshi's error text, even though the delegate handles
        // all three keys.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, annotations, "isHidePrice");
        this.promotionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, GroupPromotionTypeB.class), annotations, "promotions");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", reader);
        reader.beginObject();
        String title = null;
        String description = null;
        String descriptionHtml = null;
        Image cover = null;
        // The boxed locals stay null until their key is read. This lets an absent end_date or
        // hide_price be told apart from 0 or false.
        Long endDate = null;
        BasePriceInfo price = null;
        Boolean hidePrice = null;
        List promotions = null;
        Boolean isAdult = null;
        Boolean isClosed = null;
        String externalUrl = null;
        while (reader.hasNext()) {
            // selectName returns the index in options, or -1 without consuming the name. In that
            // case the -1 branch skips the name and then its value.
            int index = reader.selectName(this.options);
            // These locals are the same delegate objects as the fields, re-read on each pass of
            // the loop.
            JsonAdapter stringAdapter = this.stringAdapter;
            JsonAdapter nullableStringAdapter = this.descriptionHtmlAdapter;
            JsonAdapter booleanAdapter = this.booleanAdapter;
            switch (index) {
                case -1:
                    // Unknown name: skip it together with its value
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    String titleValue = (String) stringAdapter.fromJson(reader);
                    if (titleValue == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                    title = titleValue;
                    break;
                case 1:
                    String descriptionValue = (String) stringAdapter.fromJson(reader);
                    if (descriptionValue == null) {
                        throw Util.unexpectedNull("description", "description", reader);
                    }
                    description = descriptionValue;
                    break;
                // description_html may be null or absent, and both leave descriptionHtml null. A
                // repeated key overwrites the earlier value.
                case 2:
                    descriptionHtml = (String) nullableStringAdapter.fromJson(reader);
                    break;
                case 3:
                    Image coverValue = (Image) this.coverAdapter.fromJson(reader);
                    if (coverValue == null) {
                        throw Util.unexpectedNull("cover", "cover", reader);
                    }
                    cover = coverValue;
                    break;
                // end_date is required, so JSON null fails here. The error names both the property
                // endDate and the JSON key end_date.
                case 4:
                    Long endDateValue = (Long) this.endDateAdapter.fromJson(reader);
                    if (endDateValue == null) {
                        throw Util.unexpectedNull("endDate", "end_date", reader);
                    }
                    endDate = endDateValue;
                    break;
                case 5:
                    BasePriceInfo priceValue = (BasePriceInfo) this.priceAdapter.fromJson(reader);
                    if (priceValue == null) {
                        throw Util.unexpectedNull("price", "price", reader);
                    }
                    price = priceValue;
                    break;
                case 6:
                    Boolean hidePriceValue = (Boolean) booleanAdapter.fromJson(reader);
                    if (hidePriceValue == null) {
                        throw Util.unexpectedNull("isHidePrice", "hide_price", reader);
                    }
                    hidePrice = hidePriceValue;
                    break;
                // A JSON null fails, but an empty array passes and yields an empty promotions
                // list.
                case 7:
                    List promotionsValue = (List) this.promotionsAdapter.fromJson(reader);
                    if (promotionsValue == null) {
                        throw Util.unexpectedNull("promotions", "promotions", reader);
                    }
                    promotions = promotionsValue;
                    break;
                case 8:
                    Boolean isAdultValue = (Boolean) booleanAdapter.fromJson(reader);
                    if (isAdultValue == null) {
                        throw Util.unexpectedNull("isAdult", "is_adult", reader);
                    }
                    isAdult = isAdultValue;
                    break;
                case 9:
                    Boolean isClosedValue = (Boolean) booleanAdapter.fromJson(reader);
                    if (isClosedValue == null) {
                        throw Util.unexpectedNull("isClosed", "is_closed", reader);
                    }
                    isClosed = isClosedValue;
                    break;
                // Reuses the nullable string delegate without a check, so a null or absent
                // external_url leaves externalUrl null.
                case 10:
                    externalUrl = (String) nullableStringAdapter.fromJson(reader);
                    break;
            }
        }
        // After endObject, the required keys are checked in constructor order and the first
        // missing one is reported. For example, with both cover and is_closed absent, the error
        // names cover. Each primitive is unboxed into a local as soon as its own check passes.
        reader.endObject();
        if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        } else if (description == null) {
            throw Util.missingProperty("description", "description", reader);
        } else if (cover == null) {
            throw Util.missingProperty("cover", "cover", reader);
        } else if (endDate == null) {
            throw Util.missingProperty("endDate", "end_date", reader);
        } else {
            long longValue = endDate.longValue();
            if (price == null) {
                throw Util.missingProperty("price", "price", reader);
            } else if (hidePrice == null) {
                throw Util.missingProperty("isHidePrice", "hide_price", reader);
            } else {
                boolean booleanValue = hidePrice.booleanValue();
                if (promotions == null) {
                    throw Util.missingProperty("promotions", "promotions", reader);
                } else if (isAdult == null) {
                    throw Util.missingProperty("isAdult", "is_adult", reader);
                } else {
                    boolean booleanValue2 = isAdult.booleanValue();
                    // The instance is built only once isClosed is also present; otherwise
                    // missingProperty is thrown for isClosed.
                    if (isClosed != null) {
                        return new GroupDetailTypeB(title, description, descriptionHtml, cover, longValue, price, booleanValue, promotions, booleanValue2, isClosed.booleanValue(), externalUrl);
                    }
                    throw Util.missingProperty("isClosed", "is_closed", reader);
                }
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        GroupDetailTypeB groupDetailTypeB = (GroupDetailTypeB) obj;
        Intrinsics.checkNotNullParameter("writer", writer);
        if (groupDetailTypeB == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Keys are written in options order, using the same names that fromJson reads.
        writer.beginObject();
        writer.name("title");
        JsonAdapter stringAdapter = this.stringAdapter;
        stringAdapter.toJson(writer, groupDetailTypeB.title);
        writer.name("description");
        stringAdapter.toJson(writer, groupDetailTypeB.description);
        writer.name("description_html");
        JsonAdapter nullableStringAdapter = this.descriptionHtmlAdapter;
        nullableStringAdapter.toJson(writer, groupDetailTypeB.descriptionHtml);
        writer.name("cover");
        this.coverAdapter.toJson(writer, groupDetailTypeB.cover);
        writer.name("end_date");
        // endDate is boxed so that it can pass through the generic delegate.
        this.endDateAdapter.toJson(writer, Long.valueOf(groupDetailTypeB.endDate));
        writer.name("price");
        this.priceAdapter.toJson(writer, groupDetailTypeB.price);
        writer.name("hide_price");
        JsonAdapter booleanAdapter = this.booleanAdapter;
        // The names promotions, is_closed and external_url appear only as the last argument of
        // writeBooleanThenName, never in a writer.name call. Each such call must therefore stay
        // directly before the value whose name it carries.
        BundleFactory.writeBooleanThenName(groupDetailTypeB.hidePrice, booleanAdapter, writer, "promotions");
        this.promotionsAdapter.toJson(writer, groupDetailTypeB.promotions);
        writer.name("is_adult");
        // This call writes the value of is_adult and the name is_closed. The next call does the
        // same for the value of is_closed and the name external_url.
        BundleFactory.writeBooleanThenName(groupDetailTypeB.isAdult, booleanAdapter, writer, "is_closed");
        BundleFactory.writeBooleanThenName(groupDetailTypeB.isClosed, booleanAdapter, writer, "external_url");
        nullableStringAdapter.toJson(writer, groupDetailTypeB.externalUrl);
        // This method closes the object itself, after externalUrl has been written.
        writer.endObject();
    }

    /**
     * Builds its text from a fixed label that names GroupDetailTypeB, independent of any state.
     */
    @Override
    public final String toString() {
        return BundleFactory.buildString(38, "GeneratedJsonAdapter(GroupDetailTypeB)", "toString(...)");
    }
}
