/*
 * Converts BlogArticle to and from a nine-key JSON object through Moshi. The constructor resolves
 * the int, String, Image and boolean delegates once and shares them: id and likes_count both use
 * intAdapter, and the five string fields use stringAdapter. fromJson fills one nullable local per
 * key and requires every key before calling the BlogArticle constructor, so partial JSON never
 * yields an object. toJson writes all nine keys in options order, and section_type is neither read
 * nor written.
 */
package tw.com.norsatix.norsatix.data.blog;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import helpers.BundleFactory;

import kd.t_2;

import kotlin.jvm.internal.Intrinsics;

import tw.com.norsatix.norsatix.data.image.Image;

public final class BlogArticleJsonAdapter extends JsonAdapter {
    /**
     * Indexes 0 to 8 of these keys are the switch cases in fromJson, so both must change together.
     */
    public final Options options = Options.of("id", "url", "title", "images", "description", "tag_names", "user_liked", "likes_count", "question_id");
    public final JsonAdapter intAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter imageAdapter;
    public final JsonAdapter booleanAdapter;

    public BlogArticleJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Class intType = Integer.TYPE;
        t_2 noAnnotations = t_2.p;
        this.intAdapter = moshi.adapter(intType, noAnnotations, "id");
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "url");
        this.imageAdapter = moshi.adapter(Image.class, noAnnotations, "images");
        // Boolean.TYPE requests the primitive boolean adapter. "isUserLiked" is the property name
        // that the user_liked error messages below also use.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, noAnnotations, "isUserLiked");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Every local is null until its key is read. id, likesCount and userLiked are boxed so
        // that null can mean "not seen".
        Integer id = null;
        Integer likesCount = null;
        String url = null;
        String title = null;
        Image image = null;
        String description = null;
        String tagNames = null;
        Boolean userLiked = null;
        String questionId = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Read once per key and used by cases 1, 2, 4, 5 and 8.
            JsonAdapter stringAdapter = this.stringAdapter;
            switch (index) {
                // Any key outside options, section_type included, lands here and its value is
                // skipped, so extra fields in the response do not fail parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    Integer parsedId = (Integer) this.intAdapter.fromJson(reader);
                    if (parsedId == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    id = parsedId;
                    break;
                case 1:
                    url = (String) stringAdapter.fromJson(reader);
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader);
                    }
                    break;
                case 2:
                    title = (String) stringAdapter.fromJson(reader);
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                    break;
                case 3:
                    image = (Image) this.imageAdapter.fromJson(reader);
                    if (image == null) {
                        throw Util.unexpectedNull("images", "images", reader);
                    }
                    break;
                case 4:
                    description = (String) stringAdapter.fromJson(reader);
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader);
                    }
                    break;
                case 5:
                    tagNames = (String) stringAdapter.fromJson(reader);
                    if (tagNames == null) {
                        // Errors give the property name and the JSON key separately; for this
                        // field they are tagNames and tag_names.
                        throw Util.unexpectedNull("tagNames", "tag_names", reader);
                    }
                    break;
                case 6:
                    // Parsed into a separate local so the null check runs before userLiked is set;
                    // user_liked errors are reported under isUserLiked.
                    Boolean parsedUserLiked = (Boolean) this.booleanAdapter.fromJson(reader);
                    if (parsedUserLiked == null) {
                        throw Util.unexpectedNull("isUserLiked", "user_liked", reader);
                    }
                    userLiked = parsedUserLiked;
                    break;
                case 7:
                    Integer parsedLikesCount = (Integer) this.intAdapter.fromJson(reader);
                    if (parsedLikesCount == null) {
                        throw Util.unexpectedNull("likesCount", "likes_count", reader);
                    }
                    likesCount = parsedLikesCount;
                    break;
                case 8:
                    questionId = (String) stringAdapter.fromJson(reader);
                    if (questionId == null) {
                        throw Util.unexpectedNull("questionId", "question_id", reader);
                    }
                    break;
            }
        }
        // Validation starts only after the closing brace, once every key has had its chance to
        // appear.
        reader.endObject();
        // Checks run in constructor order and report the first missing key. For example, an object
        // holding only id and url fails on title.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        int idValue = id.intValue();
        if (url == null) {
            throw Util.missingProperty("url", "url", reader);
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        }
        if (image == null) {
            throw Util.missingProperty("images", "images", reader);
        }
        if (description == null) {
            throw Util.missingProperty("description", "description", reader);
        }
        if (tagNames == null) {
            throw Util.missingProperty("tagNames", "tag_names", reader);
        }
        if (userLiked == null) {
            throw Util.missingProperty("isUserLiked", "user_liked", reader);
        }
        // Unboxing happens only after the null check, so a missing key gives a missing-property
        // error and not a NullPointerException.
        boolean userLikedValue = userLiked.booleanValue();
        if (likesCount == null) {
            throw Util.missingProperty("likesCount", "likes_count", reader);
        }
        int likesCountValue = likesCount.intValue();
        // questionId is checked last and its presence is the condition for building the result.
        if (questionId != null) {
            return new BlogArticle(idValue, url, title, image, description, tagNames, userLikedValue, likesCountValue, questionId);
        }
        throw Util.missingProperty("questionId", "question_id", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        BlogArticle blogArticle = (BlogArticle) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is refused; values that may be null need the nullSafe() wrapper.
        if (blogArticle == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        // Keep this call directly before the url value: it receives the "url" key string, and no
        // other line writes that key.
        BundleFactory.s(blogArticle.id, this.intAdapter, writer, "url");
        JsonAdapter stringAdapter = this.stringAdapter;
        stringAdapter.toJson(writer, blogArticle.url);
        writer.name("title");
        stringAdapter.toJson(writer, blogArticle.title);
        writer.name("images");
        this.imageAdapter.toJson(writer, blogArticle.images);
        writer.name("description");
        stringAdapter.toJson(writer, blogArticle.description);
        writer.name("tag_names");
        stringAdapter.toJson(writer, blogArticle.tagNames);
        writer.name("user_liked");
        // These two calls receive the "likes_count" and "question_id" key strings, and no
        // writer.name call for those keys appears. These lines and the questionId write after them
        // must stay in this order.
        BundleFactory.u(blogArticle.userLiked, this.booleanAdapter, writer, "likes_count");
        BundleFactory.s(blogArticle.likesCount, this.intAdapter, writer, "question_id");
        stringAdapter.toJson(writer, blogArticle.questionId);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return BundleFactory.l(33, "GeneratedJsonAdapter(BlogArticle)", "toString(...)");
    }
}
