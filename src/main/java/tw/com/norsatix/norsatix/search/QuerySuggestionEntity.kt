package tw.com.norsatix.norsatix.search

import com.chad.library.adapter.base.entity.MultiItemEntity
import tw.com.norsatix.norsatix.data.search.QuerySuggestionBrand
import tw.com.norsatix.norsatix.data.search.QuerySuggestionBreadcrumb
import tw.com.norsatix.norsatix.data.search.QuerySuggestionKeyword

/**
 * Rows of the query-suggestion list; each row's item type is the ordinal of its
 * QuerySuggestionAdapter.Type. isLast hides the row's divider.
 */
sealed class QuerySuggestionEntity(private val type: QuerySuggestionAdapter.Type) : MultiItemEntity {

    override fun getItemType(): Int = type.ordinal

    class BrandGroup(val brands: List<BrandSuggestionItem>) : QuerySuggestionEntity(QuerySuggestionAdapter.Type.BRAND)

    class BreadcrumbHeader : QuerySuggestionEntity(QuerySuggestionAdapter.Type.BREADCRUMB_HEADER)

    class BreadcrumbItem(val item: QuerySuggestionBreadcrumb, val isLast: Boolean) :
        QuerySuggestionEntity(QuerySuggestionAdapter.Type.BREADCRUMB)

    class KeywordHeader : QuerySuggestionEntity(QuerySuggestionAdapter.Type.KEYWORD_HEADER)

    class KeywordItem(val item: QuerySuggestionKeyword, val isLast: Boolean) :
        QuerySuggestionEntity(QuerySuggestionAdapter.Type.KEYWORD)
}

/** One brand row of a BrandGroup; isLast hides its divider. */
data class BrandSuggestionItem(val brand: QuerySuggestionBrand, val isLast: Boolean)
