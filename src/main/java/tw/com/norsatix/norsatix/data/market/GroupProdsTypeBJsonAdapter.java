/*
 * Converts GroupProdsTypeB to and from a JSON object with keys id, tracking_categories, link,
 * detail, reviews, recommends and intro. The constructor resolves one delegate adapter per field
 * from the Moshi instance, so nested objects are parsed by their own adapters, including
 * GroupIntroTypeBJsonAdapter for intro. fromJson allows the nullable link, reviews and recommends
 * to be absent or JSON null, but requires id, tracking_categories, detail and intro. toJson always
 * writes all seven keys in a fixed order.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import helpers.BundleFactory;

import java.io.IOException;

import kotlin.collections.SetsKt;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.review.Reviews;

import kotlin.jvm.internal.Intrinsics;

public final class GroupProdsTypeBJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter productIdAdapter;

    public final JsonAdapter categoryAdapter;

    public final JsonAdapter linkAdapter;

    public final JsonAdapter detailAdapter;

    public final JsonAdapter reviewsAdapter;

    public final JsonAdapter recommendsAdapter;

    public final JsonAdapter introAdapter;

    public GroupProdsTypeBJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        // Indexes 0 to 6 follow this order and must match the switch cases in fromJson.
        options = JsonReader.Options.of("id", "tracking_categories", "link", "detail", "reviews", "recommends", "intro");

        // Integer.TYPE asks for the primitive int adapter; results still arrive boxed as Integer.
        productIdAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "id");
        categoryAdapter = moshi.adapter(GroupProdsCategory.class, SetsKt.emptySet(), "category");
        linkAdapter = moshi.adapter(LinkV2.class, SetsKt.emptySet(), "link");
        detailAdapter = moshi.adapter(GroupDetailTypeB.class, SetsKt.emptySet(), "detail");
        reviewsAdapter = moshi.adapter(Reviews.class, SetsKt.emptySet(), "reviews");
        recommendsAdapter = moshi.adapter(GroupRecommendsTypeB.class, SetsKt.emptySet(), "recommends");
        introAdapter = moshi.adapter(GroupIntroTypeB.class, SetsKt.emptySet(), "intro");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        // Boxed Integer, so null can mean the id key was never seen, which a primitive int could
        // not express.
        Integer productId = null;
        GroupProdsCategory category = null;
        LinkV2 link = null;
        GroupDetailTypeB detail = null;
        Reviews reviews = null;
        GroupRecommendsTypeB recommends = null;
        GroupIntroTypeB intro = null;

        while (reader.hasNext()) {
            // Cases 2, 4 and 5 have no null check because their fields are nullable; an explicit
            // JSON null there is stored as null, the same result as an absent key.
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // An explicit null id fails here, while an absent one fails after the loop.
                    productId = (Integer) productIdAdapter.fromJson(reader);
                    if (productId == null)
                        throw Util.unexpectedNull("id", "id", reader);
                    break;
                case 1:
                    // unexpectedNull gets the field name category and the JSON key
                    // tracking_categories, so the message names both.
                    category = (GroupProdsCategory) categoryAdapter.fromJson(reader);
                    if (category == null)
                        throw Util.unexpectedNull("category", "tracking_categories", reader);
                    break;
                case 2:
                    link = (LinkV2) linkAdapter.fromJson(reader);
                    break;
                case 3:
                    detail = (GroupDetailTypeB) detailAdapter.fromJson(reader);
                    if (detail == null)
                        throw Util.unexpectedNull("detail", "detail", reader);
                    break;
                case 4:
                    reviews = (Reviews) reviewsAdapter.fromJson(reader);
                    break;
                case 5:
                    recommends = (GroupRecommendsTypeB) recommendsAdapter.fromJson(reader);
                    break;
                case 6:
                    intro = (GroupIntroTypeB) introAdapter.fromJson(reader);
                    if (intro == null)
                        throw Util.unexpectedNull("intro", "intro", reader);
                    break;
            }
        }
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        reader.endObject();

        // Id is checked and unboxed first; the remaining required fields are then checked in order
        // category, detail, intro, and only the first missing one is reported.
        if (productId == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        int value = productId.intValue();

        if (category == null) {
            throw Util.missingProperty("category", "tracking_categories", reader);
        } else if (detail == null) {
            throw Util.missingProperty("detail", "detail", reader);
        } else if (intro == null) {
            throw Util.missingProperty("intro", "intro", reader);
        } else {
            // link, reviews and recommends pass through as read, possibly null.
            return new GroupProdsTypeB(value, category, link, detail, reviews, recommends, intro);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        GroupProdsTypeB groupProdsTypeB = (GroupProdsTypeB) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null product is rejected instead of being written as JSON null.
        if (groupProdsTypeB == null)
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        writer.name("id");
        // writes the id, then the name of the next property
        BundleFactory.writeInt(groupProdsTypeB.productId, productIdAdapter, writer, "tracking_categories");

        // Only the value is written here because the helper call above already wrote the
        // tracking_categories name.
        categoryAdapter.toJson(writer, groupProdsTypeB.category);
        writer.name("link");
        // The nullable fields are written through their adapters like the others, so their keys
        // are always present in the output.
        linkAdapter.toJson(writer, groupProdsTypeB.link);
        writer.name("detail");
        detailAdapter.toJson(writer, groupProdsTypeB.detail);
        writer.name("reviews");
        reviewsAdapter.toJson(writer, groupProdsTypeB.reviews);
        writer.name("recommends");
        recommendsAdapter.toJson(writer, groupProdsTypeB.recommends);
        writer.name("intro");
        introAdapter.toJson(writer, groupProdsTypeB.intro);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(GroupProdsTypeB)";
    }
}
