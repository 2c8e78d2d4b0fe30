package layout;

import android.view.ViewGroup;

/**
 * Layout params of a tag view (ViewStyler kinds 3 and 4): wrap content both ways, with margins, so
 * any container that takes margin params (a flexbox or linear row) can hold the tag.
 */
public final class TagLayoutParams extends ViewGroup.MarginLayoutParams {
    public TagLayoutParams() {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
