/*
 * Converts a BlogVideo to and from a JSON object with nine keys. fromJson walks the object once
 * and matches each key against options to get an index. It reads the value with the adapter for
 * that type and fails at once on a JSON null. After the object closes it fails on any key it never
 * saw, then builds the BlogVideo. toJson writes the same nine keys in the same order, using four
 * per-type adapters that the constructor fetches from Moshi once and every call shares.
 */
package tw.com.norsatix.norsatix.data.blog;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import f2.BundleFactory;

import java.io.IOException;

import kotlin.collections.EmptySet;

import tw.com.norsatix.norsatix.data.image.SimpleImage;

import app.kotlin.j_2;

public final class BlogVideoJsonAdapter extends JsonAdapter {
    /**
     * The position of each name here is the case number in fromJson's switch: id is 0, title 1, on
     * up to share_link at 8. Inserting or reordering a key shifts every later case.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "title", "youtube_id", "images",
            "question_id", "user_liked", "likes_count", "description", "share_link");
    /**
     * Serves both id and likes_count.
     */
    public final JsonAdapter intAdapter;
    /**
     * Shared by title, youtube_id, question_id, description and share_link.
     */
    public final JsonAdapter stringAdapter;
    public final JsonAdapter imageAdapter;
    public final JsonAdapter booleanAdapter;

    public BlogVideoJsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        Class<Integer> intType = int.class;
        EmptySet noAnnotations = EmptySet.INSTANCE;
        intAdapter = moshi.adapter(intType, noAnnotations, "id");
        stringAdapter = moshi.adapter(String.class, noAnnotations, "title");
        imageAdapter = moshi.adapter(SimpleImage.class, noAnnotations, "images");
        // Looked up under isUserLiked, the same property name that fromJson reports in its errors
        // for the user_liked key.
        booleanAdapter = moshi.adapter(boolean.class, noAnnotations, "isUserLiked");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        // Each slot starts as null, so after the loop null means the key never appeared. Boxed
        // types let id, userLiked and likesCount hold that absent state.
        Integer id = null;
        Boolean userLiked = null;
        Integer likesCount = null;
        String title = null;
        String youtubeId = null;
        SimpleImage image = null;
        String questionId = null;
        String description = null;
        String shareLink = null;
        // Keys may arrive in any order. A repeated key overwrites its earlier value because each
        // case just assigns.
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            JsonAdapter ints = intAdapter;
            JsonAdapter strings = stringAdapter;
            switch (index) {
                // selectName gives -1 for a key not in options. Both the name and its value are
                // skipped, so extra fields in the response are ignored rather than rejected.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = (Integer) ints.fromJson(reader);
                    // A key that is present with JSON null fails here, inside the loop.
                    // Util.unexpectedNull gets the Java property name first and the JSON key
                    // second.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    title = (String) strings.fromJson(reader);
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                    break;
                case 2:
                    youtubeId = (String) strings.fromJson(reader);
                    if (youtubeId == null) {
                        throw Util.unexpectedNull("youtubeId", "youtube_id", reader);
                    }
                    break;
                case 3:
                    image = (SimpleImage) imageAdapter.fromJson(reader);
                    if (image == null) {
                        throw Util.unexpectedNull("images", "images", reader);
                    }
                    break;
                case 4:
                    questionId = (String) strings.fromJson(reader);
                    if (questionId == null) {
                        throw Util.unexpectedNull("questionId", "question_id", reader);
                    }
                    break;
                case 5:
                    userLiked = (Boolean) booleanAdapter.fromJson(reader);
                    if (userLiked == null) {
                        throw Util.unexpectedNull("isUserLiked", "user_liked", reader);
                    }
                    break;
                case 6:
                    likesCount = (Integer) ints.fromJson(reader);
                    if (likesCount == null) {
                        throw Util.unexpectedNull("likesCount", "likes_count", reader);
                    }
                    break;
                case 7:
                    description = (String) strings.fromJson(reader);
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader);
                    }
                    break;
                case 8:
                    shareLink = (String) strings.fromJson(reader);
                    if (shareLink == null) {
                        throw Util.unexpectedNull("shareLink", "share_link", reader);
                    }
                    // continue and break do the same here, since nothing follows the switch inside
                    // the loop.
                    continue;
                // For this options set, selectName returns only -1 or an index from 0 to 8.
                default:
                    break;
            }
        }
        // Closes the object before the absence checks. A key that never appeared is reported
        // through missingProperty, unlike the JSON-null case inside the loop.
        reader.endObject();
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        // Unboxing happens only after the null check, so a missing id raises missingProperty
        // rather than a NullPointerException. The same holds for userLiked and likesCount below.
        int idValue = id;
        if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        }
        if (youtubeId == null) {
            throw Util.missingProperty("youtubeId", "youtube_id", reader);
        }
        if (image == null) {
            throw Util.missingProperty("images", "images", reader);
        }
        if (questionId == null) {
            throw Util.missingProperty("questionId", "question_id", reader);
        }
        if (userLiked == null) {
            throw Util.missingProperty("isUserLiked", "user_liked", reader);
        }
        boolean userLikedValue = userLiked;
        if (likesCount == null) {
            throw Util.missingProperty("likesCount", "likes_count", reader);
        }
        int likesCountValue = likesCount;
        if (description == null) {
            throw Util.missingProperty("description", "description", reader);
        }
        if (shareLink == null) {
            throw Util.missingProperty("shareLink", "share_link", reader);
        }
        // Every argument is non-null here, since each one passed a check above.
        return new BlogVideo(idValue, title, youtubeId, image, questionId, userLikedValue, likesCountValue,
                description, shareLink);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // The cast comes before the null check. A null value casts without error and is then
        // rejected with the message that points to nullSafe().
        BlogVideo video = (BlogVideo) value;
        j_2.f("writer", writer);
        if (video == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        int id = video.id;
        JsonAdapter ints = intAdapter;
        // Writes the value with the adapter, then the next property name.
        BundleFactory.writeIntThenName(id, ints, writer, "title");
        // The title name was already written by the helper call above, so only its value goes out
        // here.
        String title = video.title;
        JsonAdapter strings = stringAdapter;
        strings.toJson(writer, title);
        writer.name("youtube_id");
        strings.toJson(writer, video.youtubeId);
        writer.name("images");
        imageAdapter.toJson(writer, video.images);
        writer.name("question_id");
        strings.toJson(writer, video.questionId);
        writer.name("user_liked");
        // Each field's name is emitted at the end of the previous field's helper call: this call
        // writes likes_count and the next writes description. Moving or removing a field therefore
        // means changing two calls.
        BundleFactory.writeBooleanThenName(video.userLiked, booleanAdapter, writer, "likes_count");
        BundleFactory.writeIntThenName(video.likesCount, ints, writer, "description");
        strings.toJson(writer, video.description);
        writer.name("share_link");
        strings.toJson(writer, video.shareLink);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 31 is the length of the label passed with it: 21 characters for GeneratedJsonAdapter(, 9
        // for BlogVideo and 1 for the closing parenthesis.
        return BundleFactory.buildString(31, "GeneratedJsonAdapter(BlogVideo)", "toString(...)");
    }
}
