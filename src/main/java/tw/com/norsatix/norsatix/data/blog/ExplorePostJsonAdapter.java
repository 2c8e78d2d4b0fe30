/*
 * Moshi adapter for ExplorePost, covering numeric, text, image and boolean fields. fromJson keeps
 * each value in a nullable local, with boxed Integer and Boolean standing in for the primitives so
 * that "not seen yet" can be told apart from 0 or false. Unknown keys are skipped. After the
 * object closes, every one of the seven keys must have appeared before the values are unboxed and
 * passed to the constructor. toJson writes the fields back through the same delegate adapters.
 */
package tw.com.norsatix.norsatix.data.blog;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import codegen.BundleFactory;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;
import java.util.Set;

import common.ErrorHandler;

import tw.com.norsatix.norsatix.data.image.Image;

import app.kotlin.Intrinsics;

public final class ExplorePostJsonAdapter extends JsonAdapter {
    /**
     * Index order for the switch in fromJson: id 0, type 1, title 2, url 3, images 4, likes_count
     * 5, user_liked 6.
     */
    public final Options options = Options.of("id", "type", "title", "url", "images", "likes_count", "user_liked");
    public final JsonAdapter intAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter imageAdapter;
    public final JsonAdapter booleanAdapter;

    public ExplorePostJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter("moshi", moshi);
        // Integer.TYPE and Boolean.TYPE are the primitive int and boolean classes, so Moshi
        // resolves its primitive adapters for id, likes_count and user_liked.
        Class<Integer> intType = Integer.TYPE;
        Set annotations = SetsKt.emptySet();
        this.intAdapter = moshi.adapter(intType, annotations, "id");
        this.stringAdapter = moshi.adapter(String.class, annotations, "type");
        // The Image adapter decodes the nested "images" value; its shape is set by that type's own
        // adapter.
        this.imageAdapter = moshi.adapter(Image.class, annotations, "images");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, annotations, "userLiked");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", reader);
        reader.beginObject();
        // null here means the key has not been seen. A JSON 0 or false becomes a non-null Integer
        // or Boolean, so it counts as present.
        Integer id = null;
        Integer likesCount = null;
        Boolean userLiked = null;
        String type = null;
        String title = null;
        String url = null;
        Image images = null;
        while (reader.hasNext()) {
            // Worked case: {"id":7,"likes_count":0,"user_liked":false,...} gives id 7 at index 0,
            // likesCount 0 at 5 and userLiked false at 6. All three are non-null and pass the
            // checks after the loop.
            int index = reader.selectName(this.options);
            JsonAdapter intAdapter = this.intAdapter;
            JsonAdapter stringAdapter = this.stringAdapter;
            switch (index) {
                // An unrecognised key and its value, of any shape, are skipped so extra fields do
                // not stop parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = (Integer) intAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    type = (String) stringAdapter.fromJson(reader);
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader);
                    }
                    break;
                case 2:
                    title = (String) stringAdapter.fromJson(reader);
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                    continue;
                case 3:
                    url = (String) stringAdapter.fromJson(reader);
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader);
                    }
                    break;
                case 4:
                    images = (Image) this.imageAdapter.fromJson(reader);
                    if (images == null) {
                        throw Util.unexpectedNull("images", "images", reader);
                    }
                    break;
                case 5:
                    likesCount = (Integer) intAdapter.fromJson(reader);
                    if (likesCount == null) {
                        throw Util.unexpectedNull("likesCount", "likes_count", reader);
                    }
                    break;
                case 6:
                    // Repeated keys overwrite, so the last user_liked value in the object is the
                    // one kept.
                    userLiked = (Boolean) this.booleanAdapter.fromJson(reader);
                    if (userLiked == null) {
                        throw Util.unexpectedNull("userLiked", "user_liked", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Each presence check comes before the unboxing of its value, so a missing id or
        // likes_count raises a JsonDataException rather than a NullPointerException from intValue.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        int idValue = id.intValue();
        if (type == null) {
            throw Util.missingProperty("type", "type", reader);
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        }
        if (url == null) {
            throw Util.missingProperty("url", "url", reader);
        }
        if (images == null) {
            throw Util.missingProperty("images", "images", reader);
        }
        if (likesCount == null) {
            throw Util.missingProperty("likesCount", "likes_count", reader);
        }
        int likesCountValue = likesCount.intValue();
        if (userLiked == null) {
            throw Util.missingProperty("userLiked", "user_liked", reader);
        }
        boolean userLikedValue = userLiked.booleanValue();
        return new ExplorePost(idValue, type, title, url, images, likesCountValue, userLikedValue);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ExplorePost obj = (ExplorePost) value;
        Intrinsics.checkNotNullParameter("writer", writer);
        if (obj == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Keys are written in declaration order, id, type, title, url, images, likes_count and
        // user_liked, reusing the delegate adapters that fromJson reads with.
        writer.beginObject();
        writer.name("id");
        BundleFactory.writeIntThenName(obj.id, this.intAdapter, writer, "type");
        JsonAdapter stringAdapter = this.stringAdapter;
        stringAdapter.toJson(writer, obj.type);
        writer.name("title");
        stringAdapter.toJson(writer, obj.title);
        writer.name("url");
        stringAdapter.toJson(writer, obj.url);
        writer.name("images");
        this.imageAdapter.toJson(writer, obj.images);
        writer.name("likes_count");
        BundleFactory.writeIntThenName(obj.likesCount, this.intAdapter, writer, "user_liked");
        ErrorHandler.writeBoolean(obj.userLiked, this.booleanAdapter, writer);
    }

    @Override
    public final String toString() {
        return BundleFactory.describeAdapter(33, "GeneratedJsonAdapter(ExplorePost)", "toString(...)");
    }
}
