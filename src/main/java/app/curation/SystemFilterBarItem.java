/*
 * Curation list row of type SYSTEM_FILTER_BAR that keeps the given filter list without copying it.
 */
package app.curation;

import java.util.ArrayList;

public final class SystemFilterBarItem extends CurationItem {

    public final ArrayList filters;

    public SystemFilterBarItem(ArrayList arrayList) {
        super(MarketSectionType.SYSTEM_FILTER_BAR);
        this.filters = arrayList;
    }
}
