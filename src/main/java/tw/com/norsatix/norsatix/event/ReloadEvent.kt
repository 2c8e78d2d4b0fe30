package tw.com.norsatix.norsatix.event

/**
 * Posted when a screen wants the app to go back to the main screen's shopping tab and reload it.
 */
class ReloadEvent
