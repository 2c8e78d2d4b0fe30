/*
 * Turns the root of the intro-core layout into a FragmentIntroduceCoreBinding, checking five child
 * views in order and building the binding only when all are non-null. IntroduceCoreFragment hands
 * the shared INSTANCE to its binding delegate. The description and name texts are checked for
 * presence only. The binding receives the root and the three recycler views.
 */
package onboarding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FragmentIntroduceCoreBinding;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.StrokedTextView;

public final class CoreBindingFactory extends xd.h_2 implements wd.l {
    /**
     * The arguments mirror the bound function: arity 1, the binding class as owner, the name bind
     * and its JVM descriptor.
     */
    public static final CoreBindingFactory INSTANCE = new CoreBindingFactory(1, FragmentIntroduceCoreBinding.class, "bind", "bind(Landroid/view/View;)Ltw/com/norsatix/norsatix/databinding/FragmentIntroduceCoreBinding;", 0);

    @Override
    public final Object j(Object obj) {
        View view = (View) obj;
        xd.j_2.f("p0", view);
        // Updated before each check. For example, a null result for the left recycler view leaves
        // it at recyclerViewLeft, and the exception names that view.
        int missingId = R.id.descriptionText;
        if (((TextView) g7.f_2.f(view, R.id.descriptionText)) != null) {
            missingId = R.id.nameText;
            if (((StrokedTextView) g7.f_2.f(view, R.id.nameText)) != null) {
                missingId = R.id.recyclerViewCenter;
                RecyclerView recyclerView = (RecyclerView) g7.f_2.f(view, R.id.recyclerViewCenter);
                if (recyclerView != null) {
                    missingId = R.id.recyclerViewLeft;
                    RecyclerView recyclerView2 = (RecyclerView) g7.f_2.f(view, R.id.recyclerViewLeft);
                    if (recyclerView2 != null) {
                        missingId = R.id.recyclerViewRight;
                        RecyclerView recyclerView3 = (RecyclerView) g7.f_2.f(view, R.id.recyclerViewRight);
                        if (recyclerView3 != null) {
                            // Recycler views go center, left, right. All three share a type, so a
                            // swap compiles but binds the wrong lists. The root cast fails unless
                            // the root is a ConstraintLayout.
                            return new FragmentIntroduceCoreBinding((ConstraintLayout) view, recyclerView, recyclerView2, recyclerView3);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public CoreBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
