/*
 * A titled section of simple articles that passes a null section type.
 */
package tw.com.norsatix.norsatix.blog.model

import java.io.Serializable

class ArticlesPapularData : BaseArticleData(null), Serializable {

    var title: String? = null
    var description: String? = null
    var articles: ArrayList<ArticlesSimpleData>? = null
}
