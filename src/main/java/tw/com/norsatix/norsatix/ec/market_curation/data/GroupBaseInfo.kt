package tw.com.norsatix.norsatix.ec.market_curation.data

/**
 * One row of the curation catalog list: the title row of a group, or a row of up to two of its
 * products. groupIndex is the group's index in the catalog.
 */
sealed class GroupBaseInfo(val groupIndex: Int)

class GroupTitleInfo(groupIndex: Int, val title: String?) : GroupBaseInfo(groupIndex)

/** secondProductIndex is -1 when the row holds one product. */
class GroupRowInfo(groupIndex: Int, val firstProductIndex: Int, val secondProductIndex: Int) :
    GroupBaseInfo(groupIndex)
