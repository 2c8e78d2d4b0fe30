/*
 * Two constant kinds, PROMOTION and FLASH_SALE, carrying no extra data.
 */
package app.search.ui;

public enum PromotionType {

    PROMOTION,
    FLASH_SALE;

    PromotionType() {}
}
