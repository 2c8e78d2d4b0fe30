package app.auth3

/**
 * Email and password for AuthUseCase's email login; amplitudeUserId is sent as the anonymous id.
 */
class EmailLoginRequest(val email: String, val password: String, val amplitudeUserId: String)
