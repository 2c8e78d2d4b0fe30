package tw.com.norsatix.norsatix.blog.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.adapter.LoadMoreAdapter
import tw.com.norsatix.norsatix.blog.community.CommunityContract
import tw.com.norsatix.norsatix.blog.home.view.ExploreArticelCellView
import tw.com.norsatix.norsatix.blog.model.BlogArticle
import tw.com.norsatix.norsatix.blog.model.ExploreHomeData

/**
 * The explore home list: the latest-article header, then the articles, page by page. The event,
 * topic and choice-tag sections have views only for the newer data types, so this list shows the
 * article part of the home data.
 */
class ExploreHomeAdapter(private val scope: CoroutineScope) : LoadMoreAdapter() {

    private var homeData: ExploreHomeData? = null
    private val articles = ArrayList<BlogArticle>()

    fun setHomeData(homeData: ExploreHomeData) {
        this.homeData = homeData
        notifyDataSetChanged()
    }

    fun appendArticles(articles: List<BlogArticle>) {
        this.articles.addAll(articles)
        notifyDataSetChanged()
    }

    /** Carries the like and comment counts of an article changed elsewhere onto its row. */
    fun updateProvider(provider: CommunityContract.Provider) {
        articles.forEachIndexed { index, article ->
            if (article.id == provider.id) {
                article.copyCountsFrom(provider)
                notifyItemChanged(index + HEADER_COUNT)
            }
        }
    }

    override fun getContentCount(): Int = if (homeData == null) 0 else HEADER_COUNT + articles.size

    override fun getContentViewType(position: Int): Int =
        if (position == 0) R.layout.floor_explore_latest_article_section else R.layout.explore_articel_cell_view

    override fun onCreateContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}

    override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0) {
            val section = homeData?.latestArticleSection
            holder.itemView.findViewById<TextView>(R.id.tv_latest_article_title).text = section?.title
            holder.itemView.findViewById<TextView>(R.id.tv_latest_article_desc).text = section?.description
        } else {
            (holder.itemView as ExploreArticelCellView).apply {
                setSeeMore(true)
                articleData = articles[position - HEADER_COUNT]
            }
        }
    }

    private companion object {
        const val HEADER_COUNT = 1
    }
}
