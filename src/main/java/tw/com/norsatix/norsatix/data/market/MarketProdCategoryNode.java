/*
 * Immutable value type for one node of a category tree: a title, a link and a list of child nodes
 * of the same type, so nesting can hold a tree of any depth. equals, hashCode and toString cover
 * all three fields. copy builds a new node only from the arguments it is given and takes no
 * defaults from this instance.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import common.BundleFactory;

import java.util.List;

import support.ErrorHandler;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class MarketProdCategoryNode {
    /**
     * A leaf holds an empty list; the JSON adapter never passes null for this field or the other
     * two.
     */
    public final List<MarketProdCategoryNode> children;
    public final LinkV2 link;
    public final String title;

    public MarketProdCategoryNode(@Json(name = "title") String title, @Json(name = "link") LinkV2 link, @Json(name = "children") List<MarketProdCategoryNode> children) {
        j_2.f("title", title);
        j_2.f("link", link);
        j_2.f("children", children);
        this.title = title;
        this.link = link;
        this.children = children;
    }

    public final MarketProdCategoryNode copy(@Json(name = "title") String title, @Json(name = "link") LinkV2 link, @Json(name = "children") List<MarketProdCategoryNode> children) {
        j_2.f("title", title);
        j_2.f("link", link);
        j_2.f("children", children);
        return new MarketProdCategoryNode(title, link, children);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketProdCategoryNode)) {
            return false;
        }
        MarketProdCategoryNode marketProdCategoryNode = (MarketProdCategoryNode) obj;
        // The children comparison recurses, so two trees are equal only when every nested node
        // matches, position by position.
        return j_2.a(this.title, marketProdCategoryNode.title) && j_2.a(this.link, marketProdCategoryNode.link) && j_2.a(this.children, marketProdCategoryNode.children);
    }

    @Override
    public final int hashCode() {
        // The title hash scaled by 31 is folded with link by the helper, and then the hash of the
        // children list is added. That list hash is built from each child's hashCode, so a deep
        // tree costs a full traversal.
        return this.children.hashCode() + ErrorHandler.combineHashCode(this.link, this.title.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return BundleFactory.appendList(new StringBuilder("MarketProdCategoryNode(title=").append(this.title).append(", link=").append(this.link).append(", children="), this.children, ")");
    }
}
