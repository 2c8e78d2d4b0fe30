/*
 * A section with a title, a description and a list of simple posts; its section type is null.
 */
package tw.com.norsatix.norsatix.blog.model

import java.io.Serializable

class ArticlesCustomerData : BaseArticleData(null), Serializable {

    var title: String? = null
    var description: String? = null
    var posts: ArrayList<ArticlesSimpleData>? = null
}
