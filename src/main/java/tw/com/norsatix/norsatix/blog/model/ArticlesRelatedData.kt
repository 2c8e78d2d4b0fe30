/*
 * A related-articles section with a title, description, link url and simple articles; its section
 * type is null.
 */
package tw.com.norsatix.norsatix.blog.model

import java.io.Serializable

class ArticlesRelatedData : BaseArticleData(null), Serializable {

    var title: String? = null
    var description: String? = null
    var url: String? = null
    var articles: ArrayList<ArticlesSimpleData>? = null
}
