/*
 * Serializable holder for a list of article data, set only internally.
 */
package tw.com.norsatix.norsatix.blog.model

import java.io.Serializable
import java.util.ArrayList

class ReadMoreArticleData : Serializable {

    var data: ArrayList<BaseArticleData>? = null
        private set
}
