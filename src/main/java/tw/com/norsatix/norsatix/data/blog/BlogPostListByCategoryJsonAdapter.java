package tw.com.norsatix.norsatix.data.blog;

import a2.b_2;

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

import serialization.ErrorHandler;

import tw.com.norsatix.norsatix.data.image.Image;

/**
 * Moshi adapter for BlogPostListByCategory. All four keys are required, and none may be JSON null.
 */
public final class BlogPostListByCategoryJsonAdapter extends JsonAdapter {
    public final b_2 options = b_2.E("data", "name", "header_background_images", "subscribed");
    public final JsonAdapter listAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter imageAdapter;
    public final JsonAdapter booleanAdapter;

    public BlogPostListByCategoryJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.f("moshi", moshi);
        this.listAdapter = moshi.adapter(Types.f(List.class, BlogArticle.class),
                t_2.p, "data");
        t_2 noAnnotations = t_2.p;
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "name");
        // The name images matches the property label used in errors, while the JSON key is
        // header_background_images.
        this.imageAdapter = moshi.adapter(Image.class, noAnnotations, "images");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, noAnnotations, "isSubscribed");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.f("reader", reader);
        reader.d();
        List list = null;
        String name = null;
        Image image = null;
        // Boxed so that an absent subscribed key can be told apart from false.
        Boolean subscribed = null;
        while (reader.n()) {
            int index = reader.O(this.options);
            if (index == -1) {
                reader.Q();
                reader.R();
                continue;
            }
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // Index 3 reads subscribed. Indexes outside -1 to 3 set nothing, and a
                        // repeated key overwrites the earlier value.
                        if (index == 3 &&
                                (subscribed = (Boolean) this.booleanAdapter.fromJson(reader)) == null) {
                            throw Util.j("isSubscribed", "subscribed", reader);
                        }
                    } else {
                        image = (Image) this.imageAdapter.fromJson(reader);
                        if (image == null) {
                            // Errors name the property images and the JSON key
                            // header_background_images.
                            throw Util.j("images", "header_background_images", reader);
                        }
                    }
                } else {
                    name = (String) this.stringAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.j("name", "name", reader);
                    }
                }
            } else {
                list = (List) this.listAdapter.fromJson(reader);
                if (list == null) {
                    throw Util.j("data_", "data", reader);
                }
            }

        }

        reader.j();
        // Checks run in the order data, name, header_background_images, subscribed, and the first
        // missing one is reported.
        if (list == null) {
            throw Util.e("data_", "data", reader);
        }
        if (name == null) {
            throw Util.e("name", "name", reader);
        }
        if (image == null) {
            throw Util.e("images", "header_background_images", reader);
        }
        if (subscribed != null) {
            return new BlogPostListByCategory(list, name, image, subscribed.booleanValue());
        }
        throw Util.e("isSubscribed", "subscribed", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        BlogPostListByCategory blogListByCategory = (BlogPostListByCategory) value;
        Intrinsics.f("writer", writer);
        if (blogListByCategory == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Keys are written in options order: data, name, header_background_images, subscribed.
        writer.d();
        writer.k("data");
        this.listAdapter.toJson(writer, blogListByCategory.data);
        writer.k("name");
        this.stringAdapter.toJson(writer, blogListByCategory.name);
        writer.k("header_background_images");
        this.imageAdapter.toJson(writer, blogListByCategory.headerBackgroundImages);
        writer.k("subscribed");
        ErrorHandler.r(blogListByCategory.subscribed, this.booleanAdapter, writer);
    }

    @Override
    public final String toString() {
        // 44 is the label length: 21 + 22 for BlogPostListByCategory + 1.
        return BundleFactory.l(44, "GeneratedJsonAdapter(BlogPostListByCategory)", "toString(...)");
    }

}
