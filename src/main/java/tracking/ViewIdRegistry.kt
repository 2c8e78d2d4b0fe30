package tracking

/**
 * The ids of the views whose impression has been reported, so a view can tell whether it was
 * seen before. mark returns true the first time an id is marked.
 */
object ViewIdRegistry {

    private val markedIds = HashSet<Int>()

    @JvmStatic
    fun mark(viewId: Int): Boolean = synchronized(markedIds) {
        markedIds.add(viewId)
    }

    @JvmStatic
    fun isMarked(viewId: Int): Boolean = synchronized(markedIds) {
        viewId in markedIds
    }
}
