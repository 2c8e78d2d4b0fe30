// Stand-in for a Material drawable under its compiled name x5.d_2 (not identified): the animator
// listener only redraws it on each frame, which the platform Drawable's invalidateSelf does.
package x5;

import android.graphics.drawable.Drawable;

public abstract class d_2 extends Drawable {
}
