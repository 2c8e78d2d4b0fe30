package tw.com.norsatix.norsatix.event

/**
 * Asks the main screen to switch its bottom tab; tag is the tab's tag, such as "tag.tab.shopping".
 */
data class BottomTabChangeEvent(val tag: String)
