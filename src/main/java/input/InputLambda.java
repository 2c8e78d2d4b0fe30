package input;

import androidx.lifecycle.y0_2;

import app.account.MgmShareViewModel;
import app.account.ToastErrorCoroutine;

import kotlin.jvm.functions.Function1;

import tw.com.norsatix.norsatix.mine.MgmActivity;

import ui.loadmore.LoadMoreListener;

/**
 * The invite-friends screen's two small callbacks, told apart by kind. Kind 4 is the list's
 * load-more listener (target is the MgmActivity); kind 5 is the login result callback (target is
 * the function that takes whether the login succeeded).
 */
public final class InputLambda implements LoadMoreListener, g.b_2<Object> {
    public final int kind;
    public final Object target;

    public InputLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Kind 4: asks for the page of invited friends after the last one loaded.
    @Override
    public final void onLoadMore() {
        MgmShareViewModel viewModel = ((MgmActivity) this.target).getViewModel();
        ie.b0_2.q(y0_2.g(viewModel), null, null, new ToastErrorCoroutine(viewModel.nextCursor, viewModel, null, 1), 3);
    }

    // Kind 5: RESULT_OK (-1) hands on true, any other result false.
    @Override
    @SuppressWarnings("unchecked")
    public final void d(Object result) {
        ((Function1<Object, Object>) this.target).invoke(Boolean.valueOf(((g.a_2) result).p == -1));
    }
}
