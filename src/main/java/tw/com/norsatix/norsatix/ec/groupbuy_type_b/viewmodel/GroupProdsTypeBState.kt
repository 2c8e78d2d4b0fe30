package tw.com.norsatix.norsatix.ec.groupbuy_type_b.viewmodel

import tw.com.norsatix.norsatix.data.groupbuy.GroupProdsTypeB
import tw.com.norsatix.norsatix.data.time.unixTimeToTimeMillis

/** The group buy still takes orders: it is not closed. */
internal val GroupProdsTypeB.isOpenGroup: Boolean
    get() = !detail.isClosed

/** The group buy's intro is no longer valid. */
internal val GroupProdsTypeB.isInvalid: Boolean
    get() = !intro.isIntroValid

/** When the group buy ends, in epoch milliseconds (end_date is in unix seconds). */
internal val GroupProdsTypeB.endTime: Long
    get() = detail.endDate.unixTimeToTimeMillis()
