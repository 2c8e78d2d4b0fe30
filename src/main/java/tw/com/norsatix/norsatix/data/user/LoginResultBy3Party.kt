/*
 * Holds a non-null email and token pair from a login.
 */
package tw.com.norsatix.norsatix.data.user

class LoginResultBy3Party (val email: String, val token: String)
