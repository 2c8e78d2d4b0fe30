/*
 * Names the four sign-in methods a login can use.
 */
package tw.com.norsatix.norsatix.login.data

enum class LoginType {
    FACEBOOK, GOOGLE, APPLE, EMAIL
}
