package tw.com.norsatix.norsatix.event.login

/**
 * Posted on the ChannelBus once a user has signed in and the user data is set up, so screens
 * showing per-user data load it again.
 */
class LoginEvent
