package app.productcard2;

import android.view.View;

import app.viewfactory.ViewCreator;

/**
 * Sets up a badge view that a product card's ViewPool has just created: the even kinds 0, 2 and 4
 * a text badge (medium, small and status cards), the odd kinds 1 and 3 an icon badge (medium and
 * small cards).
 */
public final class DateTimeFormatHelper implements wd.l {
    public final int kind;

    public DateTimeFormatHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj) {
        if (this.kind % 2 == 1) {
            ViewCreator.setUpIconBadge((View) obj);
        } else {
            ViewCreator.setUpTextBadge((View) obj);
        }
        return kotlin.Unit.INSTANCE;
    }
}
