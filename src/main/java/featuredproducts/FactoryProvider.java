/*
 * Acts as a zero-argument supplier keyed by an int, and every call to a() builds a new object, so
 * no two results are ever the same instance. Kind 0 gives a ViewModelFactory2, kind 17 an
 * OnboardingPage wrapping a new GetMarketCategoryInfoUseCase(10), kind 22 an
 * AccelerateDecelerateInterpolator, and kinds 23 to 25 a new RecycledViewPool. Every other value
 * gives an i0_2, including 16, negative numbers and anything above 28.
 */
package featuredproducts;

import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.lifecycle.i0_2;
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool;


import app.account.ViewModelFactory2;
import app.review2.OnboardingPage;
import wd.a_2;
import usecase.GetMarketCategoryInfoUseCase;
import kotlin.reflect.KProperty;
import tw.com.norsatix.norsatix.veldenor.VeldeNorActivity;
import tw.com.norsatix.norsatix.ec.branch.menu.MallMenuActivity;

/**
 * a_2 whose result is fixed by kind at construction. Most kinds return a new i0_2 on every
 * call.
 */
public final class FactoryProvider implements a_2 {
    /**
     * Final, so a given provider yields the same type of object on every call to a().
     */
    public final int kind;

    public FactoryProvider(int i11) {
        this.kind = i11;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object a() {
        // Kinds 1 to 15, 18 to 21 and 26 to 28 each return a new i0_2, as does default, so a kind
        // with no case of its own, such as 16, still gets one.
        switch (this.kind) {
            case 0:
                return new ViewModelFactory2();
            case 1:
                return new i0_2();
            case 2:
                return new i0_2();
            case 3:
                return new i0_2();
            case 4:
                return new i0_2();
            case 5:
                return new i0_2();
            case 6:
                return new i0_2();
            case 7:
                return new i0_2();
            case 8:
                return new i0_2();
            case 9:
                return new i0_2();
            case 10:
                return new i0_2();
            case 11:
                return new i0_2();
            case 12:
                return new i0_2();
            case 13:
                return new i0_2();
            case 14:
                return new i0_2();
            case 15:
                return new i0_2();
            // The use case is created inside the branch, so two OnboardingPage results never share
            // one.
            case 17:
                KProperty<Object>[] kPropertyArr2 = MallMenuActivity.PROPERTIES;
                return new OnboardingPage(new GetMarketCategoryInfoUseCase(10));
            case 18:
                return new i0_2();
            case 19:
                return new i0_2();
            case 20:
                return new i0_2();
            case 21:
                return new i0_2();
            case 22:
                KProperty<Object>[] kPropertyArr3 = VeldeNorActivity.delegatedProperties;
                return new AccelerateDecelerateInterpolator();
            // Kinds 23, 24 and 25 differ only in the int handed to the pool before it is returned
            // (4, 6 and 8), and each call builds its own pool.
            case 23:
                RecycledViewPool recyclerView = new RecycledViewPool();
                recyclerView.getRecycledViewCount(4);
                return recyclerView;
            case 24:
                RecycledViewPool recyclerView2 = new RecycledViewPool();
                recyclerView2.getRecycledViewCount(6);
                return recyclerView2;
            case 25:
                RecycledViewPool recyclerView3 = new RecycledViewPool();
                recyclerView3.getRecycledViewCount(8);
                return recyclerView3;
            case 26:
                return new i0_2();
            case 27:
                return new i0_2();
            case 28:
                return new i0_2();
            default:
                return new i0_2();
        }
    }
}
