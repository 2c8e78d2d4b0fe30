package app.content

/** How an [EventLoader] reload was started; a change of the event's properties reloads as [GENERAL]. */
enum class LoadType {
    GENERAL,
}
