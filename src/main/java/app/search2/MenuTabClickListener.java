/*
 * Click listener for a MenuTabLayoutView whose action depends on kind. Kind 0 toggles the layout's
 * menu, and every other kind hides it. MenuTabLayoutCreator attaches kind 1 to the root of the
 * inflated menu, so a click on that root view hides the menu.
 */
package app.search2;

import android.view.View;

import tw.com.norsatix.norsatix.ui.MenuTabLayoutView;

public final class MenuTabClickListener implements View.OnClickListener {
    public final int kind;
    public final MenuTabLayoutView menuTabLayout;

    public MenuTabClickListener(MenuTabLayoutView menuTabLayoutView, int kind) {
        this.kind = kind;
        this.menuTabLayout = menuTabLayoutView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        MenuTabLayoutView menuTabLayout = this.menuTabLayout;
        switch (kind) {
            case 0:
                MenuTabLayoutView.toggleMenu(menuTabLayout);
                break;
            default:
                xd.j_2.f("this$0", menuTabLayout);
                menuTabLayout.hideMenu();
                break;
        }
    }
}
