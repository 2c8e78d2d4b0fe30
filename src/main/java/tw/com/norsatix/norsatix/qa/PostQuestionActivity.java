/*
 * Builds the post-question form: a toolbar with a post menu, category and option pickers, an
 * action view, a watched text input, and a status layout with an error retry view. Each user
 * action goes through a listener object bound to this activity. The form's state comes back from a
 * PostQuestionViewModel through twelve LiveData observers. createFactory reads the starting
 * category id and question detail from the launching Intent and passes them into a
 * ProfileViewModelFactory. onCreate ends by starting one QaLoadCoroutine in the view model's
 * scope.
 */
package tw.com.norsatix.norsatix.qa;

import app.actions.WebViewAndDateUtils;
import g9.ActivityBinder;
import analytics2.Analytics;
import app.fetch.BaseActivity;
import app.ui2.CommonUtils;
import app.callback.BackPressHandler;
import app.callback.DispatchLambda;
import app.callback.SwitchTextWatcher;
import common.Defaults;
import app.databinding.PostQuestionActivityBinding;
import jb.ViewBindingProperty;
import qa.discuss.ObserverDelegate;
import qa.discuss.PostQuestionAction;
import qa.discuss.PostQuestionActivityInflater;
import qa.discuss.PostQuestionCallback;
import qa.discuss.PostQuestionClickListener;
import qa.discuss.PostQuestionDetail;
import qa.discuss.PostQuestionProvider;
import dispatch.CoroutineLauncher;
import androidx.appcompat.app.AppCompatDialog;
import app.profile.ProfileViewModelFactory;
import animation2.ViewPool;
import kotlin.reflect.KProperty;
import app.kotlin.PropertyReferenceAdapter;
import app.kotlin.Reflection;
import app.qa.QaPostSource;
import app.search.ui.MenuState;
import app.search.ui.NavigationState;
import app.coroutines.PostQuestionViewModel;
import app.coroutines.QaLoadCoroutine;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.y0_2;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

public final class PostQuestionActivity extends BaseActivity {

    public static final KProperty[] BINDING_PROPERTIES =
            { (KProperty) new PropertyReferenceAdapter(PostQuestionActivity.class, "getBinding()Ltw/com/norsatix/norsatix/databinding/PostQuestionActivityBinding;") };

    public final ViewBindingProperty bindingDelegate;

    public final ViewModelLazy viewModelLazy;

    /**
     * Built directly from the activity in the constructor, not through a holder. onCreate
     * registers its fallback view type.
     */
    public final ViewPool viewPool;

    public final BackPressHandler backPressHandler;

    /**
     * This same instance becomes the toolbar menu callback in onCreate.
     */
    public final DispatchLambda dispatchLambda;

    public AppCompatDialog dialog;

    public LinearLayout optionLayout;

    public PostQuestionActivity() {
        super();
        this.bindingDelegate = CommonUtils.bindViewBinding(this, PostQuestionActivityInflater.INFLATER);
        final PostQuestionAction factory = new PostQuestionAction(this, 0);
        // PostQuestionAction variant 0 fills the factory slot. It sits between the store producer
        // (PostQuestionProvider 0) and the extras producer (PostQuestionProvider 1).
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PostQuestionViewModel.class), new PostQuestionProvider(this, 0), factory, new PostQuestionProvider(this, 1));
        this.viewPool = new ViewPool(this);
        this.backPressHandler = new BackPressHandler(11, this);
        this.dispatchLambda = new DispatchLambda(25, this);
    }

    public final PostQuestionActivityBinding binding() {
        return (PostQuestionActivityBinding) this.bindingDelegate.getValue(this, BINDING_PROPERTIES[0]);
    }

    public static final ProfileViewModelFactory createFactory(final PostQuestionActivity activity) {
        // The hasExtra check keeps an absent id as null. With category_id 5 the factory receives
        // 5; with no extra it receives null rather than getIntExtra's default of 0.
        final Integer categoryId = activity.getIntent().hasExtra("category_id") ? Integer.valueOf(activity.getIntent().getIntExtra("category_id", 0)) : null;
        final Intent intent = activity.getIntent();
        Object parcelableExtra;
        // From API 33 the typed getParcelableExtra overload is used; older releases use the
        // untyped call, and the result is cast when the factory is built. Either way, a missing
        // extra gives null, which goes into the factory unchanged.
        if (Build.VERSION.SDK_INT >= 33) {
            parcelableExtra = intent.getParcelableExtra("category_question_detail", PostQuestionDetail.class);
        } else {
            final Object value = intent.getParcelableExtra("category_question_detail");
            parcelableExtra = value;
        }
        final Defaults defaults = Defaults.INSTANCE;
        // Argument order: category id, QaPostSource 6, QaPostSource 13, the question detail, then
        // QaPostSource 18.
        return new ProfileViewModelFactory(categoryId, new QaPostSource(6), new QaPostSource(13), (PostQuestionDetail) parcelableExtra, new QaPostSource(18));
    }

    public final PostQuestionViewModel viewModel() {
        return (PostQuestionViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBinder.bind(this, binding());
        final ConstraintLayout root = binding().root;
        WebViewAndDateUtils.applyInsetsListener(root);
        getOnBackPressedDispatcher().addCallback(this, this.backPressHandler);
        viewPool.registerFallbackViewType(R.layout.tab_new_discuss_bottom_sheet_item, null);
        NorsaTixNewToolbar toolbar = binding().toolbar;
        toolbar.setNavigationState(new NavigationState(this, null, null, 6));
        final int menuRes = R.menu.menu_post_question;
        final DispatchLambda toolbarCallback = dispatchLambda;
        // Pairs menu_post_question with dispatchLambda, so menu item presses go to that
        // DispatchLambda.
        toolbar.setMenuState(new MenuState(menuRes, toolbarCallback, null, 4));
        binding().categoryView.setOnClickListener(new PostQuestionClickListener(this, 0));
        binding().optionView.setOnClickListener(new PostQuestionClickListener(this, 1));
        binding().errorView.setOnActionClickListener(new PostQuestionAction(this, 2));
        // errorView is wired twice. Its action button goes to PostQuestionAction 2, and
        // statusLayout also receives it as its error retry view.
        binding().statusLayout.setErrorRetryView(binding().errorView);
        binding().actionView.setOnClickListener(new PostQuestionClickListener(this, 2));
        // SwitchTextWatcher 3, bound to this activity, receives every edit of textInput.
        binding().textInput.addTextChangedListener(new SwitchTextWatcher(3, this));
        ((MutableLiveData) this.viewModel().categoryOptionsLive.getValue()).observe(this, new ObserverDelegate(new PostQuestionCallback(this, 0), 1));
        ((MutableLiveData) this.viewModel().statusLive.getValue()).observe(this, new ObserverDelegate(new PostQuestionCallback(this, 1), 1));
        ((MutableLiveData) this.viewModel().subOptionsLive.getValue()).observe(this, new ObserverDelegate(new PostQuestionCallback(this, 2), 1));
        ((MutableLiveData) this.viewModel().selectedOptionLive.getValue()).observe(this, new ObserverDelegate(new PostQuestionCallback(this, 3), 1));
        ((MutableLiveData) this.viewModel().selectedOptionSourceLive.getValue()).observe(this, new ObserverDelegate(new PostQuestionCallback(this, 9), 1));
        ((MutableLiveData) this.viewModel().selectedSubOptionSourceLive.getValue()).observe(this, new ObserverDelegate(new PostQuestionCallback(this, 10), 1));
        ((MutableLiveData) this.viewModel().attachedBitmapSourceLive.getValue()).observe(this, new ObserverDelegate(new PostQuestionCallback(this, 11), 1));
        ((MutableLiveData) this.viewModel().eventLive.getValue()).observe(this, new ObserverDelegate(new PostQuestionCallback(this, 4), 1));
        ((MutableLiveData) this.viewModel().inputLive.getValue()).observe(this, new ObserverDelegate(new PostQuestionCallback(this, 7), 1));
        ((MutableLiveData) this.viewModel().formLive.getValue()).observe(this, new ObserverDelegate(new PostQuestionCallback(this, 5), 1));
        ((MutableLiveData) this.viewModel().stateLive.getValue()).observe(this, new ObserverDelegate(new PostQuestionCallback(this, 6), 1));
        ((MutableLiveData) this.viewModel().updateLive.getValue()).observe(this, new ObserverDelegate(new PostQuestionCallback(this, 8), 1));
        final PostQuestionViewModel viewModel = this.viewModel();
        // Starts last, after every observer is attached, in a scope obtained from the view model
        // through y0_2.g.
        CoroutineLauncher.launch(y0_2.g(viewModel), null, null, new QaLoadCoroutine(viewModel, null, 1), 3);
    }

    @Override
    public final void onResume() {
        super.onResume();
        final Analytics instance = Analytics.instance;
        // Sends "QA Post Page" on every resume.
        instance.trackScreen("QA Post Page");
    }
}
