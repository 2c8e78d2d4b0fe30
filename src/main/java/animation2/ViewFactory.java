/*
 * Base for view creators: subclasses build a new View in createView, and each instance keeps a
 * creator function and an initially empty LinkedList of views.
 */
package animation2;

import android.view.View;

import java.util.LinkedList;

import kotlin.jvm.functions.Function1;

public abstract class ViewFactory {
    public final Function1 creator;
    public final LinkedList<View> items;

    public ViewFactory(Function1 function1) {
        this.creator = function1;
        this.items = new LinkedList<>();
    }

    public abstract View createView();
}
