package app.review5;

import android.view.LayoutInflater;

import app.databinding.ReviewListBinding;
import app.kotlin.FunctionReference;
import app.kotlin.Intrinsics;
import wd.l;

/**
 * Wraps ReviewListBinding.inflate as a one-argument function object, so the binding factory can be
 * passed where a l is expected.
 */
public final class MarketBrandReviewBindingInflater extends FunctionReference implements l {
    /**
     * Shared instance. The arguments describe the referenced method: arity 1, owner class, name
     * and JVM signature.
     */
    public static final MarketBrandReviewBindingInflater INSTANCE = new MarketBrandReviewBindingInflater(1, ReviewListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ltw/com/norsatix/norsatix/databinding/ReviewListActivityBinding;", 0);

    public MarketBrandReviewBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.f("p0", layoutInflater);
        return ReviewListBinding.inflate(layoutInflater);
    }
}
