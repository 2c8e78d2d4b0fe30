/*
 * Immutable, serializable value holding a titled list of GroupBuyRecommendItem cards, with a
 * generated Moshi adapter keyed on "title" and "item_cards". Both fields are final and are set
 * only by the constructor. copy builds a new instance instead of changing this one, and equals,
 * hashCode and toString are derived from the two fields.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.io.Serializable;
import java.util.List;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class GroupRecommendsTypeB implements Serializable {
    public final List<GroupBuyRecommendItem> itemCards;
    public final String title;

    /**
     * Builds a fresh instance through the constructor, so the same null checks run again; the list
     * reference is passed on as given, not copied.
     */
    public final GroupRecommendsTypeB copy(@Json(name = "title") String title, @Json(name = "item_cards") List<GroupBuyRecommendItem> itemCards) {
        Intrinsics.checkNotNull("title", title);
        Intrinsics.checkNotNull("itemCards", itemCards);
        return new GroupRecommendsTypeB(title, itemCards);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupRecommendsTypeB)) {
            return false;
        }
        GroupRecommendsTypeB groupRecommendsTypeB = (GroupRecommendsTypeB) other;
        if (!Intrinsics.areEqual(this.title, groupRecommendsTypeB.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemCards, groupRecommendsTypeB.itemCards)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 times the title hash plus the list hash, with int wrap-around;
        // for example, a title hash of 2 and a list hash of 5 give 67.
        return this.itemCards.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "GroupRecommendsTypeB(title=" + this.title + ", itemCards=" + this.itemCards + ")";
    }

    /**
     * Both arguments are passed to the null checks before they are assigned, and the generated
     * adapter rejects a null or missing value for either key before it calls here.
     */
    public GroupRecommendsTypeB(@Json(name = "title") String title, @Json(name = "item_cards") List<GroupBuyRecommendItem> itemCards) {
        Intrinsics.checkNotNull("title", title);
        Intrinsics.checkNotNull("itemCards", itemCards);
        this.title = title;
        this.itemCards = itemCards;
    }
}
