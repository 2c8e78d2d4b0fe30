package refund;

public final class BitmapPoolHolder {
    public final le.g0_2 bitmapPool = le.h0_2.b(64, 64, 4);
    /**
     * imagePool is the same instance as bitmapPool, not a second pool.
     */
    public final le.g0_2 imagePool = this.bitmapPool;
}
