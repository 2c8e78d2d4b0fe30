/*
 * Immutable value holder for a promotion's title, description, call-to-action text and link, read
 * from the JSON keys title, description, call_to_action and link. Equality, hashing and the string
 * form all cover the four fields in that same order, and copy builds a fresh instance rather than
 * changing this one.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ProdPrimaryPromotion {

    public final String title;

    public final String description;

    public final String callToAction;

    public final LinkV2 link;

    public ProdPrimaryPromotion(@Json(name = "title") String title,
                                @Json(name = "description") String description,
                                @Json(name = "call_to_action") String callToAction,
                                @Json(name = "link") LinkV2 link) {
        Intrinsics.f("title", title);
        Intrinsics.f("description", description);
        Intrinsics.f("callToAction", callToAction);
        Intrinsics.f("link", link);
        this.title = title;
        this.description = description;
        this.callToAction = callToAction;
        this.link = link;
    }

    /**
     * Every argument must be given and there are no defaults, so to change one field the caller
     * passes the other three from this instance.
     */
    public final ProdPrimaryPromotion copy(@Json(name = "title") String title,
                                           @Json(name = "description") String description,
                                           @Json(name = "call_to_action") String callToAction,
                                           @Json(name = "link") LinkV2 link) {
        Intrinsics.f("title", title);
        Intrinsics.f("description", description);
        Intrinsics.f("callToAction", callToAction);
        Intrinsics.f("link", link);
        return new ProdPrimaryPromotion(title, description, callToAction, link);
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once; otherwise the fields are compared one by one.
        // Because the class is final, the instanceof test keeps equality symmetric.
        if (this == other) return true;
        if (!(other instanceof ProdPrimaryPromotion)) return false;
        ProdPrimaryPromotion that = (ProdPrimaryPromotion) other;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        if (!Intrinsics.areEqual(description, that.description)) return false;
        if (!Intrinsics.areEqual(callToAction, that.callToAction)) return false;
        return Intrinsics.areEqual(link, that.link);
    }

    @Override
    public final int hashCode() {
        // Each field is dereferenced directly, so all four must be non-null. The hash is the usual
        // 31-multiplier fold: ((title * 31 + description) * 31 + callToAction) * 31 + link over
        // their hash codes.
        int result = title.hashCode();
        result = 31 * result + description.hashCode();
        result = 31 * result + callToAction.hashCode();
        return 31 * result + link.hashCode();
    }

    @Override
    public final String toString() {
        return "ProdPrimaryPromotion(title=" + title + ", description=" + description + ", callToAction=" + callToAction + ", link=" + link + ")";
    }
}
