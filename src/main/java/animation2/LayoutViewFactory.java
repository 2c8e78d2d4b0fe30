/*
 * Creates each view by inflating a single layout resource with the stored context.
 */
package animation2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.kotlin.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class LayoutViewFactory extends ViewFactory {
    public final Context context;
    public final int layoutResId;

    public LayoutViewFactory(Context context, int i, Function1 function1) {
        super(function1);
        Intrinsics.f("context", context);
        this.context = context;
        this.layoutResId = i;
    }

    @Override // animation2.ViewFactory
    public final View createView() {
        // With no parent and attachToRoot false, the layout's root view is returned detached, and
        // its XML layout parameters are not applied.
        return LayoutInflater.from(this.context).inflate(this.layoutResId, null, false);
    }
}
