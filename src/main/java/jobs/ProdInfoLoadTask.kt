package jobs

import app.viewmodel.ProductDetailViewModel
import androidx.lifecycle.i0_2
import kotlinx.coroutines.CoroutineScope

/**
 * The product page's loads launched from its activity as (viewModel, null, kind). Kind 22 loads
 * the search keywords that the toolbar marquee shows, as the brand and category pages do when
 * they open; no caller shows another kind.
 */
class ProdInfoLoadTask(
    private val viewModel: ProductDetailViewModel,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            22 -> (viewModel.marqueeKeywords.value as i0_2<Any?>).k(viewModel.discoverySearchKeywordManager.loadKeywords())
            else -> throw UnsupportedOperationException("ProdInfoLoadTask kind $kind")
        }
    }
}
