/*
 * Value object for a bar that shows a threshold: it pairs a PriceMode with the bar info, and
 * equality and hash cover both fields.
 */
package app.curation;

import app.search.ui.PriceMode;
import tw.com.norsatix.norsatix.data.curation.MarketCurationBarInfo;

public final class CustomBarItem extends BarItem {

    public final PriceMode type;

    public final MarketCurationBarInfo info;

    public CustomBarItem(PriceMode priceMode, MarketCurationBarInfo marketCurationBarInfo) {
        super();
        xd.j_2.f("info", marketCurationBarInfo);
        this.type = priceMode;
        this.info = marketCurationBarInfo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomBarItem)) {
            return false;
        }
        CustomBarItem customBarItem = (CustomBarItem) obj;
        // type is compared by reference, while info is compared through xd.j_2.a.
        if (this.type != customBarItem.type) {
            return false;
        }
        return xd.j_2.a(this.info, customBarItem.info);
    }

    public final int hashCode() {
        // Both fields are dereferenced here, so a null type or null info throws. The hash is
        // type.hashCode() * 31 + info.hashCode().
        return this.info.hashCode() + (this.type.hashCode() * 31);
    }

    public final String toString() {
        return "Custom(type=" + this.type + ", info=" + this.info + ")";
    }
}
