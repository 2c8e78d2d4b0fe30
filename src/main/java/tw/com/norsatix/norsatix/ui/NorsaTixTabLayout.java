/*
 * Extends the Material TabLayout so a caller-supplied function can take over tab selection; when
 * the function is absent or returns false, the normal selection runs. A TabTrackingListener is
 * registered on construction.
 */
package tw.com.norsatix.norsatix.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.functions.Function1;

import app.search2.TabTrackingListener;

public class NorsaTixTabLayout extends TabLayout {
    public Function1 selectTabListener;

    public NorsaTixTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnTabSelectedListener(new TabTrackingListener(0));
    }

    public final Function1 getSelectTabListener() {
        return selectTabListener;
    }

    @Override
    public final void selectTab(TabLayout.Tab tab, boolean updateIndicator) {
        Function1 function1 = selectTabListener;
        // A listener that returns true takes over the selection.
        if (function1 != null ? !((Boolean) function1.invoke(tab)).booleanValue() : true) {
            super.selectTab(tab, updateIndicator);
        }
    }

    public final void setSelectTabListener(Function1 function1) {
        selectTabListener = function1;
    }
}
