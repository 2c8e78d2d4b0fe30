/*
 * Applies one of three browsing-history updates to a fragment, chosen by kind. Kind 0 passes a
 * ResultBase to the state view. Kind 1 diffs a new list against the adapter's current data with
 * ShopDiffCallback kind 0. Any other kind forwards a LoadMoreState to the adapter through
 * dispatchState. Kinds 1 and up need the fragment's adapter field to be set before they run.
 */
package app.history;

import app.fetch.ResultBase;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;

import java.util.List;

import tw.com.norsatix.norsatix.ui.recyclerview.BaseMultiTypeRecyclerAdapter;

import listupdate.LoadMoreState;

import app.kotlin.j_2;

public final class HistoryObserver implements wd.l {
    public final BrowsingHistoryFragment fragment;
    public final int kind;

    public HistoryObserver(BrowsingHistoryFragment browsingHistoryFragment, int i) {
        this.kind = i;
        this.fragment = browsingHistoryFragment;
    }

    @Override
    public final Object j(Object obj) {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        BrowsingHistoryFragment browsingHistoryFragment = this.fragment;
        switch (i) {
            case 0:
                {
                    j_2.c(obj);
                    ResultBase resultBase = (ResultBase) obj;
                    kotlin.reflect.KProperty[] delegatedProperties = BrowsingHistoryFragment.$$delegatedProperties;
                    browsingHistoryFragment.getBinding().stateView.setViewState(resultBase);
                    return unit;
                }
            case 1:
                {
                    j_2.c(obj);
                    List list = (List) obj;
                    BaseQuickAdapter baseQuickAdapter = browsingHistoryFragment.adapter;
                    if (baseQuickAdapter == null) {
                        j_2.o("adapter");
                        throw null;
                    }
                    // ShopDiffCallback kind 0 matches history rows by type and id. Its old list is
                    // the adapter's current data, and setNewDiffData applies the difference to the
                    // same adapter, with true as the second argument.
                    BaseQuickDiffCallback shopDiffCallback = new ShopDiffCallback(0, list);
                    BaseQuickAdapter baseQuickAdapter2 = browsingHistoryFragment.adapter;
                    if (baseQuickAdapter2 != null) {
                        shopDiffCallback.setOldList(baseQuickAdapter2.getData());
                        baseQuickAdapter.setNewDiffData(shopDiffCallback, true);
                        return unit;
                    }
                    j_2.o("adapter");
                    throw null;
                }
            default:
                {
                    j_2.c(obj);
                    LoadMoreState loadMoreState = (LoadMoreState) obj;
                    // The adapter field is assigned to BaseMultiTypeRecyclerAdapter without a
                    // cast, so BrowsingHistoryAdapter is a subtype of it that provides
                    // dispatchState.
                    BaseMultiTypeRecyclerAdapter baseMultiTypeRecyclerAdapter = browsingHistoryFragment.adapter;
                    if (baseMultiTypeRecyclerAdapter == null) {
                        j_2.o("adapter");
                        throw null;
                    }
                    baseMultiTypeRecyclerAdapter.dispatchState(loadMoreState);
                    return unit;
                }
        }
    }
}
