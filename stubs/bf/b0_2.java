// Stand-in for the statics of okhttp3.MediaType under its renamed name: d = the type/subtype
// pattern, e = the parameter pattern, as OkHttp parses media types with them. As a type the
// callers use okhttp3.MediaType itself.
package bf;

import java.util.regex.Pattern;

public final class b0_2 {

    private static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";
    private static final String QUOTED = "\"([^\"]*)\"";

    public static final Pattern d = Pattern.compile(TOKEN + "/" + TOKEN);
    public static final Pattern e = Pattern.compile(";\\s*(?:" + TOKEN + "=(?:" + TOKEN + "|" + QUOTED + "))?");

    private b0_2() {
    }
}
