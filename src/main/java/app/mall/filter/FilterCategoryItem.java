package app.mall.filter;

/**
 * Category header row of the filter options grid; it spans both columns.
 */
public final class FilterCategoryItem implements FilterItem {
    public final String name;

    public FilterCategoryItem(String name) {
        this.name = name;
    }

    @Override
    public final int getItemType() {
        return 0;
    }
}
