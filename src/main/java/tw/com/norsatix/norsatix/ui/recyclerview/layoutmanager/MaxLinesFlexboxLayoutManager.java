/*
 * Flexbox layout manager that caps the number of flex lines at maxLines, which the constructor
 * fixes at 3. Lines past the cap are cut from the list the superclass computes.
 */
package tw.com.norsatix.norsatix.ui.recyclerview.layoutmanager;

import android.content.Context;

import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

public final class MaxLinesFlexboxLayoutManager extends FlexboxLayoutManager {
    public final int maxLines;

    public MaxLinesFlexboxLayoutManager(Context context) {
        super(context);
        maxLines = 3;
    }

    @Override
    public final List getFlexLinesInternal() {
        List result = super.getFlexLinesInternal();
        int size = result.size();
        int count = this.maxLines;
        // Example: with 5 lines and maxLines 3, indices 3 and 4 are removed. subList().clear()
        // edits the returned list in place.
        if (size > count) {
            result.subList(count, result.size()).clear();
        }
        return result;
    }
}
