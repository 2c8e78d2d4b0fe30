/*
 * Holds an immutable title and description pair compared by value. equals checks title and then
 * description through j_2.a and stops at the first mismatch. hashCode and toString are built from
 * the same two fields, so equal instances match in hash-based collections.
 */
package app.model;

import app.util.concurrent.Support;

import app.kotlin.j_2;

public final class DeliveryInfoEntity {

    public final String description;

    public final String title;

    public DeliveryInfoEntity(String title, String description) {
        j_2.f("title", title);
        j_2.f("description", description);
        this.title = title;
        this.description = description;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeliveryInfoEntity)) {
            return false;
        }
        DeliveryInfoEntity obj = (DeliveryInfoEntity) other;
        if (!j_2.a(this.title, obj.title)) {
            return false;
        }
        if (!j_2.a(this.description, obj.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is 31 * title hash + description hash. For title "a" (97) and description "b"
        // (98) that gives 97*31+98 = 3105. Both fields are dereferenced, so neither may be null
        // here.
        int hashCode = this.title.hashCode();
        return this.description.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        String text = Support.concatAll("DeliveryInfoEntity(title=", this.title, ", description=", this.description, ")");
        return text;
    }
}
