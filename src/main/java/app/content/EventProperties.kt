package app.content

/** The properties an event page is shown with; [section] names the section whose values are picked. */
class EventProperties(@JvmField val section: Section) {

    /** A section of the event page, keyed by [key]. */
    class Section(@JvmField val key: String)
}
