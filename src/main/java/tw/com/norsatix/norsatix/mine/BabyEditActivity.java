/*
 * Adds or edits a baby profile, depending on whether the intent carries a BabyInfo under
 * "key_baby_info". Without one, the toolbar shows title_add_baby and the submit button shows
 * send_out. With one, it shows title_edit_baby, adds menu_baby_edit, labels the button save, and
 * prefills name, birthday, gender and avatar into both the views and BabyCaseViewModel. Input
 * listeners are attached only after that prefill, and eight view-model streams are then observed
 * with BabyEditResultConsumer kinds 0 to 7, while back presses go through backCallback, registered
 * early in onCreate.
 */
package tw.com.norsatix.norsatix.mine;

import app.account.BabyCaseViewModel;
import app.actions.WebViewAndDateUtils;
import analytics2.AnalyticsTracker;
import app.fetch.BaseActivity;
import g9.ActivityBinder;
import app.callback.BabyEditClickHandler;
import app.callback.BabyEditInflater;
import app.callback.BabyEditMenuHandler;
import app.callback.BabyEditResultConsumer;
import app.callback.BabyEditSupplier;
import app.callback.BabyEditValueGetter;
import app.callback.BackPressHandler;
import app.callback.DelegateHolder;
import app.callback.RadioCheckListener;
import app.callback.SwitchTextWatcher;
import app.callback.TaggedValue;
import app.databinding.ActivityBabyEditBinding;
import kotlin.reflect.KProperty;
import jb.r_2;
import androidx.appcompat.app.AppCompatDialog;
import text.ViewFinder;
import app.search.ui.MenuState;
import app.search.ui.NavigationState;
import app.kotlin.n_2;
import app.kotlin.u_2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.i0_2;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.user.BabyInfo;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

public final class BabyEditActivity extends BaseActivity {

    public static final KProperty[] bindingProperties;

    public AppCompatDialog pendingPicker;

    /**
     * A field initializer, so it runs before the constructor body; getBinding reads it through
     * bindingProperties[0].
     */
    public final r_2 binding = app.ui2.CommonUtils.bindViewBinding(this, BabyEditInflater.instance);

    /**
     * Read three times in onCreate through getValue, backed by BabyEditSupplier kind 0; a null
     * value means add mode at every one of those reads.
     */
    public final jd.j_2 babyInfoLazy$delegate;

    public final ViewModelLazy viewModel;

    public final BabyEditMenuHandler menuListener;

    public final BackPressHandler backCallback;

    public final TaggedValue pictureListener;

    static {
        n_2 bindingReference = new n_2(BabyEditActivity.class,
                "getBinding()Ltw/com/norsatix/norsatix/databinding/ActivityBabyEditBinding;");
        u_2.a.getClass();
        bindingProperties = new KProperty[]{bindingReference};
    }

    public BabyEditActivity() {
        super();
        this.babyInfoLazy$delegate = new jd.j_2(new BabyEditSupplier(this, 0));
        // Under androidx ViewModelLazy the three producers are store, factory and extras:
        // BabyEditValueGetter kind 0, BabyEditSupplier kind 1 and BabyEditValueGetter kind 1.
        this.viewModel = new ViewModelLazy(
            u_2.a(BabyCaseViewModel.class),
            new BabyEditValueGetter(this, 0),
            new BabyEditSupplier(this, 1),
            new BabyEditValueGetter(this, 1)
        );
        this.menuListener = new BabyEditMenuHandler(this, 1);
        this.backCallback = new BackPressHandler(0, this);
        this.pictureListener = new TaggedValue(0, this);
    }

    /**
     * Returns the BabyInfo passed in the intent, or null when the extra is absent. The SDK check
     * above 32 means API 33 and later, where the class-typed overload exists.
     */
    public static BabyInfo readBabyInfo(BabyEditActivity babyEditActivity) {
        BabyInfo babyInfo;
        Intent intent = babyEditActivity.getIntent();
        xd.j_2.e("getIntent(...)", intent);
        if (Build.VERSION.SDK_INT > 32) {
            babyInfo = (BabyInfo) intent.getParcelableExtra("key_baby_info", BabyInfo.class);
        } else {
            babyInfo = (BabyInfo) intent.getParcelableExtra("key_baby_info");
        }

        return babyInfo;
    }

    public final BabyCaseViewModel getViewModel() {
        return (BabyCaseViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBinder.bind(this, getBinding());

        ConstraintLayout root = getBinding().root;
        xd.j_2.e("getRoot(...)", root);
        WebViewAndDateUtils.applyInsetsListener(root);

        // Registered with this activity as owner, so under androidx the callback is removed when
        // the activity is destroyed and only handles back presses while the activity is started.
        getOnBackPressedDispatcher().addCallback(this, backCallback);
        NorsaTixNewToolbar norsaTixToolbar = getBinding().toolbar;
        norsaTixToolbar.setNavigationState(new NavigationState(this, null, null, 6));
        BabyInfo babyInfo = (BabyInfo) this.babyInfoLazy$delegate.getValue();
        if (babyInfo == null) {
            norsaTixToolbar.setTitle(R.string.title_add_baby);
        } else {
            norsaTixToolbar.setTitle(R.string.title_edit_baby);
            norsaTixToolbar.setMenuState(new MenuState(R.menu.menu_baby_edit, this.menuListener, null, 4));
        }
        // Edit-mode prefill: each value is written both to its view and to the view model.
        babyInfo = (BabyInfo) this.babyInfoLazy$delegate.getValue();
        if (babyInfo != null) {
            String imageUrl = babyInfo.imageUrl;
            int gender = babyInfo.gender;
            String name = babyInfo.name;

            BabyCaseViewModel viewModel = getViewModel();
            // The view model's name and its name check are set directly. The EditText's watcher is
            // attached only further down, so setText here does not fire it.
            viewModel.name = name;
            boolean hasName = ViewFinder.hasText(name);
            ((i0_2) viewModel.hasBirthDateState.getValue()).k(hasName);
            getBinding().nameEdit.setText(name);
            String birthday = babyInfo.birthday;
            DateTimeFormatter isoLocalDate = DateTimeFormatter.ISO_LOCAL_DATE;
            // The birthday must be ISO yyyy-MM-dd, for example "2021-07-04". Any other form makes
            // LocalDate.parse throw DateTimeParseException, and a null birthday throws
            // NullPointerException, both inside onCreate. Formatting with the same formatter shows
            // the normalized text, so "2021-07-04" stays "2021-07-04".
            LocalDate date = LocalDate.parse(birthday, isoLocalDate);
            xd.j_2.c(date);
            getBinding().birthdayText.setText(date.format(isoLocalDate));
            BabyCaseViewModel viewModel2 = getViewModel();
            viewModel2.birthDate = date;
            ((i0_2) viewModel2.isCompleteState.getValue()).k(Boolean.TRUE);

            BabyCaseViewModel viewModel3 = getViewModel();
            // The gender code is stored in birthDateState, with 0 replaced by 3 before
            // validateBirthDate runs; for gender 0 the view model holds 3.
            viewModel3.birthDateState = gender;
            if (gender == 0) {
                viewModel3.birthDateState = 3;
            }

            viewModel3.validateBirthDate();
            // Maps gender 1 to boyButton, 2 to girlButton, and any other value, 0 included, to
            // unknownButton. This check happens before RadioCheckListener is attached below, so it
            // does not reach that listener.
            getBinding().genderGroup.check(gender != 1 ? gender != 2 ? R.id.unknownButton : R.id.girlButton : R.id.boyButton);
            // A non-empty imageUrl loads the saved picture; otherwise the avatar is built from the
            // birth date stored above.
            if (ViewFinder.hasText(imageUrl)) {
                getBinding().avatarView.setInitPictureUrl(imageUrl);
            } else {
                getBinding().avatarView.setBirthday(getViewModel().birthDate);
            }
        }
        // BabyEditClickHandler kinds 0, 1 and 2 serve the avatar, birthday and submit controls,
        // SwitchTextWatcher the name, and RadioCheckListener the gender group.
        getBinding().avatarButton.setOnClickListener(new BabyEditClickHandler(this, 0));
        getBinding().nameEdit.addTextChangedListener(new SwitchTextWatcher(0, this));
        getBinding().birthdayText.setOnClickListener(new BabyEditClickHandler(this, 1));
        getBinding().genderGroup.setOnCheckedChangeListener(new RadioCheckListener(0, this));
        Button button = getBinding().submitButton;
        BabyInfo babyInfo3 = (BabyInfo) this.babyInfoLazy$delegate.getValue();
        button.setText(babyInfo3 == null ? R.string.send_out : R.string.save);

        button.setOnClickListener(new BabyEditClickHandler(this, 2));
        // Eight observers follow, each a BabyEditResultConsumer kind wrapped in DelegateHolder:
        // caseStatus 0, nameValid 4, birthdayValid 5, genderValid 6, hasNameState 7,
        // hasBirthDateState 1, isCompleteState 2 and submitEnabled 3.
        i0_2 caseStatus = getViewModel().getCaseStatus();
        BabyEditResultConsumer babyEditResultConsumer = new BabyEditResultConsumer(this, 0);
        caseStatus.e(this, new DelegateHolder(babyEditResultConsumer, 0));
        i0_2 nameValid = (i0_2) getViewModel().nameValid.getValue();
        BabyEditResultConsumer babyEditResultConsumer2 = new BabyEditResultConsumer(this, 4);
        nameValid.e(this, new DelegateHolder(babyEditResultConsumer2, 0));
        i0_2 birthdayValid = (i0_2) getViewModel().birthdayValid.getValue();
        BabyEditResultConsumer babyEditResultConsumer3 = new BabyEditResultConsumer(this, 5);
        birthdayValid.e(this, new DelegateHolder(babyEditResultConsumer3, 0));
        i0_2 genderValid = (i0_2) getViewModel().genderValid.getValue();
        BabyEditResultConsumer babyEditResultConsumer4 = new BabyEditResultConsumer(this, 6);
        genderValid.e(this, new DelegateHolder(babyEditResultConsumer4, 0));
        // formState holds hasNameState, and the next two locals hold hasBirthDateState and
        // isCompleteState, so go by the getter on each line rather than the local name.
        i0_2 formState = (i0_2) getViewModel().hasNameState.getValue();
        BabyEditResultConsumer babyEditResultConsumer5 = new BabyEditResultConsumer(this, 7);
        formState.e(this, new DelegateHolder(babyEditResultConsumer5, 0));
        i0_2 hasNameState = (i0_2) getViewModel().hasBirthDateState.getValue();
        BabyEditResultConsumer babyEditResultConsumer6 = new BabyEditResultConsumer(this, 1);
        hasNameState.e(this, new DelegateHolder(babyEditResultConsumer6, 0));
        i0_2 hasBirthDateState = (i0_2) getViewModel().isCompleteState.getValue();
        BabyEditResultConsumer babyEditResultConsumer7 = new BabyEditResultConsumer(this, 2);
        hasBirthDateState.e(this, new DelegateHolder(babyEditResultConsumer7, 0));
        i0_2 submitEnabled = (i0_2) getViewModel().submitEnabled.getValue();
        BabyEditResultConsumer babyEditResultConsumer8 = new BabyEditResultConsumer(this, 3);
        submitEnabled.e(this, new DelegateHolder(babyEditResultConsumer8, 0));
    }

    @Override
    public final void onResume() {
        // The screen-view event is sent before super.onResume, on every resume.
        AnalyticsTracker.logScreenViewed("BabyEditActivity", null);
        super.onResume();
    }

    public final ActivityBabyEditBinding getBinding() {
        return (ActivityBabyEditBinding) this.binding.r(this, bindingProperties[0]);
    }
}
