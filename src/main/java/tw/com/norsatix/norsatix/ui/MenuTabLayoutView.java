/*
 * Shows a horizontal tab strip and a menu button that opens a popup listing the same items as
 * tappable rows, with the current tab highlighted. setData turns a list of (id, label) pairs into
 * tabs and stores each id as the tab's tag. toggleMenu later rebuilds the popup rows from that
 * same list, reusing row views through a pool, and animates them in using this view's coroutine
 * scope. The popup, its content binding, its height, the pool, the scope and the interpolator are
 * held in wrapper fields and read through the private getters. Detaching the view cancels that
 * scope.
 */
package tw.com.norsatix.norsatix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.history.HistoryViewFactory;

import com.google.android.material.tabs.TabLayout;

import app.groupbuy.ui.TabSelectionListener;

import app.action.ViewActionSupplier;

import app.deeplink.ObjectFactory;

import h5.ColorStateUtil;

import g7.ViewFinder;

import androidx.core.content.ContextCompat;

import kotlinx.coroutines.CoroutineScope;
import dispatch.CoroutineLauncher;

import app.search2.MenuTabClickListener;
import app.search2.MenuTabLayoutCreator;
import app.search2.TabSelectListener;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import jd.j_2;
import kotlin.Pair;

import kd.DefaultLists;
import kd.IndexOverflow;

import app.viewbinding.FlexTagBinding;
import app.viewbinding.ProductCardBinding;

import tw.com.norsatix.norsatix.R;

import app.util2.ViewUtils;

import wd.l;

import app.kotlin.Intrinsics;

import animation2.AnimatedProperty;
import animation2.AnimationRegistry;
import animation2.ViewPool;
import animation2.ViewPropertyAnimation;

public final class MenuTabLayoutView extends ConstraintLayout {

        public static final int DEFAULT_VALUE = 0;
    /**
     * Holds the menu button as firstView, the menu title text as secondView and the TabLayout as
     * thirdView; every method below reaches those views only through these casts.
     */
    public final ProductCardBinding binding;
    public final j_2 coroutineScopeLazy;
    /**
     * Pairs of (Number id, String label) in display order; it starts as an empty list, so
     * toggleMenu builds no rows before setData is called.
     */
    public List data;
    public final j_2 interpolatorLazy;
    public final j_2 menuBindingLazy;
    public final j_2 menuPopupWindowHeightLazy;
    public final j_2 menuPopupWindowLazy;
    public l menuItemClickListener;
    public final TabSelectionListener tabListener;
    public l tabSelectedListener;
    public final j_2 viewPoolLazy;

        /**
         * Inflates the layout into this view and checks five child views by ID, throwing
         * NullPointerException with the resource name if any is missing. The group and
         * start-shadow views are only checked, not kept. Only the menu button gets a click
         * listener here; tabs get theirs in setData.
         */
        public MenuTabLayoutView(final Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter("context", context);
        LayoutInflater layoutInflaterFrom = ColorStateUtil.getLayoutInflater(context);
        int layoutId = R.layout.menu_tab_layout_view;
        layoutInflaterFrom.inflate(layoutId, this);
        View viewFind = ViewFinder.find(this, R.id.menuButton);
        int menuButtonId = R.id.menuButton;
        ImageView imageView = (ImageView) viewFind;
        if (imageView == null) {
            String resourceName = getResources().getResourceName(menuButtonId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        View viewFind2 = ViewFinder.find(this, R.id.menuButtonGroup);
        int menuButtonGroupId = R.id.menuButtonGroup;
        if (((Group) viewFind2) == null) {
            String resourceName2 = getResources().getResourceName(menuButtonGroupId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        }
        View viewFind3 = ViewFinder.find(this, R.id.menuButtonStartShadow);
        int menuButtonStartShadowId = R.id.menuButtonStartShadow;
        if (viewFind3 == null) {
            String resourceName3 = getResources().getResourceName(menuButtonStartShadowId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
        }
        View viewFind4 = ViewFinder.find(this, R.id.menuTitleText);
        int menuTitleTextId = R.id.menuTitleText;
        TextView textView = (TextView) viewFind4;
        if (textView == null) {
            String resourceName4 = getResources().getResourceName(menuTitleTextId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName4));
        }
        View viewFind5 = ViewFinder.find(this, R.id.tabLayout);
        int tabLayoutId = R.id.tabLayout;
        TabLayout tabLayout = (TabLayout) viewFind5;
        if (tabLayout == null) {
            String resourceName5 = getResources().getResourceName(tabLayoutId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName5));
        }
        this.binding = new ProductCardBinding(this, imageView, textView, tabLayout, 1);
        this.menuBindingLazy = new j_2(new MenuTabLayoutCreator(context, this));
        this.menuPopupWindowHeightLazy = new j_2(new ViewActionSupplier(3, this));
        this.menuPopupWindowLazy = new j_2(new MenuTabLayoutCreator(this, context));
        this.viewPoolLazy = new j_2(new HistoryViewFactory(context, 5));
        this.coroutineScopeLazy = new j_2(new ObjectFactory(4));
        this.interpolatorLazy = new j_2(new ObjectFactory(5));
        this.tabListener = new TabSelectionListener(4, this);
        this.data = DefaultLists.EMPTY;
        imageView.setOnClickListener(new MenuTabClickListener(this, 0));
        }

        private final CoroutineScope getCoroutineScope() {
                return (CoroutineScope) this.coroutineScopeLazy.getValue();
        }

        private final DecelerateInterpolator getInterpolator() {
                return (DecelerateInterpolator) this.interpolatorLazy.getValue();
        }

        private final FlexTagBinding getMenuBinding() {
                return (FlexTagBinding) this.menuBindingLazy.getValue();
        }

        private final PopupWindow getMenuPopupWindow() {
                return (PopupWindow) this.menuPopupWindowLazy.getValue();
        }

        /**
         * Unwraps the popup height from the boxed Number that the wrapper returns.
         */
        private final int getMenuPopupWindowHeight() {
                return ((Number) this.menuPopupWindowHeightLazy.getValue()).intValue();
        }

        private final ViewPool getViewPool() {
                return (ViewPool) this.viewPoolLazy.getValue();
        }

        /**
         * Builds the menu popup from the menu binding's root view. The value from
         * ColorStateUtil.getPopupBackground fills the width slot of PopupWindow(View, int, int),
         * and the height comes from getMenuPopupWindowHeight.
         */
        public static PopupWindow createPopupWindow(Context context, MenuTabLayoutView menuTabLayoutView) {
                PopupWindow popupWindow = new PopupWindow(menuTabLayoutView.getMenuBinding().root, ColorStateUtil.getPopupBackground(context), menuTabLayoutView.getMenuPopupWindowHeight());
                // Animation style 0 turns off the window's own show and hide animation, so the
                // translation set up in toggleMenu is the only motion.
                popupWindow.setAnimationStyle(0);
                return popupWindow;
        }

        public static final CoroutineScope getCoroutineScopeOf(MenuTabLayoutView menuTabLayoutView) {
                return menuTabLayoutView.getCoroutineScope();
        }

        public static final DecelerateInterpolator getInterpolatorOf(MenuTabLayoutView menuTabLayoutView) {
                return menuTabLayoutView.getInterpolator();
        }

        public final List<Pair> getData() {
                return this.data;
        }

        /**
         * Delegates to the TabLayout, which returns -1 when no tab is selected.
         */
        public final int getSelectedTabPosition() {
                return ((TabLayout) this.binding.thirdView).getSelectedTabPosition();
        }

        /**
         * Reverses what toggleMenu does on open: resets the button rotation, hides the title text
         * and dismisses the popup. Calling it while the popup is already hidden only resets the
         * views.
         */
        public final void hideMenu() {
                ((View) this.binding.firstView).setRotation(0.0f);
                TextView textView = (TextView) this.binding.secondView;
                Intrinsics.checkNotNullExpressionValue("menuTitleText", textView);
                ViewUtils.makeGone(textView);
                getMenuPopupWindow().dismiss();
        }

        @Override
        public final void onDetachedFromWindow() {
                super.onDetachedFromWindow();
                // Cancels the scope that toggleMenu hands to AnimationRegistry, so work launched
                // there does not outlive the view.
                CoroutineLauncher.cancel(getCoroutineScope());
        }

        /**
         * Closes the menu through hideMenu if the popup is showing. Otherwise it shows the title,
         * turns the button 180 degrees, rebuilds one row per data pair, shows the popup below the
         * tab layout and starts the slide-in.
         */
        public static void toggleMenu(MenuTabLayoutView menuTabLayoutView) {
                if (menuTabLayoutView.getMenuPopupWindow().isShowing()) {
                        menuTabLayoutView.hideMenu();
                        return;
                }
                ProductCardBinding productCardBinding = menuTabLayoutView.binding;
                TextView textView = (TextView) productCardBinding.secondView;
                TabLayout tabLayout = (TabLayout) productCardBinding.thirdView;
                ViewUtils.makeVisible(textView);
                ((View) productCardBinding.firstView).setRotation(180.0f);
                List items = menuTabLayoutView.data;
                // Return the previously shown menu rows to the pool before rebuilding them
                menuTabLayoutView.getViewPool().releaseAllViews(menuTabLayoutView.getMenuBinding().flexLayout);
                Iterator it = items.iterator();
                int i = 0;
                while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = i + 1;
                        // i goes negative only if the int counter wraps past Integer.MAX_VALUE;
                        // IndexOverflow then throws rather than carrying on with a bad index.
                        if (i < 0) {
                                IndexOverflow.throwIndexOverflow();
                                throw null;
                        }
                        Pair pair2 = (Pair) next;
                        int iIntValue = ((Number) pair2.getFirst()).intValue();
                        String str = (String) pair2.getSecond();
                        // Only the row whose position equals the selected tab position is
                        // highlighted. When no tab is selected (-1), no row matches and every row
                        // is drawn unselected. Positions line up because setData adds tabs in the
                        // same order as data.
                        boolean selected = i == tabLayout.getSelectedTabPosition();
                        ViewGroup viewGroup = (ViewGroup) menuTabLayoutView.getViewPool().obtainView(0);
                        // The row carries the item id as its tag, while the click listener
                        // receives both the list index and the id.
                        viewGroup.setTag(Integer.valueOf(iIntValue));
                        viewGroup.setOnClickListener(new TabSelectListener(menuTabLayoutView, i, iIntValue));
                        int colorRes = selected ? R.color.pink_f6798d : R.color.grey_4a4a4a;
                        TextView textView2 = (TextView) viewGroup.findViewById(R.id.nameText);
                        textView2.setText(str);
                        Context context = textView2.getContext();
                        Intrinsics.checkNotNullExpressionValue("getContext(...)", context);
                        textView2.setTextColor(ContextCompat.getColor(context, colorRes));
                        // Style 1 is bold and 0 is normal, so only the selected row is bold.
                        textView2.setTypeface(null, selected ? 1 : 0);
                        View viewFindViewById = viewGroup.findViewById(R.id.baseline);
                        Intrinsics.checkNotNullExpressionValue("findViewById(...)", viewFindViewById);
                        // Visibility 0 shows the baseline under the selected row, and 8 (GONE)
                        // removes it from the others.
                        viewFindViewById.setVisibility(selected ? 0 : 8);
                        menuTabLayoutView.getMenuBinding().flexLayout.addView(viewGroup);
                        i = nextIndex;
                }
                // The popup is shown first so the new rows can be laid out; their height is needed
                // for the slide distance.
                menuTabLayoutView.getMenuPopupWindow().showAsDropDown(tabLayout);
                View menuLayout = menuTabLayoutView.getMenuBinding().flexLayout;
                // If the content has never been laid out, or a layout is still pending after the
                // rows were added, its height is not yet final. The work then goes to a
                // layout-change listener, and no animation starts here.
                if (!menuLayout.isLaidOut() || menuLayout.isLayoutRequested()) {
                        menuLayout.addOnLayoutChangeListener(new b8.LayoutChangeListener(1, menuTabLayoutView));
                        return;
                }
                new LinearInterpolator();
                // Animates TRANSLATION_Y from minus the content height to zero, with duration
                // argument 200 and the shared decelerate interpolator. For content 300 px tall,
                // the rows start at -300, fully above their place, and end at 0.
                Float fValueOf = Float.valueOf(-(float) menuLayout.getHeight());
                Float fValueOf2 = Float.valueOf(0.0f);
                DecelerateInterpolator interpolator = menuTabLayoutView.getInterpolator();
                Intrinsics.checkNotNullParameter("interpolator", interpolator);
                ViewPropertyAnimation viewPropertyAnimation = new ViewPropertyAnimation(menuLayout, AnimatedProperty.TRANSLATION_Y, fValueOf, fValueOf2, 200, interpolator, null);
                LinkedHashMap linkedHashMap = AnimationRegistry.animationJobs;
                AnimationRegistry.startAnimation(menuTabLayoutView.getCoroutineScope(), viewPropertyAnimation, 0);
        }

        /**
         * Replaces the items and rebuilds all tabs. The shared tab listener is removed first, so
         * the tab removals and the first-tab selection below do not reach it; it is attached again
         * once the tabs are in place.
         */
        public final void setData(List<Pair> list) {
                Intrinsics.checkNotNullParameter("value", list);
                this.data = list;
                ((TabLayout) this.binding.thirdView).removeOnTabSelectedListener(this.tabListener);
                ((TabLayout) this.binding.thirdView).removeAllTabs();
                for (Pair pair2 : list) {
                        int iIntValue = ((Number) pair2.getFirst()).intValue();
                        String str = (String) pair2.getSecond();
                        TabLayout.Tab tabItemNewTab = ((TabLayout) this.binding.thirdView).newTab();
                        tabItemNewTab.setText(str);
                        // The tab's tag holds the item id, not the index in the list.
                        tabItemNewTab.setTag(Integer.valueOf(iIntValue));
                        TabLayout tabLayout = (TabLayout) this.binding.thirdView;
                        // Only the first tab added is selected, since the tab count is 0 only
                        // then. With an empty list no tab exists, and getSelectedTabPosition
                        // returns -1.
                        tabLayout.addTab(tabItemNewTab, tabLayout.getTabCount() == 0);
                }
                TabLayout tabLayout2 = (TabLayout) this.binding.thirdView;
                TabSelectionListener tabSelectionListener = this.tabListener;
                // Removing before adding keeps exactly one registration of the listener, however
                // often setData runs.
                tabLayout2.removeOnTabSelectedListener(tabSelectionListener);
                tabLayout2.addOnTabSelectedListener(tabSelectionListener);
        }

        public final void setMenuItemClickListener(l function1) {
                Intrinsics.checkNotNullParameter("listener", function1);
                this.menuItemClickListener = function1;
        }

        public final void setTabSelectedListener(l function1) {
                Intrinsics.checkNotNullParameter("listener", function1);
                this.tabSelectedListener = function1;
        }
}
