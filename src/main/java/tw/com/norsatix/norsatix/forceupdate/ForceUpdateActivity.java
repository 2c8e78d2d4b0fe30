/*
 * Shows a screen built from the NorsaTixException carried by the launching intent. A static helper
 * reads that exception and wraps it, together with the application, in an OnboardingPage, while a
 * ForceUpdateViewModel is obtained through ViewModelLazy. onCreate binds the layout, applies
 * insets, passes the back-press dispatcher with a DispatchLambda to a helper, and observes the
 * view model's update availability and update message, handing each to its own
 * ForceUpdateUiUpdater.
 */
package tw.com.norsatix.norsatix.forceupdate;

import app.binding.ViewBindingFactory;

import app.callback.DelegateHolder;
import app.callback.DispatchLambda;

import app.actions.WebViewAndDateUtils;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.gms.internal.measurement.z3_2;

import app.review2.OnboardingPage;

import kotlin.reflect.KProperty;

import app.forceupdate.ForceUpdateBindingInflater;
import app.forceupdate.ForceUpdateSupplier;
import app.forceupdate.ForceUpdateUiUpdater;

import g9.ActivityBinder;

import forceupdate.ForceUpdateViewModel;

import app.fetch.BaseActivity;

import java.io.Serializable;

import jb.ViewBindingProperty;

import app.ui2.CommonUtils;

import app.databinding.ForceUpdateActivityBinding;

import tw.com.norsatix.norsatix.api.result.NorsaTixException;

import app.kotlin.PropertyReference1Impl;
import app.kotlin.Reflection;

public final class ForceUpdateActivity extends BaseActivity {
    // Property metadata used to resolve the delegated binding.
    public static final KProperty[] $$delegatedProperties;
    /**
     * Created in the constructor from ForceUpdateBindingInflater. getBinding reads it using the
     * static property entry.
     */
    public final ViewBindingProperty binding;
    /**
     * ViewModelLazy creates the ForceUpdateViewModel on the first getValue call and returns the
     * same instance on later calls. It takes its store from ForceUpdateSupplier 0, its factory
     * from ViewBindingFactory and its creation extras from ForceUpdateSupplier 1.
     */
    public final ViewModelLazy viewModel;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(ForceUpdateActivity.class,
                "getBinding()Ltw/com/norsatix/norsatix/databinding/ForceUpdateActivityBinding;");
        $$delegatedProperties = new KProperty[]{bindingProperty};
    }

    public ForceUpdateActivity() {
        ForceUpdateBindingInflater inflater = ForceUpdateBindingInflater.INFLATER;
        this.binding = CommonUtils.bindViewBinding(this, inflater);
        ViewBindingFactory factoryProducer = new ViewBindingFactory(14, this);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ForceUpdateViewModel.class), new ForceUpdateSupplier(this, 0), factoryProducer, new ForceUpdateSupplier(this, 1));
    }

    // The launching intent must carry the exception that caused the update screen.
    public static OnboardingPage viewModel_delegate$lambda$0(ForceUpdateActivity forceUpdateActivity) {
        Intent intent = forceUpdateActivity.getIntent();
        Serializable serializableExtra;
        // From API 33 the typed overload is used. Older versions read the untyped extra and keep
        // it only if it is a NorsaTixException, so a value of the wrong type counts as missing.
        if (Build.VERSION.SDK_INT >= 33) {
            serializableExtra = intent.getSerializableExtra("key_exception", NorsaTixException.class);
        } else {
            Serializable legacyExtra = intent.getSerializableExtra("key_exception");
            serializableExtra = legacyExtra instanceof NorsaTixException ? (NorsaTixException) legacyExtra : null;
        }
        // Missing means either no extra or, before API 33, a value of another type. Both cases end
        // in NullPointerException, so no page is ever built without an exception.
        if (serializableExtra == null) {
            throw new NullPointerException();
        }
        NorsaTixException exception = (NorsaTixException) serializableExtra;
        Application application = forceUpdateActivity.getApplication();
        // The application, not the activity, is passed along with the exception.
        return new OnboardingPage(application, 1, exception);
    }

    public final ForceUpdateActivityBinding getBinding() {
        KProperty kProperty = $$delegatedProperties[0];
        return (ForceUpdateActivityBinding) binding.getValue(this, kProperty);
    }

    /**
     * Both observers are tied to this activity's lifecycle. ForceUpdateUiUpdater 0 receives update
     * availability and ForceUpdateUiUpdater 1 the update message, only while the screen is
     * started, and each gets the latest value when it becomes active.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBinder.bind(this, getBinding());
        ConstraintLayout root = getBinding().rootView;
        WebViewAndDateUtils.applyInsetsListener(root);
        z3_2.b(getOnBackPressedDispatcher(), this, new DispatchLambda(9, this));
        ((LiveData) ((ForceUpdateViewModel) viewModel.getValue()).updateAvailable.getValue()).observe(this, new DelegateHolder(new ForceUpdateUiUpdater(this, 0), 15));
        ((LiveData) ((ForceUpdateViewModel) viewModel.getValue()).updateMessage.getValue()).observe(this, new DelegateHolder(new ForceUpdateUiUpdater(this, 1), 15));
    }
}
