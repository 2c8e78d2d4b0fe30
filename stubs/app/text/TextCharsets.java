// Stand-in for kotlin.text.Charsets under a renamed name (app.text.TextCharsets): PRIMARY is the
// UTF-8 charset that Okio's buffer helpers encode and decode with, handed on from the stdlib.
package app.text;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class TextCharsets {
    public static final Charset PRIMARY = Charsets.UTF_8;

    private TextCharsets() {
    }
}
