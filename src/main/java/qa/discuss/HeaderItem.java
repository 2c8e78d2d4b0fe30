/*
 * Header row typed HEADER, which is view type 0, carrying a title.
 */
package qa.discuss;

public final class HeaderItem extends BaseListItem {
    public final String title;

    public HeaderItem(String str) {
        super(ItemType.HEADER);
        this.title = str;
    }
}
