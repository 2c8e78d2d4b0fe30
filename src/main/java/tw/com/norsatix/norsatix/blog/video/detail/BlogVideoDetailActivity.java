/*
 * Plays one blog video in a YouTube player and shows its title, description and like count.
 * onCreate wires the view binding, lifecycle observers, back handling and the player. It then
 * creates a VideoRequestHolder keyed by the content id and launches a BlogVideoLoader in its scope
 * while the loading view is visible. bindVideo writes a video to the views and to the video field.
 * Like updates arrive as EventBus events between onStart and onStop, are copied onto that field
 * and rebound through onArticleChanged. onDestroy cancels the coroutine scopes of the two objects
 * built in onCreate.
 */
package tw.com.norsatix.norsatix.blog.video.detail;

import app.actions2.ActionDispatcher;

import g9.ActivityBinder;

import analytics2.AnalyticsTracker;

import app.params.ApiCallTask;

import android.os.Bundle;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;

import app.fetch.BaseActivity;

import app.callback.BackPressHandler;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import kotlinx.coroutines.CoroutineScope;
import dispatch.CoroutineLauncher;

import databinding.BlogVideoActivityBinding;

import jb.ViewBindingProperty;

import de.greenrobot.event.EventBus;

import jd.j_2;

import sg.ArticleProvider;
import sg.ArticleProviderEvent;
import likes.ArticleProviderListener;

import app.search.ui.NavigationState;




import kotlin.reflect.KProperty;

import app.kotlin.Intrinsics;
import app.kotlin.PropertyReferenceAdapter;
import app.kotlin.Reflection;

import kotlinx.coroutines.CoroutineScope;

import community.CommunityContractPresenter;

import textutil.TextUtil;

import tw.com.norsatix.norsatix.data.blog.BlogVideo;

import app.actions.CouponOverlayController;
import app.actions.WebViewAndDateUtils;

import app.blog.BlogVideoBindingFunction;
import app.blog.BlogVideoClickListener;
import app.blog.BlogVideoLoader;
import videorequest.VideoRequestHolder;
import app.blog.BlogVideoPlayerCallback;
import app.blog.BlogVideoSupplier;
import app.blog.PlayerEventLogger;
import app.blog.WindowInsetsListener;

import app.ui2.CommonUtils;

import app.util2.ViewUtils;

import youtube.FullscreenToggleListener;

public final class BlogVideoDetailActivity extends BaseActivity implements ArticleProviderListener {
    /**
     * Holds the property reference for getBinding. It is passed to bindingDelegate.getValue as the
     * key of the delegated property.
     */
    public static final KProperty[] propertyDelegates;
    public final ViewBindingProperty bindingDelegate;
    public final BackPressHandler backCallback;
    public final j_2 contentIdLazy;
    public final FullscreenToggleListener fullscreenListener;
    public final j_2 insetsListenerLazy;
    public boolean isInitialized;
    public final PlayerEventLogger playerListener;
    /**
     * Assigned in onCreate. onDestroy null-checks this and sessionObserver, so both must be set on
     * every path through onCreate.
     */
    public VideoRequestHolder presenter;
    public CommunityContractPresenter sessionObserver;
    /**
     * Last video passed to bindVideo and null until then. onArticleChanged, onEvent and
     * showComments all read it.
     */
    public BlogVideo video;
    public final j_2 stateLazy;
    public final j_2 trackerLazy;

    // Views that BlogVideoDetailActivity_ViewBinding sets by id and clears on unbind.
    public tw.com.norsatix.norsatix.view.NorsaTixNewToolbar toolbar;
    public android.view.View otherViews;
    public android.view.View columnVideoFooter;
    public TextView textVideoDescription;
    public android.widget.ImageView imageLike;
    public TextView textLikeCount;
    public TextView textCommentsCount;

    static {
        PropertyReferenceAdapter property = new PropertyReferenceAdapter(BlogVideoDetailActivity.class, "getBinding()Ltw/com/norsatix/norsatix/databinding/BlogVideoActivityBinding;");
        Reflection.factory.getClass();
        propertyDelegates = new KProperty[]{property};
    }

    public BlogVideoDetailActivity() {
        this.bindingDelegate = CommonUtils.bindViewBinding(this, BlogVideoBindingFunction.INSTANCE);
        // Each BlogVideoSupplier gets a different index, from 0 to 3. Of the fields they feed,
        // onCreate reads contentIdLazy and insetsListenerLazy.
        BlogVideoSupplier supplierContent = new BlogVideoSupplier(this, 0);
        this.contentIdLazy = new j_2(supplierContent);
        BlogVideoSupplier supplierState = new BlogVideoSupplier(this, 1);
        this.stateLazy = new j_2(supplierState);
        BlogVideoSupplier supplierTracker = new BlogVideoSupplier(this, 2);
        this.trackerLazy = new j_2(supplierTracker);
        this.backCallback = new BackPressHandler(19, this);
        BlogVideoSupplier supplierInsets = new BlogVideoSupplier(this, 3);
        this.insetsListenerLazy = new j_2(supplierInsets);
        this.fullscreenListener = new FullscreenToggleListener(this, 1);
        this.playerListener = new PlayerEventLogger();
    }

    @Override
    public final void onArticleChanged(ArticleProvider provider) {
        Intrinsics.checkNotNullParameter("provider", provider);
        BlogVideo blogVideo = this.video;
        Intrinsics.checkNotNull(blogVideo);
        bindVideo(blogVideo);
    }

    public final BlogVideoActivityBinding getBinding() {
        KProperty property = propertyDelegates[0];
        return (BlogVideoActivityBinding) this.bindingDelegate.getValue(this, property);
    }

    public final void bindVideo(BlogVideo blogVideo) {
        Intrinsics.checkNotNullParameter("blogVideo", blogVideo);
        this.video = blogVideo;
        getBinding().toolbar.setTitle(blogVideo.title);
        // The callback runs once the player is ready, so bindVideo may be called before the player
        // set up in onCreate has finished initializing.
        BlogVideoPlayerCallback callback = new BlogVideoPlayerCallback(1, blogVideo);
        getBinding().playerView.getYouTubePlayerWhenReady(callback);
        getBinding().descriptionText.setText(blogVideo.description);
        TextView descriptionTextView = getBinding().descriptionText;
        // The action is deferred until the description TextView has been laid out, so it runs once
        // the view has its size.
        TextUtil.runWhenLaidOut(descriptionTextView, new ActionDispatcher(26, descriptionTextView));
        // The icon follows userLiked. The zeros in the next call leave the other three sides
        // without a drawable.
        int iconRes = blogVideo.userLiked ? 2131231018 : 2131231017;
        TextView textView = getBinding().likeCountText;
        // likesCount and userLiked are the fields onEvent overwrites before rebinding, so these
        // lines show the latest like state.
        textView.setText(String.valueOf(blogVideo.likesCount));
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
    }

    /** btn_like's click, bound by BlogVideoDetailActivity_ViewBinding: the same as the like action view. */
    public final void toggleLike() {
        new BlogVideoClickListener(this, 0).onClick(null);
    }

    /** btn_comment's click: opens the comments of the loaded video; before it has loaded it does nothing. */
    public final void showComments() {
        BlogVideo blogVideo = this.video;
        if (blogVideo != null) {
            tw.com.norsatix.norsatix.util.Navigator.openComments(this, blogVideo, blogVideo.questionId);
        }
    }

    /** btn_share's click: the same as the share action view. */
    public final void share() {
        new BlogVideoClickListener(this, 1).onClick(null);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityBinder.bind(this, getBinding());
        ConstraintLayout constraintLayout = getBinding().rootLayout;
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", constraintLayout);
        WebViewAndDateUtils.applyInsetsListener(constraintLayout);
        getWindow().getDecorView().setOnApplyWindowInsetsListener(new WindowInsetsListener());
        Lifecycle lifecycle = getLifecycle();
        // Reading insetsListenerLazy here obtains the observer. Adding it and the player view to
        // the lifecycle lets both follow the activity's start, stop and destroy.
        CouponOverlayController value = (CouponOverlayController) this.insetsListenerLazy.getValue();
        lifecycle.addObserver(value);
        lifecycle.addObserver(getBinding().playerView);
        // Passing this as the owner ties the callback to the activity lifecycle: it is only active
        // while started and is removed on destroy.
        getOnBackPressedDispatcher().addCallback(this, this.backCallback);
        // The content id becomes the loader's key, which the load below reads back.
        this.presenter = new VideoRequestHolder(this, (String) this.contentIdLazy.getValue(), new ApiCallTask(5));
        this.sessionObserver = new CommunityContractPresenter(this, new ApiCallTask(9), this.lifecycleOwner);
        VideoRequestHolder loader = this.presenter;
        Intrinsics.checkNotNull(loader);
        Intrinsics.checkNotNullParameter("contentId", (String) loader.key);
        // The loading view is shown before the launch, so it is visible for the whole request.
        ViewUtils.makeVisible(((BlogVideoDetailActivity) loader.owner).getBinding().loadingView);
        // The load runs in loader.scope, the same scope onDestroy cancels, so a request still
        // running when the screen is destroyed is cancelled.
        CoroutineLauncher.launch((CoroutineScope) loader.scope, null, null, new BlogVideoLoader((String) loader.key, loader, 1), 3);
        getBinding().toolbar.setNavigationState(new NavigationState(this, null, null, 6));
        YouTubePlayerView player = getBinding().playerView;
        // Automatic initialization is turned off because initialize is called by hand below with
        // custom options, and the player library does not accept both.
        player.setEnableAutomaticInitialization(false);
        FullscreenToggleListener fullscreenListener = this.fullscreenListener;
        Intrinsics.checkNotNullParameter("fullscreenListener", fullscreenListener);
        player.addFullscreenListener(fullscreenListener);
        // Player with its own controls and fullscreen button enabled
        IFramePlayerOptions playerOptions = new IFramePlayerOptions.Builder().controls(1).fullscreen(1).build();
        PlayerEventLogger youTubePlayerListener = this.playerListener;
        Intrinsics.checkNotNullParameter("youTubePlayerListener", youTubePlayerListener);
        // true lets the player handle network changes itself. playerListener receives the player's
        // callbacks.
        player.initialize(youTubePlayerListener, true, playerOptions);
        // Index 0 is the listener toggleLike uses and index 1 the one share uses, so the buttons
        // and the action views behave alike.
        getBinding().primaryActionView.setOnClickListener(new BlogVideoClickListener(this, 0));
        getBinding().secondaryActionView.setOnClickListener(new BlogVideoClickListener(this, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        VideoRequestHolder loader = this.presenter;
        Intrinsics.checkNotNull(loader);
        // Cancelling both scopes stops work still running for this screen after it is destroyed.
        CoroutineLauncher.cancel((CoroutineScope) loader.scope);
        CommunityContractPresenter sessionObserver = this.sessionObserver;
        Intrinsics.checkNotNull(sessionObserver);
        CoroutineLauncher.cancel((CoroutineScope) sessionObserver.scope);
    }

    /**
     * EventBus calls this for each ArticleProviderEvent while the activity is registered. It
     * copies the provider's like count and liked flag onto the stored video, so a video must
     * already be bound.
     */
    public final void onEvent(ArticleProviderEvent articleProviderEvent) {
        Intrinsics.checkNotNullParameter("event", articleProviderEvent);
        BlogVideo blogVideo = this.video;
        Intrinsics.checkNotNull(blogVideo);
        ArticleProvider provider = articleProviderEvent.provider;
        Intrinsics.checkNotNullParameter("provider", provider);
        blogVideo.likesCount = provider.getLikesCount();
        blogVideo.userLiked = provider.isUserLiked();
        BlogVideo blogVideo2 = this.video;
        Intrinsics.checkNotNull(blogVideo2);
        // The video itself is passed as the provider. onArticleChanged only null-checks it before
        // rebinding this.video.
        onArticleChanged(blogVideo2);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AnalyticsTracker tracker = AnalyticsTracker.instance;
        AnalyticsTracker.logScreenViewed("BlogVideoDetailActivity", null);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // registerSticky also delivers the last sticky ArticleProviderEvent right away, so like
        // changes posted while the screen was stopped are picked up on return.
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    public final void onStop() {
        // Unregistering before super.onStop means no event reaches the activity once it is
        // stopping.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
