/*
 * Holds an event entry with a title, a description, a url and an Image, each required. The object
 * cannot change after construction, and copy builds a new one from four fresh arguments. equals
 * checks the fields one by one, and hashCode and toString use the same four fields in the same
 * order. Events that compare equal therefore also hash equal.
 */
package tw.com.norsatix.norsatix.data.blog;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import f2.BundleFactory;

import mh.ErrorHandler;

import tw.com.norsatix.norsatix.data.image.Image;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class ExploreEvent {
    public final String title;
    public final String description;
    public final String url;
    /**
     * A full Image here, where BlogVideo uses SimpleImage.
     */
    public final Image images;

    public ExploreEvent(@Json(name = "title") String title, @Json(name = "description") String description,
            @Json(name = "url") String url, @Json(name = "images") Image images) {
        j_2.f("title", title);
        j_2.f("description", description);
        j_2.f("url", url);
        j_2.f("images", images);
        this.title = title;
        this.description = description;
        this.url = url;
        this.images = images;
    }

    /**
     * Takes all four values from its arguments; nothing carries over from this instance.
     */
    public final ExploreEvent copy(@Json(name = "title") String title, @Json(name = "description") String description,
            @Json(name = "url") String url, @Json(name = "images") Image images) {
        j_2.f("title", title);
        j_2.f("description", description);
        j_2.f("url", url);
        j_2.f("images", images);
        return new ExploreEvent(title, description, url, images);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExploreEvent)) {
            return false;
        }
        ExploreEvent event = (ExploreEvent) other;
        // The check order is title, description, url, images, and the first unequal field ends the
        // comparison.
        if (!j_2.a(title, event.title)) {
            return false;
        }
        if (!j_2.a(description, event.description)) {
            return false;
        }
        if (!j_2.a(url, event.url)) {
            return false;
        }
        if (!j_2.a(images, event.images)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The same scheme as ExploreChoiceTag: title's hash times 31, then description and url
        // folded in by hashStep with 31, then the images hash added.
        int partial = BundleFactory.hashStep(BundleFactory.hashStep(title.hashCode() * 31, 31, description), 31, url);
        return images.hashCode() + partial;
    }

    @Override
    public final String toString() {
        // Produces ExploreEvent(title=…, description=…, url=…, images=…), with url, images and the
        // closing parenthesis appended onto the builder that builderOf returns.
        return ErrorHandler.builderOf("ExploreEvent(title=", title, ", description=", description, ", url=")
                .append(url).append(", images=").append(images).append(")").toString();
    }
}
