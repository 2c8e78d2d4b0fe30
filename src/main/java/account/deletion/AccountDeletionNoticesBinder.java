/*
 * Builds an AccountDeletionNoticesFragmentBinding for AccountDeletionNoticesFragment from its
 * inflated view. j looks up the error retry view, the recycler view and the state view in that
 * order and keeps all three, with the view itself cast to FrameLayout as the root.
 */
package account.deletion;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AccountDeletionNoticesFragmentBinding;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.view.LoadingErrorView;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

public final class AccountDeletionNoticesBinder extends xd.h_2 implements wd.l {
    public static final AccountDeletionNoticesBinder INSTANCE = new AccountDeletionNoticesBinder(1,
            AccountDeletionNoticesFragmentBinding.class, "bind",
            "bind(Landroid/view/View;)Ltw/com/norsatix/norsatix/databinding/AccountDeletionNoticesFragmentBinding;", 0);

    public AccountDeletionNoticesBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object j(Object o) {
        View view = (View) o;
        // i10 follows the id being looked up, so a missing view is reported by its resource name;
        // if the recycler view is absent, the message names recyclerView and the state view is
        // never checked.
        int i10 = R.id.errorRetryView;
        LoadingErrorView loadingErrorView = (LoadingErrorView) g7.f_2.f(view, R.id.errorRetryView);
        if (loadingErrorView != null) {
            i10 = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) g7.f_2.f(view, R.id.recyclerView);
            if (recyclerView != null) {
                i10 = R.id.stateView;
                NorsaTixStateView norsaTixStateView = (NorsaTixStateView) g7.f_2.f(view, R.id.stateView);
                if (norsaTixStateView != null) {
                    return new AccountDeletionNoticesFragmentBinding((FrameLayout) view, loadingErrorView, recyclerView, norsaTixStateView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }
}
