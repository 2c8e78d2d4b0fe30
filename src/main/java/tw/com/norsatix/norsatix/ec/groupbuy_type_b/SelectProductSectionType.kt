/*
 * Defines exactly two constant kinds, PRODUCT and HEADER, carrying no data.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b

enum class SelectProductSectionType {
    PRODUCT, HEADER
}
