/*
 * A BRAND_SUBJECT_HEADER row with one flag for whether to show the header.
 */
package app.market.brand;

public final class SubjectHeaderItem extends BrandPageEntity {
    public final boolean showHeader;

    public SubjectHeaderItem(boolean showHeader) {
        super(BrandItemType.BRAND_SUBJECT_HEADER);
        this.showHeader = showHeader;
    }
}
