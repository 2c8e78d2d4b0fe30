/*
 * A Button that applies the typeface FontUtils returns for the font name at index 5 of
 * Styleables.viewAttrs, and keeps its default typeface when that result is null.
 */
package tw.com.norsatix.norsatix.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import tw.com.norsatix.norsatix.Styleables;

public class ViewButton extends Button {

    public ViewButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Layout previews return here, before any font is looked up.
        if (isInEditMode()) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs,
            Styleables.viewAttrs);
        // index 5: 字型名稱
        String fontName = a.getString(5);
        a.recycle();


        Typeface typeface = FontUtils.getTypeface(context, fontName);
        if (typeface != null) {
            setTypeface(typeface);
        }

    }

}
