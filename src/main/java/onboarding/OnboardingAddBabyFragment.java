/*
 * Hosts the add-baby onboarding screen, where a name, birthday and gender are entered. The
 * constructor sets up lazy view models, the binding and helper callbacks, and z registers back
 * handling on attach. L configures the toolbar and inputs, attaches AddBabyClickListener
 * instances, and subscribes AddBabyStateObserver instances to BabyCaseViewModel values. Those
 * observers update error texts and the loading dialog held in dialog, and on a finish event they
 * call the activity's OnboardingViewModel.
 */
package onboarding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.i0_2;

import com.google.android.gms.internal.measurement.b4_2;

import java.util.WeakHashMap;

import s1.y0_2;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

import app.action.ViewActionSupplier;
import app.account.BabyCaseViewModel;
import app.callback.BackPressHandler;
import app.callback.DelegateHolder;
import app.callback.DispatchLambda;
import app.callback.ProviderLambda;
import app.callback.RadioCheckListener;
import app.callback.SwitchTextWatcher;
import app.callback.TaggedValue;
import app.callback.ViewModelAccessor;
import jb.ViewBindingProperty;
import app.databinding.FragmentOnboardingAddBabyBinding;
import app.fetch.LayoutFragment;
import app.toolbar.ToolbarMenuHelper;
import app.search.ui.MenuState;
import app.search.ui.StateProviderFactory;
import app.search.ui.ToolbarState;
import onboarding2.OnboardingViewModel;
import app.ui.dialog.ActionButtonAlertDialog;
import app.ui.dialog.BaseAlertDialog;
import app.ui2.CommonUtils;
import analytics2.AnalyticsTracker;

public final class OnboardingAddBabyFragment extends LayoutFragment {
    /**
     * Holds the single KProperty for the binding delegate. getBinding reads index 0, so the array
     * must keep that property first.
     */
    public static final kotlin.reflect.KProperty[] PROPERTIES;
    /**
     * Written by AddBabyStateObserver action 0. It holds the loading dialog while the case status
     * is loading and is null otherwise.
     */
    public androidx.appcompat.app.AlertDialog dialog;
    public final int layoutId;
    public final ViewModelLazy onboardingViewModel;
    public final DispatchLambda menuListener;
    public final ViewModelLazy babyViewModel;
    public final BackPressHandler backPressedCallback;
    /**
     * Registered by AddBabyClickListener action 0 as the date picker's positive-button listener.
     */
    public final TaggedValue scrollListener;
    public final ViewBindingProperty binding;

    static {
        xd.n_2 bindingProperty = new xd.n_2(OnboardingAddBabyFragment.class, "getBinding()Ltw/com/norsatix/norsatix/databinding/FragmentOnboardingAddBabyBinding;");
        PROPERTIES = new kotlin.reflect.KProperty[]{bindingProperty};
    }

    public OnboardingAddBabyFragment() {
        super();
        this.layoutId = R.layout.fragment_onboarding_add_baby;
        // The binding is produced through AddBabyBindingFunction.BINDER, so a layout missing any
        // required view fails with that view's ID when binding is attempted.
        this.binding = CommonUtils.bindViewBindingFragment(this, AddBabyBindingFunction.BINDER);
        kotlin.jvm.internal.ClassReference onboardingClass = xd.u_2.a(OnboardingViewModel.class);
        AddBabyStoreProvider storeProvider = new AddBabyStoreProvider(this, 0);
        AddBabyStoreProvider extrasProvider = new AddBabyStoreProvider(this, 1);
        AddBabyStoreProvider factoryProvider = new AddBabyStoreProvider(this, 2);
        // Arguments go in the order store, factory, extras, matching AddBabyStoreProvider actions
        // 0, 2 and 1. All three read requireActivity, so this OnboardingViewModel is shared with
        // the activity and needs the fragment attached.
        this.babyViewModel = new ViewModelLazy(onboardingClass, storeProvider, factoryProvider, extrasProvider);
        StateProviderFactory viewModelProvider = new StateProviderFactory(23);
        AddBabyStoreProvider ownerProvider = new AddBabyStoreProvider(this, 3);
        ProviderLambda parentViewModelProvider = new ProviderLambda(22, ownerProvider);
        // The owner lazy starts from the fragment itself through AddBabyStoreProvider action 3. It
        // uses LazyThreadSafetyMode.NONE, which does no synchronisation, so it should be read from
        // one thread only.
        kotlin.Lazy lazyParentMember = b4_2.j(kotlin.LazyThreadSafetyMode.NONE, parentViewModelProvider);
        kotlin.jvm.internal.ClassReference babyCaseClass = xd.u_2.a(BabyCaseViewModel.class);
        ViewModelAccessor accessor3 = new ViewModelAccessor(lazyParentMember, 18);
        ViewModelAccessor accessor2 = new ViewModelAccessor(lazyParentMember, 19);
        // Unlike babyViewModel, BabyCaseViewModel takes its store and extras through the two
        // accessors over that lazy, and its factory from StateProviderFactory.
        this.onboardingViewModel = new ViewModelLazy(babyCaseClass, accessor3, viewModelProvider, accessor2);
        this.menuListener = new DispatchLambda(20, this);
        this.backPressedCallback = new BackPressHandler(6, this);
        this.scrollListener = new TaggedValue(2, this);
    }

    @Override
    public final void H() {
        this.U = true;
        // Logs a screen view under a fixed screen name each time this runs.
        AnalyticsTracker.logScreenView("OnboardingAddBabyFragment", null);
    }

    @Override
    public final void L(View view) {
        View content = requireActivity().findViewById(android.R.id.content);
        ToolbarMenuHelper insetsListener = new ToolbarMenuHelper(content, 17, this);
        WeakHashMap weakHashMap = v0.t0_2.a;
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(content, insetsListener);
        NorsaTixNewToolbar toolbar = getBinding().toolbar;
        toolbar.setToolbarState(new ToolbarState(2));
        toolbar.setMenuState(new MenuState(R.menu.menu_onboarding_add_baby, this.menuListener, null, 4));
        getBinding().scrollView.getViewTreeObserver().addOnScrollChangedListener(new MoreContentShadowListener(this));
        TextView nameEdit = getBinding().babyNameEdit;
        // The watcher is attached before the default name is set, so setting the default text
        // already reaches the watcher as a change.
        nameEdit.addTextChangedListener(new SwitchTextWatcher(2, this));
        nameEdit.setText(R.string.my_baby);
        // These action numbers must match AddBabyClickListener: 0 opens the birthday picker, 1
        // shows the multiple-babies dialog, and 2 saves.
        getBinding().babyBirthdayEdit.setOnClickListener(new AddBabyClickListener(this, 0));
        getBinding().babyGenderRadioGroup.setOnCheckedChangeListener(new RadioCheckListener(1, this));
        getBinding().multipleBabiesButton.setOnClickListener(new AddBabyClickListener(this, 1));
        getBinding().finishButton.setOnClickListener(new AddBabyClickListener(this, 2));
        i0_2 singleOptionals = getOnboardingViewModel().getCaseStatus();
        y0_2 cached = q();
        AddBabyStateObserver cached_3 = new AddBabyStateObserver(this, 0);
        // Each subscription pairs a view model value with one AddBabyStateObserver action;
        // caseStatus drives action 0, the loading dialog.
        singleOptionals.e(cached, new DelegateHolder(cached_3, 26));
        Object multiList = getOnboardingViewModel().nameValid.getValue();
        i0_2 singleOptionals4 = (i0_2) multiList;
        y0_2 cached2 = q();
        AddBabyStateObserver cached_6 = new AddBabyStateObserver(this, 4);
        // nameValid drives action 4, which finishes onboarding from a one-shot Pair.
        singleOptionals4.e(cached2, new DelegateHolder(cached_6, 26));
        Object multiList2 = getOnboardingViewModel().birthdayValid.getValue();
        i0_2 singleOptionals8 = (i0_2) multiList2;
        y0_2 cached3 = q();
        AddBabyStateObserver cached10 = new AddBabyStateObserver(this, 5);
        // birthdayValid, genderValid and hasNameState drive actions 5, 6 and 7, the one-shot error
        // reports.
        singleOptionals8.e(cached3, new DelegateHolder(cached10, 26));
        Object multiList3 = getOnboardingViewModel().genderValid.getValue();
        i0_2 singleOptionals12 = (i0_2) multiList3;
        y0_2 cached4 = q();
        AddBabyStateObserver cached14 = new AddBabyStateObserver(this, 6);
        singleOptionals12.e(cached4, new DelegateHolder(cached14, 26));
        Object multiList4 = getOnboardingViewModel().hasNameState.getValue();
        i0_2 singleOptionals16 = (i0_2) multiList4;
        y0_2 cached5 = q();
        AddBabyStateObserver cached18 = new AddBabyStateObserver(this, 7);
        singleOptionals16.e(cached5, new DelegateHolder(cached18, 26));
        Object multiList5 = getOnboardingViewModel().hasBirthDateState.getValue();
        i0_2 singleOptionals20 = (i0_2) multiList5;
        y0_2 cached6 = q();
        AddBabyStateObserver cached22 = new AddBabyStateObserver(this, 1);
        // hasBirthDateState, isCompleteState and submitEnabled drive actions 1, 2 and 3. These
        // show the name, birthday and gender error texts respectively when the value is false.
        singleOptionals20.e(cached6, new DelegateHolder(cached22, 26));
        Object multiList6 = getOnboardingViewModel().isCompleteState.getValue();
        i0_2 singleOptionals24 = (i0_2) multiList6;
        y0_2 cached7 = q();
        AddBabyStateObserver cached26 = new AddBabyStateObserver(this, 2);
        singleOptionals24.e(cached7, new DelegateHolder(cached26, 26));
        Object multiList7 = getOnboardingViewModel().submitEnabled.getValue();
        i0_2 singleOptionals28 = (i0_2) multiList7;
        y0_2 cached8 = q();
        AddBabyStateObserver cached30 = new AddBabyStateObserver(this, 3);
        singleOptionals28.e(cached8, new DelegateHolder(cached30, 26));
    }

    @Override // app.fetch.LayoutFragment
    public final Integer getLayoutId() {
        return this.layoutId;
    }

    public final FragmentOnboardingAddBabyBinding getBinding() {
        kotlin.reflect.KProperty property = PROPERTIES[0];
        // The delegate is read with this fragment and PROPERTIES[0], the property created in the
        // static block.
        return (FragmentOnboardingAddBabyBinding) this.binding.getValue(this, property);
    }

    public final BabyCaseViewModel getOnboardingViewModel() {
        // Each call reads the lazy, and the view model is created on the first read.
        return (BabyCaseViewModel) this.onboardingViewModel.getValue();
    }

    public final void showSkipDialog() {
        BaseAlertDialog alertDialog = new ActionButtonAlertDialog();
        alertDialog.setMessageResId(R.string.baby_data_no_save_when_skip);
        // The positive button runs a ViewActionSupplier holding this fragment; the cancel button
        // gets no listener of its own.
        alertDialog.setPositiveButton(R.string.skip, new ViewActionSupplier(8, this));
        alertDialog.setNegativeButton(R.string.cancel, null);
        // The cast requires the host activity to be an app.fetch.BaseActivity; otherwise it throws
        // ClassCastException.
        alertDialog.showSafely((app.fetch.BaseActivity) requireActivity());
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        // Passing this fragment as lifecycle owner ties the back callback to the fragment's
        // lifecycle, so it is removed once the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
    }
}
