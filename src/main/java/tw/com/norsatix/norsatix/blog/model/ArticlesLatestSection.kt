/*
 * A latest-articles header with only a title and a description; its section type is null.
 */
package tw.com.norsatix.norsatix.blog.model

import java.io.Serializable

class ArticlesLatestSection : BaseArticleData(null), Serializable {

    var title: String? = null
    var description: String? = null
}
