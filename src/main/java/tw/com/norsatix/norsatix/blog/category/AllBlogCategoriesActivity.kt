/*
 * Shows the blog categories as a list in which the user can subscribe to or unsubscribe from
 * individual tags. The activity acts as the view for a presenter that it builds lazily from three
 * use cases and itself, and the list adapter is built lazily with that presenter so that taps on
 * tags reach it. onCreate inflates the layout, wires the toolbar and list, then starts the
 * presenter. Each view callback forwards its state to the adapter, and onDestroy disposes the
 * presenter.
 */
package tw.com.norsatix.norsatix.blog.category

import app.search.ui.NavigationState
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.R.id as ViewIds
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.analytics.LoginEntranceAction
import tw.com.norsatix.norsatix.base.NewBaseActivity
import tw.com.norsatix.norsatix.blog.usecase.DeleteBlogSubscribedTagCase
import tw.com.norsatix.norsatix.blog.usecase.SubscribeBlogTagCase
import tw.com.norsatix.norsatix.connection.error.RetryAction
import tw.com.norsatix.norsatix.data.qa.BlogCategory
import tw.com.norsatix.norsatix.data.qa.BlogCategoryContent
import tw.com.norsatix.norsatix.qa.usecase.GetBlogCategoryCase
import tw.com.norsatix.norsatix.util.Navigator
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar

class AllBlogCategoriesActivity : NewBaseActivity(), BlogCategoryView {

    private val adapterLazy = lazy { BlogCategoryAdapter(presenter) }
    private val adapter by adapterLazy
    private val presenterLazy = lazy {
        AllBlogCategoriesPresenter(
            DeleteBlogSubscribedTagCase(), SubscribeBlogTagCase(), GetBlogCategoryCase(), this
        )
    }
    private val presenter by presenterLazy

    private fun setupViews() {

        findViewById<NorsaTixNewToolbar>(ViewIds.toolbar).setNavigationState(NavigationState(this))

        findViewById<RecyclerView>(ViewIds.recyclerView).apply {
            // The qualifier is required because inside apply a bare adapter would mean the
            // RecyclerView's own adapter property.
            adapter = this@AllBlogCategoriesActivity.adapter
            layoutManager = LinearLayoutManager(context)
        }

    }

    override fun showLoading() {
        adapter.showLoading()
    }

    override fun onTagToggled(blogTag: BlogCategoryContent) {
        adapter.updateTag(blogTag)
    }

    override fun showCategories(blogCategories: List<BlogCategory>) {
        adapter.setCategories(blogCategories)
    }

    override fun showError(throwable: Throwable) {
        // Retrying calls start again, so the list returns to its loading state before the
        // categories are fetched again.
        adapter.showError(throwable, RetryAction { presenter.start() })
    }

    // LIFECYCLE

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.blog_categories_activity)

        setupViews()

        // start calls showLoading synchronously, so this comes after setupViews so that the list
        // is already attached to the adapter.
        presenter.start()

    }

    override fun onDestroy() {

        super.onDestroy()

        // Cancels the presenter's coroutine scope, which stops category loads that are still
        // pending.
        presenter.dispose()

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs it again.
        Analytics.getInstance().logScreen("AllBlogCategoriesActivity", null)
    }

    override fun showLoginRequired() {

        // The presenter asks for this when a logged-out user toggles a tag.
        Navigator.openLogin(
            this,
            LoginEntranceAction.DO_SOMETHING_ON_QA_PAGE
        )

    }

}
