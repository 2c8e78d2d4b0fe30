/*
 * An option contract whose id may be null, with a purchase limit and price.
 */
package tw.com.norsatix.norsatix.data.product

interface IProductOption {
    val id: String?
    val name: String
    val purchaseLimit: Int
    val price: IPriceInfo
}
