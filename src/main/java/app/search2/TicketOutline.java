/*
 * Holds the outline state for a TicketLayout: a fixed corner radius, four edge coordinates,
 * divider-line values and a ready flag set at construction. Three jd.j_2 holders are each built
 * from an ObjectFactory. getBounds and getPath cast the values of two of them to RectF and Path.
 */
package app.search2;

import android.graphics.Path;
import android.graphics.RectF;

import app.deeplink.ObjectFactory;

import tw.com.norsatix.norsatix.ui.TicketLayout;

public final class TicketOutline {

    public final float cornerRadius;
    public boolean ready;
    public float left;
    public float top;
    public float right;
    public float bottom;
    public float[] dividerLinesFloat;
    public final TicketLayout layout;
    public final jd.j_2 pathHolder;
    public final jd.j_2 clipHolder;
    public final jd.j_2 boundsHolder;


    public TicketOutline(TicketLayout layout, float cornerRadius) {
        this.layout = layout;
        this.cornerRadius = cornerRadius;
        // The three factories differ only in the int passed in: 8 for the path holder, 9 for the
        // clip holder and 10 for the bounds holder.
        ObjectFactory boundsFactory = new ObjectFactory(8);
        this.pathHolder = new jd.j_2(boundsFactory);
        ObjectFactory clipBoundsFactory = new ObjectFactory(9);
        this.clipHolder = new jd.j_2(clipBoundsFactory);
        ObjectFactory boundsFactory2 = new ObjectFactory(10);
        this.boundsHolder = new jd.j_2(boundsFactory2);
        // ready is true from construction onward; nothing in this class clears it.
        this.ready = true;
    }

    public final RectF getBounds() {
        // The holder's value is cast to RectF, so any other type fails here with
        // ClassCastException.
        return (RectF) this.boundsHolder.getValue();
    }

    public final Path getPath() {
        // The same rule applies here, with the path holder's value cast to Path.
        return (Path) this.pathHolder.getValue();
    }

}
