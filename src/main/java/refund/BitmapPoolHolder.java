/*
 * Both fields refer to the same shared flow, built once per holder.
 */
package refund;

public final class BitmapPoolHolder {
    public final kotlinx.coroutines.flow.MutableSharedFlow bitmapPool = le.h0_2.b(64, 64, 4);
    public final kotlinx.coroutines.flow.MutableSharedFlow imagePool = this.bitmapPool;
}
