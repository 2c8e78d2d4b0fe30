/*
 * Groups attribute resource IDs into arrays used for reading custom view attributes, one array per
 * view or style group.
 */
package app.startup;

import tw.com.norsatix.norsatix.R;

public abstract class ResourceIds {

    /**
     * Each attribute's position in its array is the index its value is read back under, so
     * reordering entries changes which value each index returns.
     */
    public static final int[] dividerEditTextAttrs = new int[]{
            R.attr.dividerLength,
            R.attr.dividerText,
    };
    public static final int[] styleableGroupB = new int[]{
            R.attr.actionButtonText,
            R.attr.errorHint,
            R.attr.errorImage,
    };
    public static final int[] styleableGroupC = new int[]{
            R.attr.oversea,
            R.attr.loginType,
    };
    public static final int[] styleableGroupD = new int[]{
            R.attr.hint,
            R.attr.searchEditable,
            R.attr.styleType,
    };
    public static final int[] productCardImageViewAttrs = new int[]{
            R.attr.coverSize,
            R.attr.coverText,
            R.attr.coverTextSize,
            R.attr.imageRadius,
            R.attr.usePager,
    };
    public static final int[] overlayViewAttrs = new int[]{
            R.attr.cornerRadius,
    };
}
