package tw.com.norsatix.norsatix.ui;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Loads the typeface named by a view's font attribute from the app's assets, once per name.
 */
public final class FontUtils {
    public static final HashMap<String, Typeface> cache = new HashMap<>();

    private FontUtils() {
    }

    /**
     * Returns null when no name is given or the asset cannot be read, so the view keeps its
     * current typeface.
     */
    public static synchronized Typeface getTypeface(Context context, String fontName) {
        if (fontName == null || fontName.isEmpty()) {
            return null;
        }
        Typeface typeface = cache.get(fontName);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), fontName);
            } catch (RuntimeException e) {
                return null;
            }
            cache.put(fontName, typeface);
        }
        return typeface;
    }
}
