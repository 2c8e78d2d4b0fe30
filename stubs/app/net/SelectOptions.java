// Stand-in for okio.Options, whose trie (the encoded prefix tree that Okio's select walks) is
// internal in the real library: holds the trie that BufferUtilKt.selectPrefix reads.
package app.net;

public final class SelectOptions {
    public final int[] trie;

    public SelectOptions(int[] trie) {
        this.trie = trie;
    }
}
