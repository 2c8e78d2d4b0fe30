// Stand-in for DrawerLayout members that the library keeps package-private or private (the tree's copy of
// its drag callback, app.drawer.DrawerDragCallback, reads them directly): placed in the library's own
// package so it can hand each on to the real member; the private ones are reached by reflection.
package androidx.drawerlayout.widget;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public final class DrawerLayoutInternals {
    /** The layout attributes DrawerLayout reads for its children. */
    public static final int[] LAYOUT_ATTRS = DrawerLayout.LAYOUT_ATTRS;

    private DrawerLayoutInternals() {
    }

    public static boolean checkDrawerViewAbsoluteGravity(DrawerLayout layout, View drawerView, int gravity) {
        return layout.checkDrawerViewAbsoluteGravity(drawerView, gravity);
    }

    /** True for a child whose absolute gravity is left or right (DrawerLayout.isDrawerView). */
    public static boolean isDrawerView(View child) {
        int gravity = ((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity;
        int absGravity = GravityCompat.getAbsoluteGravity(gravity, ViewCompat.getLayoutDirection(child));
        return (absGravity & 3) != 0 || (absGravity & 5) != 0;
    }

    public static View findDrawerWithGravity(DrawerLayout layout, int gravity) {
        return layout.findDrawerWithGravity(gravity);
    }

    public static void setDrawerViewOffset(DrawerLayout layout, View drawerView, float offset) {
        layout.setDrawerViewOffset(drawerView, offset);
    }

    /** The drag state of the left (3) or right (5) drag helper. */
    public static int dragState(DrawerLayout layout, int gravity) {
        return ((ViewDragHelper) read(layout, gravity == 3 ? "mLeftDragger" : "mRightDragger")).getViewDragState();
    }

    @SuppressWarnings("unchecked")
    public static List<DrawerLayout.DrawerListener> listeners(DrawerLayout layout) {
        return (List<DrawerLayout.DrawerListener>) read(layout, "mListeners");
    }

    public static int drawerState(DrawerLayout layout) {
        return (Integer) read(layout, "mDrawerState");
    }

    public static void setDrawerState(DrawerLayout layout, int state) {
        try {
            field("mDrawerState").setInt(layout, state);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void updateChildrenImportantForAccessibility(DrawerLayout layout, View drawerView, boolean isDrawerOpen) {
        invoke(layout, "updateChildrenImportantForAccessibility", new Class<?>[] {View.class, boolean.class},
                drawerView, isDrawerOpen);
    }

    public static void updateChildAccessibilityAction(DrawerLayout layout, View child) {
        invoke(layout, "updateChildAccessibilityAction", new Class<?>[] {View.class}, child);
    }

    /** How much of the drawer is on screen, 0 to 1. */
    public static float onScreen(View drawerView) {
        return params(drawerView).onScreen;
    }

    /** Bit 1 open, 2 opening, 4 closing. */
    public static int openState(View drawerView) {
        return params(drawerView).openState;
    }

    public static void setOpenState(View drawerView, int openState) {
        params(drawerView).openState = openState;
    }

    public static void setPeeking(View drawerView, boolean peeking) {
        params(drawerView).isPeeking = peeking;
    }

    private static DrawerLayout.LayoutParams params(View drawerView) {
        return (DrawerLayout.LayoutParams) drawerView.getLayoutParams();
    }

    private static Field field(String name) {
        try {
            Field field = DrawerLayout.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object read(DrawerLayout layout, String name) {
        try {
            return field(name).get(layout);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void invoke(DrawerLayout layout, String name, Class<?>[] types, Object... args) {
        try {
            Method method = DrawerLayout.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            method.invoke(layout, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
