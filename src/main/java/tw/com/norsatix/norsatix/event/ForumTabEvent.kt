package tw.com.norsatix.norsatix.event

/**
 * Asks the app to go back to the main screen and open its forum tab.
 */
class ForumTabEvent
