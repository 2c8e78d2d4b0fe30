/*
 * Builds a MemberGetMemberActivityBinding from a LayoutInflater by inflating the
 * member_get_member_activity layout and resolving its three required child views. Callers use the
 * shared INSTANCE and call j with the inflater, which either returns the filled binding or throws.
 */
package app.callback;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import databinding.MemberGetMemberActivityBinding;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

/**
 * Inflate reference for MemberGetMemberActivityBinding.
 */
public final class MemberGetMemberInflater extends xd.h_2 implements wd.l {
    /**
     * Single shared instance. The arguments give the xd.h_2 superclass an arity of 1 and the
     * binding's static inflate name and JVM signature.
     */
    public static final MemberGetMemberInflater INSTANCE =
            new MemberGetMemberInflater(1, MemberGetMemberActivityBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ltw/com/norsatix/norsatix/databinding/MemberGetMemberActivityBinding;", 0);

    public MemberGetMemberInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object j(Object p0) {
        LayoutInflater p = (LayoutInflater) p0;
        xd.j_2.f("p0", p);
        // The layout is inflated with a null parent and attach false, so the root has no parent
        // layout params; the root is later cast to ConstraintLayout for the binding.
        View root = p.inflate(R.layout.member_get_member_activity, null, false);
        // viewId always holds the ID being looked up, so when a lookup returns null it names the
        // first missing view. For example, if recyclerView is found but stateView is absent,
        // viewId stays at R.id.stateView.
        int viewId = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) g7.f_2.f(root, R.id.recyclerView);
        if (recyclerView != null) {
            viewId = R.id.stateView;
            NorsaTixStateView stateView = (NorsaTixStateView) g7.f_2.f(root, R.id.stateView);
            if (stateView != null) {
                viewId = R.id.toolbar;
                NorsaTixNewToolbar toolbar = (NorsaTixNewToolbar) g7.f_2.f(root, R.id.toolbar);
                if (toolbar != null) {
                    return new MemberGetMemberActivityBinding((ConstraintLayout) root, recyclerView, toolbar, stateView);
                }
            }
        }
        // This is reached only when one of the three lookups returned null, and the resource name
        // of that ID goes into the exception message.
        String missingId = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
