/*
 * One class serving as two pager callbacks, selected by kind. Kind 0 receives a failure Throwable,
 * and any other kind receives a BlogVideosResult page. Both reach the adapter through the pager's
 * fragment, which must be a BlogVideoListFragment whose adapter already exists. On failure the
 * callback clears the loading flag, stores the error with a new RetryListener as the retry job,
 * and posts an ActionRunnable to the main looper. On success it appends the page's items and then
 * either records the next page on the pager or ends paging.
 */
package app.binding;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import app.callbacks.ActionRunnable;
import app.pagination.PagingAdapter;
import app.paging.MallFilterState;
import app.util.CommonUtils;

import kotlin.Unit;

import tw.com.norsatix.norsatix.data.blog.BlogVideosResult;
import tw.com.norsatix.norsatix.data.pagination.PaginationV1;

import wd.l;

import app.kotlin.j_2;

public final class VideoLoadCallback implements l {
    public final int kind;
    public final MallFilterState pager;

    public VideoLoadCallback(MallFilterState pager, int kind) {
        this.kind = kind;
        this.pager = pager;
    }

    @Override
    public final Object j(Object value) {
        switch (this.kind) {
            case 0:
                Throwable throwable = (Throwable) value;
                j_2.f("throwable", throwable);
                BlogVideoListFragment fragment = (BlogVideoListFragment) this.pager.fragment;
                PagingAdapter adapter = fragment.adapter;
                if (adapter == null) {
                    j_2.o("adapter");
                    throw null;
                }
                RetryListener retry = new RetryListener(fragment);
                adapter.setLoading(false);
                adapter.loadError = throwable;
                adapter.loadJob = retry;
                // Posting to the main looper runs the ActionRunnable on the UI thread, whichever
                // thread delivered the error.
                new Handler(Looper.getMainLooper()).post(new ActionRunnable(13, adapter));
                return Unit.INSTANCE;
            default:
                BlogVideosResult result = (BlogVideosResult) value;
                MallFilterState pager = this.pager;
                BlogVideoListFragment fragment2 = (BlogVideoListFragment) pager.fragment;
                List data = result.data;
                PagingAdapter adapter2 = fragment2.adapter;
                if (adapter2 == null) {
                    j_2.o("adapter");
                    throw null;
                }
                // Items are appended before pagination is checked, so the last page's items are
                // still added when paging ends.
                adapter2.addItems(data);
                PaginationV1 pagination = result.meta.pagination;
                // If another page exists, its number is stored in pager.nextPage; otherwise the
                // adapter's endPaging is called.
                if (CommonUtils.hasNextPage(pagination)) {
                    pager.nextPage = CommonUtils.nextPage(pagination);
                } else {
                    PagingAdapter adapter3 = fragment2.adapter;
                    if (adapter3 == null) {
                        j_2.o("adapter");
                        throw null;
                    }
                    adapter3.endPaging();
                }
                return Unit.INSTANCE;
        }
    }
}
