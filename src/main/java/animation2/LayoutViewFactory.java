package animation2;

import android.content.Context;
import android.view.View;

import app.kotlin.Intrinsics;
import wd.l;
import uikit.ColorStateUtil;

/**
 * Builds views by inflating layoutResId with the stored context. Each createView call inflates a
 * new view.
 */
public final class LayoutViewFactory extends ViewFactory {
    public final Context context;
    public final int layoutResId;

    public LayoutViewFactory(Context context, int i, l function1) {
        super(function1);
        Intrinsics.f("context", context);
        this.context = context;
        this.layoutResId = i;
    }

    @Override // animation2.ViewFactory
    public final View createView() {
        return ColorStateUtil.inflate(this.context, this.layoutResId, null, 6);
    }
}
