package app.groupbuy

/** Arguments of the type-B group buy gallery destination: the tab title and the group buy id. */
data class GroupBuyArgs(
    val title: String,
    val grouBuyId: String,
)
