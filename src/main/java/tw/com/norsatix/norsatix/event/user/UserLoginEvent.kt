package tw.com.norsatix.norsatix.event.user

import tw.com.norsatix.norsatix.data.user.ResponseOfAddBaby

/**
 * Posted once the user has signed in. responseData carries the server's event response, which
 * tells whether the age promotion was granted.
 */
class UserLoginEvent(val responseData: ResponseOfAddBaby)
