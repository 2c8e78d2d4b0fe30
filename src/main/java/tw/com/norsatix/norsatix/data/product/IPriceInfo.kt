/*
 * A price contract giving the current and original price as strings, plus a currency.
 */
package tw.com.norsatix.norsatix.data.product

interface IPriceInfo {
    val price: String
    val originPrice: String
    val currency: String
}
