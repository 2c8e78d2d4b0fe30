/*
 * Function object that turns the fragment's root view into a DualRecyclerBinding;
 * ShoppingBranchMenuFragment uses it through INSTANCE.
 */
package app.mall.menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DualRecyclerBinding;

public final class ShoppingBranchBindingFunction extends xd.h_2 implements wd.l {
    public static final ShoppingBranchBindingFunction INSTANCE = new ShoppingBranchBindingFunction(1, DualRecyclerBinding.class, "bind", "bind(Landroid/view/View;)Ltw/com/norsatix/norsatix/databinding/ShoppingBranchMenuFragmentBinding;", 0);

    public ShoppingBranchBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object j(Object obj) {
        View view = (View) obj;
        xd.j_2.f("p0", view);
        // The root must itself be a RecyclerView, otherwise ClassCastException. Both binding
        // fields get the same instance, so bottomList is the root.
        RecyclerView recyclerView = (RecyclerView) view;
        return new DualRecyclerBinding(recyclerView, recyclerView);
    }
}
