package app.auth3;

/**
 * What AuthAction's email sign-up sends: the email, the nickname, the password (AuthAction encodes
 * it) and the entrance action.
 */
public final class SignUpParams {

    public final String email;

    public final String name;

    public final String password;

    public final String action;

    public SignUpParams(String email, String name, String password, String action) {
        this.email = email;
        this.name = name;
        this.password = password;
        this.action = action;
    }
}
