/*
 * Full-screen gallery for a group-buy product. It pairs a ViewPager of images with a thumbnail
 * strip, a description area, a countdown and an action button. The values read from the launch
 * intent, the pager adapter and the image list are held in fields created in the constructor, each
 * from a GalleryArgumentProvider bound to this activity. onCreate sets up the window, views and
 * listeners, starts the view model's product load, and registers handlers on the view model's data
 * streams. The current page is saved in onSaveInstanceState and takes priority over the launch
 * position when onCreate restores it.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b;

import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2;
import app.callbacks.AnimationDispatcher;
import app.callbacks.ClickDispatcher;

import app.callback.BindingDispatcher;
import app.callback.CoroutineTask;
import app.callback.DelegateHolder;

import app.actions.WebViewAndDateUtils;

import input.InsetsListener;
import app.input.MultiRouter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.y0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.groupbuy.GalleryActionHandler;
import app.groupbuy.GalleryArgumentProvider;
import app.groupbuy.GalleryBindingInflater;
import app.groupbuy.GalleryFieldSupplier;
import groupbuy.GalleryPageListener;
import app.groupbuy.GroupbuyGalleryCallback;
import app.groupbuy.PhotoThumbnailAdapter;
import app.groupbuy.ProductImagePagerAdapter;

import kotlin.reflect.KProperty;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;


import app.callback2.PermissionResultCallback;

import app.ui2.CommonUtils;

import dispatch.b0_2;
import app.fetch.BaseActivity;

import java.util.WeakHashMap;

import jb.ViewBindingProperty;

import jd.j_2;

import app.search.ui.NavigationIcon;
import app.search.ui.NavigationState;

import listeners.LayoutListener;

import databinding.GroupBuyGalleryTypeBActivityBinding;

import units.DimensionUtils;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.EcCountdownView;
import tw.com.norsatix.norsatix.ui.recyclerview.layoutmanager.SmoothWithOffsetLinearLayoutManager;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

import app.util2.ViewUtils;
import androidx.core.view.WindowCompat;

import androidx.core.view.ViewCompat;
import v0.t0_2;

import app.kotlin.n_2;
import app.kotlin.u_2;

import g9.ActivityBinder;


import app.tracking.TrackingPaymentAction;

import tracking.TrackingItem2;

import app.product.HomeRefreshTask;
import app.product.ProductLoadJob;
import app.product.ProductGalleryViewModel;

import analytics2.AnalyticsTracker;

public final class GroupbuyGalleryTypeBActivity extends BaseActivity {
    /**
     * Has one entry, the binding property reference, which getBinding passes at index 0 when
     * reading the binding.
     */
    public static final KProperty[] delegatedProperties;
    public final j_2 pagerAdapter;
    public final j_2 groupBuyId;
    public final j_2 pageTitle;
    public final j_2 initialPosition;
    public final j_2 shouldPostponeTransition;
    public final j_2 endDateInMillis;
    public final j_2 productName;
    public final j_2 screenPath;
    public final ViewModelLazy viewModel;
    public final j_2 imageList;
    /**
     * Set in onCreate to the restored or launch page index.
     */
    public int currentPosition;
    public boolean firstSelection;
    public final ViewBindingProperty binding;
    public final ActivityResultLauncher launcher;
    public boolean enterTransitionStarted;
    public final MultiRouter router;
    public final GroupbuyGalleryCallback galleryCallback;

    static {
        n_2 mutablePropertyReference1Impl = new n_2(GroupbuyGalleryTypeBActivity.class, "getBinding()Ltw/com/norsatix/norsatix/databinding/GroupBuyGalleryTypeBActivityBinding;");
        u_2.a.getClass();
        delegatedProperties = new KProperty[]{mutablePropertyReference1Impl};
    }

    /**
     * Each value holder gets its own GalleryArgumentProvider with a distinct integer, from 0 to
     * 11, next to this activity.
     */
    public GroupbuyGalleryTypeBActivity() {
        GalleryArgumentProvider galleryArgumentProvider = new GalleryArgumentProvider(this, 3);
        this.pagerAdapter = new j_2(galleryArgumentProvider);
        GalleryArgumentProvider galleryArgumentProvider2 = new GalleryArgumentProvider(this, 6);
        this.groupBuyId = new j_2(galleryArgumentProvider2);
        GalleryArgumentProvider galleryArgumentProvider3 = new GalleryArgumentProvider(this, 7);
        this.pageTitle = new j_2(galleryArgumentProvider3);
        GalleryArgumentProvider galleryArgumentProvider4 = new GalleryArgumentProvider(this, 8);
        this.initialPosition = new j_2(galleryArgumentProvider4);
        GalleryArgumentProvider galleryArgumentProvider5 = new GalleryArgumentProvider(this, 9);
        this.shouldPostponeTransition = new j_2(galleryArgumentProvider5);
        GalleryArgumentProvider galleryArgumentProvider6 = new GalleryArgumentProvider(this, 10);
        this.endDateInMillis = new j_2(galleryArgumentProvider6);
        GalleryArgumentProvider galleryArgumentProvider7 = new GalleryArgumentProvider(this, 11);
        this.productName = new j_2(galleryArgumentProvider7);
        GalleryArgumentProvider galleryArgumentProvider8 = new GalleryArgumentProvider(this, 0);
        this.screenPath = new j_2(galleryArgumentProvider8);
        GalleryArgumentProvider galleryArgumentProvider9 = new GalleryArgumentProvider(this, 1);
        // ViewModelLazy creates ProductGalleryViewModel on the first getViewModel call. The first
        // GalleryFieldSupplier is the store producer, the provider is the factory producer, and
        // the second supplier is the extras producer.
        this.viewModel = new ViewModelLazy(u_2.a(ProductGalleryViewModel.class), new GalleryFieldSupplier(this, 0), galleryArgumentProvider9, new GalleryFieldSupplier(this, 1));
        GalleryArgumentProvider galleryArgumentProvider10 = new GalleryArgumentProvider(this, 2);
        this.imageList = new j_2(galleryArgumentProvider10);
        this.firstSelection = true;
        GalleryArgumentProvider galleryArgumentProvider11 = new GalleryArgumentProvider(this, 5);
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // Result launchers must be registered before the activity reaches STARTED. Doing it during
        // construction meets that rule.
        this.launcher = registerForActivityResult(contract, new PermissionResultCallback(1, galleryArgumentProvider11));
        this.binding = CommonUtils.bindViewBinding(this, GalleryBindingInflater.INSTANCE);
        this.router = new MultiRouter(6, this);
        this.galleryCallback = new GroupbuyGalleryCallback(this, 5);
    }

    /**
     * Returns null when the intent carries no tracking item. On API 33 and above the class-checked
     * overload is used; older releases only have the untyped one.
     */
    public static final TrackingItem2 getAlgoliaTrackingItem(GroupbuyGalleryTypeBActivity groupbuyGalleryTypeBActivity) {
        Intent intent = groupbuyGalleryTypeBActivity.getIntent();
        xd.j_2.e("getIntent(...)", intent);
        if (Build.VERSION.SDK_INT >= 33) {
            return intent.getParcelableExtra("key_algolia_tracking_item", TrackingItem2.class);
        }
        return intent.getParcelableExtra("key_algolia_tracking_item");
    }

    public final int getInitialPosition() {
        return ((Number) this.initialPosition.getValue()).intValue();
    }

    // Shows the description and raises the bottom card when the text no longer fits its area.
    public final void setDescription(String str) {
        getBinding().descriptionTextView.setText(str);
        // A height of 0 means the text view has not been laid out yet. Measuring then would use
        // zero widths, so that case falls through to the deferred path at the end.
        if (getBinding().descriptionTextView.getHeight() != 0) {
            int width = getBinding().descriptionLayout.getWidth();
            ViewGroup.LayoutParams layoutParams = getBinding().descriptionTextView.getLayoutParams();
            // The available width is the description layout's width minus the text view's start
            // and end margins. For example, 360 px with 16 px margins on each side gives an exact
            // 328 px measure.
            int availableWidth = width - (layoutParams instanceof ViewGroup.MarginLayoutParams
                    ? ((ViewGroup.MarginLayoutParams) layoutParams).getMarginStart() : 0);
            ViewGroup.LayoutParams layoutParams2 = getBinding().descriptionTextView.getLayoutParams();
            int widthSpec = View.MeasureSpec.makeMeasureSpec(availableWidth
                    - (layoutParams2 instanceof ViewGroup.MarginLayoutParams
                    ? ((ViewGroup.MarginLayoutParams) layoutParams2).getMarginEnd() : 0), View.MeasureSpec.EXACTLY);
            // An UNSPECIFIED height lets the text report its full wrapped height instead of the
            // height it is clipped to.
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            getBinding().descriptionTextView.measure(widthSpec, heightSpec);
            int measuredHeight = getBinding().descriptionTextView.getMeasuredHeight();
            ViewGroup.LayoutParams layoutParams3 = getBinding().descriptionTextView.getLayoutParams();
            ValueAnimator valueAnimator = null;
            ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams3 instanceof ViewGroup.MarginLayoutParams
                    ? (ViewGroup.MarginLayoutParams) layoutParams3 : null;
            int heightWithTop = measuredHeight + (marginLayoutParams != null ? marginLayoutParams.topMargin : 0);
            ViewGroup.LayoutParams layoutParams4 = getBinding().descriptionTextView.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams2 = layoutParams4 instanceof ViewGroup.MarginLayoutParams
                    ? (ViewGroup.MarginLayoutParams) layoutParams4 : null;
            int totalHeight = heightWithTop + (marginLayoutParams2 != null ? marginLayoutParams2.bottomMargin : 0);
            int height = getBinding().descriptionScrollView.getHeight();
            // The full height includes the top and bottom margins. For example, 200 px of text
            // plus 8 + 8 px margins is 216 px; against a 180 px scroll view the card animates to
            // 10 dp elevation, and against 240 px it animates back to 0.
            if (totalHeight > height) {
                valueAnimator = ValueAnimator.ofFloat(getBinding().bottomCardView.getCardElevation(), DimensionUtils.dpToPx(10));
            } else if (totalHeight <= height) {
                valueAnimator = ValueAnimator.ofFloat(getBinding().bottomCardView.getCardElevation(), 0.0F);
            }
            if (valueAnimator != null) {
                // Both directions start from the card's current elevation and take 300 ms.
                // AnimationDispatcher receives each animated value.
                valueAnimator.setDuration(300L);
                valueAnimator.addUpdateListener(new AnimationDispatcher(1, this));
                valueAnimator.start();
            }
            return;
        }
        TextView textView = getBinding().descriptionTextView;
        BindingDispatcher bindingDispatcher = new BindingDispatcher(this, 4, str);
        // Defers until the next global layout, when BindingDispatcher can act on the same text
        // once the views have real sizes.
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(textView, bindingDispatcher));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        window.addFlags(Integer.MIN_VALUE);
        // Colour 0 is fully transparent. With the decor no longer fitting system windows, content
        // draws behind the bars, and the root's insets listener has to supply the padding.
        window.setStatusBarColor(0);
        WindowCompat.setDecorFitsSystemWindows(window, false);
        ConstraintLayout constraintLayout = getBinding().root;
        InsetsListener insetsListener = new InsetsListener(9, this);
        WeakHashMap weakHashMap = t0_2.a;
        ViewCompat.setOnApplyWindowInsetsListener(constraintLayout, insetsListener);
        ActivityBinder.bind(this, getBinding());
        ConstraintLayout constraintLayout2 = getBinding().root;
        xd.j_2.e("getRoot(...)", constraintLayout2);
        WebViewAndDateUtils.applyInsetsListener(constraintLayout2);
        if (((Boolean) this.shouldPostponeTransition.getValue()).booleanValue()) {
            // Holds the shared-element entry animation until it is explicitly started later.
            postponeEnterTransition();
        }
        ProductGalleryViewModel galleryViewModel = getViewModel();
        x1.a_2 viewModelScope = y0_2.g(galleryViewModel);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // Starts the view model's product load in the view model's own scope on the main
        // dispatcher, so the load is tied to the view model's lifetime and not to this activity
        // instance.
        b0_2.q(viewModelScope, kotlinx.coroutines.Dispatchers.getMain(), null, new ProductLoadJob(galleryViewModel, null, 1), 2);
        ViewPager viewPager = getBinding().viewPager;
        // The adapter is attached before setCurrentItem is called below, so the requested page
        // exists when it is selected.
        viewPager.setAdapter((ProductImagePagerAdapter) this.pagerAdapter.getValue());
        viewPager.addOnPageChangeListener(new GalleryPageListener(this, viewPager, 0));
        NorsaTixNewToolbar norsaTixNewToolbar = getBinding().toolbar;
        norsaTixNewToolbar.setScreenPath(new GalleryArgumentProvider(this, 4));
        NavigationIcon navigationIcon = NavigationIcon.BACK_SHADOW;
        norsaTixNewToolbar.setNavigationState(new NavigationState(this, navigationIcon, null, 4));
        Context context = norsaTixNewToolbar.getContext();
        xd.j_2.e("getContext(...)", context);
        int a = androidx.core.content.ContextCompat.getColor(context, R.color.pink_FF858D);
        // The alpha is 0.0 × 255 = 0, clamped to 0..255 and shifted into the top byte, then added
        // to the pink's RGB bits. The result is fully transparent pink, so the toolbar starts
        // invisible over the image.
        norsaTixNewToolbar.setBackgroundColor((Math.min(255, Math.max(0, (int) (0.0F * 255))) << 24) + (a & 0xffffff));
        RecyclerView recyclerView = getBinding().thumbnailRecyclerView;
        Context context3 = recyclerView.getContext();
        xd.j_2.e("getContext(...)", context3);
        recyclerView.setLayoutManager(new SmoothWithOffsetLinearLayoutManager(context3, 4, 0));
        recyclerView.setAdapter(new PhotoThumbnailAdapter(getInitialPosition(), new GroupbuyGalleryCallback(this, 0)));
        RecyclerView recyclerView2 = getBinding().thumbnailRecyclerView;
        int n = DimensionUtils.dpToPx(8);
        // Puts an 8 dp white gap between thumbnails.
        recyclerView.addItemDecoration(new GapItemDecorationV2(recyclerView2, n, 0, R.color.white));
        getBinding().actionButton.setOnClickListener(new ClickDispatcher(6, this));
        EcCountdownView ecCountdownView = getBinding().countdownView;
        ecCountdownView.setEndDateInMillis(((Number) this.endDateInMillis.getValue()).longValue());
        ViewUtils.makeVisible(ecCountdownView);
        // A saved position wins over the intent's position. For example, after rotating on page 3,
        // onSaveInstanceState stored 3, so the pager reopens at 3 and not at the launch index.
        if (bundle == null || !bundle.containsKey("key_position")) {
            getBinding().viewPager.setCurrentItem(getInitialPosition());
            this.currentPosition = getInitialPosition();
        } else {
            getBinding().viewPager.setCurrentItem(bundle.getInt("key_position"));
            this.currentPosition = bundle.getInt("key_position");
        }
        // Handlers are registered after the pager, toolbar and thumbnails exist, so updates
        // arriving straight away find those views ready. Each stream is given this activity and a
        // handler bound to it.
        i0_2 liveData = (i0_2) getViewModel().pageNumberData.getValue();
        GroupbuyGalleryCallback imagesCallback = new GroupbuyGalleryCallback(this, 1);
        liveData.e(this, new DelegateHolder(imagesCallback, 7));
        i0_2 liveData2 = (i0_2) getViewModel().selectedProductData.getValue();
        GroupbuyGalleryCallback selectedImageCallback = new GroupbuyGalleryCallback(this, 2);
        liveData2.e(this, new DelegateHolder(selectedImageCallback, 7));
        i0_2 liveData3 = (i0_2) getViewModel().selectedIndexData.getValue();
        GalleryActionHandler galleryActionHandler = new GalleryActionHandler(this, 1);
        liveData3.e(this, new DelegateHolder(galleryActionHandler, 6));
        i0_2 liveData4 = (i0_2) getViewModel().actionTypeData.getValue();
        GalleryActionHandler galleryActionHandler2 = new GalleryActionHandler(this, 0);
        liveData4.e(this, new DelegateHolder(galleryActionHandler2, 6));
        i0_2 liveData5 = (i0_2) getViewModel().loginRequiredData.getValue();
        GalleryActionHandler galleryActionHandler3 = new GalleryActionHandler(this, 2);
        liveData5.e(this, new DelegateHolder(galleryActionHandler3, 6));
        i0_2 liveData6 = (i0_2) getViewModel().goToCartData.getValue();
        GalleryActionHandler galleryActionHandler4 = new GalleryActionHandler(this, 3);
        liveData6.e(this, new DelegateHolder(galleryActionHandler4, 6));
        i0_2 liveData7 = (i0_2) getViewModel().optionErrorData.getValue();
        GalleryActionHandler galleryActionHandler5 = new GalleryActionHandler(this, 4);
        liveData7.e(this, new DelegateHolder(galleryActionHandler5, 6));
        i0_2 liveData8 = (i0_2) getViewModel().errorData.getValue();
        GalleryActionHandler galleryActionHandler6 = new GalleryActionHandler(this, 5);
        liveData8.e(this, new DelegateHolder(galleryActionHandler6, 6));
        i0_2 liveData9 = (i0_2) getViewModel().waitingForReplenishmentData.getValue();
        GalleryActionHandler galleryActionHandler7 = new GalleryActionHandler(this, 6);
        liveData9.e(this, new DelegateHolder(galleryActionHandler7, 6));
        i0_2 liveData10 = (i0_2) getViewModel().needReplenishmentData.getValue();
        GalleryActionHandler galleryActionHandler8 = new GalleryActionHandler(this, 7);
        liveData10.e(this, new DelegateHolder(galleryActionHandler8, 6));
        i0_2 liveData11 = (i0_2) getViewModel().subscribeData.getValue();
        GalleryActionHandler galleryActionHandler9 = new GalleryActionHandler(this, 8);
        liveData11.e(this, new DelegateHolder(galleryActionHandler9, 6));
        i0_2 liveData12 = (i0_2) getViewModel().productDetailData.getValue();
        GroupbuyGalleryCallback favoriteCallback = new GroupbuyGalleryCallback(this, 3);
        liveData12.e(this, new DelegateHolder(favoriteCallback, 7));
        i0_2 liveData13 = (i0_2) getViewModel().productSelectData.getValue();
        GroupbuyGalleryCallback cartCallback = new GroupbuyGalleryCallback(this, 4);
        liveData13.e(this, new DelegateHolder(cartCallback, 7));
    }

    @Override
    public final void onDestroy() {
        // The timer is null if the countdown never started. Cancelling it before destruction stops
        // it ticking into a destroyed activity.
        CountDownTimer countDownTimer = getBinding().countdownView.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
        // Logs a screen view on every resume, including returns from other screens, using the
        // intent's path and title.
        AnalyticsTracker.logScreenView((String) this.screenPath.getValue(), (String) this.pageTitle.getValue());
        String path = (String) this.screenPath.getValue();
        String str = (String) this.pageTitle.getValue();
        TrackingPaymentAction trackingPaymentAction = new TrackingPaymentAction(4);
        xd.j_2.f("path", path);
        xd.j_2.f("pageTitle", str);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
        CoroutineTask coroutineTask = new CoroutineTask(path, str, trackingPaymentAction, null, 25);
        // GlobalScope is not tied to this activity, so the IO tracking task keeps running even if
        // the activity finishes first.
        b0_2.q(kotlinx.coroutines.GlobalScope.INSTANCE, ioDispatcher, null, coroutineTask, 2);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the pager's live page, not the currentPosition field; onCreate reads it back
        // under the same key.
        outState.putInt("key_position", getBinding().viewPager.getCurrentItem());
    }

    public final ProductGalleryViewModel getViewModel() {
        return (ProductGalleryViewModel) this.viewModel.getValue();
    }

    public final GroupBuyGalleryTypeBActivityBinding getBinding() {
        KProperty property = delegatedProperties[0];
        // Reads the binding through the single stored property reference.
        return (GroupBuyGalleryTypeBActivityBinding) this.binding.getValue(this, property);
    }
}
