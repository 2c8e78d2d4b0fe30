/*
 * Holds a name, its description list, a highlight flag and a link as one immutable value, with
 * equality, hashing and text all built from those four fields. equals checks name, descriptions,
 * flag and link in that order and stops at the first mismatch. hashCode folds the same fields in
 * the same order.
 */
package app.checkout.paymentshipping;

import java.util.List;

import bundle.BundleFactory;
import hash.HashUtils;
import app.link.Destination;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

public final class HighlightedNameData {
    public final String name;
    public final List descriptions;
    public final boolean isNameHighlighted;
    public final Destination link;

    public HighlightedNameData(String name, List descriptions, LinkV2 link, boolean isNameHighlighted) {
        this.name = name;
        this.descriptions = descriptions;
        this.isNameHighlighted = isNameHighlighted;
        this.link = link;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof HighlightedNameData)) {
            return false;
        }

        HighlightedNameData highlightedNameData = (HighlightedNameData) o;

        if (!xd.j_2.a(name, highlightedNameData.name)) {
            return false;
        }

        if (!xd.j_2.a(descriptions, highlightedNameData.descriptions)) {
            return false;
        }

        if (isNameHighlighted != highlightedNameData.isNameHighlighted) {
            return false;
        }

        if (!xd.j_2.a(link, highlightedNameData.link)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // name is dereferenced directly, so a null name makes hashCode throw; only link is given a
        // null branch.
        int result = name.hashCode();
        int value = result * 31;
        int initialValue = BundleFactory.combine(value, 31, descriptions);
        int intermediateValue = HashUtils.combine(initialValue, 31, isNameHighlighted);

        // null check
        Destination linkValue = this.link;
        // A null link contributes 0 instead of calling hashCode on null.
        return intermediateValue + (linkValue == null ? 0 : linkValue.hashCode());
    }

    @Override
    public final String toString() {
        return "Data(name=" + name + ", descriptions=" + descriptions + ", isNameHighlighted=" + isNameHighlighted + ", link=" + link + ")";
    }
}
