/*
 * Bundles what a type B group buy loads into one value: its products, its item list, its
 * personalization, whether the group is open, and an external URL. Equality, hashing and the
 * printed form cover all five fields. Only externalUrl goes through xd.j_2.f; the other three
 * references may be null.
 */
package app.product;

import java.util.List;

import tw.com.norsatix.norsatix.data.market.GroupBuyPersonalize;
import tw.com.norsatix.norsatix.data.market.GroupProdsTypeB;
import util.HashUtils;

public final class GroupBuyTypeBInfo {
    public final String externalUrl;
    public final GroupProdsTypeB groupBuyProds;
    public final boolean isOpenGroup;
    public final List itemList;
    public final GroupBuyPersonalize personalizeInfo;

    public GroupBuyTypeBInfo(GroupProdsTypeB groupProdsTypeB, List list, GroupBuyPersonalize groupBuyPersonalize, boolean isOpenGroup, String externalUrl) {
        xd.j_2.f("externalUrl", externalUrl);
        this.groupBuyProds = groupProdsTypeB;
        this.itemList = list;
        this.personalizeInfo = groupBuyPersonalize;
        this.isOpenGroup = isOpenGroup;
        this.externalUrl = externalUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupBuyTypeBInfo)) {
            return false;
        }
        GroupBuyTypeBInfo other = (GroupBuyTypeBInfo) obj;
        return xd.j_2.a(this.groupBuyProds, other.groupBuyProds) && xd.j_2.a(this.itemList, other.itemList) && xd.j_2.a(this.personalizeInfo, other.personalizeInfo) && this.isOpenGroup == other.isOpenGroup && xd.j_2.a(this.externalUrl, other.externalUrl);
    }

    @Override
    public final int hashCode() {
        int result = 0;
        GroupProdsTypeB groupProdsTypeB = this.groupBuyProds;
        // A null products, item list or personalization each counts as 0, so a value with all
        // three null still hashes; each step multiplies by 31 before the next field is added.
        int result2 = (groupProdsTypeB == null ? 0 : groupProdsTypeB.hashCode()) * 31;
        List list = this.itemList;
        int result3 = (result2 + (list == null ? 0 : list.hashCode())) * 31;
        GroupBuyPersonalize groupBuyPersonalize = this.personalizeInfo;
        if (groupBuyPersonalize != null) {
            result = groupBuyPersonalize.hashCode();
        }
        int result4 = HashUtils.hashBoolean((result3 + result) * 31, 31, this.isOpenGroup);
        // externalUrl is hashed without a null guard and added last, after isOpenGroup has been
        // folded in through HashUtils.hashBoolean.
        return this.externalUrl.hashCode() + result4;
    }

    @Override
    public final String toString() {
        // The printed label is groupbuyProds with a lower-case b, unlike the field name; log
        // searches need that spelling.
        StringBuilder gb = new StringBuilder("GroupBuyTypeBInfo(groupbuyProds=").append(this.groupBuyProds).append(", itemList=").append(this.itemList).append(", personalizeInfo=").append(this.personalizeInfo).append(", isOpenGroup=").append(this.isOpenGroup).append(", externalUrl=");
        return HashUtils.appendAndClose(gb, this.externalUrl, ")");
    }
}
