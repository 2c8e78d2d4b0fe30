/*
 * Shows a waiting screen while a mobile payment is handed off to an external app or browser, and
 * starts that hand-off itself in onCreate. The payment type, URL and three further values come
 * from intent extras, each read through a PaymentLoadingExtraReader with its own index. onCreate
 * binds the layout, registers the back-press callback and fills in the toolbar, icon, title and a
 * type-specific description. It then builds a LinePayRedirect whose kind decides between opening
 * the URL at once and first checking the installed LINE app, with an alert when that check fails.
 * showSubmittedDialog builds a separate two-button dialog about a submitted order.
 */
package tw.com.norsatix.norsatix.payment;

import app.actions.WebViewAndDateUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.google.android.gms.internal.measurement.ValueKind;

import kotlin.reflect.KProperty;

import app.action.ViewActionSupplier;

import app.fetch.LoggingActivity;

import app.search2.RequestUtils;

import java.io.Serializable;

import jb.ViewBindingProperty;

import jd.j_2;

import app.search.ui.NavigationState;

import kotlin.NoWhenBranchMatchedException;

import app.payment.PaymentLoadingExtraReader;
import app.payment.MobilePayType;

import app.databinding.PromoHeaderBinding;

import tw.com.norsatix.norsatix.databinding.ActivityPaymentLoadingBinding;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;

import app.kotlin.n_2;

import g9.ActivityBinder;

import app.payment.LinePayRedirect;

import app.payment.PaymentLoadingInflater;

import app.dialog.ClickDispatcher;

import alert.AlertBuilder;

import onboarding.AlreadyRegisteredDialog;

import accountlogin.ViewModelSupplier;

import app.callback.BackPressHandler;

import app.ui2.CommonUtils;

import app.android.AndroidUtils;

public final class PaymentLoadingActivity extends LoggingActivity {
    /**
     * The single property here is passed as the key on every binding.getValue call that reads the
     * layout binding.
     */
    public static final KProperty[] bindingProperties = {new n_2(PaymentLoadingActivity.class, "getBinding()Ltw/com/norsatix/norsatix/databinding/ActivityPaymentLoadingBinding;")};

    /**
     * Each holder wraps a PaymentLoadingExtraReader with its own index, from 0 to 4. onCreate
     * reads the values through getValue().
     */
    public final j_2 paymentType = new j_2(new PaymentLoadingExtraReader(this, 0));
    public final j_2 paymentUrl = new j_2(new PaymentLoadingExtraReader(this, 1));
    public final j_2 linePayFirstExtra = new j_2(new PaymentLoadingExtraReader(this, 2));
    public final j_2 linePaySecondExtra = new j_2(new PaymentLoadingExtraReader(this, 3));
    public final j_2 linePayThirdExtra = new j_2(new PaymentLoadingExtraReader(this, 4));

    public final ViewBindingProperty binding = app.ui2.ViewBindingDelegatesKt.bindViewBinding(this, PaymentLoadingInflater.INFLATER);
    public final BackPressHandler backPressedCallback = new BackPressHandler(7, this);
    /**
     * The same reader class, with index 5, serves as the toolbar's navigation listener.
     */
    public final PaymentLoadingExtraReader navigationListener = new PaymentLoadingExtraReader(this, 5);

    /**
     * Reads key_payment_type from the launching intent. From API 33 the typed getSerializableExtra
     * overload filters by class. Below that, the untyped value is kept only when it is a
     * MobilePayType. In both cases a missing or wrongly typed extra becomes null before xd.j_2.c
     * is applied.
     */
    public static MobilePayType paymentTypeOf(PaymentLoadingActivity paymentLoadingActivity) {
        Serializable serializableExtra;
        Intent intent = paymentLoadingActivity.getIntent();
        xd.j_2.e("getIntent(...)", intent);
        if (Build.VERSION.SDK_INT >= 33) {
            serializableExtra = intent.getSerializableExtra("key_payment_type", MobilePayType.class);
        } else {
            Serializable rawExtra = intent.getSerializableExtra("key_payment_type");
            if (!(rawExtra instanceof MobilePayType)) {
                rawExtra = null;
            }
            serializableExtra = (MobilePayType) rawExtra;
        }
        xd.j_2.c(serializableExtra);
        return (MobilePayType) serializableExtra;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        LinePayRedirect linePayRedirect;
        int i;
        super.onCreate(savedInstanceState);
        // ActivityBinder receives the binding before the root view, back handling and content
        // below are set up.
        ActivityBinder.bind(this, ((ActivityPaymentLoadingBinding) this.binding.getValue(this, bindingProperties[0])));
        FrameLayout frameLayoutRoot = ((ActivityPaymentLoadingBinding) this.binding.getValue(this, bindingProperties[0])).rootView;
        xd.j_2.e("getRoot(...)", frameLayoutRoot);
        WebViewAndDateUtils.applyInsetsListener(frameLayoutRoot);
        // Registered with this activity as lifecycle owner, so backPressedCallback handles back
        // presses only while the activity is at least started. It is removed when the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
        PromoHeaderBinding content = ((ActivityPaymentLoadingBinding) this.binding.getValue(this, bindingProperties[0])).layout;
        content.toolbar.setNavigationState(new NavigationState(this, null, this.navigationListener, 2));
        content.iconImage.setImageResource(2131231112);
        content.titleText.setText(R.string.waiting_for_checkout);
        TextView textView = content.descriptionText;
        // The description follows the type ordinal: 0 selects the JKO Pay processing text and 1
        // the LINE Pay text. Any other ordinal throws NoWhenBranchMatchedException, so a new
        // MobilePayType constant needs a branch here and in the redirect choice below.
        int typeOrdinal = ((MobilePayType) this.paymentType.getValue()).ordinal();
        if (typeOrdinal == 0) {
            i = R.string.jko_pay_processing;
        } else {
            if (typeOrdinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            i = R.string.line_pay_processing;
        }
        textView.setText(i);
        RadiusCornerTextView radiusCornerTextView = content.actionButton;
        radiusCornerTextView.setText(R.string.my_order);
        radiusCornerTextView.setOnClickListener(new ClickDispatcher(radiusCornerTextView, 4, this));
        // Ordinal 0 builds the redirect from the URL alone. Ordinal 1 also passes the three extra
        // values, in the order first, third, second.
        int redirectOrdinal = ((MobilePayType) this.paymentType.getValue()).ordinal();
        if (redirectOrdinal == 0) {
            linePayRedirect = new LinePayRedirect(this, (String) this.paymentUrl.getValue());
        } else {
            if (redirectOrdinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            linePayRedirect = new LinePayRedirect(this, (String) this.paymentUrl.getValue(), (String) this.linePayFirstExtra.getValue(), (String) this.linePayThirdExtra.getValue(), (String) this.linePaySecondExtra.getValue());
        }
        // The switch goes by the redirect's kind field, not by the payment type ordinal. Kind 0
        // opens the URL right away, and any other kind goes through the LINE app check first.
        int mode = linePayRedirect.kind;
        LifecycleCoroutineScope lifecycleScope = this.lifecycleOwner;
        switch (mode) {
            case 0:
                Context context = linePayRedirect.activity;
                String url = linePayRedirect.paymentUrl;
                xd.j_2.f("context", context);
                xd.j_2.f("url", url);
                // A plain VIEW intent is used, so the system picks whichever installed app handles
                // the link.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                intent.addFlags(268435456);
                context.startActivity(intent);
                break;
            default:
                PaymentLoadingActivity paymentLoadingActivity = linePayRedirect.activity;
                // LINE must be installed and recent enough to handle the payment link; otherwise explain why.
                if (AndroidUtils.getPackageVersionCode(paymentLoadingActivity, "jp.naver.line.android") == -1 || AndroidUtils.getPackageVersionCode(paymentLoadingActivity, "jp.naver.line.android") < 230) {
                    AlertBuilder alertBuilder = new AlertBuilder(paymentLoadingActivity);
                    // A version code of -1 selects the not-installed message. Any other code below
                    // 230, for example 229, selects the unsupported-version message. A code of 230
                    // or more skips the alert and launches the link directly.
                    alertBuilder.setMessage(AndroidUtils.getPackageVersionCode(paymentLoadingActivity, "jp.naver.line.android") == -1 ? R.string.line_not_installed_tips : R.string.line_version_not_support_line_pay);
                    AlertBuilder.addCloseButton(alertBuilder, R.string.cancel, R.color.grey_4a4a4a, R.color.white, null, 16);
                    // The alert has a close button with no extra action and a go-to button whose
                    // action is a ViewActionSupplier holding this redirect.
                    alertBuilder.addButton(R.string.go_to, R.color.pink_f6798d, R.color.white, R.color.pink_f6798d, new ViewActionSupplier(16, linePayRedirect));
                    AlreadyRegisteredDialog dialog = alertBuilder.build();
                    xd.j_2.f("scope", lifecycleScope);
                    // The built dialog is handed to RequestUtils.showLoading together with the
                    // activity's lifecycle scope.
                    RequestUtils.showLoading(lifecycleScope, dialog);
                } else {
                    String linePayUrl = linePayRedirect.paymentUrl;
                    xd.j_2.f("url", linePayUrl);
                    Intent linePayIntent = new Intent("android.intent.action.VIEW", Uri.parse(linePayUrl));
                    linePayIntent.addFlags(268435456);
                    paymentLoadingActivity.startActivity(linePayIntent);
                }
                break;
        }
    }

    /**
     * Builds a dialog with an icon, a submitted-order message and two buttons. Continue shopping
     * acts through ViewModelSupplier, and checking the order detail acts through this activity's
     * reader with index 6. The dialog is shown the same way as the LINE alert, through
     * RequestUtils.showLoading on the lifecycle scope.
     */
    public final void showSubmittedDialog() {
        AlertBuilder alertBuilder = new AlertBuilder(this);
        alertBuilder.icon = ValueKind.loadDrawable(this, 2131231187);
        alertBuilder.setMessage(R.string.message_check_order_submitted);
        alertBuilder.addButton(R.string.continue_shopping, R.color.grey_4a4a4a, R.color.white, R.color.grey_DEDEDE, new ViewModelSupplier(29));
        alertBuilder.addButton(R.string.check_order_detail, R.color.blue_6ab6f7, R.color.white, R.color.blue_6ab6f7, new PaymentLoadingExtraReader(this, 6));
        AlreadyRegisteredDialog dialog = alertBuilder.build();
        LifecycleCoroutineScope lifecycleScope = this.lifecycleOwner;
        xd.j_2.f("scope", lifecycleScope);
        RequestUtils.showLoading(lifecycleScope, dialog);
    }
}
