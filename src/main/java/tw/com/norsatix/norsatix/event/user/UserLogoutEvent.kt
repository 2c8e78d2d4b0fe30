package tw.com.norsatix.norsatix.event.user

/**
 * Posted, sticky, once the user has signed out and the user's data is being cleared.
 */
class UserLogoutEvent
