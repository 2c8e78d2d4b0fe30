package bloglist;

/**
 * Marks the blog article list screen (BlogArticleListActivity) as the host of its list fragment.
 * No caller invokes a member of it, so it declares none.
 */
public interface ArticleListListener {
}
