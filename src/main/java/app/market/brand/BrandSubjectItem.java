/*
 * A BRAND_SUBJECT_ITEM row carrying one subject's id, name, link and list of items.
 */
package app.market.brand;

import java.util.ArrayList;

import app.link.Destination;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

public final class BrandSubjectItem extends BrandPageEntity {

    public final String subjectName;

    public final Destination link;

    /**
     * Stored as the caller's own list reference, so later changes to that list show through this
     * row.
     */
    public final ArrayList items;

    public final int subjectId;

    public BrandSubjectItem(int subjectId, String subjectName, ArrayList items, LinkV2 link) {
        super(BrandItemType.BRAND_SUBJECT_ITEM);
        this.subjectName = subjectName;

        // The LinkV2 argument is stored in a field of type Destination.
        this.link = link;
        this.items = items;
        this.subjectId = subjectId;
    }


}
