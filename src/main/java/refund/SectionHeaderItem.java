/*
 * List item for a section header, always typed SECTION_HEADER and holding its title.
 */
package refund;

public final class SectionHeaderItem extends RefundListItem {

    public final String title;

    public SectionHeaderItem(String str) {
        super(RefundSectionType.SECTION_HEADER);
        this.title = str;
    }
}
