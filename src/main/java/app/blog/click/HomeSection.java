/*
 * Base class for home list sections. The adapter view type is the ordinal of the HomeSectionType
 * that each subclass passes in.
 */
package app.blog.click;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class HomeSection implements MultiItemEntity {
    public final HomeSectionType sectionType;

    public HomeSection(HomeSectionType homeSectionType) {
        this.sectionType = homeSectionType;
    }

    public final int getItemType() {
        return this.sectionType.ordinal();
    }
}
