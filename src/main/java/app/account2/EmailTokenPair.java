/*
 * Immutable holder for an email and a token, each handed to j_2.f with its field name on
 * construction.
 */
package app.account2;

import app.kotlin.j_2;

public final class EmailTokenPair {
    public final String email;
    public final String token;

    public EmailTokenPair(String email, String token) {
        j_2.f("email", email);
        j_2.f("token", token);
        this.email = email;
        this.token = token;
    }
}
