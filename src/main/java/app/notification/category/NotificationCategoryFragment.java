/*
 * Fragment that shows one notification category as a refreshable, load-more list. The category is
 * read from the key_category argument. Two view models are attached: a NotificationViewModel, and
 * a NotificationListViewModel whose owner is resolved through ownerLazy. L wires the prompt, swipe
 * refresh, adapter, divider, and empty and error views, then observes ten holders bound to q(). H
 * sends a screen view and a page event to each analytics target.
 */
package app.notification.category;

import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.DefaultGapStrategy;
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItem;
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2;
import app.callback.DelegateHolder;
import app.callback.ViewModelAccessor;
import app.callback.ProviderLambda;
import app.click.ClickDispatcher;
import app.databinding.TabNotificationCategoryFragmentBinding;
import app.fetch.LayoutFragment;
import app.groupbuy.CaseLambda;
import app.notification.NotificationListViewModel;
import app.notification.NotificationPromptType;
import app.notification.NotificationViewModel;
import app.ui2.CommonUtils;
import app.util2.ViewUtils;
import analytics.AmplitudeTracker;
import analytics.FirebaseTracker;
import analytics2.AnalyticsTracker;
import analytics2.SessionTracker;
import app.tracking.TrackingPaymentAction;
import app.user.UserSession;
import app.layout.ColorStateUtil;
import app.units.DimensionUtils;
import jb.ViewBindingProperty;
import app.settings.SettingsRequest;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.i0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.measurement.b4_2;

import java.io.Serializable;

import kotlin.NoWhenBranchMatchedException;

import s1.y0_2;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.notification.NotificationCategoryAdapter;
import tw.com.norsatix.norsatix.ui.NotificationPromptView;
import tw.com.norsatix.norsatix.ui.recyclerview.BaseRecyclerAdapter;
import tw.com.norsatix.norsatix.view.LoadingErrorView;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

public final class NotificationCategoryFragment extends LayoutFragment {
    /**
     * Holds the KProperty for the binding delegate; getBinding passes entry 0 with this fragment
     * to binding.getValue.
     */
    public static final kotlin.reflect.KProperty[] $$delegatedProperties;
    public static final SettingsRequest diffCallback;
    /**
     * Returned boxed by getLayoutId.
     */
    public final int layoutResId = R.layout.tab_notification_category_fragment;
    public final ViewBindingProperty binding = CommonUtils.bindViewBindingFragment(this, NotificationCategoryBindingFactory.INSTANCE);
    public final jd.j_2 category = new jd.j_2(new NotificationActionLambda(this, 2));
    /**
     * All three producers are NotificationCategoryLambda selectors (0, 2, 1 in argument order), so
     * this view model does not share ownerLazy with productViewModel.
     */
    public final ViewModelLazy notificationViewModel = new ViewModelLazy(xd.u_2.a(NotificationViewModel.class), new NotificationCategoryLambda(this, 0), new NotificationCategoryLambda(this, 2), new NotificationCategoryLambda(this, 1));
    public final ViewModelLazy productViewModel;
    /**
     * Built once per fragment and handed to NotificationCategoryAdapter in L, so every adapter
     * built there reports clicks through it.
     */
    public final CaseLambda itemClickListener;

    static {
        xd.n_2 bindingProperty = new xd.n_2(NotificationCategoryFragment.class,
                "getBinding()Ltw/com/norsatix/norsatix/databinding/TabNotificationCategoryFragmentBinding;");
        xd.u_2.a.getClass();
        $$delegatedProperties = new kotlin.reflect.KProperty[]{bindingProperty};
        // Built once when the class loads, so every instance of this fragment shares the same
        // SettingsRequest(8).
        diffCallback = new SettingsRequest(8);
    }

    public NotificationCategoryFragment() {
        // Becomes the third ViewModelLazy argument, the factory producer.
        NotificationActionLambda factoryProducer = new NotificationActionLambda(this, 3);
        // The owner is resolved lazily and shared by the store and extras producers.
        kotlin.Lazy ownerLazy = b4_2.j(kotlin.LazyThreadSafetyMode.NONE, new ProviderLambda(17, new NotificationCategoryLambda(this, 3)));
        // Store and extras producers are ViewModelAccessor selectors 12 and 13 over the same
        // ownerLazy.
        this.productViewModel = new ViewModelLazy(
            xd.u_2.a(NotificationListViewModel.class),
            new ViewModelAccessor(ownerLazy, 12),
            factoryProducer,
            new ViewModelAccessor(ownerLazy, 13));
        this.itemClickListener = new CaseLambda(1, this);
    }

    public final TabNotificationCategoryFragmentBinding getBinding() {
        return (TabNotificationCategoryFragmentBinding) this.binding.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * ViewModelLazy creates the view model on the first getValue and returns the same instance on
     * later calls.
     */
    public final NotificationViewModel getNotificationViewModel() {
        return (NotificationViewModel) this.notificationViewModel.getValue();
    }

    public final NotificationListViewModel getProductViewModel() {
        return (NotificationListViewModel) this.productViewModel.getValue();
    }

    public final ListingType getCategory() {
        return (ListingType) this.category.getValue();
    }

    @Override
    public final Integer getLayoutId() {
        return Integer.valueOf(this.layoutResId);
    }

    /**
     * requireArguments throws if the fragment has no arguments. On SDK 33 and above the typed
     * getSerializable overload is used. Below that, the untyped lookup goes through an instanceof
     * check that turns any non-ListingType value into null. The result is then passed to xd.j_2.c
     * before the cast.
     */
    public static final ListingType category_delegate$lambda$1(final NotificationCategoryFragment fragment) {
        Bundle arguments = fragment.requireArguments();
        Serializable serializable;
        if (Build.VERSION.SDK_INT >= 33) {
            serializable = arguments.getSerializable("key_category", ListingType.class);
        } else {
            Serializable legacySerializable = arguments.getSerializable("key_category");
            serializable = legacySerializable instanceof ListingType ? (ListingType) legacySerializable : null;
        }
        xd.j_2.c(serializable);
        return (ListingType) serializable;
    }

    /**
     * A null promptType hides the prompt view. Otherwise the prompt is shown with the description
     * and a ClickDispatcher (selector 18) bound to the type and this fragment. The early return
     * keeps the hide call for the null case only.
     */
    public static final void showPrompt(NotificationCategoryFragment fragment, NotificationPromptType promptType, String description) {
        if (promptType != null) {
            NotificationPromptView promptView = fragment.getBinding().notificationPrompt;
            ViewUtils.makeVisible(promptView);
            promptView.setDescriptionText(description);
            promptView.setOnClickListener(new ClickDispatcher(promptType, 18, fragment));
            return;
        }
        ViewUtils.makeGone(fragment.getBinding().notificationPrompt);
    }

    @Override
    public final void H() {
        String str;
        U = true;
        NotificationListViewModel productViewModel = getProductViewModel();
        AnalyticsTracker analyticsTracker = productViewModel.analyticsManager;
        ListingType listingType = productViewModel.category;
        // The path is "/notification/" plus the category's pathSegment, so a segment x gives
        // "/notification/x".
        String screenPath = "/notification/".concat(listingType.pathSegment);
        // Each of ordinals 0–3 gets a fixed label, and any higher ordinal throws
        // NoWhenBranchMatchedException, so each new ListingType constant needs its own case here.
        switch (listingType.ordinal()) {
            case 0:
                str = "優惠訊息";
                break;
            case 1:
                str = "專屬好康";
                break;
            case 2:
                str = "訂單";
                break;
            case 3:
                str = "討論";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // screenName is the fixed prefix "通知-" joined to the label, and the same path and name go
        // to logScreenView here and to SessionTracker.trackPage at the end.
        String screenName = "通知-".concat(str);
        analyticsTracker.getClass();
        AnalyticsTracker.logScreenView(screenPath, screenName);
        // The view model's categoryKey, not the display label, is sent as sourceType together with
        // the login flag.
        String str2 = productViewModel.categoryKey;
        productViewModel.norsaTixUser.getClass();
        boolean isLoggedIn = UserSession.isLoggedIn();
        xd.j_2.f("sourceType", str2);
        // Both tracker targets are static fields checked here. If one is null, xd.j_2.o is called
        // and then throw null raises NullPointerException, so H cannot finish until both are
        // assigned.
        if (AnalyticsTracker.firebaseTarget == null) {
            xd.j_2.o("firebaseTarget");
            throw null;
        }
        Bundle bundle = new Bundle();
        bundle.putString("sourceType", str2);
        bundle.putBoolean("is_login", isLoggedIn);
        // Firebase receives the parameters as a Bundle, and amplitudeTarget receives the same two
        // as pairs passed through kd.u_2.i0, under the same path and event name.
        FirebaseTracker.selectContentWithPage("$Notification/", "Viewed Notification Page", bundle);
        AmplitudeTracker amplitudeTracker = AnalyticsTracker.amplitudeTarget;
        if (amplitudeTracker == null) {
            xd.j_2.o("amplitudeTarget");
            throw null;
        }
        amplitudeTracker.trackPageEvent("$Notification/", "Viewed Notification Page", kd.u_2.i0(new kotlin.Pair[]{new kotlin.Pair("sourceType", str2), new kotlin.Pair("is_login", Boolean.valueOf(isLoggedIn))}));
        SessionTracker sessionTracker = productViewModel.serverSideTrackingEventHandler;
        TrackingPaymentAction trackingPaymentAction = productViewModel.sendServerSideTrackingEventCase;
        sessionTracker.getClass();
        // Server-side tracking gets the same screenPath and screenName along with the view model's
        // sendServerSideTrackingEventCase.
        SessionTracker.trackPage(screenPath, screenName, trackingPaymentAction);
    }

    @Override
    public final void L(View view) {
        xd.j_2.f("view", view);
        // The prompt's close button runs NotificationActionLambda selector 0.
        getBinding().notificationPrompt.setCloseClickListener(new NotificationActionLambda(this, 0));
        SwipeRefreshLayout swipeRefreshLayout = getBinding().swipeRefreshLayout;
        swipeRefreshLayout.setColorSchemeResources(R.color.pink_f6798d);
        // Swipe refresh and load-more each get their own NotificationRefreshListener instance for
        // this fragment.
        swipeRefreshLayout.setOnRefreshListener(new NotificationRefreshListener(this));
        RecyclerView recyclerView = getBinding().recyclerView;
        CaseLambda caseLambda = this.itemClickListener;
        NotificationCategoryAdapter notificationCategoryAdapter = new NotificationCategoryAdapter(recyclerView, caseLambda);
        // Load-more is bound to the same RecyclerView before the adapter is set on it.
        BaseRecyclerAdapter.bindLoadMore(notificationCategoryAdapter, getBinding().recyclerView, new NotificationRefreshListener(this));
        recyclerView.setAdapter(notificationCategoryAdapter);
        recyclerView.getContext();
        // Orientation 1 with reverseLayout false gives a top-to-bottom vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        GapItemDecorationV2 itemDecoration = new GapItemDecorationV2(recyclerView, 0, 1);
        Context context = recyclerView.getContext();
        xd.j_2.e("getContext(...)", context);
        // Gap 0 uses R.color.divider, with a DefaultGapStrategy width of the screen width minus
        // dpToPx(20). For example, on a 1080 px screen where 20 dp is 60 px the width is 1020.
        itemDecoration.setGapItem(0, new GapItem(0, 1, R.color.divider, new DefaultGapStrategy(ColorStateUtil.getScreenWidth(context) - DimensionUtils.dpToPx(20))));
        recyclerView.addItemDecoration(itemDecoration);
        // Sets the empty view's text and action before the state view takes emptyView, so the
        // state view never holds it unconfigured.
        showEmptyState();
        // The retry button runs NotificationActionLambda selector 4? No: selector 1; the empty
        // view's action uses selector 4.
        getBinding().errorRetryView.setOnActionClickListener(new NotificationActionLambda(this, 1));
        NorsaTixStateView norsaTixStateView = getBinding().stateView;
        norsaTixStateView.setEmptyView(getBinding().emptyView);
        norsaTixStateView.setErrorRetryView(getBinding().errorRetryView);
        // Each observer is bound to q() and wrapped in DelegateHolder selector 17, with
        // NotificationListObserver selectors 0–10 choosing the handler.
        i0_2 refreshTrigger = getNotificationViewModel().refreshTrigger;
        y0_2 refreshOwner = q();
        NotificationListObserver notificationListObserver = new NotificationListObserver(this, 0);
        refreshTrigger.e(refreshOwner, new DelegateHolder(notificationListObserver, 17));
        i0_2 categoryList = getNotificationViewModel().categoryList;
        y0_2 categoryListOwner = q();
        NotificationListObserver notificationListObserver2 = new NotificationListObserver(this, 1);
        categoryList.e(categoryListOwner, new DelegateHolder(notificationListObserver2, 17));
        // Only one prompt source is observed: qaPrompt for the QA category, and shoppingPrompt for
        // every other category.
        if (getCategory() == ListingType.QA) {
            i0_2 qaPrompt = getNotificationViewModel().qaPrompt;
            y0_2 qaPromptOwner = q();
            NotificationListObserver notificationListObserver3 = new NotificationListObserver(this, 2);
            qaPrompt.e(qaPromptOwner, new DelegateHolder(notificationListObserver3, 17));
        } else {
            i0_2 shoppingPrompt = getNotificationViewModel().shoppingPrompt;
            y0_2 shoppingPromptOwner = q();
            NotificationListObserver notificationListObserver4 = new NotificationListObserver(this, 3);
            shoppingPrompt.e(shoppingPromptOwner, new DelegateHolder(notificationListObserver4, 17));
        }
        i0_2 errorLiveData = getProductViewModel().getErrorLiveData();
        y0_2 errorOwner = q();
        NotificationListObserver notificationListObserver5 = new NotificationListObserver(this, 4);
        errorLiveData.e(errorOwner, new DelegateHolder(notificationListObserver5, 17));
        // The loading, list, read, settings and tracking holders are read through getValue and
        // cast to i0_2, while the error and load-state holders come from getters.
        i0_2 loadingState = (i0_2) getProductViewModel().loadingStateHolder.getValue();
        y0_2 loadingStateOwner = q();
        NotificationListObserver notificationListObserver6 = new NotificationListObserver(this, 5);
        loadingState.e(loadingStateOwner, new DelegateHolder(notificationListObserver6, 17));
        i0_2 notificationList = (i0_2) getProductViewModel().notificationListHolder.getValue();
        y0_2 notificationListOwner = q();
        NotificationListObserver notificationListObserver7 = new NotificationListObserver(this, 6);
        notificationList.e(notificationListOwner, new DelegateHolder(notificationListObserver7, 17));
        i0_2 loadStateLiveData = getProductViewModel().getLoadStateLiveData();
        y0_2 loadStateOwner = q();
        NotificationListObserver notificationListObserver8 = new NotificationListObserver(this, 7);
        loadStateLiveData.e(loadStateOwner, new DelegateHolder(notificationListObserver8, 17));
        i0_2 readState = (i0_2) getProductViewModel().readStateHolder.getValue();
        y0_2 readStateOwner = q();
        NotificationListObserver notificationListObserver9 = new NotificationListObserver(this, 8);
        readState.e(readStateOwner, new DelegateHolder(notificationListObserver9, 17));
        i0_2 settings = (i0_2) getProductViewModel().settingsHolder.getValue();
        y0_2 settingsOwner = q();
        NotificationListObserver notificationListObserver10 = new NotificationListObserver(this, 9);
        settings.e(settingsOwner, new DelegateHolder(notificationListObserver10, 17));
        i0_2 tracking = (i0_2) getProductViewModel().trackingHolder.getValue();
        y0_2 trackingOwner = q();
        NotificationListObserver notificationListObserver11 = new NotificationListObserver(this, 10);
        tracking.e(trackingOwner, new DelegateHolder(notificationListObserver11, 17));
    }

    public final void showEmptyState() {
        LoadingErrorView loadingErrorView = getBinding().emptyView;
        String str = UserSession.userName;
        // The parent term depends on UserSession.userName: "1" gives the daddy string, "2" gives
        // mommy, and any other value gives mommy_or_daddy.
        String parentTitle = xd.j_2.a(str, "1") ? p(R.string.daddy) : xd.j_2.a(str, "2") ? p(R.string.mommy) : p(R.string.mommy_or_daddy);
        xd.j_2.c(parentTitle);
        // error_message_parent_format takes two arguments, the parent term and the no-notification
        // text.
        String string = getResources().getString(R.string.error_message_parent_format, parentTitle, p(R.string.you_dont_have_any_notification_now));
        xd.j_2.e("getString(...)", string);
        // The QA category's button text is go_qa, and every other category uses
        // go_hot_sale_product.
        String actionText = getCategory() == ListingType.QA ? p(R.string.go_qa) : p(R.string.go_hot_sale_product);
        xd.j_2.c(actionText);
        loadingErrorView.setErrorHint(string);
        loadingErrorView.setActionButtonText(actionText);
        loadingErrorView.setOnActionClickListener(new NotificationActionLambda(this, 4));
    }
}
