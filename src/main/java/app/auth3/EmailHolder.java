/*
 * Immutable wrapper holding one email string, fixed at construction.
 */
package app.auth3;

public final class EmailHolder {

    public final String email;

    public EmailHolder(String email) {
        this.email = email;
    }
}
