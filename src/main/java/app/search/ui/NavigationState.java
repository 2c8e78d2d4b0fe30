/*
 * Value describing a toolbar's navigation: the owning activity, a NavigationIcon and an optional
 * Function0 click listener. Every constructor path passes context and icon to j_2.f, and equals
 * and hashCode use all three fields.
 */
package app.search.ui;

import androidx.appcompat.app.AppCompatActivity;
import app.kotlin.j_2;
import kotlin.jvm.functions.Function0;

public final class NavigationState {

    public final AppCompatActivity context;
    public final NavigationIcon navigationIcon;

    /**
     * Bit 2 of defaultsMask replaces the icon with BACK and bit 4 drops the listener, so mask 6
     * matches NavigationState(context).
     */
    public NavigationState(AppCompatActivity context, NavigationIcon navigationIcon, Function0 clickListener, int defaultsMask) {
        this(context, (defaultsMask & 2) != 0 ? NavigationIcon.BACK : navigationIcon, (defaultsMask & 4) != 0 ? null : clickListener);
    }

    // The older screens' forms: BACK and no listener unless given.
    public NavigationState(AppCompatActivity context) {
        this(context, NavigationIcon.BACK, null);
    }

    public NavigationState(AppCompatActivity context, NavigationIcon navigationIcon) {
        this(context, navigationIcon, null);
    }

    public NavigationState(AppCompatActivity context, NavigationIcon navigationIcon, Function0 clickListener) {
        j_2.f("context", context);
        j_2.f("navigationIcon", navigationIcon);
        this.context = context;
        this.navigationIcon = navigationIcon;
        this.clickListener = clickListener;
    }

    @Override
    public String toString() {
        return "NavigationState(context=" + this.context + ", navigationIcon=" + this.navigationIcon + ", clickListener=" + this.clickListener + ')';
    }

    @Override
    public boolean equals(Object other) {
        // Identical references skip all checks. Otherwise context goes through j_2.a, the icon is
        // compared by identity, and the listener goes through j_2.a.
        if(this != other) {
            if(!(other instanceof NavigationState)) {
                return false;
            } else if(!j_2.a(this.context, ((NavigationState)other).context)) {
                return false;
            } else if(this.navigationIcon != ((NavigationState)other).navigationIcon) {
                return false;
            } else if(!j_2.a(this.clickListener, ((NavigationState)other).clickListener)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A null listener hashes as 0. With context hash 1 and icon hash 2, the result is (31 + 2)
        // * 31 = 1023.
        int contextHash = this.context.hashCode() * 31;
        int iconHash = this.navigationIcon.hashCode();
        Function0 listener = this.clickListener;
        int listenerHash;
        if(listener == null) {
            listenerHash = 0;
        } else {
            listenerHash = listener.hashCode();
        }

        return (contextHash + iconHash) * 31 + listenerHash;
    }

    public final Function0 clickListener;
}
