/*
 * Extends IPriceInfo with special text and a suffix alongside the inherited price fields.
 */
package tw.com.norsatix.norsatix.data.product

interface IRichPriceInfo : IPriceInfo {
    override val price: String
    override val originPrice: String
    val specialText: String
    override val currency: String
    val suffix: String
}
