/*
 * A Moshi adapter that turns a JSON object into a QAShoppingGuide and back, with one sub-adapter
 * per distinct field type. fromJson reads keys in any order into local variables and skips unknown
 * keys. After the object closes, it requires all seven values before it calls the constructor.
 * toJson writes the seven keys in a fixed order using the same sub-adapters. Moshi creates this
 * adapter once per Moshi instance, and the adapter holds no per-call state in its fields.
 */
package tw.com.norsatix.norsatix.data.qa;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Set;

import kotlin.collections.EmptySet;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

public final class QAShoppingGuideJsonAdapter extends JsonAdapter {

    /**
     * Pre-encoded key names. selectName returns a key's index in this list, so the order fixed in
     * the constructor decides which switch case handles each key.
     */
    public final JsonReader.Options options;

    /**
     * A single String adapter serves section_title, title, subtitle and description.
     */
    public final JsonAdapter stringAdapter;

    public final JsonAdapter imageAdapter;

    /**
     * Integer.TYPE resolves to Moshi's primitive int adapter, which rejects non-integer numbers
     * and values outside the int range.
     */
    public final JsonAdapter pageViewCountAdapter;

    public final JsonAdapter linkAdapter;

    public QAShoppingGuideJsonAdapter(Moshi moshi) {
        super();
        // Index order here is 0=section_title through 6=link; inserting a key shifts every later
        // case number in fromJson.
        options = JsonReader.Options.of("section_title", "title", "subtitle", "image", "description", "pageview_count", "link");
        Class cls = String.class;
        Set<? extends Annotation> emptySet = EmptySet.INSTANCE;
        stringAdapter = moshi.adapter(cls, emptySet, "sectionTitle");
        imageAdapter = moshi.adapter(Image.class, emptySet, "image");
        pageViewCountAdapter = moshi.adapter(Integer.TYPE, emptySet, "pageViewCount");
        linkAdapter = moshi.adapter(LinkV2.class, emptySet, "link");
    }

    /**
     * Each field is held in a nullable local that stays null until its key is seen, so null
     * afterwards means "missing". If a key appears twice, the later value overwrites the earlier
     * one.
     */
    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Integer num = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        Image image = null;
        String str4 = null;
        LinkV2 linkV2 = null;
        while (reader.hasNext()) {
            // For example, the key "pageview_count" yields 5 and its value goes to num. A key not
            // in options yields -1, and both its name and its whole value are skipped so that the
            // reader stays aligned.
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    str = (String) stringAdapter.fromJson(reader);
                    // An explicit JSON null for a required string is rejected at once with a
                    // JsonDataException naming both the property and the JSON key, rather than
                    // being treated as absent.
                    if (str == null) {
                        throw Util.unexpectedNull("sectionTitle", "section_title", reader);
                    }
                    break;
                case 1:
                    str2 = (String) stringAdapter.fromJson(reader);
                    if (str2 == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                    break;
                case 2:
                    str3 = (String) stringAdapter.fromJson(reader);
                    if (str3 == null) {
                        throw Util.unexpectedNull("subtitle", "subtitle", reader);
                    }
                    break;
                case 3:
                    image = (Image) imageAdapter.fromJson(reader);
                    if (image == null) {
                        throw Util.unexpectedNull("image", "image", reader);
                    }
                    break;
                case 4:
                    str4 = (String) stringAdapter.fromJson(reader);
                    if (str4 == null) {
                        throw Util.unexpectedNull("description", "description", reader);
                    }
                    break;
                case 5:
                    num = (Integer) pageViewCountAdapter.fromJson(reader);
                    if (num == null) {
                        throw Util.unexpectedNull("pageViewCount", "pageview_count", reader);
                    }
                    break;
                case 6:
                    linkV2 = (LinkV2) linkAdapter.fromJson(reader);
                    if (linkV2 == null) {
                        throw Util.unexpectedNull("link", "link", reader);
                    }
                    break;
            }
        }
        // Checks for missing fields run only after the object has closed, so the error is about an
        // absent key rather than a null value.
        reader.endObject();
        if (str == null) {
            throw Util.missingProperty("sectionTitle", "section_title", reader);
        }
        if (str2 == null) {
            throw Util.missingProperty("title", "title", reader);
        }
        if (str3 == null) {
            throw Util.missingProperty("subtitle", "subtitle", reader);
        }
        if (image == null) {
            throw Util.missingProperty("image", "image", reader);
        }
        if (str4 == null) {
            throw Util.missingProperty("description", "description", reader);
        }
        if (num == null) {
            throw Util.missingProperty("pageViewCount", "pageview_count", reader);
        }
        // Unboxing is safe only because of the null check just above.
        int intValue = num.intValue();
        // Reaching this point means the first six fields were present, so link decides between
        // building the object and throwing missingProperty for "link".
        if (linkV2 != null) {
            return new QAShoppingGuide(str, str2, str3, image, str4, intValue, linkV2);
        }
        throw Util.missingProperty("link", "link", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object ofShoppingGuide) throws IOException {
        // A null top-level value is refused. Callers that need nulls must wrap the adapter with
        // nullSafe(), as the message says.
        if (ofShoppingGuide == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("section_title");
        stringAdapter.toJson(writer, ((QAShoppingGuide) ofShoppingGuide).sectionTitle);
        writer.name("title");
        stringAdapter.toJson(writer, ((QAShoppingGuide) ofShoppingGuide).title);
        writer.name("subtitle");
        stringAdapter.toJson(writer, ((QAShoppingGuide) ofShoppingGuide).subtitle);
        writer.name("image");
        imageAdapter.toJson(writer, ((QAShoppingGuide) ofShoppingGuide).image);
        writer.name("description");
        stringAdapter.toJson(writer, ((QAShoppingGuide) ofShoppingGuide).description);
        writer.name("pageview_count");
        // The primitive count is boxed so that it can go through the generic int adapter.
        pageViewCountAdapter.toJson(writer, Integer.valueOf(((QAShoppingGuide) ofShoppingGuide).pageViewCount));
        writer.name("link");
        linkAdapter.toJson(writer, ((QAShoppingGuide) ofShoppingGuide).link);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // The capacity of 37 equals the length of the appended text, so the builder never resizes.
        return new StringBuilder(37).append("GeneratedJsonAdapter(QAShoppingGuide)").toString();
    }
}
