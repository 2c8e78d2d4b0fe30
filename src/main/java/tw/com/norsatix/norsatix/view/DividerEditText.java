/*
 * Edit text that reads a divider string and a divider length from its XML attributes and attaches
 * a SwitchTextWatcher built with this view. After construction, both settings can still be read
 * and changed through their getters and setters.
 */
package tw.com.norsatix.norsatix.view;

import app.kotlin.j_2;

import app.startup.ResourceIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.callback.SwitchTextWatcher;

public final class DividerEditText extends AppCompatEditText {
    public String dividerValue = "";
    /**
     * Integer.MAX_VALUE is also the fallback when the layout sets no length.
     */
    public int dividerLength = Integer.MAX_VALUE;
    public String initialValue = "";

    public DividerEditText(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        j_2.f("context", context);
        SwitchTextWatcher textWatcher = new SwitchTextWatcher(1, this);
        // Index 1 of the styled attributes is the divider string and index 0 is its length. A
        // missing string leaves dividerValue as the empty default.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, ResourceIds.dividerEditTextAttrs);
        String stringAttribute = obtainStyledAttributes.getString(1);
        if (stringAttribute != null) {
            this.dividerValue = stringAttribute;
        }
        this.dividerLength = obtainStyledAttributes.getInt(0, Integer.MAX_VALUE);
        // The TypedArray is recycled before the watcher is attached and must not be read after
        // this point.
        obtainStyledAttributes.recycle();
        addTextChangedListener(textWatcher);
    }

    public final int getDividerLength() {
        return this.dividerLength;
    }

    public final String getDividerValue() {
        return this.dividerValue;
    }

    public final void setDividerLength(int length) {
        this.dividerLength = length;
    }

    public final void setDividerValue(String str) {
        j_2.f("<set-?>", str);
        this.dividerValue = str;
    }
}
