/*
 * A BRAND_SUBJECT_SECTION row holding a list of sections, stored as the same reference the caller
 * passed.
 */
package app.market.brand;

import java.util.ArrayList;

public final class BrandSubjectSection extends BrandPageEntity {

    public final ArrayList sections;

    public BrandSubjectSection(ArrayList sections) {
        super(BrandItemType.BRAND_SUBJECT_SECTION);
        this.sections = sections;
    }


}
