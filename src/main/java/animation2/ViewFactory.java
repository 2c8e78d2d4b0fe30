package animation2;

import android.view.View;

import java.util.LinkedList;

import wd.l;

/**
 * Holds a creator function and a list of items. Subclasses decide how each new view is built.
 */
public abstract class ViewFactory {
    public final l creator;
    public final LinkedList items;

    public ViewFactory(l function1) {
        this.creator = function1;
        this.items = new LinkedList();
    }

    public abstract View createView();
}
