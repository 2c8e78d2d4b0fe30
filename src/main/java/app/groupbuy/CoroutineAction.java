/*
 * Packs sixteen small coroutine bodies into one SuspendLambda class, with the integer kind and one
 * captured target given at construction choosing which body runs. Calling invoke with a value and
 * a completion does three things: it type-checks the value, calls create to copy the kind and
 * target into a fresh instance, and runs invokeSuspend on that instance with Unit. The value
 * itself is never passed on, so each body works only from its target. The bodies download and
 * square product bitmaps, start the login flow and its observers, post one-shot signals, refresh
 * views and view models, write search history, and log screen views.
 */
package app.groupbuy;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.y0_2;

import accountlogin.LoginFlowLambda;
import accountlogin.LoginViewModel;
import analytics2.AnalyticsTracker;
import analytics2.SessionTracker;
import app.cart.events.RefreshEvent;
import app.cart.events.Marker;
import app.branch.BranchEntranceViewModel;
import app.callback.CoroutineTask;
import app.callback.DelegateHolder;
import app.marketcategory.CategoryTrackingState;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import qa.discuss.MultiTaskSuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import dispatch.CoroutineLauncher;
import dispatch.MainDispatchers;
import app.feature.AuthResultHandler;
import app.feature.VerifyEmailFragment;
import app.fetch.EmptyPayload;
import app.fetch.LoadingState;
import wd.p_2;
import app.home.NotificationViewModel;
import articledetail.ActivityLambda;
import image.ImageLoader;
import app.events.ImageUrlHelper;
import kotlin.Unit;
import app.link.ProdImage;
import app.notification.NotificationListViewModel;
import app.productcard2.AdultMaskController;
import app.productcard2.LargeProductCard;
import app.profile.ProfileBadgeViewModel;
import app.coroutines.QuestionViewModel;
import app.queue.OneShotValue;
import kotlin.reflect.KProperty;
import app.kotlin.Intrinsics;
import app.searchhistory.SearchHistoryDao;
import app.searchhistory.SearchHistoryEntity;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.tracking.TrackingPaymentAction;

import com.google.android.gms.internal.measurement.ResultChecks;

import kotlin.NoWhenBranchMatchedException;

import tw.com.norsatix.norsatix.blog.article.detail.BlogArticleDetailActivity;
import tw.com.norsatix.norsatix.data.post.ColumnPost;
import tw.com.norsatix.norsatix.database.NorsaTixDatabase;
import tw.com.norsatix.norsatix.marketcategory.MarketCategoryActivity;
import tw.com.norsatix.norsatix.qa.view.QAAnswerView;
import tw.com.norsatix.norsatix.view.productcard.EssayProductCardView;

public final class CoroutineAction extends SuspendLambda implements p_2<Object, Object, Object> {
    /**
     * Selects the body in create, invoke and invokeSuspend. create maps any value outside 0 to 14
     * to kind 15, so 15 is the catch-all.
     */
    public final int caseId;
    /**
     * The runtime type of this captured object must match the kind, for example a LargeProductCard
     * for kind 0 or a Uri for kind 1. A mismatch fails with ClassCastException when create or
     * invokeSuspend casts it.
     */
    public final Object target;

    public CoroutineAction(Object target, Continuation continuation, int caseId) {
        // Declares an arity of two, the incoming value and the completion, to the coroutine base
        // class, which keeps the continuation for resumption.
        super(2, continuation);
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a new instance that is bound to the given continuation and shares this kind and
        // target. The value argument is ignored; each cast only checks the target's type.
        switch (this.caseId) {
            case 0:
                return new CoroutineAction((LargeProductCard) this.target, continuation, 0);
            case 1:
                return new CoroutineAction((Uri) this.target, continuation, 1);
            case 2:
            case 3:
                // No caller constructs kinds 2 and 3, and the types they cast to are missing.
                throw new UnsupportedOperationException("CoroutineAction kind " + this.caseId);
            case 4:
                return new CoroutineAction((VerifyEmailFragment) this.target, continuation, 4);
            case 5:
                return new CoroutineAction((NotificationListViewModel) this.target, continuation, 5);
            case 6:
                return new CoroutineAction((AdultMaskController) this.target, continuation, 6);
            case 7:
                return new CoroutineAction((BlogArticleDetailActivity) this.target, continuation, 7);
            case 8:
                return new CoroutineAction((SearchHistoryEntity) this.target, continuation, 8);
            case 9:
                return new CoroutineAction((ProfileBadgeViewModel) this.target, continuation, 9);
            case 10:
                return new CoroutineAction((QAAnswerView) this.target, continuation, 10);
            case 11:
                return new CoroutineAction((QuestionViewModel) this.target, continuation, 11);
            case 12:
                return new CoroutineAction((NotificationViewModel) this.target, continuation, 12);
            case 13:
                return new CoroutineAction((EssayProductCardView) this.target, continuation, 13);
            case 14:
                return new CoroutineAction((BranchEntranceViewModel) this.target, continuation, 14);
            // Any kind not listed, including negative ones, becomes kind 15 with a
            // MarketCategoryActivity target.
            default:
                return new CoroutineAction((MarketCategoryActivity) this.target, continuation, 15);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each branch casts the incoming value to the type its kind expects, so a value of the
        // wrong type throws ClassCastException before any body runs. The branch then creates a
        // fresh instance and runs it at once with Unit as the resume result.
        switch (this.caseId) {
            case 0:
                return ((CoroutineAction) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((CoroutineAction) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((CoroutineAction) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((CoroutineAction) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((CoroutineAction) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((CoroutineAction) create((String) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 6: {
                Boolean flag = (Boolean) value;
                // Unboxing here throws NullPointerException on a null value, even though the
                // unboxed result is discarded.
                flag.booleanValue();
                return ((CoroutineAction) create(flag, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 7:
                return ((CoroutineAction) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((CoroutineAction) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((CoroutineAction) create((Marker) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 10: {
                // Converts any Number to int, so a Long 7 becomes 7, then boxes it again for
                // create, which ignores it.
                int number = ((Number) value).intValue();
                return ((CoroutineAction) create(number, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 11: {
                Boolean flag = (Boolean) value;
                flag.booleanValue();
                return ((CoroutineAction) create(flag, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 12:
                return ((CoroutineAction) create((RefreshEvent) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 13: {
                int number = ((Number) value).intValue();
                return ((CoroutineAction) create(number, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 14:
                return ((CoroutineAction) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CoroutineAction) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Fetched once for every kind, but only kinds 0 and 1 use it.
        ImageLoader imageLoader = ImageLoader.INSTANCE;
        switch (this.caseId) {
            case 0:
                // Rethrows the failure if the coroutine was resumed with a failed Result. Every
                // kind starts with this check.
                ResultChecks.throwOnFailure(result);
                // Downloads the card's first image. first throws NoSuchElementException when the
                // images list is empty, and a null download makes the result null.
                Bitmap productBitmap = ImageLoader.downloadBitmap(imageLoader, ImageUrlHelper.resolveUrl((ProdImage) CollectionsKt.first(((LargeProductCard) this.target).images)), 0, 0, 14);
                Bitmap squareBitmap = null;
                // Centers the image on a square bitmap whose side is the image's longer edge.
                if (productBitmap != null) {
                    int side;
                    // Example: an 800 by 600 image gives side 800 and is drawn at x 0, y 100,
                    // leaving 100-pixel bands above and below. A square image takes the height
                    // branch and gets no padding.
                    if (productBitmap.getWidth() > productBitmap.getHeight()) {
                        side = productBitmap.getWidth();
                    } else {
                        side = productBitmap.getHeight();
                    }
                    Bitmap.Config config = productBitmap.getConfig();
                    // Without a config no square bitmap is made, and null is returned even though
                    // the download produced a bitmap.
                    if (config != null) {
                        squareBitmap = Bitmap.createBitmap(side, side, config);
                        new Canvas(squareBitmap)
                                .drawBitmap(productBitmap, (side - productBitmap.getWidth()) / 2.0F,
                                (side - productBitmap.getHeight()) / 2.0F, null);
                    }
                }
                return squareBitmap;
            case 1:
                ResultChecks.throwOnFailure(result);
                String uriString = ((Uri) this.target).toString();
                Intrinsics.checkExpressionValue("toString(...)", uriString);
                // Uses the same trailing arguments as kind 0 but returns the downloaded bitmap as
                // is, without squaring it.
                return ImageLoader.downloadBitmap(imageLoader, uriString, 0, 0, 14);
            case 2:
                ResultChecks.throwOnFailure(result);
                Bundle bundle = new Bundle();
                bundle.putString("fields", "email");
                // The Graph request that used this bundle needs a session holder and a callback
                // that no file declares, and nothing constructs this kind.
                throw new UnsupportedOperationException("CoroutineAction kind 2");
            case 3:
                ResultChecks.throwOnFailure(result);
                return this.target;
            case 4:
                ResultChecks.throwOnFailure(result);
                final VerifyEmailFragment verifyEmailFragment = (VerifyEmailFragment) this.target;
                ViewModelLazy viewModelLazy = verifyEmailFragment.viewModel;
                // Resolves the fragment's lazily created LoginViewModel. The observer steps below
                // read the same lazy holder again.
                final LoginViewModel loginViewModel = (LoginViewModel) viewModelLazy.getValue();
                ((i0_2) loginViewModel.loginState.getValue()).k(LoadingState.INSTANCE);
                // Ordinal 0 launches LoginFlowLambda kind 3 and ordinal 1 launches kind 1, both
                // through CoroutineLauncher with y0_2.g of the view model. Any other ordinal
                // throws NoWhenBranchMatchedException before any observer is attached.
                int ordinal = loginViewModel.type.ordinal();
                if (ordinal == 0) {
                    CoroutineLauncher.launch(y0_2.g(loginViewModel), null, null, new LoginFlowLambda(loginViewModel, null, 3), 3);
                } else {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    CoroutineLauncher.launch(y0_2.g(loginViewModel), null, null, new LoginFlowLambda(loginViewModel, null, 1), 3);
                }
                ((i0_2) ((LoginViewModel) viewModelLazy.getValue()).successEvent.getValue()).e(verifyEmailFragment, new DelegateHolder(new AuthResultHandler(verifyEmailFragment, 0), 20));
                ((i0_2) ((LoginViewModel) viewModelLazy.getValue()).failureEvent.getValue()).e(verifyEmailFragment, new DelegateHolder(new AuthResultHandler(verifyEmailFragment, 1), 20));
                ((i0_2) ((LoginViewModel) viewModelLazy.getValue()).loginState.getValue()).e(verifyEmailFragment, new DelegateHolder(new AuthResultHandler(verifyEmailFragment, 2), 20));
                return Unit.INSTANCE;
            case 5:
                ResultChecks.throwOnFailure(result);
                ((i0_2) ((NotificationListViewModel) this.target).trackingHolder.getValue()).k(new OneShotValue(Unit.INSTANCE));
                return Unit.INSTANCE;
            case 6:
                ResultChecks.throwOnFailure(result);
                ((AdultMaskController) this.target).updateVisibility();
                return Unit.INSTANCE;
            case 7:
                ResultChecks.throwOnFailure(result);
                AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
                BlogArticleDetailActivity blogArticleDetailActivity = (BlogArticleDetailActivity) this.target;
                KProperty[] articleProperties = BlogArticleDetailActivity.PROPERTIES;
                // The screen path comes from ActivityLambda kind 3, and the same lambda is
                // evaluated again below for the tracking task.
                String path = (String) new ActivityLambda(3, blogArticleDetailActivity).a();
                ColumnPost columnPost = blogArticleDetailActivity.columnPost;
                // columnPost must already be set when this runs, because the title is read from it
                // for both the screen view and the tracking task.
                Intrinsics.checkNotNull(columnPost);
                AnalyticsTracker.logScreenView(path, columnPost.title);
                String trackedPath = (String) new ActivityLambda(3, blogArticleDetailActivity).a();
                ColumnPost columnPost2 = blogArticleDetailActivity.columnPost;
                Intrinsics.checkNotNull(columnPost2);
                String postTitle = columnPost2.title;
                TrackingPaymentAction articleAction = new TrackingPaymentAction(4);
                Intrinsics.checkParameter("path", trackedPath);
                kotlinx.coroutines.CoroutineDispatcher scheduler = kotlinx.coroutines.Dispatchers.getDefault();
                kotlinx.coroutines.CoroutineDispatcher scopeHolder = kotlinx.coroutines.Dispatchers.getIO();
                // Passes the path, the post title and TrackingPaymentAction kind 4 to
                // CoroutineTask kind 25. That task is launched through CoroutineLauncher with the
                // main dispatcher and the IO dispatcher.
                CoroutineTask trackingTask = new CoroutineTask(trackedPath, postTitle, articleAction, null, 25);
                CoroutineLauncher.launch(MainDispatchers.main, scopeHolder, null, trackingTask, 2);
                return Unit.INSTANCE;
            case 8:
                ResultChecks.throwOnFailure(result);
                // Gets the search history DAO from the app database provider; the DAO's own
                // database field is the one that holds the transaction below.
                SearchHistoryDao searchHistoryDao = NorsaTixDatabase.provider.getDatabase().searchHistoryDao();
                SearchHistoryEntity searchHistoryEntity = (SearchHistoryEntity) this.target;
                NorsaTixDatabase norsaTixDatabase = searchHistoryDao.database;
                norsaTixDatabase.assertNotMainThread();
                // Inserts the entry inside a database transaction.
                norsaTixDatabase.beginTransaction();
                // setTransactionSuccessful is reached only when insert returns normally.
                // endTransaction runs in finally either way, and an insert exception still
                // propagates to the caller.
                try {
                    searchHistoryDao.insertAdapter.insert(searchHistoryEntity);
                    norsaTixDatabase.setTransactionSuccessful();
                } finally {
                    norsaTixDatabase.endTransaction();
                }
                return Unit.INSTANCE;
            case 9:
                ResultChecks.throwOnFailure(result);
                ((i0_2) ((ProfileBadgeViewModel) this.target).badgeStatusLiveData.getValue()).k(new OneShotValue(Unit.INSTANCE));
                return Unit.INSTANCE;
            case 10:
                ResultChecks.throwOnFailure(result);
                QAAnswerView qaAnswerView = (QAAnswerView) this.target;
                TextView textView = qaAnswerView.binding.likeButton;
                Intrinsics.checkExpressionValue("likeButton", textView);
                // Recomputes the like button's state through the view's updateFollowButton.
                qaAnswerView.updateFollowButton(textView);
                return Unit.INSTANCE;
            case 11:
                ResultChecks.throwOnFailure(result);
                ((QuestionViewModel) this.target).refresh();
                return Unit.INSTANCE;
            case 12:
                ResultChecks.throwOnFailure(result);
                NotificationViewModel notificationViewModel = (NotificationViewModel) this.target;
                // Drops the cached items first, so refresh runs with the cache already cleared.
                notificationViewModel.setCachedItems(null);
                notificationViewModel.refresh();
                return Unit.INSTANCE;
            case 13:
                ResultChecks.throwOnFailure(result);
                EssayProductCardView essayProductCardView = (EssayProductCardView) this.target;
                // Marks the card as ended, then recomputes its scheduled buttons with that flag
                // already set.
                essayProductCardView.setEnded(true);
                essayProductCardView.updateScheduledButtons();
                return Unit.INSTANCE;
            case 14:
                ResultChecks.throwOnFailure(result);
                BranchEntranceViewModel branchFragment = (BranchEntranceViewModel) this.target;
                // Posts EmptyPayload both before and after resetContent, then launches
                // MultiTaskSuspendLambda kind 29 for the same view model.
                branchFragment.getBranchState().k(EmptyPayload.INSTANCE);
                BranchEntranceViewModel.resetContent(branchFragment);
                branchFragment.getBranchState().k(EmptyPayload.INSTANCE);
                CoroutineLauncher.launch(y0_2.g(branchFragment), null, null, new MultiTaskSuspendLambda(branchFragment, null, 29), 3);
                return Unit.INSTANCE;
            default:
                ResultChecks.throwOnFailure(result);
                MarketCategoryActivity marketCategoryActivity = (MarketCategoryActivity) this.target;
                KProperty[] categoryProperties = MarketCategoryActivity.properties;
                CategoryTrackingState repository = marketCategoryActivity.getRepository();
                // Logs a screen view with the repository's session id and page name. It then
                // records the same pair through SessionTracker with TrackingPaymentAction kind 4.
                AnalyticsTracker screenTracker = repository.analyticsTargets;
                String sessionId = repository.sessionId;
                String pageName = repository.pageName;
                // Both logging calls are static, so this getClass call is what throws
                // NullPointerException if the repository holds no tracker. The getClass call
                // before trackPage does the same for the session tracker.
                screenTracker.getClass();
                AnalyticsTracker.logScreenView(sessionId, pageName);
                SessionTracker sessionTracker = repository.targetRegistry;
                String trackedSessionId = repository.sessionId;
                String trackedPageName = repository.pageName;
                TrackingPaymentAction pageAction = new TrackingPaymentAction(4);
                sessionTracker.getClass();
                SessionTracker.trackPage(trackedSessionId, trackedPageName, pageAction);
                return Unit.INSTANCE;
        }
    }
}
