/*
 * Routes each value passed to invoke into the product-info activity, using the type fixed at
 * construction to choose what happens. Depending on that type it updates views in the activity's
 * binding, stores scroll and section state in the activity's fields, or opens dialogs, screens and
 * coroutines. Types 0 to 15 take plain values and apply them on every call. Higher types take a
 * OneShotValue and act only when take() yields a non-null value. Some stored fields, such as
 * pendingScrollPosition and items, are read back by ProdInfoScrollListener as the list scrolls.
 */
package app.market;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import analytics2.TrackingEvent;
import app.actions.LinkRouter;
import app.actions.ShareManager;
import app.callback.CoroutineTask;
import databinding.MarketProdInfoActivityBinding;
import app.dialog2.BridgePageDialog;
import dispatch.CoroutineLauncher;
import app.fetch.BaseActivity;
import app.fetch.EmptyPayload;
import app.fetch.ResultBase;
import app.groupbuy.ui.TabSelectionListener;
import listupdate.ListUpdate;
import listupdate.LoadMoreState;
import app.product.ProductCoroutine;
import app.product.gallery.ImageGalleryFragment;
import app.queue.OneShotValue;
import search.ErrorToastAction;
import search.SearchActionCallback;
import app.search.ui.ActionButtonType;
import app.search.ui.PromotionType;
import app.ui.dialog.ActionButtonAlertDialog;
import app.ui.dialog.BaseAlertDialog;
import app.ui.dialog.GeneralButtonAlertDialog;
import app.util2.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.base.ShowImageActivity;
import tw.com.norsatix.norsatix.data.market.MarketProdInfo;
import tw.com.norsatix.norsatix.ec.market.MarketProdInfoActivity;
import tw.com.norsatix.norsatix.search.ToolbarMarqueeView;
import tw.com.norsatix.norsatix.ui.NorsaTixTabLayout;
import tw.com.norsatix.norsatix.view.EcActionView;

/**
 * Each instance handles one kind of value. The type given at construction selects the branch in
 * invoke, and unaryPlus is the activity that every branch writes to.
 */
public final class ProdInfoActions implements Function1 {
    public final int type;
    public final MarketProdInfoActivity unaryPlus;

    public ProdInfoActions(MarketProdInfoActivity marketProdInfoActivity, int i) {
        this.type = i;
        this.unaryPlus = marketProdInfoActivity;
    }

    /**
     * Casts obj to whatever its branch expects, so a value of another kind throws
     * ClassCastException. Every path returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        // Starts at 0, which is View.VISIBLE. Only case 7 uses it, as the visibility to apply.
        int i2 = 0;
        MarketProdInfoActivity marketProdInfoActivity = this.unaryPlus;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                List<String> marqueeTags = (List) obj;
                ToolbarMarqueeView toolbarMarqueeView = marketProdInfoActivity.getBinding().marqueeView;
                // The items are set before startMarquee, so the marquee scrolls the new list
                // rather than the previous one.
                toolbarMarqueeView.setItems(marqueeTags);
                toolbarMarqueeView.startMarquee();
                return unit;
            case 1:
                // The tab-jump branch of case 27 later reads this value as its scroll target.
                marketProdInfoActivity.lastVisibleOffset = (Integer) obj;
                return unit;
            case 2:
                // ProdInfoScrollListener type 1 reads this adapter position to decide whether the
                // go-to-top button is shown.
                marketProdInfoActivity.pendingScrollPosition = (Integer) obj;
                return unit;
            case 3:
                // The default branch reads this value as its scroll target when it jumps to the
                // last tab.
                marketProdInfoActivity.pendingScrollOffset = (Integer) obj;
                return unit;
            case 4:
                ResultBase state = (ResultBase) obj;
                // state must be non-null because equals is called on it. The shimmer runs only
                // while the state equals EmptyPayload.INSTANCE and stops for any other state.
                marketProdInfoActivity.getBinding().stateView.setViewState(state);
                if (state.equals(EmptyPayload.INSTANCE)) {
                    marketProdInfoActivity.getBinding().loadingView.startShimmer();
                } else {
                    marketProdInfoActivity.getBinding().loadingView.stopShimmer();
                }
                return unit;
            case 5:
                LoadMoreState loadMoreState = (LoadMoreState) obj;
                marketProdInfoActivity.getMarketProdInfoAdapter().dispatchState(loadMoreState);
                return unit;
            case 6:
                Boolean subscribing = (Boolean) obj;
                marketProdInfoActivity.getBinding().actionView.setSubscribing(subscribing);
                return unit;
            case 7:
                Boolean show = (Boolean) obj;
                EcActionView ecActionView = marketProdInfoActivity.getBinding().actionView;
                // When true, a ProductCoroutine is launched on the activity's lifecycleOwner with
                // the action view. When false, i2 becomes 8 (View.GONE) and the view is hidden at
                // once, without a coroutine.
                if (show.booleanValue()) {
                    CoroutineLauncher.launch(marketProdInfoActivity.lifecycleOwner, null, null, new ProductCoroutine(ecActionView, show, null, 6), 3);
                } else {
                    if (!show.booleanValue()) {
                        i2 = 8;
                    }
                    ecActionView.setVisibility(i2);
                }
                return unit;
            case 8:
                PromotionType state2 = (PromotionType) obj;
                marketProdInfoActivity.getBinding().actionView.setCountdownType(state2);
                return unit;
            case 9:
                Long endTime = (Long) obj;
                RecyclerView recyclerView = marketProdInfoActivity.getBinding().recyclerView;
                ProdInfoScrollListener prodInfoScrollListener = marketProdInfoActivity.scrollStateListener;
                // The listener is removed first so that the add below never registers it twice
                // when several end times arrive. Example: an end time already in the past hides
                // the countdown and leaves the listener off. A future end time sets the end date
                // and attaches the listener. An end time equal to the current millisecond counts
                // as not yet passed.
                recyclerView.removeOnScrollListener(prodInfoScrollListener);
                if (System.currentTimeMillis() > endTime.longValue()) {
                    marketProdInfoActivity.getBinding().actionView.setCountDownViewVisible(false);
                } else {
                    marketProdInfoActivity.getBinding().actionView.setEndDateInMillis(endTime.longValue());
                    marketProdInfoActivity.getBinding().recyclerView.addOnScrollListener(prodInfoScrollListener);
                }
                return unit;
            case 10:
                ActionButtonType actionButtonType = (ActionButtonType) obj;
                marketProdInfoActivity.getBinding().actionView.setActionType(actionButtonType);
                return unit;
            case 11:
                String proId = (String) obj;
                CoroutineLauncher.launch(marketProdInfoActivity.lifecycleOwner, null, null, new ProductCoroutine(marketProdInfoActivity, proId, null, 7), 3);
                return unit;
            case 12:
                Pair pair = (Pair) obj;
                String text = (String) pair.getFirst();
                MarketProdInfo marketProdInfo = (MarketProdInfo) pair.getSecond();
                BaseActivity baseActivity = marketProdInfoActivity;
                CoroutineLauncher.launch(baseActivity.lifecycleOwner, null, null, new CoroutineTask(baseActivity, text, marketProdInfo, null, 12), 3);
                return unit;
            case 13:
                // Maps each tab index to the adapter position where its section starts.
                // ProdInfoScrollListener type 2 reads it with getOrNull.
                marketProdInfoActivity.items = (List) obj;
                return unit;
            case 14:
                List<String> titles = (List) obj;
                NorsaTixTabLayout norsaTixTabLayout = marketProdInfoActivity.getBinding().tabLayout;
                TabSelectionListener tabSelectionListener = marketProdInfoActivity.tagListener;
                // tagListener is detached while the tabs are rebuilt, so removeAllTabs and the
                // automatic selection of the first new tab are not reported to it. It is
                // reattached after the loop. An empty title list leaves the layout with no tabs.
                norsaTixTabLayout.removeOnTabSelectedListener(tabSelectionListener);
                norsaTixTabLayout.removeAllTabs();
                for (String str : titles) {
                    TabLayout.Tab newTab = norsaTixTabLayout.newTab();
                    newTab.setText(str);
                    // the first added tab becomes the selected one
                    norsaTixTabLayout.addTab(newTab, norsaTixTabLayout.getTabCount() == 0);
                }
                norsaTixTabLayout.addOnTabSelectedListener(tabSelectionListener);
                // A MeasureSpec of 0 has UNSPECIFIED mode, so the layout measures to its natural
                // height even before it is laid out. That height is stored as toolbarOffset.
                norsaTixTabLayout.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                marketProdInfoActivity.toolbarOffset = norsaTixTabLayout.getMeasuredHeight();
                return unit;
            case 15:
                ListUpdate update = (ListUpdate) obj;
                marketProdInfoActivity.getMarketProdInfoAdapter().submitData(update);
                return unit;
            case 16:
                OneShotValue oneShotValue = (OneShotValue) obj;
                // This is the pattern for the remaining cases: a null wrapper is ignored, take()
                // is called once, and only a non-null taken value triggers the action. In cases 16
                // to 19 the value's content is unused; it only has to be non-null to show the
                // fixed string resource in a snackbar on rootLayout.
                if (oneShotValue != null) {
                    Object take = oneShotValue.take();
                    if (take != null) {
                        ConstraintLayout root = marketProdInfoActivity.getBinding().rootLayout;
                        ViewUtils.showSnackbarWithAction(root, R.string.add_subscribe, null);
                    }
                }
                return unit;
            case 17:
                OneShotValue oneShotValue2 = (OneShotValue) obj;
                if (oneShotValue2 != null) {
                    Object take2 = oneShotValue2.take();
                    if (take2 != null) {
                        ConstraintLayout root2 = marketProdInfoActivity.getBinding().rootLayout;
                        ViewUtils.showSnackbarWithAction(root2, R.string.subscribe_prod_notify_me_done_v2, null);
                    }
                }
                return unit;
            case 18:
                OneShotValue oneShotValue3 = (OneShotValue) obj;
                if (oneShotValue3 != null) {
                    Object take3 = oneShotValue3.take();
                    if (take3 != null) {
                        ConstraintLayout root3 = marketProdInfoActivity.getBinding().rootLayout;
                        ViewUtils.showSnackbarWithAction(root3, R.string.cancel_subscribe, null);
                    }
                }
                return unit;
            case 19:
                OneShotValue oneShotValue4 = (OneShotValue) obj;
                if (oneShotValue4 != null) {
                    Object take4 = oneShotValue4.take();
                    if (take4 != null) {
                        ConstraintLayout root4 = marketProdInfoActivity.getBinding().rootLayout;
                        ViewUtils.showSnackbarWithAction(root4, R.string.unsubscribe_prod_notify_me_done_v2, null);
                    }
                }
                return unit;
            case 20:
                OneShotValue oneShotValue5 = (OneShotValue) obj;
                if (oneShotValue5 != null) {
                    Object take5 = oneShotValue5.take();
                    if (take5 != null) {
                        // The taken value must be a TrackingEvent, and it is passed on to the
                        // email-login route.
                        LinkRouter.openEmailLogin(marketProdInfoActivity, (TrackingEvent) take5);
                    }
                }
                return unit;
            case 21:
                OneShotValue oneShotValue6 = (OneShotValue) obj;
                if (oneShotValue6 != null) {
                    Object take6 = oneShotValue6.take();
                    if (take6 != null) {
                        String entryPageUrl = (String) take6;
                        // The taken String is sent to ShowImageActivity under the extra key
                        // "key_url".
                        Intent intent = new Intent(marketProdInfoActivity, (Class<?>) ShowImageActivity.class);
                        intent.putExtra("key_url", entryPageUrl);
                        marketProdInfoActivity.startActivity(intent);
                    }
                }
                return unit;
            case 22:
                OneShotValue oneShotValue7 = (OneShotValue) obj;
                if (oneShotValue7 != null) {
                    Object take7 = oneShotValue7.take();
                    if (take7 != null) {
                        // The pair holds the image list and the start index. Casting the index to
                        // Number accepts any numeric type. Example: a list of five images with 2
                        // opens the gallery on the third image.
                        Pair pair2 = (Pair) take7;
                        List images = (List) pair2.getFirst();
                        int intValue = ((Number) pair2.getSecond()).intValue();
                        ImageGalleryFragment imageGalleryFragment = new ImageGalleryFragment();
                        Bundle bundle = new Bundle();
                        // The list is copied because putParcelableArrayList needs an ArrayList,
                        // and each element must be Parcelable.
                        bundle.putParcelableArrayList("key_data", new ArrayList<>(images));
                        bundle.putInt("key_init_position", intValue);
                        imageGalleryFragment.setArguments(bundle);
                        imageGalleryFragment.setTransitionListener(marketProdInfoActivity.shareListener);
                        imageGalleryFragment.showSafe(marketProdInfoActivity);
                    }
                }
                return unit;
            case 23:
                OneShotValue oneShotValue8 = (OneShotValue) obj;
                if (oneShotValue8 != null) {
                    Object take8 = oneShotValue8.take();
                    if (take8 != null) {
                        Throwable th = (Throwable) take8;
                        GeneralButtonAlertDialog generalButtonAlertDialog = new GeneralButtonAlertDialog();
                        // The message comes straight from the Throwable, so it can be null.
                        String message = th.getMessage();
                        generalButtonAlertDialog.message = message;
                        BaseAlertDialog.setConfirmButton(generalButtonAlertDialog);
                        // The dialog has only a confirm button and cannot be cancelled, so the
                        // user has to tap confirm to close it.
                        generalButtonAlertDialog.setCancelable(false);
                        generalButtonAlertDialog.showSafely(marketProdInfoActivity);
                    }
                }
                return unit;
            case 24:
                OneShotValue oneShotValue9 = (OneShotValue) obj;
                if (oneShotValue9 != null) {
                    Object take9 = oneShotValue9.take();
                    if (take9 != null) {
                        // frameContainer is shown before the dialog. ProdInfoSupplier type 0
                        // reloads and hides it again, and type 1 finishes the activity.
                        ViewUtils.makeVisible(marketProdInfoActivity.getBinding().frameContainer);
                        new BridgePageDialog(new ProdInfoSupplier(marketProdInfoActivity, 0), new ProdInfoSupplier(marketProdInfoActivity, 1)).showSafe(marketProdInfoActivity);
                    }
                }
                return unit;
            case 25:
                OneShotValue oneShotValue10 = (OneShotValue) obj;
                if (oneShotValue10 != null) {
                    Object take10 = oneShotValue10.take();
                    if (take10 != null) {
                        // The Triple is handed unchanged to SearchActionCallback type 1 for the
                        // retry. The dialog itself is also passed, so both button callbacks can
                        // act on it.
                        kotlin.Triple retryArgs = (kotlin.Triple) take10;
                        ActionButtonAlertDialog actionButtonAlertDialog = new ActionButtonAlertDialog();
                        actionButtonAlertDialog.setMessageResId(R.string.failure_to_try_again);
                        actionButtonAlertDialog.setPositiveButton(R.string.try_again, new SearchActionCallback(marketProdInfoActivity, retryArgs, actionButtonAlertDialog, 1));
                        actionButtonAlertDialog.setNegativeButton(R.string.exit, new ErrorToastAction(actionButtonAlertDialog, 1));
                        actionButtonAlertDialog.showSafely(marketProdInfoActivity);
                    }
                }
                return unit;
            case 26:
                OneShotValue oneShotValue11 = (OneShotValue) obj;
                if (oneShotValue11 != null) {
                    Object take11 = oneShotValue11.take();
                    if (take11 != null) {
                        ShareManager.shareText(marketProdInfoActivity, (String) take11);
                    }
                }
                return unit;
            case 27:
                OneShotValue oneShotValue12 = (OneShotValue) obj;
                if (oneShotValue12 != null) {
                    Object take12 = oneShotValue12.take();
                    if (take12 != null) {
                        MarketProdInfoActivityBinding binding = marketProdInfoActivity.getBinding();
                        TabSelectionListener tabSelectionListener2 = marketProdInfoActivity.tagListener;
                        // tagListener is detached while tab 0 is selected, so the programmatic
                        // selection is not reported to it. The list is then scrolled to
                        // lastVisibleOffset before the listener is reattached. If tab 0 is absent,
                        // only the scroll happens.
                        binding.tabLayout.removeOnTabSelectedListener(tabSelectionListener2);
                        TabLayout.Tab tabAt = marketProdInfoActivity.getBinding().tabLayout.getTabAt(0);
                        if (tabAt != null) {
                            tabAt.select();
                        }
                        MarketProdInfoActivity.scrollToPosition(marketProdInfoActivity, marketProdInfoActivity.lastVisibleOffset);
                        marketProdInfoActivity.getBinding().tabLayout.addOnTabSelectedListener(tabSelectionListener2);
                    }
                }
                return unit;
            default:
                OneShotValue oneShotValue13 = (OneShotValue) obj;
                if (oneShotValue13 != null) {
                    Object take13 = oneShotValue13.take();
                    if (take13 != null) {
                        MarketProdInfoActivityBinding binding2 = marketProdInfoActivity.getBinding();
                        TabSelectionListener tabSelectionListener3 = marketProdInfoActivity.tagListener;
                        binding2.tabLayout.removeOnTabSelectedListener(tabSelectionListener3);
                        // The last index is getTabCount() - 1. With no tabs this is getTabAt(-1),
                        // which returns null, so only the scroll to pendingScrollOffset happens.
                        TabLayout.Tab tabAt2 = marketProdInfoActivity.getBinding().tabLayout.getTabAt(marketProdInfoActivity.getBinding().tabLayout.getTabCount() - 1);
                        if (tabAt2 != null) {
                            tabAt2.select();
                        }
                        MarketProdInfoActivity.scrollToPosition(marketProdInfoActivity, marketProdInfoActivity.pendingScrollOffset);
                        marketProdInfoActivity.getBinding().tabLayout.addOnTabSelectedListener(tabSelectionListener3);
                    }
                }
                return unit;
        }
    }
}
