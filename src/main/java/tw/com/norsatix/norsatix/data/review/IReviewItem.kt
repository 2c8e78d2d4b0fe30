/*
 * One review entry that ties a product and an author to an integer rating, a comment, a creation
 * time string and an optional image.
 */
package tw.com.norsatix.norsatix.data.review

import tw.com.norsatix.norsatix.data.linkinfo.ILink

interface IReviewItem {
    val link: ILink?
    val product: IReviewProduct
    val author: IAuthor
    val rating: Int
    val createTime: String
    val comment: String
    val image: String?
}
