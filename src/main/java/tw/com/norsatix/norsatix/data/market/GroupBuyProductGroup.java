/*
 * Holds a titled group of GroupBuyProduct items, read from and written to JSON by
 * GroupBuyProductGroupJsonAdapter. All four fields (id, title, items and type) are final and
 * required, and equals, hashCode, copy and toString all use exactly those four. The class
 * implements Serializable.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.io.Serializable;
import java.util.List;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class GroupBuyProductGroup implements Serializable {
    public final String id;
    public final String title;
    public final List<GroupBuyProduct> items;
    public final String type;

    public GroupBuyProductGroup(@Json(name = "id") String id, @Json(name = "title") String title, @Json(name = "items") List<GroupBuyProduct> items, @Json(name = "type") String type) {
        Intrinsics.f("id", id);
        Intrinsics.f("title", title);
        Intrinsics.f("items", items);
        Intrinsics.f("type", type);
        this.id = id;
        this.title = title;
        this.items = items;
        this.type = type;
    }

    /**
     * The items list is passed on as given, so the new group and the caller share that list.
     */
    public final GroupBuyProductGroup copy(@Json(name = "id") String id, @Json(name = "title") String title, @Json(name = "items") List<GroupBuyProduct> items, @Json(name = "type") String type) {
        Intrinsics.f("id", id);
        Intrinsics.f("title", title);
        Intrinsics.f("items", items);
        Intrinsics.f("type", type);
        return new GroupBuyProductGroup(id, title, items, type);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // instanceof is false for null and for any other class, so both return false here.
        if (!(object instanceof GroupBuyProductGroup)) {
            return false;
        }
        GroupBuyProductGroup other = (GroupBuyProductGroup)object;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(items, other.items)) {
            return false;
        }
        return Intrinsics.areEqual(type, other.type);
    }

    @Override
    public final int hashCode() {
        // The fold starts from id's hash times 31, folds in title and then items, and adds type's
        // hash last with no further multiplication by 31.
        return type.hashCode() + helpers.BundleFactory.hashWithList(helpers.BundleFactory.hashWithString(id.hashCode() * 31, 31, title), 31, items);
    }

    @Override
    public final String toString() {
        return "GroupBuyProductGroup(id=" + id + ", title=" + title + ", items=" + items + ", type=" + type + ")";
    }
}
