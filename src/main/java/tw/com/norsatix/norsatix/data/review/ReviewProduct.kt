/*
 * Immutable implementation of IReviewProduct; because it is a data class, two instances are equal
 * when their itemId and name match.
 */
package tw.com.norsatix.norsatix.data.review

data class ReviewProduct(
    override val itemId: String,
    override val name: String,
) : IReviewProduct
