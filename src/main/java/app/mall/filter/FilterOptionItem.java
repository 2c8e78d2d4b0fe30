package app.mall.filter;

import app.market.filter.MarketFilterOption;

/**
 * Selectable option row of the filter options grid, under the category with the given key.
 */
public final class FilterOptionItem implements FilterItem {
    public final String categoryKey;
    public final MarketFilterOption option;
    public boolean selected;

    public FilterOptionItem(String categoryKey, MarketFilterOption option, boolean selected) {
        this.categoryKey = categoryKey;
        this.option = option;
        this.selected = selected;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public final int getItemType() {
        return 1;
    }
}
