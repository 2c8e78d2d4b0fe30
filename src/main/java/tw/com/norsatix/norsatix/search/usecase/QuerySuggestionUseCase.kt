/*
 * Sends the typed keyword to LinkRouter.fetchSuggestions and translates its Either. A Left becomes
 * Failure with the same error. A Right is rebuilt list by list, with each search2 element mapped
 * to the data.search class of the same name and its fields passed by position.
 */
package tw.com.norsatix.norsatix.search.usecase

import app.actions.LinkRouter
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.data.search.QuerySuggestionBrand
import tw.com.norsatix.norsatix.data.search.QuerySuggestionBreadcrumb
import tw.com.norsatix.norsatix.data.search.QuerySuggestionKeyword
import tw.com.norsatix.norsatix.data.search.QuerySuggestionResult

/**
 * The brands, categories and keywords suggested while a keyword is typed. They are fetched through
 * [LinkRouter.fetchSuggestions] and copied into this screen's suggestion types.
 */
class QuerySuggestionUseCase : UseCase<QuerySuggestionResult, QuerySuggestionUseCase.Params>() {

    class Params(val keyword: String)

    /**
     * These casts are not checked at runtime. Each element is only checked when the map lambda
     * reads it, so an element of another type would throw ClassCastException inside run, not at
     * the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(params: Params): Either<Throwable, QuerySuggestionResult> =
        when (val result = LinkRouter.fetchSuggestions(params.keyword)) {
            is Either.Left -> Either.Failure(result.error)
            is Either.Right -> Either.Success(
                QuerySuggestionResult(
                    brandList = (result.value.brandList as List<search2.QuerySuggestionBrand>).map {
                        QuerySuggestionBrand(it.objectId, it.queryId, it.name, it.iconUrl, it.link,
                            it.highlightKeywordList as List<String>)
                    },
                    breadcrumbList = (result.value.breadcrumbList as List<search2.QuerySuggestionBreadcrumb>).map {
                        QuerySuggestionBreadcrumb(it.objectId, it.queryId, it.name, it.link,
                            it.highlightKeywordList as List<String>)
                    },
                    keywordList = (result.value.keywordList as List<search2.QuerySuggestionKeyword>).map {
                        // A keyword suggestion keeps its count but, unlike brands and breadcrumbs,
                        // has no object id, query id or link.
                        QuerySuggestionKeyword(it.keyword, it.count, it.highlightKeywordList as List<String>)
                    },
                )
            )
        }
}
