/*
 * Wraps one ColumnPost and is the only section class here that passes section type web.
 */
package tw.com.norsatix.norsatix.blog.model

import java.io.Serializable
import tw.com.norsatix.norsatix.data.post.column.ColumnPost

class ArticlesWebData(val article: ColumnPost? = null) : BaseArticleData("web"), Serializable
