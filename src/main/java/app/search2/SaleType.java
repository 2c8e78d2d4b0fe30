package app.search2;

/**
 * Lists the two sale kinds this code distinguishes: PROMOTION and FLASH_SALE.
 */
public enum SaleType {
    PROMOTION,
    FLASH_SALE
}
