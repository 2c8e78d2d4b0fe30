/*
 * Immutable description of one explore panel made of four strings, name, path, url and type, each
 * bound to a JSON key of the same name. ExplorePanelJsonAdapter builds it through the constructor.
 * copy, equals, hashCode and toString treat all four strings together as the panel's value.
 */
package tw.com.norsatix.norsatix.data.blog;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import codegen.BundleFactory;

import common.ErrorHandler;

import hashing.HashUtils;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ExplorePanel {
    public final String name;
    public final String path;
    public final String url;
    public final String type;

    /**
     * All four strings are required and pass through checkNotNullParameter before any field is
     * set. copy delegates here, so the same checks apply to copies.
     */
    public ExplorePanel(@Json(name = "name") String name, @Json(name = "path") String path, @Json(name = "url") String url, @Json(name = "type") String type) {
        Intrinsics.checkNotNullParameter("name", name);
        Intrinsics.checkNotNullParameter("path", path);
        Intrinsics.checkNotNullParameter("url", url);
        Intrinsics.checkNotNullParameter("type", type);
        this.name = name;
        this.path = path;
        this.url = url;
        this.type = type;
    }

    /**
     * Has no defaults: to change one field, pass the other three from this instance.
     */
    public final ExplorePanel copy(@Json(name = "name") String name, @Json(name = "path") String path, @Json(name = "url") String url, @Json(name = "type") String type) {
        Intrinsics.checkNotNullParameter("name", name);
        Intrinsics.checkNotNullParameter("path", path);
        Intrinsics.checkNotNullParameter("url", url);
        Intrinsics.checkNotNullParameter("type", type);
        return new ExplorePanel(name, path, url, type);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExplorePanel)) {
            return false;
        }
        // Strings are compared in declaration order, with false returned at the first mismatch, so
        // panels that differ only in type are not equal.
        ExplorePanel explorePanel = (ExplorePanel) obj;
        if (!Intrinsics.areEqual(this.name, explorePanel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, explorePanel.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, explorePanel.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, explorePanel.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name's hash times 31 seeds the value, combineHash folds in path and then url, and type's
        // hash is added last, covering every field equals compares.
        int h = BundleFactory.combineHash(BundleFactory.combineHash(this.name.hashCode() * 31, 31, this.path), 31, this.url);
        return this.type.hashCode() + h;
    }

    @Override
    public final String toString() {
        return HashUtils.finishConcat(ErrorHandler.startConcat("ExplorePanel(name=", this.name, ", path=", this.path, ", url="), this.url, ", type=", this.type, ")");
    }
}
