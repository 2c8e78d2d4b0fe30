package app.content

/**
 * Holds an event page's [currentProperties] and the values picked in its multi-value sections,
 * kept per section key; [loadType] tells how the latest reload was started.
 */
class EventLoader {

    @JvmField
    var currentProperties: EventProperties? = null

    @JvmField
    val multiValues: MutableMap<String, MutableList<String>> = LinkedHashMap()

    @JvmField
    var loadType: LoadType? = null

    companion object {

        /** Drops the values picked under [key] and marks the loader for a reload of [type]. */
        @JvmStatic
        fun cleanMultiValue(loader: EventLoader, key: String, type: LoadType) {
            loader.multiValues.remove(key)
            loader.loadType = type
        }
    }
}
