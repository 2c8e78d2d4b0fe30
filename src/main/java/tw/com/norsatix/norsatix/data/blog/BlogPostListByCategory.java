/*
 * Holds the articles of one blog category together with its name, its header background image set
 * and whether the user is subscribed. These come from the keys data, name,
 * header_background_images and subscribed. Without an equals or hashCode override, two instances
 * compare by identity.
 */
package tw.com.norsatix.norsatix.data.blog;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import tw.com.norsatix.norsatix.data.image.Image;

@JsonClass(generateAdapter = true)
public final class BlogPostListByCategory {
    public final List data;
    public final String name;
    public final Image headerBackgroundImages;
    public final boolean subscribed;

    public BlogPostListByCategory(@Json(name = "data") List<BlogArticle> data,
                                  @Json(name = "name") String name,
                                  @Json(name = "header_background_images") Image headerBackgroundImages,
                                  @Json(name = "subscribed") boolean subscribed) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(name, "name");
        // The null check reports this parameter as "images", the same property name the adapter
        // uses in its errors for header_background_images.
        Intrinsics.checkNotNullParameter(headerBackgroundImages, "images");
        this.data = data;
        this.name = name;
        this.headerBackgroundImages = headerBackgroundImages;
        this.subscribed = subscribed;
    }
}
