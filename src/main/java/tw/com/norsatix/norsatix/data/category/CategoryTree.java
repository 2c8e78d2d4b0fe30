/*
 * Node of a category hierarchy. Each node has a required id, path and title, plus an optional
 * LinkV2 and an optional list of child nodes of this same type, so a tree nests to any depth. The
 * constructor and copy reject null only for the three strings. equals, hashCode and toString use
 * all five fields, so comparing or hashing a node also goes through its children list and, through
 * it, the nodes below.
 */
package tw.com.norsatix.norsatix.data.category;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import bundle.BundleFactory;

import java.util.List;

import errors.ErrorHandler;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class CategoryTree {

    public final String id;
    public final String path;
    public final String title;
    /**
     * May be null; the adapter leaves it null when the key is absent or its value is JSON null.
     */
    public final LinkV2 link;
    /**
     * May be null when no children were given; an empty list is a separate, non-null value, and
     * the two are not equal.
     */
    public final List children;

    public CategoryTree(@Json(name = "id") String id,
                        @Json(name = "path") String path,
                        @Json(name = "title") String title,
                        @Json(name = "link") LinkV2 link,
                        @Json(name = "children") List<CategoryTree> children) {
        Intrinsics.checkNotNullParameter("id", id);
        Intrinsics.checkNotNullParameter("path", path);
        Intrinsics.checkNotNullParameter("title", title);
        this.id = id;
        this.path = path;
        this.title = title;
        this.link = link;
        this.children = children;
    }

    /**
     * Performs the same checks as the constructor, so link and children may be passed as null.
     */
    public final CategoryTree copy(@Json(name = "id") String id,
                                   @Json(name = "path") String path,
                                   @Json(name = "title") String title,
                                   @Json(name = "link") LinkV2 linkV2,
                                   @Json(name = "children") List<CategoryTree> children) {
        Intrinsics.checkNotNullParameter("id", id);
        Intrinsics.checkNotNullParameter("path", path);
        Intrinsics.checkNotNullParameter("title", title);
        return new CategoryTree(id, path, title, linkV2, children);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryTree)) {
            return false;
        }
        CategoryTree categoryTree = (CategoryTree) obj;
        if (!Intrinsics.areEqual(this.id, categoryTree.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, categoryTree.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, categoryTree.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, categoryTree.link)) {
            return false;
        }
        return Intrinsics.areEqual(this.children, categoryTree.children);
    }

    @Override
    public final int hashCode() {
        // Folds id, path and title through BundleFactory.mixHash, starting from 31 times the id
        // hash.
        int mixHash = BundleFactory.mixHash(BundleFactory.mixHash(this.id.hashCode() * 31, 31, this.path), 31, this.title);
        LinkV2 linkV2 = this.link;
        // A null link and a null children list each count as 0. For a leaf with neither, the
        // result is the folded string value times 31 with nothing added.
        int linkHash = (mixHash + (linkV2 == null ? 0 : linkV2.hashCode())) * 31;
        List children = this.children;
        return linkHash + (children == null ? 0 : children.hashCode());
    }

    @Override
    public final String toString() {
        // Children are printed through their own toString, so the text for a deep tree grows with
        // every nested node.
        return BundleFactory.appendAndBuild(
                ErrorHandler.startBuilder("CategoryTree(id=", this.id, ", path=", this.path, ", title=")
                        .append(this.title)
                        .append(", link=")
                        .append(this.link)
                        .append(", children="),
                this.children, ")");
    }
}
