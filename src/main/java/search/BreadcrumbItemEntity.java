/*
 * Suggestion entry of type BREADCRUMB that holds one breadcrumb. isLast marks the final
 * breadcrumb, and QuerySuggestionAdapter hides the divider of that row.
 */
package search;

import search2.QuerySuggestionBreadcrumb;

public final class BreadcrumbItemEntity extends QuerySuggestionItemEntity {
    public final QuerySuggestionBreadcrumb breadcrumb;

    public final boolean isLast;

    public BreadcrumbItemEntity(QuerySuggestionBreadcrumb querySuggestionBreadcrumb, boolean isLast) {
        super(SearchItemType.BREADCRUMB);
        xd.j_2.f("breadcrumb", querySuggestionBreadcrumb);
        this.breadcrumb = querySuggestionBreadcrumb;
        this.isLast = isLast;
    }
}
