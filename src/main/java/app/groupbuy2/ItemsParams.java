/*
 * Value object holding the group-buy id that GroupBuyTask kind 1 uses to fetch a group buy's
 * items; two instances are equal when their ids are equal, with nulls allowed.
 */
package app.groupbuy2;

import bundle.BundleFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ItemsParams {
    public final String groupBuyId;

    public ItemsParams(String groupBuyId) {
        this.groupBuyId = groupBuyId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ItemsParams)) return false;
        if (Intrinsics.areEqual(this.groupBuyId, ((ItemsParams) object).groupBuyId)) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        return this.groupBuyId.hashCode();
    }

    @Override
    public final String toString() {
        // Uses the same Params( prefix as the other id-only params classes, so their text differs
        // only by id.
        return BundleFactory.buildString("Params(groupBuyId=", this.groupBuyId, ")");
    }
}
