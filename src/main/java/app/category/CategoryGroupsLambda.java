/*
 * Gives MarketFilterCategoriesPanel a no-argument callback a() whose result depends on branch:
 * either the panel's getPanelData result, or g7.f_2.s applied to the selected-options map.
 */
package app.category;

import companion.FragmentCompanion;

public final class CategoryGroupsLambda implements wd.a_2
{
    // 0 returns the panel data, any other value the selected options.
    public final int branch;
    public final MarketFilterCategoriesPanel owner;
    
    public CategoryGroupsLambda(final MarketFilterCategoriesPanel owner, final int branch) {
        this.branch = branch;
        this.owner = owner;
    }
    
    @Override
    public final Object a() {
        final MarketFilterCategoriesPanel owner = this.owner;
        switch (this.branch) {
            case 0: {
                return MarketFilterCategoriesPanel.getPanelData(owner);
            }
            default: {
                final FragmentCompanion category_MAPPER = MarketFilterCategoriesPanel.CATEGORY_MAPPER;
                // Casts the value from dataLazy to CategoryFilterData, so any other type there
                // throws ClassCastException.
                return g7.f_2.s(((CategoryFilterData)owner.dataLazy.getValue()).selectedGroupKeyToCategoryKeyToOptions);
            }
        }
    }
}
