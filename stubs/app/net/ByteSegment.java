// Stand-in for Okio's internal Segment (okio.Segment, internal in the real library): a slice of a
// byte array, readable from pos until limit, linked in a ring of segments through next and prev.
package app.net;

public final class ByteSegment {
    public final byte[] data;
    public int pos;
    public int limit;
    public ByteSegment next;
    public ByteSegment prev;

    public ByteSegment(byte[] data, int pos, int limit) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
    }
}
