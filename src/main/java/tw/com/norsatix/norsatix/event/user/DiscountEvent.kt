package tw.com.norsatix.norsatix.event.user

/**
 * Posted on ChannelBus when the user takes up the discount offer; carries the dialog's mode, which
 * the member tab reads as the discount count.
 */
class DiscountEvent(private val discountCount: Int) {
    fun getDiscountCount(): Int = discountCount
}
