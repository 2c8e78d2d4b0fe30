/*
 * History row kinds, whose ordinals serve as view types: PRODUCT is 0 and GROUP_BUY is 1.
 */
package app.history;

public enum HistoryItemType {
    PRODUCT,
    GROUP_BUY;

    private HistoryItemType() {
    }
}
