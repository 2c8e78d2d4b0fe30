package tw.com.norsatix.norsatix;

/**
 * Attribute id arrays read by index. CircleImageView reads 0 (border colour) and 1 (border width);
 * ViewButton and ViewTextView read 5 (font name).
 */
public abstract class Styleables {
    public static final int[] viewAttrs = {R.attr.borderColor, R.attr.borderWidth, R.attr.strokeColor,
            R.attr.strokeWidth, R.attr.fontStyle, R.attr.fontName};
}
