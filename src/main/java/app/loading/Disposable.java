package app.loading;

/**
 * The retry job of a paging list: a PagingAdapter keeps it beside the load error, and the error
 * row's action button runs it (LoadingErrorHolder).
 */
public interface Disposable {
    void dispose();
}
