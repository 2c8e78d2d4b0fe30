package tw.com.norsatix.norsatix.qa

import tw.com.norsatix.norsatix.data.qa.BlogCategoryContent

/**
 * Rows of the blog category list: a header with the category's name, one row per tag of the
 * category, and a divider after them.
 */
sealed class BlogCategoryListItem {

    data class CategoryHeader(val name: String) : BlogCategoryListItem()

    data class CategoryContentItem(val content: BlogCategoryContent) : BlogCategoryListItem()

    class CategoryDivider : BlogCategoryListItem()
}
