package tw.com.norsatix.norsatix;

/**
 * Attribute id arrays of the ripple views, read by index: 0 is the background colour (read, not
 * used) and 1 the ripple colour; SquareImageView reads 2, whether a press darkens the image;
 * HtmlTextView reads 0, its html text.
 */
public abstract class RippleStyleable {
    public static final int[] RippleEffect = {R.attr.backgroundColor, R.attr.rippleColor};
    public static final int[] rippleView = {R.attr.backgroundColor, R.attr.rippleColor};
    public static final int[] squareImageView = {R.attr.backgroundColor, R.attr.rippleColor, R.attr.pressEffect};
    public static final int[] HtmlTextView = {R.attr.html};
}
