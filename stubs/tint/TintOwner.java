// Stand-in for the owner of the button tint that Material's check-box animation callback keeps steady
// (MaterialCheckBox in the library, which keeps it private), as drawable.DrawableAnimationCallback reads it.
package tint;

public class TintOwner {
    public TintState tint;

    public TintOwner(TintState tint) {
        this.tint = tint;
    }
}
