/*
 * Shows the outcome of a payment, success or failure, for one of three payment methods, and then
 * starts follow-up work. The method, result and a highlight message are read from intent extras
 * through PaymentStatusExtraReader holders. onCreate binds the layout and picks the toolbar menu,
 * icon, title, description and button listener from the result ordinal and the method ordinal. It
 * then passes either a ProductSuspendLambda carrying the campaign URL, on success, or a
 * PaymentStatusCoroutine, on a LINE Pay failure, to b0_2.q with the lifecycle scope. onResume logs
 * a screen view tagged with the result, and requestReview offers the rate-app dialog at most once
 * per instance.
 */
package tw.com.norsatix.norsatix.payment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;

import kotlin.reflect.KProperty;

import g9.ActivityBinder;

import product.ProductSuspendLambda;

import dispatch.b0_2;

import app.fetch.LoggingActivity;

import java.io.Serializable;
import java.util.Locale;
import java.util.Map;

import jb.ViewBindingProperty;

import jd.j_2;

import app.search.ui.MenuState;

import kotlin.NoWhenBranchMatchedException;

import text.TextUtil;

import app.payment.PaymentStatusExtraReader;
import app.payment.PaymentStatusCancelHandler;
import app.payment.PaymentStatusClickListener;
import app.payment.PaymentMethod;
import app.payment.PaymentResult;
import app.payment.PaymentStatusCoroutine;
import app.payment.PaymentStatusInflater;

import app.databinding.PromoHeaderBinding;
import tw.com.norsatix.norsatix.databinding.ActivityPaymentStatusBinding;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

import app.kotlin.n_2;

import app.actions.LinkRouter;
import app.actions.WebViewAndDateUtils;

import app.dialog2.RateAppDialog;

import app.search.ui.NavigationIcon;
import app.search.ui.NavigationState;

import analytics2.AnalyticsTracker;

import app.callback.BackPressHandler;

import app.ui2.CommonUtils;

public final class PaymentStatusActivity extends LoggingActivity {
    /**
     * The single property here is passed as the key on every binding.getValue call that reads the
     * layout binding.
     */
    public static final KProperty[] bindingProperties = {new n_2(PaymentStatusActivity.class, "getBinding()Ltw/com/norsatix/norsatix/databinding/ActivityPaymentStatusBinding;")};

    /**
     * Each holder wraps a PaymentStatusExtraReader with its own index, from 0 to 3. Values are
     * read through getValue().
     */
    public final j_2 paymentId = new j_2(new PaymentStatusExtraReader(this, 0));
    public final j_2 paymentType = new j_2(new PaymentStatusExtraReader(this, 1));
    public final j_2 paymentStatus = new j_2(new PaymentStatusExtraReader(this, 2));
    public final j_2 highlightMessage = new j_2(new PaymentStatusExtraReader(this, 3));
    /**
     * Set by the first requestReview call and never cleared here, so every later call on this
     * instance returns false at once.
     */
    public boolean reviewRequested;
    public final ViewBindingProperty binding = app.ui2.ViewBindingDelegatesKt.bindViewBinding(this, PaymentStatusInflater.INFLATER);
    public final BackPressHandler backPressedCallback = new BackPressHandler(8, this);

    /**
     * Reads key_status from the launching intent. From API 33 the typed getSerializableExtra
     * overload filters by class. Below that, the untyped value is kept only when it is a
     * PaymentResult. In both cases a missing or wrongly typed extra becomes null before xd.j_2.c
     * is applied.
     */
    public static PaymentResult getStatus(PaymentStatusActivity paymentStatusActivity) {
        Serializable serializableExtra;
        Intent intent = paymentStatusActivity.getIntent();
        xd.j_2.e("getIntent(...)", intent);
        if (Build.VERSION.SDK_INT >= 33) {
            serializableExtra = intent.getSerializableExtra("key_status", PaymentResult.class);
        } else {
            Serializable rawExtra = intent.getSerializableExtra("key_status");
            if (!(rawExtra instanceof PaymentResult)) {
                rawExtra = null;
            }
            serializableExtra = (PaymentResult) rawExtra;
        }
        xd.j_2.c(serializableExtra);
        return (PaymentResult) serializableExtra;
    }

    /**
     * Same read as getStatus, but for key_payment_type and PaymentMethod.
     */
    public static PaymentMethod getPaymentType(PaymentStatusActivity paymentStatusActivity) {
        Serializable serializableExtra;
        Intent intent = paymentStatusActivity.getIntent();
        xd.j_2.e("getIntent(...)", intent);
        if (Build.VERSION.SDK_INT >= 33) {
            serializableExtra = intent.getSerializableExtra("key_payment_type", PaymentMethod.class);
        } else {
            Serializable rawExtra = intent.getSerializableExtra("key_payment_type");
            if (!(rawExtra instanceof PaymentMethod)) {
                rawExtra = null;
            }
            serializableExtra = (PaymentMethod) rawExtra;
        }
        xd.j_2.c(serializableExtra);
        return (PaymentMethod) serializableExtra;
    }

    /**
     * Returns true only when the rate dialog was actually shown. The flag is set before
     * WebViewAndDateUtils.shouldShowRateDialog is consulted, so a first call that shows nothing
     * still uses up the single attempt.
     */
    public final boolean requestReview() {
        if (this.reviewRequested) {
            return false;
        }
        this.reviewRequested = true;
        RateAppDialog.CACHE.getClass();
        if (WebViewAndDateUtils.shouldShowRateDialog()) {
            new RateAppDialog().showSafe(this);
            return true;
        }
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int i;
        super.onCreate(savedInstanceState);
        ActivityBinder.bind(this, ((ActivityPaymentStatusBinding) this.binding.getValue(this, bindingProperties[0])));
        FrameLayout frameLayoutRoot = ((ActivityPaymentStatusBinding) this.binding.getValue(this, bindingProperties[0])).rootView;
        xd.j_2.e("getRoot(...)", frameLayoutRoot);
        WebViewAndDateUtils.applyInsetsListener(frameLayoutRoot);
        getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
        PromoHeaderBinding content = ((ActivityPaymentStatusBinding) this.binding.getValue(this, bindingProperties[0])).layout;
        TextView descriptionView = content.descriptionText;
        TextView titleView = content.titleText;
        ImageView imageView = content.iconImage;
        NorsaTixNewToolbar norsaTixNewToolbar = content.toolbar;
        // The toolbar gets an empty navigation icon and no navigation listener.
        norsaTixNewToolbar.setNavigationState(new NavigationState(this, NavigationIcon.EMPTY, null, 4));
        // The highlight line is filled from the highlightMessage extra through TextUtil.bindText.
        TextUtil.bindText(content.highlightText, (String) this.highlightMessage.getValue());
        RadiusCornerTextView radiusCornerTextView = content.actionButton;
        radiusCornerTextView.setText(R.string.my_order);
        // Result ordinal 0 is the success branch and 1 the failure branch. Inside each branch,
        // method ordinal 0, 1 or 2 picks a method-specific title. Any other ordinal, of either the
        // result or the method, throws NoWhenBranchMatchedException, so new constants need
        // branches here.
        int statusOrdinal = ((PaymentResult) this.paymentStatus.getValue()).ordinal();
        if (statusOrdinal == 0) {
            // On success the menu gets a PaymentStatusCancelHandler. On failure the same menu
            // resource is set without a handler.
            norsaTixNewToolbar.setMenuState(new MenuState(R.menu.menu_line_pay, new PaymentStatusCancelHandler(this, 0), null, 4));
            imageView.setImageResource(2131231270);
            int methodOrdinal = ((PaymentMethod) this.paymentType.getValue()).ordinal();
            if (methodOrdinal == 0) {
                i = R.string.you_completed_credit_card_payment;
            } else if (methodOrdinal == 1) {
                i = R.string.you_completed_jko_pay_payment;
            } else {
                if (methodOrdinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                i = R.string.you_completed_line_pay_payment;
            }
            titleView.setText(i);
            descriptionView.setText(R.string.payment_success_description);
            // The button listener gets index 0 on success and index 1 on failure, matching the
            // branch.
            radiusCornerTextView.setOnClickListener(new PaymentStatusClickListener(this, 0));
        } else if (statusOrdinal == 1) {
            norsaTixNewToolbar.setMenuState(new MenuState(R.menu.menu_line_pay, null, null, 6));
            imageView.setImageResource(2131231269);
            int methodOrdinal = ((PaymentMethod) this.paymentType.getValue()).ordinal();
            if (methodOrdinal == 0) {
                i = R.string.credit_pay_transaction_failed;
            } else if (methodOrdinal == 1) {
                i = R.string.jko_pay_transaction_failed;
            } else {
                if (methodOrdinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                i = R.string.line_pay_transaction_failed;
            }
            titleView.setText(i);
            descriptionView.setText(R.string.payment_failure_description);
            radiusCornerTextView.setOnClickListener(new PaymentStatusClickListener(this, 1));
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // This return means the LINE Pay check below is reached only for failed payments. b0_2.q
        // receives the lifecycle scope, Dispatchers.IO and a ProductSuspendLambda that carries the
        // campaign URL from LinkRouter.
        if ((PaymentResult) this.paymentStatus.getValue() == PaymentResult.SUCCESS) {
            LifecycleCoroutineScope lifecycleScope = this.lifecycleOwner;
            String campaignUrl = LinkRouter.getCampaignUrlText();
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            b0_2.q(lifecycleScope, kotlinx.coroutines.Dispatchers.getIO(), null, new ProductSuspendLambda(this, campaignUrl, null, 28), 2);
            return;
        }
        // Only a LINE Pay failure reaches this call. Failures with other methods end onCreate with
        // no follow-up work.
        if ((PaymentMethod) this.paymentType.getValue() == PaymentMethod.LINE_PAY && (PaymentResult) this.paymentStatus.getValue() == PaymentResult.FAILURE) {
            LifecycleCoroutineScope lifecycleScope = this.lifecycleOwner;
            b0_2.q(lifecycleScope, null, null, new PaymentStatusCoroutine(this, null, 1), 3);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen logs again. Locale.ROOT keeps the
        // lowercased name independent of the device language, for example SUCCESS becomes
        // "success" under any locale. It is sent as the only parameter under the fixed screen name
        // PaymentResultActivity.
        String status = ((PaymentResult) this.paymentStatus.getValue()).name().toLowerCase(Locale.ROOT);
        xd.j_2.e("toLowerCase(...)", status);
        Map statusParams = kd.u_2.h0(new kotlin.Pair("status", status));
        AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
        AnalyticsTracker.logScreenViewed("PaymentResultActivity", statusParams);
    }
}
