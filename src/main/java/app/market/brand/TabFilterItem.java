/*
 * A TAB_FILTER row holding the filter list, the current selections map and whether more than one
 * filter may be chosen.
 */
package app.market.brand;

import java.util.LinkedHashMap;
import java.util.List;

public final class TabFilterItem extends BrandPageEntity {

    /**
     * Declared as Object, although the constructor only accepts a List.
     */
    public final Object filters;

    public final LinkedHashMap selections;

    public final boolean multiSelect;

    public TabFilterItem(List filters, LinkedHashMap selections, boolean multiSelect) {
        super(BrandItemType.TAB_FILTER);
        this.filters = filters;
        this.selections = selections;
        this.multiSelect = multiSelect;
    }


}
