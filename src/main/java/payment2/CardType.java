/*
 * Card brands that detectCardType can return; it returns null when none match.
 */
package payment2;

public enum CardType {
    VISA,
    MASTERCARD,
    JCB
}
