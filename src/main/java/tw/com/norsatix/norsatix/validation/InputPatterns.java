package tw.com.norsatix.norsatix.validation;

import java.util.regex.Pattern;

/**
 * Formats of the sign-in inputs, the same as the new layer's login and sign-up screens check.
 */
public final class InputPatterns {
    public static final Pattern EMAIL_ADDRESS = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Z0-9a-z.-]+\\.[A-Za-z]{2,64}");
    /**
     * A password is 6 to 20 characters long.
     */
    public static final Pattern PASSWORD = Pattern.compile("^.{6,20}$");

    private InputPatterns() {
    }
}
