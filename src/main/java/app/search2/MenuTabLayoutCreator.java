/*
 * Factory for a MenuTabLayoutView; a() builds one of two objects, chosen by which constructor was
 * used. The (Context, view) constructor sets kind 0. That kind inflates the menu layout, binds its
 * flexbox container into a FlexTagBinding and makes a click on the root hide the menu. The (view,
 * Context) constructor sets kind 1, which delegates to MenuTabLayoutView.createPopupWindow. A new
 * object is built on every call to a().
 */
package app.search2;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.flexbox.FlexboxLayout;

import app.viewbinding.FlexTagBinding;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.MenuTabLayoutView;
import app.layout.ColorStateUtil;

public final class MenuTabLayoutCreator implements wd.a_2 {
    public final int kind;
    public final Context context;
    public final MenuTabLayoutView menuTabLayout;

    public MenuTabLayoutCreator(Context context, MenuTabLayoutView menuTabLayoutView) {
        this.kind = 0;
        this.context = context;
        this.menuTabLayout = menuTabLayoutView;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        Context context = this.context;
        MenuTabLayoutView menuTabLayout = this.menuTabLayout;
        switch (kind) {
            case 0:
                // The layout is inflated with a null parent and attach set to false, so the
                // returned view is detached.
                View view = ColorStateUtil.getInflater(context).inflate(R.layout.menu_tab_layout_menu, null, false);
                FlexboxLayout container = (FlexboxLayout) g7.f_2.f(view, R.id.container);
                // A missing container means the layout and the binding disagree; throwing with the
                // resource name points straight at the absent view.
                if (container == null) {
                    String resourceName = view.getResources().getResourceName(R.id.container);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // The root is cast to FrameLayout, so the layout's top-level element must be one.
                FrameLayout root = (FrameLayout) view;
                FlexTagBinding binding = new FlexTagBinding(root, container);
                root.setOnClickListener(new MenuTabClickListener(menuTabLayout, 1));
                return binding;
            default:
                return MenuTabLayoutView.createPopupWindow(context, menuTabLayout);
        }
    }

    /**
     * Only the argument order separates the two constructors: passing the view first selects kind
     * 1.
     */
    public MenuTabLayoutCreator(MenuTabLayoutView menuTabLayoutView, Context context) {
        this.kind = 1;
        this.menuTabLayout = menuTabLayoutView;
        this.context = context;
    }
}
