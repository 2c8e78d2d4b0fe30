package app.login

/** Command posted once to the login screen's events: the soft keyboard is to be hidden. */
object HideKeyboard
