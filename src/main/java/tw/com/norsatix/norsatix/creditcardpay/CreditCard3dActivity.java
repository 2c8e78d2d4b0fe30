/*
 * Shows an HTML page, passed in the launching intent, in a WebView under a credit card pay
 * toolbar. onCreate loads that HTML against a fixed base URL and installs a DialogWebViewClient.
 * It also routes page-load progress from a ProgressChromeClient into a MutableStateFlow, which is
 * debounced and collected on this.lifecycleOwner. The toolbar close icon runs CreditCard3dAction
 * with index 0. showExitDialog asks for confirmation and runs index 1 on its leave button.
 */
package tw.com.norsatix.norsatix.creditcardpay;

import g9.ActivityBinder;

import analytics2.Analytics;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.context.AppContextProvider;

import app.fetch.BaseActivity;

import app.callback.DispatchLambda;
import app.callback.SuspendBlock;

import com.google.android.gms.internal.measurement.z3_2;

import companion.FragmentCompanion;

import app.databinding.ActivityWebView3dBinding;

import jb.ViewBindingProperty;

import app.ui.dialog.ActionButtonTitleAlertDialog;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import flows.FlowCollector2;

import java.util.HashMap;

import app.search.ui.NavigationIcon;
import app.search.ui.NavigationState;

import kotlin.reflect.KProperty;

import app.kotlin.Intrinsics;
import app.kotlin.PropertyReferenceAdapter;
import app.kotlin.Reflection;

import app.creditcardpay.CoroutineErrorHandler;
import app.creditcardpay.CreditCard3dAction;
import app.creditcardpay.DialogWebViewClient;
import app.creditcardpay.WebView3dBindingInflater;

import tw.com.norsatix.norsatix.NorsaTixApp;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

import app.actions.WebViewAndDateUtils;

import app.ui2.CommonUtils;

import webprogress.ProgressFlowUpdater;

import youtube.ProgressChromeClient;

public final class CreditCard3dActivity extends BaseActivity {
    public static final HashMap headers;
    /**
     * Property reference for getBinding, used as the key to bindingDelegate.getValue.
     */
    public static final KProperty[] bindingDelegates;
    public static final FragmentCompanion requestHandler = new FragmentCompanion(10);
    public final ViewBindingProperty bindingDelegate = CommonUtils.bindViewBinding(this, WebView3dBindingInflater.INSTANCE);

    static {
        PropertyReferenceAdapter property = new PropertyReferenceAdapter(CreditCard3dActivity.class, "getBinding()Ltw/com/norsatix/norsatix/databinding/ActivityWebView3dBinding;");
        Reflection.factory.getClass();
        bindingDelegates = new KProperty[]{property};
        headers = new HashMap();
    }

    public final ActivityWebView3dBinding getBinding() {
        KProperty property = bindingDelegates[0];
        return (ActivityWebView3dBinding) this.bindingDelegate.getValue(this, property);
    }

    /**
     * The title is set as a string read through AppContextProvider and the message as a resource
     * id. The cancel button is given no action.
     */
    public final void showExitDialog() {
        ActionButtonTitleAlertDialog dialog = new ActionButtonTitleAlertDialog();
        NorsaTixApp app = NorsaTixApp.instance;
        String string = AppContextProvider.getContext().getString(R.string.check_3d_exit_title);
        Intrinsics.checkNotNullExpressionValue("getString(...)", string);
        dialog.title = string;
        dialog.setMessageResId(R.string.check_3d_exit_msg);
        dialog.setPositiveButton(R.string.leave, new CreditCard3dAction(this, 1));
        dialog.setNegativeButton(R.string.cancel, null);
        dialog.showSafely(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityBinder.bind(this, getBinding());
        ConstraintLayout constraintLayout = getBinding().rootLayout;
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", constraintLayout);
        WebViewAndDateUtils.applyInsetsListener(constraintLayout);
        z3_2.b(getOnBackPressedDispatcher(), this, new DispatchLambda(13, this));
        NorsaTixNewToolbar toolbar = getBinding().toolbar;
        toolbar.setTitle(R.string.credit_card_pay);
        CreditCard3dAction action = new CreditCard3dAction(this, 0);
        NavigationIcon navigationIcon = NavigationIcon.CLOSE;
        // The close icon runs index 0 of CreditCard3dAction, apart from the dialog's leave action
        // at index 1.
        toolbar.setNavigationState(new NavigationState(this, navigationIcon, action));
        // Page progress updates are debounced by 200ms before being collected
        MutableStateFlow flow = StateFlowKt.MutableStateFlow(0);
        Flow flowCollector2 = FlowKt.onEach(FlowKt.debounce(flow, 200L), (kotlin.jvm.functions.Function2) new SuspendBlock(this, null, 16));
        CoroutineErrorHandler observer = new CoroutineErrorHandler(3, null, 0);
        FlowKt.launchIn(new FlowCollector2(flowCollector2, observer), this.lifecycleOwner);
        ProgressChromeClient webChromeClient = new ProgressChromeClient();
        // ProgressFlowUpdater carries the chrome client's progress into the flow above, so the
        // flow must exist before this line.
        webChromeClient.progressCallback = new ProgressFlowUpdater(flow);
        WebView webView = getBinding().webView;
        // Settings and clients are applied before loadDataWithBaseURL, so the first load already
        // runs through them.
        WebViewAndDateUtils.configureWebViewWide(webView, true);
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(new DialogWebViewClient(this));
        String stringExtra = getIntent().getStringExtra("key_html_content");
        // The launching intent must carry the page under "key_html_content". No fallback page
        // exists.
        Intrinsics.checkNotNull(stringExtra);
        // loadDataWithBaseURL, unlike loadData, gives the HTML a base URL, so relative links and
        // resources resolve against it. The content is declared as UTF-8 HTML.
        getBinding().webView.loadDataWithBaseURL("https://app.example", stringExtra, "text/html", "UTF-8", "");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Records a screen view on every resume, including returns from other screens.
        Analytics.instance.trackScreen("CreditCard3dActivity");
    }
}
