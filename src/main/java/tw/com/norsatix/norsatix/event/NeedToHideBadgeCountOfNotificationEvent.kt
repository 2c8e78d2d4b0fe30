package tw.com.norsatix.norsatix.event

/**
 * Asks the main screen to clear the unread count badge of its notification tab.
 */
class NeedToHideBadgeCountOfNotificationEvent
