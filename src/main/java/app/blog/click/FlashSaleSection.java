/*
 * Home list section of type FLASH_SALE that pairs a section name with its FlashSaleData.
 */
package app.blog.click;

public final class FlashSaleSection extends HomeSection {
    public final FlashSaleData data;
    public final String sectionName;

    public FlashSaleSection(String str, FlashSaleData flashSaleData) {
        super(HomeSectionType.FLASH_SALE);
        xd.j_2.f("sectionName", str);
        this.sectionName = str;
        this.data = flashSaleData;
    }
}
