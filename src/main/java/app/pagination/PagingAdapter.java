/*
 * Base RecyclerView adapter that keeps its rows in items and loads more pages on demand. Binding
 * near the end of the list calls loadMoreListener.loadMore, guarded by the loading flag so only
 * one request is open at a time. The caller then hands each page to addItems, which clears the
 * flag and appends on the main thread, or calls endPaging to stop further requests. Subclasses
 * that override onBindViewHolder must call super for the load trigger to run.
 */
package app.pagination;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ActionRunnable;
import app.loading.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import ui.loadmore.RainbowViewHolder;

import app.kotlin.j_2;

public abstract class PagingAdapter extends RecyclerView.Adapter {
    public Disposable loadJob;
    public LoadMoreListener loadMoreListener;
    public Throwable loadError;
    /**
     * Starts true and is only ever set to false, by endPaging, after which no further loads are
     * requested.
     */
    public boolean hasMore = true;

    /**
     * An AtomicBoolean so the check in onBindViewHolder and the updates from addItems and
     * endPaging see one consistent value across threads.
     */
    public final AtomicBoolean loading = new AtomicBoolean(false);
    public final ArrayList items = new ArrayList();

    public static View inflate(ViewGroup parent, int layoutResId) {
        j_2.f("parent", parent);
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        View view = from.inflate(layoutResId, parent, false);
        j_2.e("inflate(...)", view);
        return view;
    }

    public final void addItems(List list) {
        this.setLoading(false);
        // An empty page only clears the loading flag, so a later bind can ask again.
        if (list.isEmpty()) {
            return;
        }
        // Captured before posting: rows are appended later on the main thread, so the insert
        // position is the count seen now; e.g. with 20 rows and 10 new ones, positions 20 to 29
        // are reported inserted.
        int size = getItemCount();
        // An empty adapter gets a full refresh instead of a ranged insert.
        if (size == 0) {
            new Handler(Looper.getMainLooper()).post(() -> { items.addAll(list); notifyDataSetChanged(); });
        }  else {
            new Handler(Looper.getMainLooper()).post(() -> { items.addAll(list); notifyItemRangeInserted(size, list.size()); });
        }
    }

    public final void retry() {
        boolean start = loadError != null;
        loadError = null;
        loadJob = null;
        // Only posts when an error was pending.
        if (start) {
            new Handler(Looper.getMainLooper()).post(new ActionRunnable(13, this));
        }
    }

    public final void endPaging() {
        this.setLoading(false);
        hasMore = false;
        // Reports removal at position getItemCount(), one past the last counted row.
        notifyItemRemoved(getItemCount());
    }

    public final boolean hasError() {
        return loadError != null;
    }

    public final void setLoading(boolean z) {
        this.loading.set(z);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        j_2.f("holder", holder);
        // Ask for the next page once binding comes within six items of the end.
        if (hasMore && getItemCount() - position <= 6 && !loading.get() && this.loadMoreListener != null) {
            // The flag is raised before loadMore is called, so a bind that happens during the call
            // does not start a second request.
            this.setLoading(true);
            LoadMoreListener listener = this.loadMoreListener;
            j_2.c(listener);
            listener.loadMore();
        }
    }

    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        j_2.f("holder", holder);
        super.onViewAttachedToWindow(holder);
        if (holder instanceof RainbowViewHolder && hasMore) {
            ((RainbowViewHolder) holder).progressBar.setEnabled(true);
        }
    }

    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        j_2.f("holder", holder);
        if (holder instanceof RainbowViewHolder) {
            ((RainbowViewHolder) holder).progressBar.setEnabled(false);
        }
        super.onViewDetachedFromWindow(holder);
    }

}
