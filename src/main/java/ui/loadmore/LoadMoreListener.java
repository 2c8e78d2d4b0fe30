/*
 * Callback run each time the adapter requests more items.
 */
package ui.loadmore;

public interface LoadMoreListener {
    void onLoadMore();
}
