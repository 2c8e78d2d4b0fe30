/*
 * Sixteen item kinds; each item class in this package hands one to BaseDiscussItem, either fixed
 * or chosen by the caller.
 */
package qa.detail;

public enum DetailItemType {
    LOAD_MORE,
    SECTION_TITLE,
    CONTENT,
    RECOMMEND_PRODUCTS_LOADING,
    RECOMMEND_PRODUCTS,
    INPUT_BAR,
    PROMOTION,
    ANSWERS_LOADING,
    ANSWER,
    MORE_ANSWER,
    NO_ANSWER,
    SHOPPING_GUIDE,
    RELATED_QUESTION,
    MORE_RELATED_QUESTION,
    RELATED_ARTICLES,
    SEARCH_TRENDS
}
