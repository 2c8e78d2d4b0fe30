/*
 * Moshi adapter that turns a JSON object with fourteen keys into a QAQuestionDetail and writes one
 * back. The constructor builds a key table and asks Moshi once for each value type. One int
 * adapter is shared by id and the three counts, and one String adapter by the four text fields.
 * fromJson keeps one nullable local per key while streaming the object and rejects explicit nulls
 * as they come. After the closing brace it checks presence for every key except image, then calls
 * the constructor with unboxed values. toJson writes the keys in the same order as the table.
 */
package tw.com.norsatix.norsatix.data.qa;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import helpers.BundleFactory;

import java.io.IOException;
import java.util.List;

import kd.t_2;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.NamedLink;

import app.kotlin.j_2;

public final class QAQuestionDetailJsonAdapter extends JsonAdapter {

    /**
     * Index in this table is the case label in fromJson, from 0 for id to 13 for plain_text;
     * inserting a key shifts every later case.
     */
    public final JsonReader.Options options;
    /**
     * Shared by id, pageview_count, like_count and answer_count.
     */
    public final JsonAdapter intAdapter;
    /**
     * Shared by name, readable_modified_at, content and plain_text.
     */
    public final JsonAdapter stringAdapter;
    /**
     * Built from a parameterized List type, so each element is decoded by the element class's own
     * Moshi adapter; agesAdapter and tagsAdapter are built the same way.
     */
    public final JsonAdapter categoriesAdapter;
    public final JsonAdapter agesAdapter;
    public final JsonAdapter authorAdapter;
    public final JsonAdapter booleanAdapter;
    public final JsonAdapter tagsAdapter;
    /**
     * The only sub-adapter whose result fromJson does not null-check.
     */
    public final JsonAdapter imageAdapter;

    /**
     * The third argument of each lookup labels the property in Moshi's errors; the boolean adapter
     * is labelled isLiked while its JSON key is liked.
     */
    public QAQuestionDetailJsonAdapter(Moshi jsonCodec) {
        j_2.f("moshi", jsonCodec);
        this.options = JsonReader.Options.of("id", "name", "categories", "ages", "readable_modified_at",
            "pageview_count", "author", "content", "like_count", "answer_count", "liked", "tags",
            "image", "plain_text");
        this.intAdapter = jsonCodec.adapter(Integer.TYPE, t_2.p, "id");
        this.stringAdapter = jsonCodec.adapter(String.class, t_2.p, "name");
        this.categoriesAdapter = jsonCodec.adapter(Types.newParameterizedType(List.class,
            QAQuestionCategory.class), t_2.p, "categories");
        this.agesAdapter = jsonCodec.adapter(
            Types.newParameterizedType(List.class, QAQuestionAge.class),
            t_2.p, "ages");
        this.authorAdapter = jsonCodec.adapter(QAAuthor.class, t_2.p, "author");
        this.booleanAdapter = jsonCodec.adapter(Boolean.TYPE, t_2.p, "isLiked");
        this.tagsAdapter = jsonCodec.adapter(
            Types.newParameterizedType(List.class, NamedLink.class), t_2.p,
            "tags");
        this.imageAdapter = jsonCodec.adapter(Image.class, t_2.p, "image");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        j_2.f("reader", jsonReader);
        jsonReader.beginObject();
        // Every local starts as null to mean "key not yet seen", which lets 0 and false count as
        // real values.
        Integer num = null;
        String str = null;
        List categories = null;
        List ages = null;
        String readableModifiedAt = null;
        Integer pageviewCount = null;
        QAAuthor author = null;
        String content = null;
        Integer likeCount = null;
        Integer answerCount = null;
        Boolean isLiked = null;
        List tags = null;
        Image image = null;
        String plainText = null;
        while (jsonReader.hasNext()) {
            // The case number is the key's position in options; for example, "content" yields 7
            // and is read with the shared String adapter. A repeated key is read again, and the
            // later value wins.
            switch (jsonReader.selectName(this.options)) {
                // Keys outside the table are skipped with their values, so extra input fields are
                // tolerated.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    num = (Integer) this.intAdapter.fromJson(jsonReader);
                    if (num == null) {
                        throw Util.unexpectedNull("id", "id", jsonReader);
                    }
                    break;
                case 1:
                    str = (String) this.stringAdapter.fromJson(jsonReader);
                    if (str == null) {
                        throw Util.unexpectedNull("name", "name", jsonReader);
                    }
                    break;
                case 2:
                    categories = (List) this.categoriesAdapter.fromJson(jsonReader);
                    if (categories == null) {
                        throw Util.unexpectedNull("categories", "categories", jsonReader);
                    }
                    break;
                case 3:
                    ages = (List) this.agesAdapter.fromJson(jsonReader);
                    if (ages == null) {
                        throw Util.unexpectedNull("ages", "ages", jsonReader);
                    }
                    break;
                case 4:
                    // Same String adapter as name, but errors for this key are reported as
                    // readableModifiedAt and readable_modified_at.
                    readableModifiedAt = (String) this.stringAdapter.fromJson(jsonReader);
                    if (readableModifiedAt == null) {
                        throw Util.unexpectedNull("readableModifiedAt",
                            "readable_modified_at", jsonReader);
                    }
                    break;
                case 5:
                    pageviewCount = (Integer) this.intAdapter.fromJson(jsonReader);
                    if (pageviewCount == null) {
                        throw Util.unexpectedNull("pageViewCount", "pageview_count",
                            jsonReader);
                    }
                    break;
                case 6:
                    author = (QAAuthor) this.authorAdapter.fromJson(jsonReader);
                    if (author == null) {
                        throw Util.unexpectedNull("author", "author", jsonReader);
                    }
                    break;
                case 7:
                    content = (String) this.stringAdapter.fromJson(jsonReader);
                    if (content == null) {
                        throw Util.unexpectedNull("content", "content", jsonReader);
                    }
                    break;
                case 8:
                    likeCount = (Integer) this.intAdapter.fromJson(jsonReader);
                    if (likeCount == null) {
                        throw Util.unexpectedNull("likeCount", "like_count", jsonReader);
                    }
                    break;
                case 9:
                    answerCount = (Integer) this.intAdapter.fromJson(jsonReader);
                    if (answerCount == null) {
                        throw Util.unexpectedNull("answerCount", "answer_count",
                            jsonReader);
                    }
                    break;
                case 10:
                    isLiked = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                    if (isLiked == null) {
                        throw Util.unexpectedNull("isLiked", "liked", jsonReader);
                    }
                    break;
                case 11:
                    tags = (List) this.tagsAdapter.fromJson(jsonReader);
                    if (tags == null) {
                        throw Util.unexpectedNull("tags", "tags", jsonReader);
                    }
                    break;
                case 12:
                    // image is the only key whose explicit null is accepted; it leaves image null
                    // and passes it on.
                    image = (Image) this.imageAdapter.fromJson(jsonReader);
                    break;
                case 13:
                    plainText = (String) this.stringAdapter.fromJson(jsonReader);
                    if (plainText == null) {
                        throw Util.unexpectedNull("plainText", "plain_text", jsonReader);
                    }
                    break;
            }
        }
        jsonReader.endObject();
        // Presence is checked in table order, and each number is unboxed right after its check;
        // the first absent key is the one reported, so an object lacking both ages and tags fails
        // naming ages.
        if (num == null) {
            throw Util.missingProperty("id", "id", jsonReader);
        }
        int intValue = num.intValue();
        if (str == null) {
            throw Util.missingProperty("name", "name", jsonReader);
        }
        if (categories == null) {
            throw Util.missingProperty("categories", "categories", jsonReader);
        }
        if (ages == null) {
            throw Util.missingProperty("ages", "ages", jsonReader);
        }
        if (readableModifiedAt == null) {
            throw Util.missingProperty("readableModifiedAt", "readable_modified_at",
                jsonReader);
        }
        if (pageviewCount == null) {
            throw Util.missingProperty("pageViewCount", "pageview_count", jsonReader);
        }
        int intValue2 = pageviewCount.intValue();
        if (author == null) {
            throw Util.missingProperty("author", "author", jsonReader);
        }
        if (content == null) {
            throw Util.missingProperty("content", "content", jsonReader);
        }
        if (likeCount == null) {
            throw Util.missingProperty("likeCount", "like_count", jsonReader);
        }
        int intValue3 = likeCount.intValue();
        if (answerCount == null) {
            throw Util.missingProperty("answerCount", "answer_count", jsonReader);
        }
        int intValue4 = answerCount.intValue();
        if (isLiked == null) {
            throw Util.missingProperty("isLiked", "liked", jsonReader);
        }
        boolean booleanValue = isLiked.booleanValue();
        if (tags == null) {
            throw Util.missingProperty("tags", "tags", jsonReader);
        }
        // image has no presence check, so an object without an image key still builds, with image
        // null.
        if (plainText != null) {
            return new QAQuestionDetail(intValue, str, categories, ages, readableModifiedAt,
                intValue2, author, content, intValue3, intValue4, booleanValue, tags, image,
                plainText);
        }
        throw Util.missingProperty("plainText", "plain_text", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        QAQuestionDetail qAQuestionDetail = (QAQuestionDetail) obj;
        j_2.f("writer", jsonWriter);
        // A null value is rejected with the exception below instead of being written as JSON null.
        if (obj != null) {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // each helper call writes the value, then the next property name
            BundleFactory.writeValueAndName(qAQuestionDetail.detailId, this.intAdapter,
                jsonWriter, "name");
            this.stringAdapter.toJson(jsonWriter, qAQuestionDetail.detailName);
            jsonWriter.name("categories");
            this.categoriesAdapter.toJson(jsonWriter, qAQuestionDetail.categories);
            jsonWriter.name("ages");
            this.agesAdapter.toJson(jsonWriter, qAQuestionDetail.ages);
            jsonWriter.name("readable_modified_at");
            this.stringAdapter.toJson(jsonWriter, qAQuestionDetail.readableModifiedAt);
            jsonWriter.name("pageview_count");
            // The helper also writes the next key, author, so no name call comes before the author
            // value.
            BundleFactory.writeValueAndName(qAQuestionDetail.pageViewCount, this.intAdapter,
                jsonWriter, "author");
            this.authorAdapter.toJson(jsonWriter, qAQuestionDetail.author);
            jsonWriter.name("content");
            this.stringAdapter.toJson(jsonWriter, qAQuestionDetail.content);
            jsonWriter.name("like_count");
            // Writes like_count's value and then the key answer_count, which the next helper call
            // fills.
            BundleFactory.writeValueAndName(qAQuestionDetail.likeCount, this.intAdapter,
                jsonWriter, "answer_count");
            // Writes answerCount and then the key liked; the two calls chain, with each one's
            // trailing key filled by the next write.
            BundleFactory.writeValueAndName(qAQuestionDetail.answerCount, this.intAdapter,
                jsonWriter, "liked");
            // The boolean variant writes liked's value and then the key tags, which tagsAdapter
            // fills next.
            BundleFactory.writeBooleanAndName(qAQuestionDetail.isLiked, this.booleanAdapter,
                jsonWriter, "tags");
            this.tagsAdapter.toJson(jsonWriter, qAQuestionDetail.tags);
            jsonWriter.name("image");
            // The image key is always written, even when image is null, and imageAdapter decides
            // how the value is written.
            this.imageAdapter.toJson(jsonWriter, qAQuestionDetail.image);
            jsonWriter.name("plain_text");
            this.stringAdapter.toJson(jsonWriter, qAQuestionDetail.plainText);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 38 is the length of the label string that follows.
        return BundleFactory.generatedToString(38, "GeneratedJsonAdapter(QAQuestionDetail)",
            "toString(...)");
    }
}
