/*
 * Groups attribute-id arrays, one per custom view or attribute set. When a TypedArray is read with
 * one of these arrays, each value's index is the position of its id in the array. Reordering
 * entries therefore shifts every index that readers depend on.
 */
package app.search2;

import tw.com.norsatix.norsatix.R;

public abstract class ThemeAttrIds {
    /**
     * The same single id also appears in productImageCoverMaskViewAttrs and attrSetP.
     */
    public static final int[] ADULT_MASK_VIEW = {R.attr.cornerRadius};
    /**
     * Read with this array, index 0 is itemVerticalPadding and index 3 is textSize. When used with
     * obtainStyledAttributes, the ids must stay in ascending order.
     */
    public static final int[] breadcrumbView = {R.attr.itemVerticalPadding, R.attr.itemHorizontalPadding,
            R.attr.separatorColor, R.attr.textSize};
    public static final int[] EC_COUNTDOWN_VIEW = {R.attr.backgroundEnabled};
    public static final int[] ELLIPSIZING_TEXT_VIEW = {R.attr.ellipsisColor, R.attr.ellipsisText};
    public static final int[] htmlTextView = {R.attr.html};
    public static final int[] textInputLayoutAttrs = {R.attr.boxBackgroundMode, R.attr.counterEnabled,
            R.attr.counterMaxLength, R.attr.endIconDrawable, R.attr.endIconMode, R.attr.endIconVisible,
            R.attr.errorEnabled, R.attr.errorText};
    public static final int[] oneRowLayoutAttrs = {R.attr.itemSpacing};
    public static final int[] ovalTextViewAttrs = {R.attr.backgroundColor, R.attr.rippleColor, R.attr.strokeColor,
            R.attr.strokeWidth};
    public static final int[] productCardBadgeViewAttrs = {R.attr.productBadgeType};
    /**
     * These entries are literal ids rather than R.attr references, so they have to be kept in step
     * with the generated attribute values by hand.
     */
    public static final int[] safeBrandsAttrs = {2130969023, 2130969024, 2130969025, 2130969953};
    public static final int[] productImageCoverMaskViewAttrs = {R.attr.cornerRadius, R.attr.coverText,
            R.attr.coverTextSize};
    /**
     * Index 5 is radius, and the four per-corner sizes sit at indexes 1 to 4.
     */
    public static final int[] attrSetL = {R.attr.backgroundColor, R.attr.cornerSizeBottomLeft,
            R.attr.cornerSizeBottomRight, R.attr.cornerSizeTopLeft, R.attr.cornerSizeTopRight, R.attr.radius,
            R.attr.rippleColor, R.attr.strokeColor, R.attr.strokeWidth};
    public static final int[] attrSetM = {R.attr.duration};
    public static final int[] attrSetN = {R.attr.shimmerContent};
    public static final int[] attrSetO = {R.attr.textStrokeColor, R.attr.textStrokePosition, R.attr.textStrokeWidth};
    public static final int[] attrSetP = {R.attr.cornerRadius};
}
