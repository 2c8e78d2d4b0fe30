/*
 * Shows the shopping guide page in a web view with the toolbar menu of this screen. The address is
 * the fixed guide base, a slash, and the string held by pathSuffix.
 */
package tw.com.norsatix.norsatix.ec;

import app.kotlin.j_2;

import app.search.ui.MenuState;

import app.actions2.ActionDispatcher;

import app.curation2.ViewHolderFactory;

import tw.com.norsatix.norsatix.R;

import app.webbridge.WebViewActivity;

public final class ShoppingGuideActivity extends WebViewActivity {
    /**
     * Its value is read as a String each time getUrl runs.
     */
    public final jd.j_2 pathSuffix = new jd.j_2(new ViewHolderFactory(21, this));
    public final ActionDispatcher menuClickListener = new ActionDispatcher(8, this);

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final String getScreenPath() {
        return "ShoppingGuideActivity";
    }

    @Override
    public final String getUrl() {
        // String concatenation writes a null value as the text "null", so the path always has a
        // segment after the slash.
        String pathSuffixValue = "/" + (String) this.pathSuffix.getValue();
        String url = "https://brightcart.example/guide" + pathSuffixValue;
        j_2.e("toString(...)", url);
        return url;
    }

    @Override
    public final MenuState getMenuState() {
        return new MenuState(R.menu.menu_shopping_guide, menuClickListener, null, 4);
    }


}
