/*
 * Maps each login-form validation failure to the string resource that errorMessage holds for
 * display.
 */
package tw.com.norsatix.norsatix.login.data

import tw.com.norsatix.norsatix.R

enum class LoginInputErrorType(val errorMessage: Int) {
    EMAIL_FORMAT_ERROR(R.string.login_input_email_format_error),
    EMAIL_EXIST_ERROR(R.string.login_input_email_exist_error),
    PASSWORD_TOO_SHORT_ERROR(R.string.login_input_password_regex_error),
    PASSWORD_NOT_EQUAL_ERROR(R.string.login_input_password_not_equal_error),
    NICKNAME_IS_EMPTY(R.string.login_input_nickname_is_empty)


}
