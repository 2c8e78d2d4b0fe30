/*
 * Draws either one status row or the category rows, depending on three pieces of state. An error
 * wins over loading, and loading wins over the rows. showLoading, showError and setCategories each
 * reset the flags they do not set, so the last call decides what shows. View types share one int
 * space: layout resource ids for the status rows and enum ordinals for the content rows.
 */
package tw.com.norsatix.norsatix.blog.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.connection.error.ErrorMessageHolder
import tw.com.norsatix.norsatix.connection.error.RetryAction
import tw.com.norsatix.norsatix.data.qa.BlogCategory
import tw.com.norsatix.norsatix.data.qa.BlogCategoryContent
import tw.com.norsatix.norsatix.qa.BlogCategoryListItem
import tw.com.norsatix.norsatix.qa.BlogCategorySectionType
import ui.loadmore.RainbowViewHolder

/**
 * Rows of the all-blog-categories screen: a loading row, an error row with retry, or each category
 * as a header, one subscribe row per tag and a divider. Tapping a tag row asks the presenter to
 * toggle its subscription; updateTag then shows the new state.
 */
class BlogCategoryAdapter(private val presenter: BlogCategoryPresenter) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Flat rows that setCategories rebuilds and updateTag edits in place. While a status row
     * shows, this list is kept but not drawn.
     */
    private val items = ArrayList<BlogCategoryListItem>()
    private var isLoading = false
    /**
     * When non-null, this forces the single error row, whatever isLoading says.
     */
    private var error: Throwable? = null
    private var retryAction: RetryAction? = null

    fun showLoading() {
        isLoading = true
        // getItemViewType checks error before isLoading, so an error left set here would keep the
        // retry row on screen instead of the loading row.
        error = null
        notifyDataSetChanged()
    }

    fun showError(throwable: Throwable, retryAction: RetryAction) {
        isLoading = false
        error = throwable
        this.retryAction = retryAction
        notifyDataSetChanged()
    }

    fun setCategories(categories: List<BlogCategory>) {
        isLoading = false
        error = null
        // Rows are replaced, not appended. Each category adds one header, one row per tag and one
        // divider. For example, categories with 2 and 3 tags give (1+2+1)+(1+3+1) = 9 rows.
        items.clear()
        categories.forEach { category ->
            items.add(BlogCategoryListItem.CategoryHeader(category.name))
            category.contents.forEach { items.add(BlogCategoryListItem.CategoryContentItem(it)) }
            items.add(BlogCategoryListItem.CategoryDivider())
        }
        notifyDataSetChanged()
    }

    /**
     * Replaces every row of the tag with the same id, since a tag may be listed under several
     * categories.
     */
    fun updateTag(tag: BlogCategoryContent) {
        // Assigning by index leaves the list size unchanged, so the loop can go on past each
        // match. Every row of the same tag id gets redrawn.
        items.forEachIndexed { index, item ->
            if (item is BlogCategoryListItem.CategoryContentItem && item.content.id == tag.id) {
                items[index] = BlogCategoryListItem.CategoryContentItem(tag)
                notifyItemChanged(index)
            }
        }
    }

    /**
     * A status row is a single row, even when items still holds rows from an earlier load.
     */
    override fun getItemCount(): Int = if (isLoading || error != null) 1 else items.size

    override fun getItemViewType(position: Int): Int = when {
        error != null -> R.layout.layout_error_retry_visible
        isLoading -> R.layout.cell_recycler_loading_view_match_width
        else -> when (items[position]) {
            is BlogCategoryListItem.CategoryHeader -> BlogCategorySectionType.HEADER.ordinal
            is BlogCategoryListItem.CategoryContentItem -> BlogCategorySectionType.CATEGORY.ordinal
            is BlogCategoryListItem.CategoryDivider -> BlogCategorySectionType.DIVIDER.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        // This converts 16 dp to pixels. At a density of 2.0 that is 32 px, so header and tag rows
        // get 16 px vertical half-padding and the divider is 4 px tall.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        return when (viewType) {
            R.layout.layout_error_retry_visible ->
                ErrorMessageHolder.create(LayoutInflater.from(context).inflate(viewType, parent, false))
            R.layout.cell_recycler_loading_view_match_width ->
                RainbowViewHolder(LayoutInflater.from(context).inflate(viewType, parent, false))
            BlogCategorySectionType.HEADER.ordinal -> object : RecyclerView.ViewHolder(TextView(context).apply {
                setPadding(padding, padding, padding, padding / 2)
                textSize = 16f
            }) {}
            BlogCategorySectionType.CATEGORY.ordinal -> object : RecyclerView.ViewHolder(CheckBox(context).apply {
                setPadding(padding, padding / 2, padding, padding / 2)
            }) {}
            else -> object : RecyclerView.ViewHolder(View(context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, padding / 8)
                setBackgroundColor(0xFFE0E0E0.toInt())
            }) {}
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Status rows must return before items[position] is read. During loading or error the
        // count is 1, while items may be empty.
        if (holder is ErrorMessageHolder) {
            holder.showRetry(error, retryAction)
            return
        }
        if (holder is RainbowViewHolder) {
            return
        }
        when (val item = items[position]) {
            is BlogCategoryListItem.CategoryHeader -> (holder.itemView as TextView).text = item.name
            is BlogCategoryListItem.CategoryContentItem -> (holder.itemView as CheckBox).apply {
                text = item.content.name
                isChecked = item.content.isSubscribed
                // The listener is set on every bind, so a recycled checkbox always passes the
                // content of the row it now shows. The checkbox flips its own check on a tap, and
                // updateTag later rebinds it with the state the presenter reports.
                setOnClickListener { presenter.toggleSubscription(item.content) }
            }
            is BlogCategoryListItem.CategoryDivider -> Unit
        }
    }
}
