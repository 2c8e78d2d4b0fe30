/*
 * Holds an id, an HTML string and a list of item id strings, which
 * GroupIntroOpenboxTypeBJsonAdapter reads from the JSON keys id, html and items. All three fields
 * are required and final. copy builds a changed instance, and equals, hashCode and toString cover
 * the three fields.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import factory.BundleFactory;

import java.io.Serializable;
import java.util.List;

import handler.ErrorHandler;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class GroupIntroOpenboxTypeB implements Serializable {
    /**
     * Filled from the JSON key items, not itemIds. The field is a raw List, while the constructor
     * takes a List<String>.
     */
    public final List itemIds;
    public final String html;
    public final String id;

    public GroupIntroOpenboxTypeB(@Json(name = "id") String id, @Json(name = "html") String html, @Json(name = "items") List<String> itemIds) {
        Intrinsics.checkNotNullParameter("id", id);
        Intrinsics.checkNotNullParameter("html", html);
        Intrinsics.checkNotNullParameter("itemIds", itemIds);
        this.id = id;
        this.html = html;
        this.itemIds = itemIds;
    }

    /**
     * Builds a new instance only from its arguments, so all three values must be passed in.
     */
    public final GroupIntroOpenboxTypeB copy(@Json(name = "id") String id, @Json(name = "html") String html, @Json(name = "items") List<String> itemIds) {
        Intrinsics.checkNotNullParameter("id", id);
        Intrinsics.checkNotNullParameter("html", html);
        Intrinsics.checkNotNullParameter("itemIds", itemIds);
        return new GroupIntroOpenboxTypeB(id, html, itemIds);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupIntroOpenboxTypeB)) {
            return false;
        }
        GroupIntroOpenboxTypeB groupIntroOpenboxTypeB = (GroupIntroOpenboxTypeB) obj;
        if (!Intrinsics.areEqual(this.id, groupIntroOpenboxTypeB.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.html, groupIntroOpenboxTypeB.html)) {
            return false;
        }
        return Intrinsics.areEqual(this.itemIds, groupIntroOpenboxTypeB.itemIds);
    }

    @Override
    public final int hashCode() {
        // itemIds.hashCode follows the List contract and depends on element order, so the same ids
        // in another order give a different hash.
        return this.itemIds.hashCode() + BundleFactory.hashWithString(this.id.hashCode() * 31, 31, this.html);
    }

    @Override
    public final String toString() {
        StringBuilder builder = ErrorHandler.builderOf("GroupIntroOpenboxTypeB(id=", this.id, ", html=", this.html, ", itemIds=");
        return BundleFactory.appendObjectAndClose(builder, this.itemIds, ")");
    }
}
