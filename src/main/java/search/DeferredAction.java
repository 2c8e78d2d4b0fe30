/*
 * Runs one of two follow-up steps, chosen by kind, from the overridden m of an
 * AnimationStepCallback. SearchSectionHandler passes kind 0 as the last argument of the search
 * history fade-out, and it starts a SuspendBlock for the SearchHomeFragment on that fragment's
 * lifecycle owner. Any other kind treats target as a MarketCurationActivity, marks it ready and
 * puts its scroll listener on the curation list.
 */
package search;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.SuspendBlock;
import dispatch.CoroutineLauncher;
import kotlin.reflect.KProperty;

import tw.com.norsatix.norsatix.ec.market_curation.MarketCurationActivity;

public final class DeferredAction extends com.bumptech.glide.AnimationStepCallback {
    public final int kind;
    public final Object target;

    public DeferredAction(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void m() {
        switch (kind) {
            case 0: {
                SearchHomeFragment fragment = (SearchHomeFragment) target;
                KProperty[] kProperties = SearchHomeFragment.propertyDelegates;
                CoroutineLauncher.launch(fragment.getLifecycleOwner(), null, null, new SuspendBlock(fragment, null, 6), 3);
                return;
            }
            default: {
                MarketCurationActivity activity = (MarketCurationActivity) target;
                activity.setReady(true);
                RecyclerView curationList = activity.getBinding().recyclerView;
                // re-register so the listener is attached exactly once
                curationList.removeOnScrollListener(activity.scrollListener);
                curationList.addOnScrollListener(activity.scrollListener);
                return;
            }
        }
    }
}
