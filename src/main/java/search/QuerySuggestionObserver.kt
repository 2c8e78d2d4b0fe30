/*
 * Reacts to values posted for SearchResultFragment. Kind 0 takes a pair of query and suggestion
 * list, refreshes the suggestion adapter and shows a keyword-search shortcut when the list is
 * empty. Any other kind takes a one-shot keyword and hands it to the fragment's search view.
 */
package search

import app.callback.ActionClickListener
import app.queue.OneShotValue
import app.util2.ViewUtils
import tw.com.norsatix.norsatix.R

class QuerySuggestionObserver(
    private val host: SearchResultFragment,
    private val kind: Int,
) : wd.l<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val pair2 = value as Pair<*, *>
                val query = pair2.first as String
                @Suppress("UNCHECKED_CAST")
                val items = pair2.second as List<Nothing>
                val adapter = host.getBinding().recyclerView.adapter as QuerySuggestionAdapter
                // Collapsed again before new data arrives, so each result starts with the short brand list.
                adapter.showAllBrands = false;
                adapter.setNewData(items);
                val searchSuggest = host.getBinding().searchSuggest;
                val suggestContainer = searchSuggest.container;
                val suggestText = searchSuggest.textView;
                // No suggestions: offer a direct search for the typed keyword instead
                if (items.isEmpty()) {
                    ViewUtils.makeVisible(suggestContainer);
                    // For the query "shoes" with no items, the string resource is formatted with
                    // "shoes", and a click runs ActionClickListener kind 1 with that same query.
                    suggestText.setText(
                        host.resources.getString(
                            R.string.see_keyword_search_result, *(arrayOf(query))));
                    suggestContainer.setOnClickListener(ActionClickListener(host, 1, query));
                } else {
                    ViewUtils.makeGone(suggestContainer)
                }
            }
            else -> {
                val event = value as OneShotValue<String>?;
                val keyword = event?.take();
                if (keyword != null) {
                    // Nothing happens when the event, its taken keyword or the search view is
                    // null.
                    val searchView = host.searchView
                    searchView?.invoke(keyword)
                }
            }
        }
    }
}
