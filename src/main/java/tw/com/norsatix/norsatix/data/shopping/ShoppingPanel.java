/*
 * Immutable panel description made of four required strings: type, path, url and title.
 * ShoppingPanelJsonAdapter creates instances from JSON, and ShoppingPanelResult carries them as a
 * list. equals compares all four fields in declaration order, and hashCode and toString cover the
 * same four.
 */
package tw.com.norsatix.norsatix.data.shopping;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import bundle.BundleFactory;

import error.ErrorHandler;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ShoppingPanel {

    public final String type;

    public final String path;

    public final String url;

    public final String title;

    /**
     * Each parameter maps one-to-one onto the JSON key of the same name.
     */
    public ShoppingPanel(@Json(name = "type") String type, @Json(name = "path") String path, @Json(name = "url") String url, @Json(name = "title") String title) {
        Intrinsics.f("type", type);
        Intrinsics.f("path", path);
        Intrinsics.f("url", url);
        Intrinsics.f("title", title);
        this.type = type;
        this.path = path;
        this.url = url;
        this.title = title;
    }

    /**
     * Returns a new panel built from the four arguments only; no field of this panel is reused.
     */
    public final ShoppingPanel copy(@Json(name = "type") String type, @Json(name = "path") String path, @Json(name = "url") String url, @Json(name = "title") String title) {
        Intrinsics.f("type", type);
        Intrinsics.f("path", path);
        Intrinsics.f("url", url);
        Intrinsics.f("title", title);
        return new ShoppingPanel(type, path, url, title);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingPanel)) {
            return false;
        }
        ShoppingPanel shoppingPanel = (ShoppingPanel) obj;
        if (!Intrinsics.areEqual(this.type, shoppingPanel.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, shoppingPanel.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, shoppingPanel.url)) {
            return false;
        }
        return Intrinsics.areEqual(this.title, shoppingPanel.title);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The type hash is multiplied by 31, path and url are folded in by BundleFactory.hashStep
        // with factor 31, and the title hash is added last.
        return this.title.hashCode() + BundleFactory.hashStep(BundleFactory.hashStep(this.type.hashCode() * 31, 31, this.path), 31, this.url);
    }

    @Override
    public String toString() {
        // ErrorHandler.builderOf starts the text with the labels for type, path and url and the
        // values of type and path; url and title are appended here, giving ShoppingPanel(type=…,
        // path=…, url=…, title=…).
        StringBuilder sb = ErrorHandler.builderOf("ShoppingPanel(type=", this.type, ", path=", this.path, ", url=");
        sb.append(this.url);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(')');
        return sb.toString();
    }
}
