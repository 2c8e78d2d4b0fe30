package app.condition;

/**
 * The condition a curation bar counts towards: an amount of money, a quantity of items, or none.
 */
public enum ThresholdType {
    NONE,
    QUANTITY,
    AMOUNT
}
