/*
 * Holds one group-buy id string for passing as the detail request's parameter; the value is set
 * once in the constructor and never changes, and toString builds its text from a fixed label and
 * that id.
 */
package app.groupbuy2;

import bundle.BundleFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps the group-buy id for the detail request. Equality and hashing use only that id.
 */
public final class GroupBuyDetailParams {
    public final String groupBuyId;

    public GroupBuyDetailParams(String groupBuyId) {
        this.groupBuyId = groupBuyId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof GroupBuyDetailParams)) return false;
        // Intrinsics.areEqual counts two null ids as equal and otherwise compares them with
        // String.equals, so equal characters mean equal objects.
        if (Intrinsics.areEqual(this.groupBuyId, ((GroupBuyDetailParams) object).groupBuyId)) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        return this.groupBuyId.hashCode();
    }

    @Override
    public final String toString() {
        return BundleFactory.buildString("Params(groupBuyId=", this.groupBuyId, ")");
    }
}
