package app.login

import tw.com.norsatix.norsatix.R

/**
 * An input the login, sign-up or forget-password form refuses; messageRes is the toast shown.
 */
enum class LoginInputError(@JvmField val messageRes: Int) {
    EMAIL_FORMAT_ERROR(R.string.login_input_email_format_error),
    PASSWORD_TOO_SHORT_ERROR(R.string.login_input_password_regex_error),
    PASSWORD_NOT_EQUAL_ERROR(R.string.login_input_password_not_equal_error),
    NICKNAME_IS_EMPTY(R.string.login_input_nickname_is_empty)
}
