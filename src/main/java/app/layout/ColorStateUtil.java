package app.layout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

/**
 * The app's context helpers: the screen width, a layout inflater and inflation, colours from
 * resources, and the width of one item in a row of columns across the screen.
 */
public final class ColorStateUtil {

    private ColorStateUtil() {
    }

    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenWidth(Context context) {
        return screenWidth(context);
    }

    public static LayoutInflater layoutInflater(Context context) {
        return LayoutInflater.from(context);
    }

    public static LayoutInflater getLayoutInflater(Context context) {
        return layoutInflater(context);
    }

    public static LayoutInflater from(Context context) {
        return layoutInflater(context);
    }

    public static LayoutInflater inflater(Context context) {
        return layoutInflater(context);
    }

    public static LayoutInflater getInflater(Context context) {
        return layoutInflater(context);
    }

    public static View inflate(Context context, int layoutId, ViewGroup root, boolean attachToRoot) {
        return layoutInflater(context).inflate(layoutId, root, attachToRoot);
    }

    /** The form with defaults: the bits of {@code defaults} mark the arguments left out; attachToRoot is then false. */
    public static View inflate(Context context, int layoutId, ViewGroup root, int defaults) {
        return inflate(context, layoutId, root, false);
    }

    public static View inflateView(Context context, int layoutId, ViewGroup root, int defaults) {
        return inflate(context, layoutId, root, defaults);
    }

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    public static ColorStateList getColorStateList(Context context, int colorId) {
        return ContextCompat.getColorStateList(context, colorId);
    }

    /**
     * The width of one of {@code columns} items across the screen, less the start and end padding
     * and the spacing between neighbouring items.
     */
    public static int computeItemWidth(Context context, int paddingStart, int paddingEnd, int spacing, float columns) {
        return (int) ((screenWidth(context) - paddingStart - paddingEnd - spacing * (columns - 1)) / columns);
    }

    public static int calculateItemWidth(Context context, int paddingStart, int paddingEnd, int spacing, float columns) {
        return computeItemWidth(context, paddingStart, paddingEnd, spacing, columns);
    }
}
