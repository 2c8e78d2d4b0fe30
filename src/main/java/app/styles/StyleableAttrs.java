/*
 * Holds int arrays of attribute ids as public constants and has no methods. Each array mixes raw
 * numeric platform ids with app ids from R.attr, and in every mixed array the numeric ids come
 * first. Several arrays are empty. The fields are final but the arrays are not, so any code can
 * overwrite an element, and every reader sees the change.
 */
package app.styles;

import tw.com.norsatix.norsatix.R;

// Attribute id arrays for styleable declarations
public abstract class StyleableAttrs {

        /**
         * Three entries, all numeric, none from R.attr.
         */
        public static final int[] VIEW_STUB_ATTRS = {16842960, 16842994, 16842995};

        /**
         * Length zero, so reading any index throws ArrayIndexOutOfBoundsException.
         */
        public static final int[] EMPTY_LEADING_ATTRS = new int[0];

        public static final int[] LAYOUT_GRAVITY_ATTRS = {16842931};

        public static final int[] MIN_WIDTH_ATTRS = {16843071};

        /**
         * Six R.attr ids and no numeric ones.
         */
        public static final int[] APP_ONLY_ATTRS = {R.attr.background, R.attr.backgroundSplit, R.attr.closeItemLayout, R.attr.height, R.attr.subtitleTextStyle, R.attr.titleTextStyle};

        public static final int[] EMPTY_BEFORE_IMAGE_ATTRS = new int[0];

        /**
         * Position 0 holds the numeric id; positions 1 to 3 are app attributes.
         */
        public static final int[] IMAGE_SRC_ATTRS = {16843033, R.attr.srcCompat, R.attr.tint, R.attr.tintMode};

        public static final int[] SEEK_BAR_THUMB_ATTRS = {16843074, R.attr.tickMark, R.attr.tickMarkTint, R.attr.tickMarkTintMode};

        /**
         * Seven numeric ids, the longest array here without any R.attr entry.
         */
        public static final int[] TEXT_APPEARANCE_ATTRS = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};

        public static final int[] EMPTY_AFTER_TEXT_ATTRS = new int[0];

        public static final int[] EMPTY_BEFORE_SINGLE_ATTR = new int[0];

        public static final int[] SINGLE_APP_ATTR = {R.attr.allowStacking};

        public static final int[] CHECK_MARK_ATTRS = {16843016, R.attr.checkMarkCompat, R.attr.checkMarkTint, R.attr.checkMarkTintMode};

        public static final int[] COMPOUND_BUTTON_ATTRS = {16843015, R.attr.buttonCompat, R.attr.buttonTint, R.attr.buttonTintMode};

        public static final int[] EMPTY_AFTER_BUTTON_ATTRS = new int[0];

        public static final int[] DROP_DOWN_OFFSET_ATTRS = {16843436, 16843437};

        public static final int[] MENU_GROUP_ATTRS = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};

        public static final int[] EMPTY_AFTER_MENU_GROUP_ATTRS = new int[0];

        public static final int[] EMPTY_BEFORE_POPUP_ATTRS = new int[0];

        public static final int[] POPUP_WINDOW_ATTRS = {16843126, 16843465, R.attr.overlapAnchor};

        public static final int[] APP_ATTR_PAIR = {R.attr.paddingBottomNoButtons, R.attr.paddingTopNoTitle};

        /**
         * Four numeric ids, then popupTheme at position 4.
         */
        public static final int[] SPINNER_ATTRS = {16842930, 16843126, 16843131, 16843362, R.attr.popupTheme};

        public static final int[] EMPTY_AFTER_SPINNER_ATTRS = new int[0];

        public static final int[] EMPTY_BETWEEN_SPINNER_AND_THEME_ATTRS = new int[0];

        public static final int[] EMPTY_BEFORE_THEME_ATTRS = new int[0];

        /**
         * Two numeric ids, then paddingEnd, paddingStart and theme at positions 2 to 4.
         */
        public static final int[] THEMED_VIEW_ATTRS = {16842752, 16842970, R.attr.paddingEnd, R.attr.paddingStart, R.attr.theme};

        public static final int[] BACKGROUND_ATTRS = {16842964, R.attr.backgroundTint, R.attr.backgroundTintMode};
}
