package app.member

import androidx.lifecycle.ViewModel
import androidx.lifecycle.i0_2

/**
 * Counts of the member center, as ActionDispatcher 15 fills them from the user syllabus: orders in
 * progress and archived, the remaining property, the first-order flag, whether everything is zero,
 * and the fetch state that follows them.
 */
class MemberCenterViewModel : ViewModel() {
    @JvmField val inProgressItemCountLiveData = i0_2<Int>()
    @JvmField val archivedItemCountLiveData = i0_2<Int>()
    @JvmField val remainingPropertyCountLiveData = i0_2<Int>()
    @JvmField val firstOrderValue = i0_2<Any?>()
    @JvmField val noDataValue = i0_2<Boolean>()
    @JvmField val fetchedDataLiveData = i0_2<Any>()
}
