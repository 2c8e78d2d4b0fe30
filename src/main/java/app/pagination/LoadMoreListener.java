package app.pagination;

/**
 * Asked by a PagingAdapter for the next page, once a bind comes near the end of its list.
 */
public interface LoadMoreListener {
    void loadMore();
}
