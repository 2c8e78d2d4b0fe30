/*
 * Holds an immutable path and URL pair compared by value. equals checks path and then url through
 * j_2.a, and hashCode and toString use the same two fields.
 */
package app.model;

import app.util.concurrent.Support;

import app.kotlin.j_2;

public final class LinkEntity {

    public final String path;

    public final String url;

    public LinkEntity(String path, String url) {
        j_2.f("path", path);
        j_2.f("url", url);
        this.path = path;
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkEntity)) {
            return false;
        }
        LinkEntity obj = (LinkEntity) other;
        if (!j_2.a(this.path, obj.path)) {
            return false;
        }
        if (!j_2.a(this.url, obj.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.path.hashCode();
        // The result is 31 * path hash + url hash. For path "a" (97) and url "b" (98) that is
        // 3105. Both fields are dereferenced, so neither may be null.
        return this.url.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        String text = Support.concatAll("LinkEntity(path=", this.path, ", url=", this.url, ")");
        return text;
    }
}
