/*
 * Home list section of type GROUP_BUYS. It holds a title, an optional subtitle, a showHeader flag,
 * the group-buy cards, and the hasMoreItems and showDivider flags. Both constructors store the
 * same seven fields and differ only in the list type they accept. Only the first also passes
 * sectionName, title and the list to xd.j_2.f before storing them.
 */
package app.blog.click;

import java.util.List;

public final class GroupBuySection extends HomeSection {
    public final List groupBuyCards;
    public final boolean hasMoreItems;
    public final String sectionName;
    public final boolean showDivider;
    public final boolean showHeader;
    public final String subtitle;
    public final String title;

    /**
     * Arguments in order: sectionName, title, showHeader, subtitle, cards, hasMoreItems,
     * showDivider.
     */
    public GroupBuySection(String str, String str2, boolean z, String str3, kotlin.collections.builders.ListBuilder groupBuyCardList, boolean z2, boolean z3) {
        super(HomeSectionType.GROUP_BUYS);
        xd.j_2.f("sectionName", str);
        xd.j_2.f("title", str2);
        xd.j_2.f("groupBuyCards", groupBuyCardList);
        this.sectionName = str;
        this.title = str2;
        this.showHeader = z;
        this.subtitle = str3;
        this.groupBuyCards = groupBuyCardList;
        this.hasMoreItems = z2;
        this.showDivider = z3;
    }

    /** The form Kotlin callers use, with the cards built as a plain list. */
    public GroupBuySection(String str, String str2, boolean z, String str3, java.util.List groupBuyCardList, boolean z2, boolean z3) {
        super(HomeSectionType.GROUP_BUYS);
        this.sectionName = str;
        this.title = str2;
        this.showHeader = z;
        this.subtitle = str3;
        this.groupBuyCards = groupBuyCardList;
        this.hasMoreItems = z2;
        this.showDivider = z3;
    }
}
