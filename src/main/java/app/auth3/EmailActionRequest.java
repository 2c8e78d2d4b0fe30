/*
 * Immutable pair of an email address and an action string, both fixed at construction.
 */
package app.auth3;

public final class EmailActionRequest {

    public final String email;

    public final String action;

    public EmailActionRequest(String email, String action) {
        this.email = email;
        this.action = action;
    }
}
