// Stand-in for kotlin.io.LinesSequence under a renamed name (sequences.ReaderHolder): the sequence of
// a BufferedReader's lines; value is the reader that io.files.LineIterator reads one line ahead from.
package sequences;

import java.io.BufferedReader;

public final class ReaderHolder {
    public final BufferedReader value;

    public ReaderHolder(BufferedReader value) {
        this.value = value;
    }
}
