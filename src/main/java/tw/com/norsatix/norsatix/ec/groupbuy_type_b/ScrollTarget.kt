package tw.com.norsatix.norsatix.ec.groupbuy_type_b

/** A list place: the adapter position and the pixel offset of that item from the top. */
data class ScrollTarget(val position: Int, val offset: Int)
