/*
 * Minimal product reference for a review: an item identifier plus a display name.
 */
package tw.com.norsatix.norsatix.data.review

interface IReviewProduct {
    val itemId: String
    val name: String
}
