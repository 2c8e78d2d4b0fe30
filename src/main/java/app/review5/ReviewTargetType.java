/*
 * Kinds of review target; BRAND is its only constant.
 */
package app.review5;

public enum ReviewTargetType {
    BRAND
}
