package tw.com.norsatix.norsatix.event

/**
 * Posted when the signed-out user's cached data has been cleared.
 */
class ClearCacheEvent
