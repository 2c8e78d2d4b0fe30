/*
 * Base for brand-page rows. The fixed BrandItemType given at construction supplies the multi-item
 * view type as its ordinal.
 */
package app.market.brand;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class BrandPageEntity implements MultiItemEntity {

    public final BrandItemType type;

    public BrandPageEntity(BrandItemType brandItemType) {
        this.type = brandItemType;
    }

    @Override
    public final int getItemType() {
        // For example, BREADCRUMB yields 0 and BRAND_ITEMS yields 11.
        return this.type.ordinal();
    }

}
