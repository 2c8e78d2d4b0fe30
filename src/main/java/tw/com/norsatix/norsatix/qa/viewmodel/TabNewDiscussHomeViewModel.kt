/*
 * Loads two category lists for the discussion home screen and publishes each through its own
 * LiveData. loadCategories starts two independent coroutines in the view model scope, so the two
 * lists can arrive in either order. Each coroutine runs its use case on the IO dispatcher and sets
 * its LiveData from the onRight block. The blog result is flattened into one list of headers,
 * content items and dividers.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.base.BaseViewModel
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.data.qa.QACategory
import tw.com.norsatix.norsatix.extension.onRight
import tw.com.norsatix.norsatix.qa.BlogCategoryListItem
import tw.com.norsatix.norsatix.qa.usecase.GetBlogCategoryCase
import tw.com.norsatix.norsatix.qa.usecase.GetQAPostCategoryCase

class TabNewDiscussHomeViewModel constructor(
        private val getQAPostCategoryCase: GetQAPostCategoryCase,
        private val getBlogCategoryCase: GetBlogCategoryCase
) : BaseViewModel() {

    class Factory(
            private val getQAPostCategoryCase: GetQAPostCategoryCase,
            private val getBlogCategoryCase: GetBlogCategoryCase
    ) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored, so the unchecked cast holds only when this factory is asked
            // for TabNewDiscussHomeViewModel.
            return TabNewDiscussHomeViewModel(getQAPostCategoryCase, getBlogCategoryCase) as T
        }
    }

    val categoryList by lazy { MutableLiveData<List<QACategory>>() }

    val blogCategoryList by lazy { MutableLiveData<List<BlogCategoryListItem>>() }

    fun loadCategories() {
        viewModelScope.launch {

            // The use case runs on IO; the code after withContext resumes on the scope's main
            // dispatcher, which is why value is set directly rather than posted.
            val either = withContext(Dispatchers.IO) {
                getQAPostCategoryCase.executeForResult(UseCase.NoParams)
            }

            either.onRight {
                categoryList.value = it
            }
        }

        // A separate launch keeps the blog list from waiting on the QA category request.
        viewModelScope.launch {
            val either = withContext(Dispatchers.IO) { getBlogCategoryCase.executeForResult(UseCase.NoParams) }

            either.onRight {
                // Each category becomes a header, its content items and a trailing divider
                blogCategoryList.value = ArrayList<BlogCategoryListItem>().apply {
                    // Two categories with 3 and 0 contents give (1+3+1)+(1+0+1) = 7 items.
                    it.forEach { blogCategoryEntity ->
                        add(BlogCategoryListItem.CategoryHeader(blogCategoryEntity.name))

                        addAll(blogCategoryEntity.contents.map { blogCategoryContentEntity ->
                            BlogCategoryListItem.CategoryContentItem(blogCategoryContentEntity)
                        })

                        add(BlogCategoryListItem.CategoryDivider())
                    }
                }
            }
        }
    }
}
