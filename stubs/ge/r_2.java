// Stand-in for kotlin.text.StringsKt.toIntOrNull under the app's renamed name ge.r_2.
package ge;

import kotlin.text.StringsKt;

public final class r_2 {
    private r_2() {
    }

    public static Integer C(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
