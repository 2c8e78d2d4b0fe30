package collector

import app.coroutines.QASearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import tw.com.norsatix.norsatix.qa.NewQASearchActivity
import tw.com.norsatix.norsatix.view.NorsaTixSearchView
import kotlin.coroutines.Continuation

/**
 * Kind 29, the question search screen: every text typed in the search bar goes to the view
 * model's eventChannel, which searches the last keyword once typing pauses.
 */
class SearchViewCollector(
    private val searchView: NorsaTixSearchView,
    private val activity: NewQASearchActivity,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val viewModel: QASearchViewModel = activity.viewModel()
        val keywords = viewModel.eventChannel as SendChannel<String>
        searchView.eventFlow.collect { keywords.send(it) }
        return Unit
    }
}
