/*
 * Heartbeat list entry that wraps one GroupBuyInfo, acting as a value type whose equality and hash
 * follow the wrapped info.
 */
package app.groupbuy.ui;

import app.groupbuy6.GroupBuyInfo;
import kotlin.jvm.internal.Intrinsics;

public final class HeartbeatGroupBuyEntity extends HeartbeatEntity {
    public final GroupBuyInfo groupBuy;

    public HeartbeatGroupBuyEntity(GroupBuyInfo groupBuyInfo) {
        this.groupBuy = groupBuyInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeartbeatGroupBuyEntity)) {
            return false;
        }
        HeartbeatGroupBuyEntity heartbeatGroupBuyEntity = (HeartbeatGroupBuyEntity) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on this entry's
        // info.
        if (Intrinsics.areEqual(this.groupBuy, heartbeatGroupBuyEntity.groupBuy)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // groupBuy must be non-null here, because a null info makes hashCode throw
        // NullPointerException even though equals accepts it.
        return this.groupBuy.hashCode();
    }

    @Override
    public final String toString() {
        return "HeartbeatBuyNowGroupBuyEntity(groupBuy=" + this.groupBuy + ")";
    }
}
