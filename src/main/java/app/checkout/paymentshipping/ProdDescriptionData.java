/*
 * Pairs a product's description list with its badge list as a value. Two instances are equal when
 * both lists match, and the hash is descriptions.hashCode() * 31 plus badges.hashCode(), so
 * neither list may be null when hashing.
 */
package app.checkout.paymentshipping;

import java.util.List;

public final class ProdDescriptionData {
    public final List badges;
    public final List descriptions;

    public ProdDescriptionData(List list, List list2) {
        this.descriptions = list;
        this.badges = list2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProdDescriptionData)) {
            return false;
        }
        ProdDescriptionData prodDescriptionData = (ProdDescriptionData) obj;
        if (!xd.j_2.a(this.descriptions, prodDescriptionData.descriptions)) {
            return false;
        }
        if (xd.j_2.a(this.badges, prodDescriptionData.badges)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.badges.hashCode() + (this.descriptions.hashCode() * 31);
    }

    public final String toString() {
        return "Data(descriptions=" + this.descriptions + ", badges=" + this.badges + ")";
    }
}
