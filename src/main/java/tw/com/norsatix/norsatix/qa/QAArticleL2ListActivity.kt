/*
 * Shows a list of articles passed in the launching intent's extras. onCreate sets the layout.
 * setupViews then gives the RecyclerView an adapter with one header and two footers.
 * observeArticles feeds every list the view model emits into that adapter.
 */
package tw.com.norsatix.norsatix.qa

import app.search.ui.NavigationState
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.R.id as ViewIds
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.base.NewBaseActivity
import tw.com.norsatix.norsatix.data.qa.QuestionDetailL2Article
import tw.com.norsatix.norsatix.extension.inflate
import tw.com.norsatix.norsatix.qa.viewmodel.QAArticleL2ListViewModel
import tw.com.norsatix.norsatix.view.FooterView
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar
import tw.com.norsatix.norsatix.view.SectionDividerView

class QAArticleL2ListActivity : NewBaseActivity() {

    /**
     * Built on first access from the parcelable list in the extras; both the extras and the
     * "key_article_list" entry are force-unwrapped, so a launch without them throws.
     */
    private val articleViewModel by viewModels<QAArticleL2ListViewModel> {
        val argument = intent.extras!!
        val articleList = argument.getParcelableArrayList<QuestionDetailL2Article>("key_article_list")

        QAArticleL2ListViewModel.ArticleL2ListViewModelFactory(articleList!!)
    }

    private fun setupViews() {
        findViewById<NorsaTixNewToolbar>(ViewIds.Toolbar)
            .setNavigationState(NavigationState(this))

        findViewById<RecyclerView>(ViewIds.RecyclerViewIdentifier)
            .apply {
                layoutManager = LinearLayoutManager(context)
                // The header is inflated with the RecyclerView as parent. Footers appear in the
                // order they are added: the divider, then the footer.
                adapter = ArticleL2ListAdapter(this).apply {
                    setHeaderView(this@QAArticleL2ListActivity.inflate(R.layout.qa_l2_list_header,
                        findViewById<RecyclerView>(ViewIds.RecyclerViewIdentifier)))

                    addFooterView(SectionDividerView(context))
                    addFooterView(FooterView(context))
                }

            }
    }

    private fun observeArticles() {
        // Must run after setupViews, because the observer casts the RecyclerView's adapter to
        // ArticleL2ListAdapter; a null list value throws at the force-unwrap.
        articleViewModel.getArticleList().observe(this) {
            (findViewById<RecyclerView>(ViewIds.RecyclerViewIdentifier)
                .adapter as ArticleL2ListAdapter)
                .submitData(it!!)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qa_article_l2_list_activity)

        // The layout must already be set, or the findViewById lookups in these calls find nothing.
        setupViews()
        observeArticles()
    }

    override fun onResume() {
        super.onResume()
        Analytics.getInstance().logScreen("QA Article L2 List")
    }
}
