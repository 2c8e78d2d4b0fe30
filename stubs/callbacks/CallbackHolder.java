// Stand-in for the touch-exploration callback that Material's dropdown end-icon delegate registers
// through AccessibilityManagerCompat (renamed callbacks.CallbackHolder): it only holds its owner, the
// delegate whose icon it updates. Equality stays identity, so one holder matches only itself.
package callbacks;

public final class CallbackHolder {
    public final Object owner;

    public CallbackHolder(Object owner) {
        this.owner = owner;
    }
}
