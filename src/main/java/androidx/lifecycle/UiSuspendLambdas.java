/*
 * Runs a set of small UI and analytics coroutine bodies through one SuspendLambda subclass, where
 * the final classId picks which body runs. Callers use it as a two-argument function: invoke calls
 * create to build a fresh instance for the incoming value and continuation, then runs
 * invokeSuspend on that instance with Unit. For each classId, create either stores the incoming
 * value in L$0 or carries L$0 and argument over from the template instance. invokeSuspend then
 * casts those two fields to the types that id expects. Most bodies either update a screen object
 * or view model, or log a screen view and launch a tracking task on the IO dispatcher.
 */
package androidx.lifecycle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.google.android.gms.internal.measurement.ResultChecks;

import app.account.SettingViewModel;
import app.queue.OneShotValue;
import app.tracking.TrackingPaymentAction;
import analytics2.AnalyticsTracker;
import jd.j_2;
import kotlin.Pair;
import kotlin.Unit;
import bundles.BundleFactory;
import app.callback.CoroutineTask;
import app.callback.DispatchCoroutine;
import app.callback.SwitchClickListener2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import compat.ColorResolver;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import dispatch.CoroutineLauncher;
import dispatch.MainDispatchers;
import errors.ErrorReporter;
import app.cart.events.Quantity;
import app.cart.events.RefreshEvent;
import app.cart.events.TabName;
import app.explore.ExploreFragment;
import featuredproducts.FeaturedProductsTabsViewModel;
import wd.p_2;
import app.veldenor.handlers.FloorEndedHandler;
import image.ImageLoader;
import app.notification.NotificationViewModel;
import kotlin.reflect.KProperty;
import tw.com.norsatix.norsatix.data.notification.NotificationSetting;
import tw.com.norsatix.norsatix.event.user.UserLoginEvent;
import app.coroutines.PostQuestionViewModel;
import search.SearchSingletons;
import search.ShoppingSearchResultFragment;
import app.action.SearchViewModel;
import app.util.concurrent.Support;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.coroutine.TokenSuspendFunction;
import analytics.AmplitudeTracker;
import analytics.FirebaseTracker;
import app.android.AndroidUtils;
import app.history.WishListTabFragment;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.veldenor.VeldeNorActivity;
import tw.com.norsatix.norsatix.data.user.UserInfo;
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyInfoTypeBActivity;
import tw.com.norsatix.norsatix.ec.market.MarketProdInfoActivity;
import tw.com.norsatix.norsatix.ec.market_curation.MarketCurationActivity;
import tw.com.norsatix.norsatix.mall.GroupBuyNewCategoryActivity;
import tw.com.norsatix.norsatix.market.MarketNewBrandActivity;
import tw.com.norsatix.norsatix.marketcategory.MarketCategoryGroupBuyListActivity;
import tw.com.norsatix.norsatix.qa.QADiscussDetailActivity;
import tw.com.norsatix.norsatix.qa.view.QAAnswerView;

/* Several suspend lambdas merged into one class; classId selects the body that runs. */
public final class UiSuspendLambdas extends SuspendLambda implements p_2<Object, Object, Object> {
    /**
     * Picks the branch in invoke, create and invokeSuspend. Ids without their own case, such as 8,
     * 10, 11 or 16, fall to each default branch, and create then stamps the copy with 24.
     */
    public final int classId;
    /**
     * Holds the first captured object, or the incoming value for ids whose create stores it. It is
     * not final because create assigns it after the three-argument constructor has left it null.
     */
    public Object L$0;
    /**
     * Second captured object, fixed at construction. Every branch of create hands this same
     * reference to the copy, so each run of a body reads the object the template was built with.
     */
    public final Object argument;

    public UiSuspendLambdas(Object first, Object second, Continuation continuation, int classId) {
        // The arity 2 given to SuspendLambda matches the two parameters that invoke receives: the
        // value and the continuation.
        super(2, continuation);
        this.classId = classId;
        this.L$0 = first;
        this.argument = second;
    }

    /**
     * Every branch does the same thing: build a fresh instance bound to first, then run its body
     * with Unit as the starting result. The typed casts in cases 12, 18 and 21 fail
     * with ClassCastException before any body runs. A new classId needs matching branches in
     * create and invokeSuspend; here the default already covers it.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int classId = this.classId;
        // Only the three typed branches check the class of first at this point. The other branches
        // pass it on untouched, so a wrong type only shows up at the cast inside invokeSuspend, or
        // not at all for ids that ignore the value.
        switch (classId) {
            case 0:
                return ((UiSuspendLambdas) create(first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((UiSuspendLambdas) create(first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((UiSuspendLambdas) create(first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((UiSuspendLambdas) create(first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((UiSuspendLambdas) create(first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((UiSuspendLambdas) create(first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((UiSuspendLambdas) create(first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((UiSuspendLambdas) create(first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((UiSuspendLambdas) create(first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((UiSuspendLambdas) create((NotificationSetting) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((UiSuspendLambdas) create(first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((UiSuspendLambdas) create(first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((UiSuspendLambdas) create(first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((UiSuspendLambdas) create(first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((UiSuspendLambdas) create((RefreshEvent) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((UiSuspendLambdas) create(first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            case 20:
                return ((UiSuspendLambdas) create(first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            case 21:
                return ((UiSuspendLambdas) create((TabName) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            case 22:
                return ((UiSuspendLambdas) create(first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            case 23:
                return ((UiSuspendLambdas) create(first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            // For example, an instance with classId 8 arrives here. create's default returns a
            // copy whose classId is 24, so the MarketCategoryGroupBuyListActivity body runs, and
            // its casts apply to the carried L$0 and argument.
            default:
                return ((UiSuspendLambdas) create(first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Two patterns. Cases 0, 1, 3, 5, 6, 8, 12, 18 and 21 keep the captured argument and
     * take L$0 from the new value. The other cases ignore value and copy both L$0 and argument
     * from this instance. Default always builds classId 24, so any unlisted id becomes 24 from
     * then on.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.classId) {
            // Capturing pattern: the template's argument is cast to t_2 and kept, the
            // three-argument constructor leaves L$0 null, and the incoming value is stored next.
            // invokeSuspend later reads that value as the CoroutineScope.
            case 0: {
                UiSuspendLambdas coroutine = new UiSuspendLambdas((t_2) this.argument, continuation, 0);
                coroutine.L$0 = value;
                return coroutine;
            }
            case 1: {
                // Same capturing pattern. The incoming value ends up in L$0, and the body reads it
                // as a Quantity.
                UiSuspendLambdas coroutine = new UiSuspendLambdas((WishListTabFragment) this.argument, continuation, 1);
                coroutine.L$0 = value;
                return coroutine;
            }
            // Copying pattern: value is dropped, and both captured objects move to the copy.
            // Repeated invocations therefore run against the same activity and title, whatever
            // value is passed.
            case 2: {
                GroupbuyInfoTypeBActivity groupbuyInfoTypeBActivity = (GroupbuyInfoTypeBActivity) this.L$0;
                String title = (String) this.argument;
                return new UiSuspendLambdas(groupbuyInfoTypeBActivity, title, continuation, 2);
            }
            case 3: {
                // Here L$0 becomes the incoming value, which the body reads as a UserLoginEvent,
                // while the view model stays captured.
                UiSuspendLambdas coroutine = new UiSuspendLambdas((SettingViewModel) this.argument, continuation, 3);
                coroutine.L$0 = value;
                return coroutine;
            }
            case 4: {
                // Nothing from value reaches the copy. The avatar download always uses the
                // UserInfo captured in the template.
                SettingViewModel settingViewModel = (SettingViewModel) this.L$0;
                UserInfo userInfo = (UserInfo) this.argument;
                return new UiSuspendLambdas(settingViewModel, userInfo, continuation, 4);
            }
            case 5: {
                UiSuspendLambdas coroutine = new UiSuspendLambdas((ErrorReporter) this.argument, continuation, 5);
                coroutine.L$0 = value;
                return coroutine;
            }
            case 6: {
                // The captured String token is kept, and the incoming value becomes L$0, which the
                // body uses as the scope for the search launch.
                UiSuspendLambdas coroutine = new UiSuspendLambdas((String) this.argument, continuation, 6);
                coroutine.L$0 = value;
                return coroutine;
            }
            case 7: {
                // The Pair in L$0 already carries both the path and the title, so the incoming
                // value is not needed.
                Pair pair = (Pair) this.L$0;
                ShoppingSearchResultFragment shoppingSearchResultFragment = (ShoppingSearchResultFragment) this.argument;
                return new UiSuspendLambdas(pair, shoppingSearchResultFragment, continuation, 7);
            }
            case 9: {
                MarketProdInfoActivity marketProdInfoActivity = (MarketProdInfoActivity) this.L$0;
                String title = (String) this.argument;
                return new UiSuspendLambdas(marketProdInfoActivity, title, continuation, 9);
            }
            case 12: {
                // The incoming value is stored as L$0 and read by the body as a
                // NotificationSetting. invoke casts it to that type before calling here.
                UiSuspendLambdas coroutine = new UiSuspendLambdas((NotificationViewModel) this.argument, continuation, 12);
                coroutine.L$0 = value;
                return coroutine;
            }
            case 13: {
                MarketCurationActivity marketCurationActivity = (MarketCurationActivity) this.L$0;
                String title = (String) this.argument;
                return new UiSuspendLambdas(marketCurationActivity, title, continuation, 13);
            }
            case 14: {
                QADiscussDetailActivity qaDiscussDetailActivity = (QADiscussDetailActivity) this.L$0;
                String title = (String) this.argument;
                return new UiSuspendLambdas(qaDiscussDetailActivity, title, continuation, 14);
            }
            case 15: {
                GroupBuyNewCategoryActivity groupBuyNewCategoryActivity = (GroupBuyNewCategoryActivity) this.L$0;
                String title = (String) this.argument;
                return new UiSuspendLambdas(groupBuyNewCategoryActivity, title, continuation, 15);
            }
            case 17: {
                // Copying branch: the view and the bitmap travel together. The bitmap may be null,
                // because the casts let null through.
                QAAnswerView qaAnswerView = (QAAnswerView) this.L$0;
                Bitmap bitmap = (Bitmap) this.argument;
                return new UiSuspendLambdas(qaAnswerView, bitmap, continuation, 17);
            }
            case 18: {
                // The incoming value becomes L$0, which invoke has already cast to RefreshEvent.
                UiSuspendLambdas coroutine = new UiSuspendLambdas((ExploreFragment) this.argument, continuation, 18);
                coroutine.L$0 = value;
                return coroutine;
            }
            case 19: {
                PostQuestionViewModel postQuestionViewModel = (PostQuestionViewModel) this.L$0;
                Bitmap bitmap = (Bitmap) this.argument;
                return new UiSuspendLambdas(postQuestionViewModel, bitmap, continuation, 19);
            }
            case 20: {
                MarketNewBrandActivity marketNewBrandActivity = (MarketNewBrandActivity) this.L$0;
                String title = (String) this.argument;
                return new UiSuspendLambdas(marketNewBrandActivity, title, continuation, 20);
            }
            case 21: {
                // The incoming value becomes L$0. invoke has already cast it to TabName, and the
                // body reads its tab field.
                UiSuspendLambdas coroutine = new UiSuspendLambdas((FeaturedProductsTabsViewModel) this.argument, continuation, 21);
                coroutine.L$0 = value;
                return coroutine;
            }
            case 22: {
                VeldeNorActivity veldeNorActivity = (VeldeNorActivity) this.L$0;
                // The floor id is boxed as an Integer in argument. The body unboxes it after a
                // null check.
                Integer floorId = (Integer) this.argument;
                return new UiSuspendLambdas(veldeNorActivity, floorId, continuation, 22);
            }
            case 23: {
                VeldeNorActivity veldeNorActivity = (VeldeNorActivity) this.L$0;
                String title = (String) this.argument;
                return new UiSuspendLambdas(veldeNorActivity, title, continuation, 23);
            }
            default: {
                // Any unlisted id lands here and yields classId 24. The template's L$0 and
                // argument must therefore be a MarketCategoryGroupBuyListActivity and a String, or
                // the casts throw ClassCastException.
                MarketCategoryGroupBuyListActivity marketCategoryGroupBuyListActivity = (MarketCategoryGroupBuyListActivity) this.L$0;
                String title = (String) this.argument;
                return new UiSuspendLambdas(marketCategoryGroupBuyListActivity, title, continuation, 24);
            }
        }
    }

    /**
     * Most cases return unit. Case 8 returns a Boolean, and case 5 always throws.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int classId = this.classId;
        // argument is read once here for all branches. Every body that completes returns unit, and
        // mainDispatchers is the scope used by each tracking launch.
        Object argument = this.argument;
        MainDispatchers mainDispatchers = MainDispatchers.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (classId) {
            case 0: {
                // Every body hands result to ResultChecks.throwOnFailure before it touches L$0 or
                // argument.
                ResultChecks.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.L$0;
                t_2 scopeImpl = (t_2) argument;
                // The lifecycle comes from field p of the captured t_2, and the same captured
                // object is registered as the observer below.
                Lifecycle lifecycle = scopeImpl.p;
                // compareTo on the state ordering, so any state at or after INITIALIZED takes this
                // branch. Otherwise the Job in the scope's context is
                // cancelled. If the context holds no such element, nothing is cancelled and the
                // body still returns unit.
                if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                    lifecycle.addObserver((LifecycleObserver) argument);
                } else {
                    kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) scope.getCoroutineContext().get(kotlinx.coroutines.Job.Key);
                    if (job != null) {
                        job.cancel(null);
                    }
                }
                return unit;
            }
            case 1: {
                ResultChecks.throwOnFailure(result);
                Quantity quantity = (Quantity) this.L$0;
                WishListTabFragment wishListTabFragment = (WishListTabFragment) argument;
                KProperty[] delegated = WishListTabFragment.propertyRefs;
                // The page index is the Quantity's value, so a value of 2 selects page 2. Passing
                // false as the second argument switches pages without a smooth scroll animation.
                wishListTabFragment.getBinding().viewPager.setCurrentItem(quantity.value, false);
                return unit;
            }
            case 2: {
                ResultChecks.throwOnFailure(result);
                AnalyticsTracker tracker = AnalyticsTracker.instance;
                GroupbuyInfoTypeBActivity groupbuyInfoTypeBActivity = (GroupbuyInfoTypeBActivity) this.L$0;
                KProperty[] delegated = GroupbuyInfoTypeBActivity.delegatedProperties;
                // The screen view uses the activity's page path and the captured title.
                // checkNotNull throws NullPointerException for a null title, so in that case
                // nothing is logged and nothing is launched.
                String pagePath = groupbuyInfoTypeBActivity.getPagePath();
                String title = (String) argument;
                Intrinsics.checkNotNull(title);
                AnalyticsTracker.logScreenView(pagePath, title);
                // The path is read again for the tracking task. checkNotNullParameter throws if
                // getPagePath returns null, and that happens after the screen view has already
                // been logged.
                String path = groupbuyInfoTypeBActivity.getPagePath();
                TrackingPaymentAction action = new TrackingPaymentAction(4);
                Intrinsics.checkNotNullParameter(path, "path");
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                // The task is launched in the mainDispatchers scope with the IO dispatcher as
                // context. The value returned by launch is not kept, and the body returns unit
                // right after.
                CoroutineLauncher.launch(mainDispatchers, kotlinx.coroutines.Dispatchers.getIO(), null, new CoroutineTask(path, title, action, null, 25), 2);
                return unit;
            }
            case 3:
                ResultChecks.throwOnFailure(result);
                // An emission happens only when the login granted the newborn discount; otherwise
                // nothing is shown.
                if (((UserLoginEvent) this.L$0).getResponseData().eventResponse.newbornDiscountSuccess) {
                    ((i0_2) ((SettingViewModel) argument).newbornDiscountEvent.getValue()).k(new OneShotValue(unit));
                }
                return unit;
            case 4: {
                ResultChecks.throwOnFailure(result);
                SettingViewModel settingViewModel = (SettingViewModel) this.L$0;
                // The photo URL comes from the passed UserInfo. The download result goes straight
                // to the avatar delegate without a null check here.
                Bitmap bitmap = ImageLoader.downloadBitmap(settingViewModel.imageLoaderUtilDelegate, ((UserInfo) argument).photoUrl, 0, 0, 14);
                ((i0_2) settingViewModel.avatarDelegate.getValue()).i(bitmap);
                return unit;
            }
            case 5: {
                ResultChecks.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.L$0;
                throw null;
            }
            case 6: {
                ResultChecks.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.L$0;
                SearchSingletons searchSingletons = SearchSingletons.INSTANCE;
                String token = (String) argument;
                // The new job replaces whatever SearchSingletons.job held before. This body
                // does not cancel the earlier reference.
                SearchSingletons.job = CoroutineLauncher.launch(scope, null, null, new TokenSuspendFunction(token, null, 2), 3);
                return unit;
            }
            case 7: {
                ResultChecks.throwOnFailure(result);
                AnalyticsTracker tracker = AnalyticsTracker.instance;
                Pair pair = (Pair) this.L$0;
                // Pair first is the page path and second the title. Both are cast to String, so a
                // component of another type throws ClassCastException before any logging.
                String firstPath = (String) pair.getFirst();
                Object second = pair.getSecond();
                AnalyticsTracker.logScreenView(firstPath, (String) second);
                String path = (String) pair.getFirst();
                String pageTitle = (String) second;
                TrackingPaymentAction action = new TrackingPaymentAction(4);
                Intrinsics.checkNotNullParameter(path, "path");
                // Unlike the activity bodies, this one also null-checks the title with
                // checkNotNullParameter before launching the tracking task.
                Intrinsics.checkNotNullParameter(pageTitle, "pageTitle");
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                CoroutineLauncher.launch(mainDispatchers, kotlinx.coroutines.Dispatchers.getIO(), null, new CoroutineTask(path, pageTitle, action, null, 25), 2);
                ShoppingSearchResultFragment shoppingSearchResultFragment = (ShoppingSearchResultFragment) argument;
                KProperty[] delegated = ShoppingSearchResultFragment.bindingProperties;
                // The second half logs the search screen. The view model's queryId is sent as path
                // and its category as title, under a fixed page name for both trackers.
                SearchViewModel viewModel = shoppingSearchResultFragment.getViewModel();
                AnalyticsTracker viewModelTracker = viewModel.analyticsManager;
                String searchPath = viewModel.queryId;
                String searchTitle = viewModel.category;
                Support.checkArgs(viewModelTracker, searchPath, "path", searchTitle, "title");
                AmplitudeTracker amplitudeTracker = AnalyticsTracker.amplitudeTarget;
                // If amplitudeTarget was never set, the call throws
                // UninitializedPropertyAccessException, so neither search event is sent. The throw
                // after it is never reached.
                if (amplitudeTracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("amplitudeTarget");
                    throw null;
                }
                amplitudeTracker.trackPageEvent("$ec_search/", "Viewed A Page", MapsKt.mapOf(new Pair("path", searchPath), new Pair("title", searchTitle)));
                // By the time this check runs, the Amplitude event has already been passed on. A
                // missing firebaseTarget therefore leaves that event recorded and only stops the
                // Firebase call, with the exception propagating out of the body.
                if (AnalyticsTracker.firebaseTarget == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseTarget");
                    throw null;
                }
                FirebaseTracker.selectContentWithPage("$ec_search/", "Viewed A Page", BundleFactory.bundleOf("path", searchPath, "title", searchTitle));
                return unit;
            }
            case 9: {
                ResultChecks.throwOnFailure(result);
                AnalyticsTracker tracker = AnalyticsTracker.instance;
                MarketProdInfoActivity marketProdInfoActivity = (MarketProdInfoActivity) this.L$0;
                KProperty[] delegated = MarketProdInfoActivity.bindingProperties;
                // Same logging pattern as the other activity bodies, with this activity's page
                // path as the path. The getter is read twice: once for the screen view and once
                // for the task.
                String groupId = marketProdInfoActivity.getPagePath();
                String title = (String) argument;
                Intrinsics.checkNotNull(title);
                AnalyticsTracker.logScreenView(groupId, title);
                String path = marketProdInfoActivity.getPagePath();
                TrackingPaymentAction action = new TrackingPaymentAction(4);
                Intrinsics.checkNotNullParameter(path, "path");
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                CoroutineLauncher.launch(mainDispatchers, kotlinx.coroutines.Dispatchers.getIO(), null, new CoroutineTask(path, title, action, null, 25), 2);
                return unit;
            }
            case 12: {
                ResultChecks.throwOnFailure(result);
                NotificationSetting pushSettings = (NotificationSetting) this.L$0;
                NotificationViewModel notificationViewModel = (NotificationViewModel) argument;
                // Both flags are copied before either prompt is refreshed, so each update call
                // runs with both new values already in place.
                notificationViewModel.qaPushEnabled = pushSettings.isDiscussNotifyEnable;
                notificationViewModel.shoppingPushEnabled = pushSettings.isShoppingNotifyEnable;
                // The shopping prompt is updated first and the QA prompt second. Both calls are
                // made on every emission, even when the flags did not change.
                notificationViewModel.updateShoppingPrompt();
                notificationViewModel.updateQaPrompt();
                return unit;
            }
            case 13: {
                ResultChecks.throwOnFailure(result);
                AnalyticsTracker tracker = AnalyticsTracker.instance;
                MarketCurationActivity marketCurationActivity = (MarketCurationActivity) this.L$0;
                KProperty[] delegated = MarketCurationActivity.delegatedProperties;
                // The curation title serves as the path, and the captured String serves as the
                // title. The same null rules apply: the title is checked first, and the path
                // before the launch.
                String curationTitle = marketCurationActivity.getCurationTitle();
                String title = (String) argument;
                Intrinsics.checkNotNull(title);
                AnalyticsTracker.logScreenView(curationTitle, title);
                String path = marketCurationActivity.getCurationTitle();
                TrackingPaymentAction action = new TrackingPaymentAction(4);
                Intrinsics.checkNotNullParameter(path, "path");
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                CoroutineLauncher.launch(mainDispatchers, kotlinx.coroutines.Dispatchers.getIO(), null, new CoroutineTask(path, title, action, null, 25), 2);
                return unit;
            }
            case 14: {
                ResultChecks.throwOnFailure(result);
                AnalyticsTracker tracker = AnalyticsTracker.instance;
                QADiscussDetailActivity qaDiscussDetailActivity = (QADiscussDetailActivity) this.L$0;
                KProperty[] delegated = QADiscussDetailActivity.delegatedProperties;
                // The answerId holder's getValue supplies both the logged path and the launched
                // path. The same holder object is read twice.
                j_2 lazyValue = qaDiscussDetailActivity.answerId;
                String answerId = (String) lazyValue.getValue();
                String title = (String) argument;
                Intrinsics.checkNotNull(title);
                AnalyticsTracker.logScreenView(answerId, title);
                String path = (String) lazyValue.getValue();
                TrackingPaymentAction action = new TrackingPaymentAction(4);
                Intrinsics.checkNotNullParameter(path, "path");
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                CoroutineLauncher.launch(mainDispatchers, kotlinx.coroutines.Dispatchers.getIO(), null, new CoroutineTask(path, title, action, null, 25), 2);
                return unit;
            }
            case 15: {
                ResultChecks.throwOnFailure(result);
                AnalyticsTracker tracker = AnalyticsTracker.instance;
                GroupBuyNewCategoryActivity groupBuyNewCategoryActivity = (GroupBuyNewCategoryActivity) this.L$0;
                KProperty[] delegated = GroupBuyNewCategoryActivity.delegatedProperties;
                // The category id comes from a holder read through getValue, once for the screen
                // view and once for the tracking task.
                String categoryId = (String) groupBuyNewCategoryActivity.categoryId.getValue();
                String title = (String) argument;
                Intrinsics.checkNotNull(title);
                AnalyticsTracker.logScreenView(categoryId, title);
                String path = (String) groupBuyNewCategoryActivity.categoryId.getValue();
                TrackingPaymentAction action = new TrackingPaymentAction(4);
                Intrinsics.checkNotNullParameter(path, "path");
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                CoroutineLauncher.launch(mainDispatchers, kotlinx.coroutines.Dispatchers.getIO(), null, new CoroutineTask(path, title, action, null, 25), 2);
                return unit;
            }
            case 17: {
                ResultChecks.throwOnFailure(result);
                QAAnswerView qaAnswerView = (QAAnswerView) this.L$0;
                ImageView imageView = qaAnswerView.binding.attachImage;
                Bitmap bitmap = (Bitmap) argument;
                Context context = imageView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // The mask colour is set as the foreground every time, even when no bitmap was
                // supplied.
                imageView.setForeground(new ColorDrawable(ColorResolver.resolveColor(context, R.color.dirty_mask)));
                // The blur is applied only when a bitmap exists, so a null argument leaves the
                // view masked but unblurred.
                if (bitmap != null) {
                    AndroidUtils.applyBlurToView(imageView, bitmap);
                }
                // The click listener is installed in both cases. It receives the image view, the
                // bitmap (which may be null) and the answer view.
                imageView.setOnClickListener(new SwitchClickListener2(imageView, bitmap, qaAnswerView, 16));
                return unit;
            }
            case 18: {
                ResultChecks.throwOnFailure(result);
                RefreshEvent refreshEvent = (RefreshEvent) this.L$0;
                ExploreFragment exploreFragment = (ExploreFragment) argument;
                // getClass only forces a null check here: a null event throws NullPointerException
                // before the fragment is touched.
                refreshEvent.getClass();
                // pendingTag is assigned before restorePendingPanel is called, so that call runs
                // with "/explore" already stored.
                exploreFragment.pendingTag = "/explore";
                exploreFragment.restorePendingPanel();
                return unit;
            }
            case 19: {
                ResultChecks.throwOnFailure(result);
                PostQuestionViewModel postQuestionViewModel = (PostQuestionViewModel) this.L$0;
                Bitmap bitmap = (Bitmap) argument;
                KProperty[] delegated = PostQuestionViewModel.delegatedProperties;
                // A null argument is passed on as is, because casting null to Bitmap succeeds.
                postQuestionViewModel.setAttachedBitmap(bitmap);
                return unit;
            }
            case 20: {
                ResultChecks.throwOnFailure(result);
                AnalyticsTracker tracker = AnalyticsTracker.instance;
                MarketNewBrandActivity marketNewBrandActivity = (MarketNewBrandActivity) this.L$0;
                KProperty[] delegated = MarketNewBrandActivity.delegatedProperties;
                String searchQuery = marketNewBrandActivity.getSearchQuery();
                String title = (String) argument;
                Intrinsics.checkNotNull(title);
                AnalyticsTracker.logScreenView(searchQuery, title);
                String path = marketNewBrandActivity.getSearchQuery();
                TrackingPaymentAction action = new TrackingPaymentAction(4);
                Intrinsics.checkNotNullParameter(path, "path");
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                CoroutineLauncher.launch(mainDispatchers, kotlinx.coroutines.Dispatchers.getIO(), null, new CoroutineTask(path, title, action, null, 25), 2);
                return unit;
            }
            case 21: {
                ResultChecks.throwOnFailure(result);
                TabName tabName = (TabName) this.L$0;
                ((FeaturedProductsTabsViewModel) argument).selectedTab = tabName.tab;
                return unit;
            }
            case 22: {
                ResultChecks.throwOnFailure(result);
                VeldeNorActivity veldeNorActivity = (VeldeNorActivity) this.L$0;
                KProperty[] delegated = VeldeNorActivity.delegatedProperties;
                // The handler comes from the activity's eventLazy holder through getValue on each
                // run.
                FloorEndedHandler floorEndedHandler = (FloorEndedHandler) veldeNorActivity.eventLazy.getValue();
                Integer floorId = (Integer) argument;
                Intrinsics.checkNotNull(floorId);
                int floorValue = floorId.intValue();
                // The id goes into handledIds before the dispatch coroutine is launched. For
                // example, a floor id of 3 is added as 3, and then a DispatchCoroutine for 3
                // starts in the handler's own scope.
                floorEndedHandler.handledIds.add(floorValue);
                CoroutineLauncher.launch(floorEndedHandler.scope, null, null, new DispatchCoroutine(floorEndedHandler, floorValue, null, 7), 3);
                return unit;
            }
            case 23: {
                ResultChecks.throwOnFailure(result);
                AnalyticsTracker tracker = AnalyticsTracker.instance;
                VeldeNorActivity veldeNorActivity = (VeldeNorActivity) this.L$0;
                KProperty[] delegated = VeldeNorActivity.delegatedProperties;
                // The event id serves as the path for both the screen view and the tracking task,
                // and the captured String serves as the title.
                String eventId = veldeNorActivity.getEventId();
                String title = (String) argument;
                Intrinsics.checkNotNull(title);
                AnalyticsTracker.logScreenView(eventId, title);
                String path = veldeNorActivity.getEventId();
                TrackingPaymentAction action = new TrackingPaymentAction(4);
                Intrinsics.checkNotNullParameter(path, "path");
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                CoroutineLauncher.launch(mainDispatchers, kotlinx.coroutines.Dispatchers.getIO(), null, new CoroutineTask(path, title, action, null, 25), 2);
                return unit;
            }
            default: {
                ResultChecks.throwOnFailure(result);
                AnalyticsTracker tracker = AnalyticsTracker.instance;
                MarketCategoryGroupBuyListActivity marketCategoryGroupBuyListActivity = (MarketCategoryGroupBuyListActivity) this.L$0;
                KProperty[] delegated = MarketCategoryGroupBuyListActivity.bindingProperties;
                // The lazily held parameter serves as the path, read twice through getValue. The
                // captured title must not be null, or checkNotNull throws before anything is
                // logged.
                String lazyParam = (String) marketCategoryGroupBuyListActivity.lazyParam$delegate.getValue();
                String title = (String) argument;
                Intrinsics.checkNotNull(title);
                AnalyticsTracker.logScreenView(lazyParam, title);
                String path = (String) marketCategoryGroupBuyListActivity.lazyParam$delegate.getValue();
                TrackingPaymentAction action = new TrackingPaymentAction(4);
                Intrinsics.checkNotNullParameter(path, "path");
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                CoroutineLauncher.launch(mainDispatchers, kotlinx.coroutines.Dispatchers.getIO(), null, new CoroutineTask(path, title, action, null, 25), 2);
                return unit;
            }
        }
    }

    /**
     * Used by create's capturing branches. It leaves L$0 null until create assigns the incoming
     * value, while argument is final and so has to be set here.
     */
    public UiSuspendLambdas(Object second, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.argument = second;
    }
}
