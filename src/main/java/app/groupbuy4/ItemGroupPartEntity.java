/*
 * Immutable value for one item group row, holding its group-buy id, group id, title and type, with
 * field-by-field equality, hashing and a readable string form.
 */
package app.groupbuy4;

import app.kotlin.j_2;

import hash.HashUtils;

import bundle.BundleFactory;

import errors.ErrorHandler;

public final class ItemGroupPartEntity {
    public final String groupBuyId;
    public final String groupId;
    public final String title;
    public final String type;

    public ItemGroupPartEntity(String groupBuyId, String groupId, String title, String type) {
        j_2.f("groupBuyId", groupBuyId);
        j_2.f("groupId", groupId);
        j_2.f("title", title);
        j_2.f("type", type);
        this.groupBuyId = groupBuyId;
        this.groupId = groupId;
        this.title = title;
        this.type = type;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemGroupPartEntity)) {
            return false;
        }
        ItemGroupPartEntity itemGroupPartEntity = (ItemGroupPartEntity) other;
        if (!j_2.a(this.groupBuyId, itemGroupPartEntity.groupBuyId) || !j_2.a(this.groupId, itemGroupPartEntity.groupId) || !j_2.a(this.title, itemGroupPartEntity.title) || !j_2.a(this.type, itemGroupPartEntity.type)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Fields are folded in declaration order (groupBuyId, groupId, title), with 31 passed at
        // each step, and type is added last. Keep this in step with equals if fields change.
        return this.type.hashCode() + BundleFactory.hashWithString(BundleFactory.hashWithString(this.groupBuyId.hashCode() * 31, 31, this.groupId), 31, this.title);
    }

    public String toString() {
        // The printed label begins with GroupBuyItemGroupPartEntity rather than the class name, so
        // log searches should use that label.
        StringBuilder sb2 = ErrorHandler.startBuilder("GroupBuyItemGroupPartEntity(groupBuyId=", this.groupBuyId, ", groupId=", this.groupId, ", title=");
        return HashUtils.appendAllToString(sb2, this.title, ", type=", this.type, ")");
    }
}
