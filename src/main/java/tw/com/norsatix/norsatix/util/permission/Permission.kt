/*
 * Pairs a permission name with its granted or denied state.
 */
package tw.com.norsatix.norsatix.util.permission

public data class Permission(
    public val name: String,
    public val state: State
) {
    public enum class State {
        GRANTED, DENY, DENY_BY_DONT_ASK_EVER
    }
}
