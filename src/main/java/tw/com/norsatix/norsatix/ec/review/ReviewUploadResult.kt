package tw.com.norsatix.norsatix.ec.review

/**
 * What the server says of one item review. isAccepted: the item earns its coupon once the order
 * review is sent. isFullyQualified: the review has both the photo and the comment a coupon needs.
 */
data class ReviewUploadResult(
    val isAccepted: Boolean,
    val isFullyQualified: Boolean
)
