/*
 * Runs a title-less dialog activity that walks through reviewing one order. A pager holds one
 * ReviewItemFragment per product, in product order, followed by one ReviewOrderFragment for the
 * order as a whole. The order, its id and the pager adapter come from j_2 holders built around
 * ReviewActivityProvider kinds 0, 1 and 2. The pager is disabled, so the onEvent handlers move
 * between pages: next advances, previous steps back or finishes on the first page, and an
 * order-done event finishes. showReviewResult shows a thank-you alert built from a
 * ReviewOrderApiStatus.
 */
package tw.com.norsatix.norsatix.ec.review;

import app.callback.BackPressHandler;

import app.actions.WebViewAndDateUtils;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.lifecycle.t_2;
import androidx.viewpager.widget.ViewPager;

import logging.ErrorLogger;

import kotlin.reflect.KProperty;

import g9.ActivityBinder;

import dispatch.CoroutineLauncher;

import app.fetch.LoggingActivity;

import app.search2.RequestUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;

import app.alert.AlertBuilder;

import jb.BindingDelegate;

import jd.j_2;

import app.ui2.CommonUtils;

import onboarding.AlreadyRegisteredDialog;

import app.actions2.SuspendTaskRunner;

import app.review4.ReviewActivityProvider;
import app.review4.ReviewItemFragment;
import app.review4.ReviewOrderFragment;
import app.review4.ReviewPagerAdapter;
import app.review4.ReviewViewpagerBindingFactory;

import app.databinding.ReviewViewpagerActivityBinding;

import app.fetch.LayoutFragment;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.revieworder.ReviewOrder;
import tw.com.norsatix.norsatix.data.revieworder.ReviewOrderApiStatus;
import tw.com.norsatix.norsatix.data.revieworder.ReviewOrderProduct;

import app.kotlin.NullChecks;
import app.kotlin.PropertyRef;
import app.kotlin.ReflectionHolder;

import tw.com.norsatix.norsatix.event.review.NextReviewEvent;
import tw.com.norsatix.norsatix.event.review.ReviewOrderDoneEvent;
import tw.com.norsatix.norsatix.event.review.PreviousReviewEvent;

public final class ReviewViewPagerDialogActivity extends LoggingActivity {

    public final j_2 order;

    public final j_2 orderId;

    public final ArrayList fragments;

    public final j_2 pagerAdapter;

    public final BindingDelegate bindingDelegate;

    // Read by the order page's submit check (ViewClickDispatcher kind 26): the shop and item reviews and the photos
    // kept on this screen so far. Nothing adds to them yet, so the check lets the order review go on.
    public final ArrayList<Object> tmShops = new ArrayList<>();

    public final ArrayList<Object> tmItems = new ArrayList<>();

    public final ArrayList<Object> tmImages = new ArrayList<>();

    public static final KProperty[] bindingDelegates;

    public final BackPressHandler backCallback;

    public final HashSet pendingIds;

    public final HashSet savedIds;

    public final HashSet doneIds;

    public ReviewViewPagerDialogActivity() {
        this.order = new j_2(
                new ReviewActivityProvider(this, 0)
        );
        this.orderId = new j_2(
                new ReviewActivityProvider(this, 1)
        );
        this.fragments = new ArrayList();
        this.pagerAdapter = new j_2(
                new ReviewActivityProvider(this, 2)
        );
        this.bindingDelegate = CommonUtils.bindViewBinding(
            this,
            ReviewViewpagerBindingFactory.INSTANCE
        );
        this.backCallback = new BackPressHandler(14, this);
        this.pendingIds = new HashSet();
        this.savedIds = new HashSet();
        this.doneIds = new HashSet();
    }

    /**
     * Reads the order from the key.extra.order extra. From API 33 the typed getSerializableExtra
     * is used; below that, the untyped result is checked with instanceof, so an extra of another
     * type becomes null. A missing or mistyped order fails assertNotNull instead of returning
     * null.
     */
    public static ReviewOrder extractOrder(ReviewViewPagerDialogActivity it) {
        Intent intent = it.getIntent();
        NullChecks.checkExpression("getIntent(...)", intent);

        Serializable order = null;
        if (Build.VERSION.SDK_INT >= 33) {
            order = intent.getSerializableExtra("key.extra.order", ReviewOrder.class);
        } else {
            Serializable serializable = intent.getSerializableExtra("key.extra.order");
            order = (ReviewOrder) ((!(serializable instanceof ReviewOrder)) ? null : serializable);
        }
        NullChecks.assertNotNull(order);
        return (ReviewOrder) order;
    }

    public final ReviewOrder getOrder() {
        return (ReviewOrder) this.order.getValue();
    }

    public final void showReviewResult(ReviewOrderApiStatus status) {

        NullChecks.checkParameter("apiStatus", status);

        String message;

        // A positive couponAmount picks the message that includes the amount; zero or a negative
        // amount gives the plain thank-you text.
        if (status.couponAmount > 0) {

            message = this.getString(
                    R.string.thanks_for_review_get_coupon,
                    status.couponAmount
            );
        } else {
            message = this.getString(R.string.review_done_thx);
        }

        NullChecks.assertNotNull(message);

        AlertBuilder builder = new AlertBuilder(this);
        builder.message = message;
        builder.cancelable = false;

        AlreadyRegisteredDialog dialog = builder.build();

        t_2 scope = lifecycleOwner;

        NullChecks.checkParameter("scope", scope);

        RequestUtils.showLoading(scope, dialog);
        CoroutineLauncher.launch(
                scope,
                null,
                null,
                new SuspendTaskRunner(dialog, null, 4),
                3
        );
    }

    @Override
    public final void onCreate(Bundle bundle) {

        super.onCreate(bundle);

        // Feature 1 is Window.FEATURE_NO_TITLE, which the platform accepts only before content is
        // added to the window, so it is requested ahead of the binding step.
        requestWindowFeature(1);

        ActivityBinder.bind(this, this.getBinding());

        LinearLayout root = this.getBinding().root;

        NullChecks.checkExpression("getRoot(...)", root);

        WebViewAndDateUtils.applyInsetsListener(root);

        // Registered with this activity as lifecycle owner, so the back callback is removed
        // automatically when the activity is destroyed.
        this.getOnBackPressedDispatcher().addCallback(this, this.backCallback);

        // On failure the error is reported and the activity finishes, but the pager is still set up
        try {
            for (final ReviewOrderProduct product : this.getOrder().products) {
                // Page labels count from 1 over the products only. Three products get (1, 3), (2,
                // 3) and (3, 3), while the pager holds four pages with the order page last.
                // indexOf finds the first equal entry, so two equal products would share a number.
                int itemIndex = this.getOrder().products.indexOf(product) + 1;
                int totalItems = this.getOrder().products.size();
                String numberString = this.getString(
                        R.string.page_number_format,
                        new Object[] { itemIndex, totalItems }
                );
                NullChecks.checkParameter("<set-?>", numberString);
                product.setRaking(numberString);

                long orderIdValue = ((Number) this.orderId.getValue()).longValue();
                LayoutFragment fragment = new ReviewItemFragment();
                Bundle arguments = new Bundle();
                arguments.putSerializable("key.extra.item", product);
                arguments.putLong("key.extra.order.id", orderIdValue);
                fragment.setArguments(arguments);
                this.fragments.add(fragment);
            }

            ReviewOrder reviewOrder = this.getOrder();
            long orderIdValue = ((Number) this.orderId.getValue()).longValue();
            LayoutFragment orderFragment = new ReviewOrderFragment();
            Bundle orderArguments = new Bundle();
            orderArguments.putSerializable("key.extra.order", reviewOrder);
            orderArguments.putLong("key.extra.order.id", orderIdValue);
            orderFragment.setArguments(orderArguments);
            // Added after all the item pages, so the order review is the final page.
            this.fragments.add(orderFragment);
        } catch (Exception e) {
            ErrorLogger.log(e, null);
            this.finish();
        }

        this.getBinding().viewPager.setAdapter((ReviewPagerAdapter) this.pagerAdapter.getValue());
        // Page changes are driven by the NextReviewEvent and PreviousReviewEvent handlers.
        this.getBinding().viewPager.setEnabled(false);
        // A limit of 10 keeps up to ten pages on each side alive, so with up to ten products plus
        // the order page every fragment stays alive while paging.
        this.getBinding().viewPager.setOffscreenPageLimit(10);
    }

    @Override
    public final void onDestroy() {
        // Dismisses and clears the shared static alertDialog on WebViewAndDateUtils before
        // destroying. An exception from dismiss is ignored, so the static is still cleared and
        // super.onDestroy still runs.
        final Dialog alertDialog = WebViewAndDateUtils.alertDialog;
        if (alertDialog != null) {
            try {
                alertDialog.dismiss();
            }
            catch (Exception ex) { }
            WebViewAndDateUtils.alertDialog = null;
        }
        super.onDestroy();
    }

    public final void onEvent(NextReviewEvent event) {
        final ReviewViewpagerActivityBinding binding = this.getBinding();
        final ViewPager viewPager = binding.viewPager;
        // There is no bounds check here: on the last page ViewPager clamps the target, so the page
        // stays where it is.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    public final ReviewViewpagerActivityBinding getBinding() {
        // Uses the single property reference built in the static block to read the binding from
        // the delegate.
        final KProperty property = ReviewViewPagerDialogActivity.bindingDelegates[0];
        return (ReviewViewpagerActivityBinding) this.bindingDelegate.getValue(this, property);
    }

    public final void onEvent(PreviousReviewEvent event) {

        // Stepping back from the first page, which is the first item review, closes the activity
        // instead.
        if (this.getBinding().viewPager.getCurrentItem() != 0) {

            ViewPager viewPager = this.getBinding().viewPager;
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);

        } else {
            this.finish();
        }
    }

    public final void onEvent(ReviewOrderDoneEvent reviewOrderDoneEvent) {
        NullChecks.checkParameter("reviewOrderDoneEvent", reviewOrderDoneEvent);
        this.finish();
    }

    static {
        // Builds the one KProperty that getBinding passes to the binding delegate, naming
        // getBinding by its JVM signature.
        KProperty[] arr = new KProperty[1];
        final PropertyRef propertyReference = new PropertyRef(ReviewViewPagerDialogActivity.class, "getBinding()Ltw/com/norsatix/norsatix/databinding/ReviewViewpagerActivityBinding;");
        ReflectionHolder.factory.getClass();
        arr[0] = propertyReference;
        bindingDelegates = arr;
    }
}
