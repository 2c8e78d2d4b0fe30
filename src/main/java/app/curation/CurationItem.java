/*
 * Base class for every row in the curation list; each row's MarketSectionType sets its item type.
 */
package app.curation;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class CurationItem implements MultiItemEntity {

    public final MarketSectionType sectionType;

    public CurationItem(MarketSectionType marketSectionType) {
        this.sectionType = marketSectionType;
    }

    @Override // com.chad.library.adapter.base.entity.MultiItemEntity
    public final int getItemType() {
        // The ordinal is the view type. Reordering the MarketSectionType constants changes the
        // number every row reports.
        return this.sectionType.ordinal();
    }
}
