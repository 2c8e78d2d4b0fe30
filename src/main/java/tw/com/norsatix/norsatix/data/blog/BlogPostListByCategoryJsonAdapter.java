/*
 * Converts BlogPostListByCategory to and from a JSON object through Moshi. fromJson walks the keys
 * once and dispatches on the selectName index to the list, string, image or boolean delegate. It
 * throws as soon as a known key holds null, and after the closing brace it requires all four keys
 * before calling the constructor. toJson writes the keys in options order and ends by passing the
 * subscribed value, booleanAdapter and writer to ErrorHandler.r.
 */
package tw.com.norsatix.norsatix.data.blog;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import helpers.BundleFactory;

import java.util.List;

import kd.t_2;

import kotlin.jvm.internal.Intrinsics;

import errors.ErrorHandler;

import tw.com.norsatix.norsatix.data.image.Image;

public final class BlogPostListByCategoryJsonAdapter extends JsonAdapter {
    /**
     * selectName maps these keys to indexes 0 to 3: data, name, header_background_images,
     * subscribed.
     */
    public final Options options = Options.of("data", "name", "header_background_images", "subscribed");
    public final JsonAdapter listAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter imageAdapter;
    public final JsonAdapter booleanAdapter;

    public BlogPostListByCategoryJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The List<BlogArticle> type makes Moshi parse each array element with the BlogArticle
        // adapter.
        this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, BlogArticle.class),
                t_2.p, "data");
        t_2 noAnnotations = t_2.p;
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "name");
        // "images" and "isSubscribed" are the property names that the error messages below use,
        // not the field names.
        this.imageAdapter = moshi.adapter(Image.class, noAnnotations, "images");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, noAnnotations, "isSubscribed");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List list = null;
        String name = null;
        Image image = null;
        // Boxed so that null means the key was absent; a primitive would default to false and hide
        // a missing subscribed key.
        Boolean subscribed = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
                continue;
            }
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // subscribed is assigned inside the condition, and the throw fires only
                        // when the parsed value is null.
                        if (index == 3 &&
                                (subscribed = (Boolean) this.booleanAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("isSubscribed", "subscribed", reader);
                        }
                    } else {
                        image = (Image) this.imageAdapter.fromJson(reader);
                        if (image == null) {
                            // The error gives property "images" with the JSON key
                            // header_background_images.
                            throw Util.unexpectedNull("images", "header_background_images", reader);
                        }
                    }
                } else {
                    name = (String) this.stringAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                }
            } else {
                list = (List) this.listAdapter.fromJson(reader);
                if (list == null) {
                    throw Util.unexpectedNull("data_", "data", reader);
                }
            }

        }

        reader.endObject();
        // Checks run in the order data, name, header image, subscribed, and the first missing key
        // is the one reported.
        if (list == null) {
            throw Util.missingProperty("data_", "data", reader);
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        }
        if (image == null) {
            throw Util.missingProperty("images", "header_background_images", reader);
        }
        // Unboxed only after the null check, so a missing subscribed key gives a missing-property
        // error and not a NullPointerException.
        if (subscribed != null) {
            return new BlogPostListByCategory(list, name, image, subscribed.booleanValue());
        }
        throw Util.missingProperty("isSubscribed", "subscribed", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        BlogPostListByCategory blogListByCategory = (BlogPostListByCategory) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is refused; values that may be null need the nullSafe() wrapper.
        if (blogListByCategory == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("data");
        this.listAdapter.toJson(writer, blogListByCategory.data);
        writer.name("name");
        this.stringAdapter.toJson(writer, blogListByCategory.name);
        writer.name("header_background_images");
        this.imageAdapter.toJson(writer, blogListByCategory.headerBackgroundImages);
        writer.name("subscribed");
        // The last step of toJson; the "subscribed" name was written on the line above, so this
        // call must come directly after it.
        ErrorHandler.r(blogListByCategory.subscribed, this.booleanAdapter, writer);
    }

    @Override
    public final String toString() {
        return BundleFactory.l(44, "GeneratedJsonAdapter(BlogPostListByCategory)", "toString(...)");
    }

}
