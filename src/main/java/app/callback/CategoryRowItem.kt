package app.callback

import app.account.BrowsingHistoryViewModel
import app.account.LoadMoreLambda
import tw.com.norsatix.norsatix.data.browsinghistory.BrowsingHistory

/**
 * The list rows of browsing histories (ActionLambda 2 asks for those of one added history): the
 * conversion of LoadMoreLambda, which asks for the real-time info of histories not cached yet.
 * An empty result means none of them can be shown.
 */
class CategoryRowItem(
    private val histories: List<*>,
    private val viewModel: BrowsingHistoryViewModel,
    private val kind: Int,
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Any? =
        LoadMoreLambda(viewModel, null, 0).toItems(histories as List<BrowsingHistory>)
}
