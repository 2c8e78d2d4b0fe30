/*
 * Review summary holding an optional link, a count, a fractional rating and the individual review
 * entries.
 */
package tw.com.norsatix.norsatix.data.review

import tw.com.norsatix.norsatix.data.linkinfo.ILink

interface IReview {
    val link: ILink?
    val count: Int
    val rating: Float
    val reviewItems: List<IReviewItem>
}
