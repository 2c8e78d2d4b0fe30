package app.tint;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * The tint list and mode to apply to a drawable, and whether each is set.
 */
public class TintInfo {
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTintList;
    public boolean hasTintMode;
}
