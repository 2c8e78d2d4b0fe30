package tw.com.norsatix.norsatix.ec.review

import tw.com.norsatix.norsatix.R

/*
 * The review state of each product, kept in the activity's id sets: pendingIds holds the items
 * whose coupon waits for the order review, savedIds the items with a qualified photo, doneIds the
 * items with a qualified comment.
 */

fun ReviewViewPagerDialogActivity.markReviewAccepted(productId: Long) {
    pendingIds.add(productId)
}

fun ReviewViewPagerDialogActivity.markReviewNotAccepted(productId: Long) {
    pendingIds.remove(productId)
}

fun ReviewViewPagerDialogActivity.markPhotoQualified(productId: Long) {
    savedIds.add(productId)
}

fun ReviewViewPagerDialogActivity.markPhotoMissing(productId: Long) {
    savedIds.remove(productId)
}

fun ReviewViewPagerDialogActivity.markCommentQualified(productId: Long) {
    doneIds.add(productId)
}

fun ReviewViewPagerDialogActivity.markCommentTooShort(productId: Long) {
    doneIds.remove(productId)
}

/** True while some item's coupon still waits for the order review to be sent. */
fun ReviewViewPagerDialogActivity.hasUnsavedReview(): Boolean = pendingIds.isNotEmpty()

/** The coupon those items would earn, as the back press shows it. */
val ReviewViewPagerDialogActivity.unsavedReviewMessage: String
    get() = getString(R.string.will_get_coupon, pendingIds.size * getOrder().eachCoupon)
