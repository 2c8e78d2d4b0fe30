/*
 * Creates each view by reflection from a View subclass, through its public constructor that takes
 * a Context and an AttributeSet.
 */
package animation2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.kotlin.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ReflectiveViewFactory extends ViewFactory {
    public final Context context;
    public final Class viewClass;

    public ReflectiveViewFactory(Context context, Class cls, Function1 function1) {
        super(function1);
        Intrinsics.f("context", context);
        this.context = context;
        this.viewClass = cls;
    }

    @Override // animation2.ViewFactory
    public final View createView() {
        try {
            // Passes null attributes, so the view gets only its class defaults. A class without
            // this constructor fails with NoSuchMethodException.
            Object newInstance = this.viewClass.getConstructor(Context.class, AttributeSet.class).newInstance(this.context, null);
            Intrinsics.e("newInstance(...)", newInstance);
            return (View) newInstance;
        } catch (Throwable th) {
            // sneakyThrow never returns; the throw only satisfies the compiler. A failing
            // constructor arrives wrapped in InvocationTargetException.
            throw sneakyThrow(th);
        }
    }

    // Rethrows the caught reflection exception unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
