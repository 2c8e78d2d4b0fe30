/*
 * Reads and writes the Reviews summary object: an optional link, a required count, an avg_rating
 * that may be absent, and a required reviews_card list whose elements go through the ReviewsItem
 * adapter. fromJson records in a bit mask whether avg_rating was supplied. When it was, fromJson
 * calls the four-argument Reviews constructor; otherwise it calls, through reflection, the
 * constructor that takes the mask and applies the default. That reflective constructor is looked
 * up once and cached in constructorRef.
 */
package tw.com.norsatix.norsatix.data.review;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import helpers.BundleFactory;

import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.EmptySet;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.kotlin.Intrinsics;

/**
 * GeneratedJsonAdapter for [Reviews].
 * - Constructor-based deserialization.
 */
public final class ReviewsJsonAdapter extends JsonAdapter {

    /**
     * Index order fixes the branch numbers in fromJson: link 0, count 1, avg_rating 2,
     * reviews_card 3.
     */
    public final Options options;

    public final JsonAdapter<LinkV2> linkV2Adapter;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<Float> floatAdapter;
    public final JsonAdapter<List<ReviewsItem>> listReviewsItemAdapter;

    // Reflection fallback (lazy).
    public volatile Constructor<Reviews> constructorRef;

    public ReviewsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter("moshi", moshi);

        // Precompute option keys once.
        this.options = Options.of("link", "count", "avg_rating", "reviews_card");
        this.linkV2Adapter = moshi.adapter(LinkV2.class, EmptySet.INSTANCE, "link");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "count");
        this.floatAdapter = moshi.adapter(Float.TYPE, EmptySet.INSTANCE, "rating");
        this.listReviewsItemAdapter = moshi.adapter(Types.newParameterizedType(List.class, ReviewsItem.class), EmptySet.INSTANCE, "reviewItems");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter("reader", reader);

            LinkV2 link = null;
            // Placeholder only: when avg_rating is absent this 0.0f is passed to the reflective
            // constructor, whose mask tells it to use its own default instead.
            Float rating = 0.0f;
            Integer count = null;
            List<ReviewsItem> reviewItems = null;
            int mask = -1; // bit 2 stays set while avg_rating is absent, so the constructor default is used

            reader.beginObject();
            while (reader.hasNext()) {
                final int sel = reader.selectName(options);
                if (sel == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (sel == 0) { // link
                    // link has no null check, so an explicit null stays null.
                    link = linkV2Adapter.fromJson(reader);
                } else if (sel == 1) { // count: Int!
                    Integer v = intAdapter.fromJson(reader);
                    if (v == null) throw Util.unexpectedNull("count", "count", reader);
                    count = v;
                } else if (sel == 2) { // avg_rating: Float!
                    Float v = floatAdapter.fromJson(reader);
                    if (v == null) throw Util.unexpectedNull("rating", "avg_rating", reader);
                    rating = v;
                    // -1 has every bit set, and clearing bit 2 gives -1 & ~4 = -5; no other bit is
                    // ever cleared, so mask is always either -1 or -5.
                    mask &= ~4;
                } else if (sel == 3) { // reviews_card: [ReviewsItem]!
                    List<ReviewsItem> v = listReviewsItemAdapter.fromJson(reader);
                    if (v == null) throw Util.unexpectedNull("reviewItems", "reviews_card", reader);
                    reviewItems = v;
                }
            }
            reader.endObject();

            if (mask == -5) { // every constructor parameter was read
                if (count == null) throw Util.missingProperty("count", "count", reader);
                if (reviewItems == null) throw Util.missingProperty("reviewItems", "reviews_card", reader);
                return new Reviews(link, count, rating, reviewItems);
            } else {
                Constructor<Reviews> ctor = this.constructorRef;
                if (ctor == null) {
                    // The signature looked up is the four properties followed by an int mask and
                    // the default-constructor marker class, the shape of the constructor Kotlin
                    // emits for parameters with defaults.
                    ctor = this.constructorRef = Reviews.class.getDeclaredConstructor
                            (LinkV2.class, Integer.TYPE, Float.TYPE, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    Intrinsics.checkNotNullExpressionValue("also(...)", ctor);
                }
                // These checks come after the lookup, so a missing count still triggers the
                // one-time reflective lookup before failing.
                if (count == null) throw Util.missingProperty("count", "count", reader);
                if (reviewItems == null) throw Util.missingProperty("reviewItems", "reviews_card", reader);
                // Here mask is still -1, so bit 2 is set and the constructor is told avg_rating
                // was not supplied.
                Reviews created = ctor.newInstance(link, count, rating, reviewItems, mask, null); // null -> default marker
                Intrinsics.checkNotNullExpressionValue("newInstance(...)", created);
                return created;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override public final void toJson(JsonWriter writer, Object value) throws IOException {
        Reviews v = (Reviews) value;
        Intrinsics.checkNotNullParameter("writer", writer);
        if (v == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();

        // link: LinkV2
        writer.name("link");
        linkV2Adapter.toJson(writer, v.getLink());

        // count: Int!
        writer.name("count");
        // As with the item adapter, writeInt emits the count and then the avg_rating name, so no
        // writer.name call comes before the float below.
        BundleFactory.writeInt(v.getCount(), intAdapter, writer, "avg_rating");

        // avg_rating: Float!
        floatAdapter.toJson(writer, v.getRating());

        // reviews_card: [ReviewsItem]!
        writer.name("reviews_card");
        listReviewsItemAdapter.toJson(writer, v.getReviewItems());
        writer.endObject();
    }

    @Override
    public final String toString() {
        return BundleFactory.describe(29, "GeneratedJsonAdapter(Reviews)", "toString(...)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
