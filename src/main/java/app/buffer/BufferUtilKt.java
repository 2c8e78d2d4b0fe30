/*
 * Low-level helpers over a buffer built from a circular chain of byte segments. They compare
 * stored bytes with an array, read one UTF-8 line and consume its line break, and match the
 * buffered bytes against a packed trie of options. The range comparison and the trie walk both
 * follow segment.next when a segment's pos..limit window runs out. The trie walk treats arriving
 * back at the head segment as the end of the data.
 */
package app.buffer;

import app.kotlin.NullChecks;
import app.net.ByteSegment;
import app.net.GroupBuyListener;
import app.net.SelectOptions;
import kotlin.text.Charsets;

public abstract class BufferUtilKt {
    /**
     * Lowercase hex digit bytes, so HEX_DIGITS[n] is the character for nibble value n; for
     * example, index 11 is 'b'.
     */
    public static final byte[] HEX_DIGITS;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(Charsets.UTF_8);
        NullChecks.checkExpressionNotNull("getBytes(...)", bytes);
        HEX_DIGITS = bytes;
    }

    /**
     * Compares bytes[1] through bytes[bytesLimit - 1] with consecutive buffered bytes starting at
     * segmentPos, crossing into following segments as needed; with bytesLimit of 1 or less it
     * returns true without reading.
     */
    public static final boolean rangeEquals(ByteSegment segment, int segmentPos, byte[] bytes, int bytesLimit) {
        int limit = segment.limit;
        byte[] data = segment.data;
        int i = 1;
        while (i < bytesLimit) {
            // Continue the comparison in the next segment once this one is used up.
            if (segmentPos == limit) {
                segment = segment.next;
                // Running past the last segment fails here instead of returning false, so enough
                // bytes must already be buffered.
                NullChecks.checkNotNull(segment);
                byte[] nextData = segment.data;
                int nextPos = segment.pos;
                segmentPos = nextPos;
                data = nextData;
                limit = segment.limit;
            }
            if (data[segmentPos] != bytes[i]) {
                return false;
            }
            segmentPos++;
            i++;
        }
        return true;
    }

    /**
     * newline is the offset of the line-break byte: for 'ab\r\n' it is 3, so "ab" is read and two
     * bytes are skipped; for 'ab\n' it is 2, so "ab" is read and one byte is skipped.
     */
    public static final String readUtf8Line(GroupBuyListener groupBuyListener, long newline) {
        // A preceding '\r' (13) is dropped together with the line break.
        if ((newline > 0) && groupBuyListener.getByte(newline - 1) == 13) {
            String readString = groupBuyListener.readString(newline - 1, Charsets.UTF_8);
            groupBuyListener.skip(2L);
            return readString;
        }
        String readString2 = groupBuyListener.readString(newline, Charsets.UTF_8);
        groupBuyListener.skip(1L);
        return readString2;
    }

    /**
     * Walks the options trie over the buffered bytes and returns the index of the
     * matched option, -1 when nothing matches, or -2 when the data ran out and
     * {@code truncated} is set.
     */
    public static final int selectPrefix(GroupBuyListener groupBuyListener, SelectOptions options, boolean truncated) {
        NullChecks.checkParameterNotNull("options", options);
        ByteSegment head = groupBuyListener.head;
        if (head != null) {
            byte[] data = head.data;
            int pos = head.pos;
            int limit = head.limit;
            int[] trie = options.trie;
            ByteSegment segment = head;
            int prefixIndex = -1;
            int triePos = 0;
            loop0:
            while (true) {
                // Every node begins with two ints, scanOrSelect and the option index to report if
                // matching stops here (-1 for none); triePos is moved past both.
                int valuePos = triePos + 1;
                int scanOrSelect = trie[triePos];
                triePos += 2;
                int possiblePrefix = trie[valuePos];
                if (possiblePrefix != -1) {
                    prefixIndex = possiblePrefix;
                }
                if (segment == null) {
                    break;
                }
                int nextPos;
                int nextStep;
                if (scanOrSelect < 0) {
                    // Scan node: a run of bytes that must all match.
                    int scanEnd = (scanOrSelect * -1) + triePos;
                    while (true) {
                        nextPos = pos + 1;
                        int current = data[pos] & 255;
                        int nextTriePos = triePos + 1;
                        if (current != trie[triePos]) {
                            return prefixIndex;
                        }
                        boolean scanComplete = nextTriePos == scanEnd;
                        if (nextPos == limit) {
                            NullChecks.checkNotNull(segment);
                            segment = segment.next;
                            NullChecks.checkNotNull(segment);
                            nextPos = segment.pos;
                            data = segment.data;
                            limit = segment.limit;
                            // Wrapping back to head means the buffer is used up: mid-run this
                            // exits as a truncated match, while at the run's end segment becomes
                            // null, so the next node records its prefix and stops.
                            if (segment == head) {
                                if (!scanComplete) {
                                    break loop0;
                                }
                                segment = null;
                            }
                        }
                        if (scanComplete) {
                            nextStep = trie[nextTriePos];
                            break;
                        }
                        pos = nextPos;
                        triePos = nextTriePos;
                    }
                } else {
                    // Select node: pick the branch matching the next byte.
                    nextPos = pos + 1;
                    int current = data[pos] & 255;
                    // Select layout: scanOrSelect key bytes, then the same number of next-step
                    // ints, so a match on key trie[k] takes its step from trie[k + scanOrSelect].
                    int selectEnd = triePos + scanOrSelect;
                    while (true) {
                        if (triePos == selectEnd) {
                            return prefixIndex;
                        }
                        if (current == trie[triePos]) {
                            nextStep = trie[triePos + scanOrSelect];
                            if (nextPos == limit) {
                                segment = segment.next;
                                NullChecks.checkNotNull(segment);
                                nextPos = segment.pos;
                                data = segment.data;
                                limit = segment.limit;
                                if (segment == head) {
                                    segment = null;
                                }
                            }
                            break;
                        }
                        triePos++;
                    }
                }
                // A non-negative step is a final option index; a negative one is the negated trie
                // offset of the next node.
                if (nextStep >= 0) {
                    return nextStep;
                }
                triePos = -nextStep;
                pos = nextPos;
            }
            if (truncated) {
                return -2;
            }
            return prefixIndex;
        }
        // An empty buffer with no head segment matches nothing, or reports truncation when asked
        // to.
        if (!truncated) {
            return -1;
        }
        return -2;
    }
}
