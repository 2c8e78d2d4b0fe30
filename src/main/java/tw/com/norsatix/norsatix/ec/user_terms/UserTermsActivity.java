/*
 * Shows a tabbed screen: a ViewPager2 fed by a BrowsingHistoryPagerAdapter, with swiping turned
 * off, and a TabLayoutMediator that keeps tabs and pages in step. The binding is resolved through
 * a delegated property keyed by static metadata, and each resume logs a screen view under a fixed
 * name.
 */
package tw.com.norsatix.norsatix.ec.user_terms;

import app.actions.WebViewAndDateUtils;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.history.BrowsingHistoryPagerAdapter;

import kotlin.reflect.KProperty;

import g9.ActivityBinder;

import app.fetch.BaseActivity;

import jb.ViewBindingProperty;

import app.search.ui.NavigationState;

import app.ui2.CommonUtils;

import app.checkout.paymentshipping.DispatchingClickListener;

import app.databinding.ActivityUserTermsBinding;

import app.webview.UserTermsInflater;

import app.kotlin.PropertyReference1Impl;

import com.google.android.material.tabs.TabLayoutMediator;

import analytics2.AnalyticsTracker;

public final class UserTermsActivity extends BaseActivity {
    // Property metadata used to resolve the delegated binding.
    public static final KProperty[] $$delegatedProperties;

    public final ViewBindingProperty binding;

    static {
        // The signature string names getBinding, which passes this entry, index 0, to the binding
        // delegate.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(UserTermsActivity.class,
                "getBinding()Ltw/com/norsatix/norsatix/databinding/ActivityUserTermsBinding;");
        $$delegatedProperties = new KProperty[]{bindingProperty};
    }

    public UserTermsActivity() {
        UserTermsInflater userTermsInflater = UserTermsInflater.INSTANCE;
        this.binding = CommonUtils.bindViewBinding(this, userTermsInflater);
    }

    public final ActivityUserTermsBinding getBinding() {
        KProperty kProperty = $$delegatedProperties[0];
        return (ActivityUserTermsBinding) binding.getValue(this, kProperty);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityBinder.bind(this, getBinding());

        ConstraintLayout root = getBinding().rootView;
        WebViewAndDateUtils.applyInsetsListener(root);

        getBinding().toolbar.setNavigationState(new NavigationState(this, null, null, 6));

        ViewPager2 viewPager = getBinding().viewPager;

        // With user input off, pages change only through tab selection handled by the mediator.
        viewPager.setUserInputEnabled(false);
        viewPager.setAdapter(new BrowsingHistoryPagerAdapter(this));

        // The third argument turns on auto refresh, so tabs are rebuilt when the adapter's data
        // changes. DispatchingClickListener is the strategy that configures each tab as the
        // mediator creates it.
        new TabLayoutMediator(getBinding().tabLayout, getBinding().viewPager, true, new DispatchingClickListener(9, this)).attach();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Logged on every resume, including a return to this screen from another one.
        AnalyticsTracker.logScreenViewed("UserTermsActivity", null);
    }
}
