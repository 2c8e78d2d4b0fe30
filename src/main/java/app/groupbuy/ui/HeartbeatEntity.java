package app.groupbuy.ui;

/**
 * One row of the heartbeat buy-now list: a group buy (HeartbeatGroupBuyEntity) or a product
 * (HeartbeatProductEntity). HeartbeatListAdapter picks the row's view type by the subclass.
 */
public abstract class HeartbeatEntity {
}
