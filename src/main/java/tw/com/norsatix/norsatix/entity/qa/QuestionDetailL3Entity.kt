/*
 * Pairs the article list and the product list from a JSON object's articles and products keys;
 * both keys must be present and non-null.
 */
package tw.com.norsatix.norsatix.entity.qa

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tw.com.norsatix.norsatix.data.qa.QuestionDetailL3Article
import tw.com.norsatix.norsatix.data.qa.QuestionDetailL3Product

@JsonClass(generateAdapter = true)
public data class QuestionDetailL3Entity(
    @Json(name = "articles")val articleList: List<QuestionDetailL3Article>,
    @Json(name = "products")val productList: List<QuestionDetailL3Product>
)
