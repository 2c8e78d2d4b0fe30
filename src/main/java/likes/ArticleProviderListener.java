package likes;

/**
 * A screen that shows one ArticleProvider and redraws its like count and icon when the provider
 * changes.
 */
public interface ArticleProviderListener {
    void onArticleChanged(sg.ArticleProvider articleProvider);
}
