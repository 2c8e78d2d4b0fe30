/*
 * Eight action button kinds; EcActionView.actionType holds one of them and is passed to
 * onActionClick.
 */
package app.search.ui;

public enum ActionButtonType {

    SEE_SIMILAR_PRODUCT,
    ADD_TO_CART,
    NEED_GROUP_REPLENISHMENT,
    WAITING_FOR_GROUP_REPLENISHMENT,
    NEED_REPLENISHMENT,
    WAITING_FOR_REPLENISHMENT,
    GO_TO_PARTNER_WEB,
    GO_SHOPPING
}
