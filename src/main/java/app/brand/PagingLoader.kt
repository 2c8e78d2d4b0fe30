package app.brand

import core.RepoResult
import kotlinx.coroutines.CoroutineScope
import listupdate.LoadMoreState
import app.product.query.SubcategoryParams

class PagingLoader(
    private val brandViewModel: BrandViewModel,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    /**
     * Kind 0 returns the page result, kind 1 the subcategories, and any other kind applies the
     * page itself and returns Unit.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (kind) {
            0 -> brandViewModel.loadBrandPage()
            1 -> brandViewModel.subcategoryUseCase.execute(
                SubcategoryParams(brandViewModel.currentBrandId, brandViewModel.sessionId, 4)
            )
            else -> {
                when (val result = brandViewModel.loadBrandPage()) {
                    is RepoResult.Error -> {
                        // A failed page marks the footer as having no more data.
                        brandViewModel.footerState.value = LoadMoreState.NO_MORE_DATA
                    }
                    is RepoResult.Success -> {
                        brandViewModel.onPageLoaded(result.value)
                    }
                }
                Unit
            }
        }

}
