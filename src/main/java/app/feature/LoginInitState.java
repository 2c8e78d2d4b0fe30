package app.feature;

import java.util.List;

/**
 * How the login screen opens: on its first panel, or straight on the e-mail login panel. A state
 * travels in an intent as its position in states.
 */
public enum LoginInitState {
    NORMAL,
    EMAIL_LOGIN;

    public static final List<LoginInitState> states = List.of(values());
}
