package tw.com.norsatix.norsatix.event.panel

/**
 * Sticky EventBus event asking the shopping tab to show the branch panel whose url contains [url].
 */
data class PanelSelectEvent(val url: String)
