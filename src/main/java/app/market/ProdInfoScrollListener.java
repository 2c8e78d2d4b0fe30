/*
 * Reacts to RecyclerView scrolls on the product-info screen, with the type fixed at construction
 * choosing one of four behaviours. Type 0 slides the action view's countdown in or out, and type 1
 * shows or hides the go-to-top button. Type 2 keeps the selected tab in step with the section
 * under the toolbar, and any other type fades the toolbar and swaps its transparent and opaque
 * styles. Each branch compares view positions with the activity's getToolbarBottom() and reads
 * state that ProdInfoActions stores, such as pendingScrollPosition and items.
 */
package app.market;

import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import animation2.AnimatedProperty;
import animation2.AnimationRegistry;
import animation2.ViewPropertyAnimation;
import app.databinding.ActionViewBinding;
import kotlinx.coroutines.CoroutineScope;
import app.groupbuy.FunctionClickListener;
import app.groupbuy.ui.TabSelectionListener;
import app.hash.HashUtils;
import app.search.ui.ActionViewAnimator;
import app.search.ui.MenuState;
import app.search.ui.NavigationIcon;
import app.search.ui.NavigationState;
import kotlin.collections.CollectionsKt;
import app.util2.ViewUtils;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.Lazy;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ec.market.MarketProdInfoActivity;
import tw.com.norsatix.norsatix.ec.market.view.ProdDetailView;
import tw.com.norsatix.norsatix.ui.EcCountdownView;
import tw.com.norsatix.norsatix.ui.GoToTopView;
import tw.com.norsatix.norsatix.view.EcActionView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

/**
 * One listener class serves all four behaviours. The activity supplies the binding, the adapter
 * and the shared fields that each branch reads and writes.
 */
public final class ProdInfoScrollListener extends RecyclerView.OnScrollListener {
    public final int type;
    public final MarketProdInfoActivity activity;

    public ProdInfoScrollListener(MarketProdInfoActivity marketProdInfoActivity, int i) {
        this.type = i;
        this.activity = marketProdInfoActivity;
    }

    /**
     * i2 is the vertical delta. Each branch turns it into i4, which is 1 for a positive delta and
     * 0 otherwise, so a zero delta counts as upward wherever a branch does not filter it out
     * first.
     */
    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        int i3 = this.type;
        int i4 = 1;
        // -1 is the fallback adapter position in case 2, used when no tab entry exists. No view
        // holder is found for it.
        int i5 = -1;
        MarketProdInfoActivity marketProdInfoActivity = this.activity;
        switch (i3) {
            case 0:
                // Case 0 acts only while adapter position 0 has a view holder. Once the first item
                // is detached, the countdown keeps its current state.
                RecyclerView.ViewHolder findViewHolderForAdapterPosition = recyclerView.findViewHolderForAdapterPosition(0);
                if (findViewHolderForAdapterPosition != null) {
                    if (i2 <= 0) {
                        i4 = 0;
                    }
                    // The countdown is shown when scrolling down with the first item's bottom at
                    // or above the toolbar bottom. It is hidden when the delta is not positive and
                    // that bottom lies below the toolbar. In every other combination nothing
                    // changes.
                    EcActionView actionView = marketProdInfoActivity.getBinding().actionView;
                    ActionViewBinding actionViewBinding = actionView.binding;
                    AnimatedProperty property = AnimatedProperty.TRANSLATION_Y;
                    // The flag makes each show or hide start one animation per
                    // change instead of one per scroll event.
                    if (i4 != 0 && findViewHolderForAdapterPosition.itemView.getBottom() <= marketProdInfoActivity.getToolbarBottom()) {
                        if (!actionView.flag) {
                            actionView.flag = true;
                            EcCountdownView countdownView = (EcCountdownView) actionViewBinding.countdownView;
                            // A countdown view that is not VISIBLE is made visible and first
                            // placed at countdownHeight, so it slides from there to 0.
                            if (countdownView.getVisibility() != 0) {
                                actionView.setCountDownViewVisible(true);
                                countdownView.setTranslationY((float) actionView.countdownHeight);
                            }
                            // Any running animation on the countdown is cancelled before a new one
                            // starts, so show and hide never run together. The new one moves
                            // translationY linearly from its current value to 0 over
                            // animationDuration, in the action view's coroutine scope.
                            AnimationRegistry.cancelAnimations(countdownView.getId());
                            ActionViewAnimator callback = new ActionViewAnimator(actionView, 1);
                            LinearInterpolator linearInterpolator = new LinearInterpolator();
                            Float valueOf = countdownView.getTranslationY();
                            Float valueOf2 = 0.0f;
                            int duration = actionView.animationDuration;
                            ViewPropertyAnimation animation = new ViewPropertyAnimation(countdownView, property, valueOf, valueOf2, duration, linearInterpolator, callback);
                            CoroutineScope scope = actionView.coroutineScope;
                            AnimationRegistry.startAnimation(scope, animation, 0);
                        }
                    } else if (i4 == 0 && findViewHolderForAdapterPosition.itemView.getBottom() > marketProdInfoActivity.getToolbarBottom() && actionView.flag) {
                        actionView.flag = false;
                        EcCountdownView countdownView2 = (EcCountdownView) actionViewBinding.countdownView;
                        AnimationRegistry.cancelAnimations(countdownView2.getId());
                        ActionViewAnimator callback2 = new ActionViewAnimator(actionView, 0);
                        LinearInterpolator linearInterpolator2 = new LinearInterpolator();
                        float translationY = countdownView2.getTranslationY();
                        // Hiding animates from the current translation to countdownHeight.
                        // Example: with countdownHeight 120, a fully shown view goes from 0 to
                        // 120, and one interrupted mid-show at 50 goes from 50 to 120.
                        float hiddenTranslation = (float) actionView.countdownHeight;
                        Float valueOf3 = translationY;
                        Float valueOf4 = hiddenTranslation;
                        int duration2 = actionView.animationDuration;
                        ViewPropertyAnimation animation2 = new ViewPropertyAnimation(countdownView2, property, valueOf3, valueOf4, duration2, linearInterpolator2, callback2);
                        CoroutineScope scope2 = actionView.coroutineScope;
                        AnimationRegistry.startAnimation(scope2, animation2, 0);
                    }
                }
                return;
            case 1:
                // The holder is looked up at the position stored by ProdInfoActions type 2. If
                // that item is not laid out, the button keeps its current state.
                RecyclerView.ViewHolder findViewHolderForAdapterPosition2 = recyclerView.findViewHolderForAdapterPosition(marketProdInfoActivity.pendingScrollPosition);
                if (findViewHolderForAdapterPosition2 != null) {
                    ActionViewBinding actionViewBinding2 = marketProdInfoActivity.getBinding().actionView.binding;
                    if (findViewHolderForAdapterPosition2.itemView.getTop() < marketProdInfoActivity.getToolbarBottom()) {
                        ((GoToTopView) actionViewBinding2.goToTopView).show();
                        return;
                    } else {
                        ((GoToTopView) actionViewBinding2.goToTopView).hide();
                        return;
                    }
                }
                return;
            case 2:
                // Case 2 ignores a zero delta.
                if (i2 != 0) {
                    if (i2 <= 0) {
                        i4 = 0;
                    }
                    // Scrolling down checks where the next tab's section starts, and scrolling up
                    // checks where the current tab's section starts. Example: with items [0, 5, 9]
                    // and tab 1 selected, scrolling down watches position 9, and tab 2 is selected
                    // once its top reaches the toolbar bottom.
                    int selectedTabPosition = marketProdInfoActivity.getBinding().tabLayout.getSelectedTabPosition();
                    if (i4 != 0) {
                        selectedTabPosition++;
                    }
                    // getOrNull returns null for an index outside items, such as past the last
                    // tab. In that case i5 stays -1 and no holder is found.
                    Integer num = (Integer) CollectionsKt.getOrNull(marketProdInfoActivity.items, selectedTabPosition);
                    if (num != null) {
                        i5 = num.intValue();
                    }
                    RecyclerView.ViewHolder findViewHolderForAdapterPosition3 = marketProdInfoActivity.getBinding().recyclerView.findViewHolderForAdapterPosition(i5);
                    if (findViewHolderForAdapterPosition3 != null) {
                        if (i4 != 0 && findViewHolderForAdapterPosition3.itemView.getTop() <= marketProdInfoActivity.getToolbarBottom()) {
                            TabLayout tabLayout = marketProdInfoActivity.getBinding().tabLayout;
                            TabSelectionListener tabSelectionListener = marketProdInfoActivity.tagListener;
                            // The listener is detached so the programmatic selection is not
                            // reported to tagListener.
                            tabLayout.removeOnTabSelectedListener(tabSelectionListener);
                            TabLayout.Tab tabAt = tabLayout.getTabAt(selectedTabPosition);
                            if (tabAt != null) {
                                tabAt.select();
                            }
                            tabLayout.addOnTabSelectedListener(tabSelectionListener);
                            return;
                        }
                        // Returns unless the scroll is upward and the section's top has dropped
                        // below the toolbar bottom. In that case the previous tab is selected.
                        if (i4 != 0 || findViewHolderForAdapterPosition3.itemView.getTop() <= marketProdInfoActivity.getToolbarBottom()) {
                            return;
                        }
                        TabLayout tabLayout2 = marketProdInfoActivity.getBinding().tabLayout;
                        TabSelectionListener tabSelectionListener2 = marketProdInfoActivity.tagListener;
                        tabLayout2.removeOnTabSelectedListener(tabSelectionListener2);
                        // With tab 0 selected this calls getTabAt(-1), which returns null, so no
                        // tab changes.
                        TabLayout.Tab tabAt2 = tabLayout2.getTabAt(selectedTabPosition - 1);
                        if (tabAt2 != null) {
                            tabAt2.select();
                        }
                        tabLayout2.addOnTabSelectedListener(tabSelectionListener2);
                        return;
                    }
                    return;
                }
                return;
            default:
                // The default branch reads this lazy value only when it flips the status bar
                // appearance.
                Lazy lazyValue = marketProdInfoActivity.pendingRefresh;
                if (i2 != 0) {
                    if (i2 <= 0) {
                        i4 = 0;
                    }
                    ProdDetailView prodDetailView = marketProdInfoActivity.getMarketProdInfoAdapter().detailView;
                    // The threshold is the bottom of the product name minus the toolbar height.
                    // Example: a name bottom of 560 with a 160 toolbar gives 400.
                    int nameTextBottom = prodDetailView.getNameTextBottom() - marketProdInfoActivity.getBinding().toolbar.getHeight();
                    RecyclerView.ViewHolder findViewHolderForAdapterPosition4 = marketProdInfoActivity.getBinding().recyclerView.findViewHolderForAdapterPosition(0);
                    View view;
                    Integer topOffset;
                    // topOffset is how far item 0 has moved above the list top. It is null when
                    // item 0 is not attached.
                    if (findViewHolderForAdapterPosition4 != null && (view = findViewHolderForAdapterPosition4.itemView) != null) {
                        topOffset = Math.abs(view.getTop());
                    } else {
                        topOffset = null;
                    }
                    // 1 once the product name has scrolled under the toolbar
                    int pastName;
                    // When topOffset is null, item 0 has left the screen, so the name counts as
                    // passed.
                    if (topOffset != null && topOffset.intValue() < nameTextBottom) {
                        pastName = 0;
                    } else {
                        pastName = 1;
                    }
                    // Tabs appear only when scrolling down past the name and disappear only when
                    // scrolling up before it. The other combinations leave the tabs as they are.
                    if (i4 != 0 && pastName != 0) {
                        ViewUtils.makeVisible(marketProdInfoActivity.getBinding().tabLayout);
                    } else if (i4 == 0 && pastName == 0) {
                        ViewUtils.makeGone(marketProdInfoActivity.getBinding().tabLayout);
                    }
                    int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                    ProdInfoActionHandler prodInfoActionHandler = marketProdInfoActivity.menuClickListener;
                    float f;
                    if (marketProdInfoActivity.getSmoothLayoutManager().findFirstVisibleItemPosition() == 0) {
                        // This is float division. Example: an offset of 200 over 400 gives 0.5,
                        // and 600 gives 1.5, which is clamped to 1.
                        float f2 = (float) computeVerticalScrollOffset / nameTextBottom;
                        if (f2 > 1.0f) {
                            f2 = 1.0f;
                        }
                        f = HashUtils.mix(1.0f, f2, 0.1f, f2);
                    } else {
                        // Once item 0 is no longer the first visible item, the toolbar stays fully
                        // opaque.
                        f = 1.0f;
                    }
                    // firstLoad is true while the transparent style is applied, so each style swap
                    // happens once per crossing of 0.1. When f is 0.1 or less and the style is
                    // already transparent, nothing changes.
                    if (f <= 0.1f && !marketProdInfoActivity.firstLoad) {
                        marketProdInfoActivity.firstLoad = true;
                        ((WindowInsetsControllerCompat) lazyValue.getValue()).setAppearanceLightStatusBars(false);
                        NorsaTixNewToolbar norsaTixNewToolbar = marketProdInfoActivity.getBinding().toolbar;
                        norsaTixNewToolbar.setAlpha(1.0f);
                        norsaTixNewToolbar.setBackgroundColor(0);
                        norsaTixNewToolbar.setNavigationState(new NavigationState(marketProdInfoActivity, NavigationIcon.BACK_SHADOW, null, 4));
                        norsaTixNewToolbar.setMenuState(new MenuState(R.menu.menu_product_default_shadow, prodInfoActionHandler, null, 4));
                        View marqueeView = marketProdInfoActivity.getBinding().marqueeView;
                        marqueeView.setAlpha(0.0f);
                        marqueeView.setOnClickListener(null);
                    } else if (f > 0.1f) {
                        marketProdInfoActivity.getBinding().toolbar.setAlpha(f);
                        marketProdInfoActivity.getBinding().marqueeView.setAlpha(f);
                        if (marketProdInfoActivity.firstLoad) {
                            marketProdInfoActivity.firstLoad = false;
                            ((WindowInsetsControllerCompat) lazyValue.getValue()).setAppearanceLightStatusBars(true);
                            NorsaTixNewToolbar norsaTixNewToolbar2 = marketProdInfoActivity.getBinding().toolbar;
                            norsaTixNewToolbar2.setBackgroundColor(marketProdInfoActivity.toolbarColor);
                            norsaTixNewToolbar2.setNavigationState(new NavigationState(marketProdInfoActivity, NavigationIcon.BACK, null, 4));
                            norsaTixNewToolbar2.setMenuState(new MenuState(R.menu.menu_product_default, prodInfoActionHandler, null, 4));
                            View marqueeView2 = marketProdInfoActivity.getBinding().marqueeView;
                            ProdInfoActionHandler menuStateListener = marketProdInfoActivity.menuStateListener;
                            marqueeView2.setOnClickListener(new FunctionClickListener(menuStateListener, 1));
                        }
                    }
                }
                return;
        }
    }
}
