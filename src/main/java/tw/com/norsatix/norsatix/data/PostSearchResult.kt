/*
 * A page of search results mapped by Gson: the question posts plus total_items, offset and count
 * from the JSON.
 */
package tw.com.norsatix.norsatix.data

import com.google.gson.annotations.SerializedName
import tw.com.norsatix.norsatix.data.post.question.QuestionPost

data class PostSearchResult(
    @SerializedName("rows")
    val forumItemList: List<QuestionPost>,
    @SerializedName("total_items")
    val totalCount: Int,
    @SerializedName("offset")
    val offset: Int,
    @SerializedName("count")
    val count: Int
)
