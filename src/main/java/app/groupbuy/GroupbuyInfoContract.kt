package app.groupbuy

/** Marks the group-buy info page; GroupbuyInfoTypeBActivity is the one screen that implements it. */
interface GroupbuyInfoContract
