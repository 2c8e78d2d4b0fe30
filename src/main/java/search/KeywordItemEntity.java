/*
 * Suggestion entry of type KEYWORD that holds one keyword suggestion. isLast flags the final
 * keyword, and QuerySuggestionAdapter hides the divider of that row.
 */
package search;

import search2.QuerySuggestionKeyword;

public final class KeywordItemEntity extends QuerySuggestionItemEntity {
    public final QuerySuggestionKeyword keyword;

    public final boolean isLast;

    public KeywordItemEntity(QuerySuggestionKeyword querySuggestionKeyword, boolean isLast) {
        super(SearchItemType.KEYWORD);
        xd.j_2.f("keyword", querySuggestionKeyword);
        this.keyword = querySuggestionKeyword;
        this.isLast = isLast;
    }
}
