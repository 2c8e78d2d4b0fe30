/*
 * Value holding a menu resource id and two optional Function1 listeners; it is compared and hashed
 * on all three fields, with equals comparing the listeners through j_2.a.
 */
package app.search.ui;

import app.actions2.ActionDispatcher;
import app.kotlin.j_2;
import kotlin.jvm.functions.Function1;

public final class MenuState {

    public final int menuResId;
    public final Function1 onMenuClickListener;
    public final Function1 onMenuCreatedListener;

    /**
     * Only bits 2 and 4 of defaultsMask are read. Bit 2 drops the click listener, and bit 4 drops
     * the dispatcher, which otherwise becomes onMenuCreatedListener. Mask 6 gives the same result
     * as MenuState(mode).
     */
    public MenuState(int mode, Function1 onMenuClickListener, ActionDispatcher actionDispatcher, int defaultsMask) {
        this(mode, (defaultsMask & 2) != 0 ? null : onMenuClickListener, (defaultsMask & 4) != 0 ? null : actionDispatcher);
    }

    // The older screens' forms: no listeners unless given.
    public MenuState(int mode) {
        this(mode, null, null);
    }

    public MenuState(int mode, Function1 onMenuClickListener) {
        this(mode, onMenuClickListener, null);
    }

    /**
     * Every other constructor ends here. No argument is checked, so both listeners may be null.
     */
    public MenuState(int mode, Function1 onMenuClickListener, Function1 onMenuCreatedListener) {
        this.menuResId = mode;
        this.onMenuClickListener = onMenuClickListener;
        this.onMenuCreatedListener = onMenuCreatedListener;
    }



    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof MenuState &&
                this.menuResId == ((MenuState)other).menuResId &&
                j_2.a(this.onMenuClickListener, ((MenuState)other).onMenuClickListener) &&
                j_2.a(this.onMenuCreatedListener, ((MenuState)other).onMenuCreatedListener);
    }

    @Override
    public int hashCode() {
        // Null listeners hash as 0: menuResId 1 with no listeners gives (31 + 0) * 31 + 0 = 961.
        int result = Integer.hashCode(this.menuResId) * 31;
        Function1 listener = this.onMenuClickListener;
        int clickHash;
        if(listener == null) {
            clickHash = 0;
        } else {
            clickHash = listener.hashCode();
        }

        listener = this.onMenuCreatedListener;
        int createdHash;
        if(listener != null) {
            createdHash = listener.hashCode();
        } else {
            createdHash = 0;
        }

        return (result + clickHash) * 31 + createdHash;
    }

    @Override
    public String toString() {
        return "MenuState(menuResId=" + this.menuResId + ", onMenuClickListener=" + this.onMenuClickListener + ", onMenuCreatedListener=" + this.onMenuCreatedListener + ')';
    }
}
