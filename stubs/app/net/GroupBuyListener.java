// Stand-in for okio.Buffer as Okio's internal buffer helpers use it (head is internal in the real
// library): the buffered bytes are the ring of segments from head on; getByte reads without
// consuming, readString and skip consume from the front. A plain stand-in: only these members.
package app.net;

import java.io.EOFException;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;

public final class GroupBuyListener {
    public ByteSegment head;

    /** Number of buffered bytes. */
    public long size() {
        long size = 0L;
        ByteSegment segment = head;
        if (segment != null) {
            do {
                size += segment.limit - segment.pos;
                segment = segment.next;
            } while (segment != head);
        }
        return size;
    }

    /** The byte at offset pos of the buffered bytes; nothing is consumed. */
    public byte getByte(long pos) {
        if (pos < 0 || pos >= size()) {
            throw new ArrayIndexOutOfBoundsException("size=" + size() + " offset=" + pos);
        }
        ByteSegment segment = head;
        while (pos >= segment.limit - segment.pos) {
            pos -= segment.limit - segment.pos;
            segment = segment.next;
        }
        return segment.data[segment.pos + (int) pos];
    }

    /** Consumes byteCount bytes and decodes them with charset. */
    public String readString(long byteCount, Charset charset) {
        requireBytes(byteCount);
        byte[] bytes = new byte[(int) byteCount];
        int offset = 0;
        while (offset < bytes.length) {
            ByteSegment segment = head;
            int count = Math.min(bytes.length - offset, segment.limit - segment.pos);
            System.arraycopy(segment.data, segment.pos, bytes, offset, count);
            offset += count;
            consume(count);
        }
        return new String(bytes, charset);
    }

    /** Drops byteCount bytes from the front. */
    public void skip(long byteCount) {
        requireBytes(byteCount);
        while (byteCount > 0) {
            int count = (int) Math.min(byteCount, head.limit - head.pos);
            byteCount -= count;
            consume(count);
        }
    }

    private void requireBytes(long byteCount) {
        if (byteCount < 0 || byteCount > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("byteCount: " + byteCount);
        }
        if (size() < byteCount) {
            throw new UncheckedIOException(new EOFException());
        }
    }

    // Moves head's pos on; a used-up head leaves the ring.
    private void consume(int count) {
        ByteSegment segment = head;
        segment.pos += count;
        if (segment.pos == segment.limit) {
            if (segment.next == segment) {
                head = null;
            } else {
                segment.prev.next = segment.next;
                segment.next.prev = segment.prev;
                head = segment.next;
            }
            segment.next = null;
            segment.prev = null;
        }
    }
}
