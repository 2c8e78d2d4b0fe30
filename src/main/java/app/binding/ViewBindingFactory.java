/*
 * Runs one of many unrelated supplier bodies from a single invoke(). The id given at construction
 * picks a switch branch, and each branch casts receiver to the type it expects. Half of the thirty
 * branches build view bindings: they look up required child views of the receiver in a fixed order
 * and throw a NullPointerException naming the first ID not found. The others build view model
 * factories, a coupon popup view, a view pool or a random UUID string, launch an activity, show a
 * toast, dispose a resource, or defer to static helpers. invoke() stores nothing, so each call
 * repeats the work and returns new objects.
 */
package app.binding;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.y0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.chip.ChipGroup;

import app.account.ScopedViewModelFactory;
import app.actions.CouponOverlayController;
import app.browsing.RepositoryFetch;
import app.click.ViewBindingLambda;
import app.coupon.CouponsTracker;
import app.databinding.ArticleItemBinding;
import app.databinding.CoverBinding;
import app.databinding.GiftBinding;
import app.databinding.GiftPromotionBinding;
import app.databinding.GroupbuyCautionBinding;
import app.databinding.GroupbuyFeatureBinding;
import app.databinding.GroupbuyOpenboxBinding;
import app.databinding.GroupbuyPromotionBannerBinding;
import app.databinding.GroupbuyPromotionListBinding;
import app.databinding.GroupbuyRecommendBinding;
import app.databinding.HeartbeatCategoriesBinding;
import app.databinding.IntroBinding;
import app.databinding.LoadingErrorBinding;
import app.databinding.PromotionBinding;
import app.databinding.RecommendItemBinding;
import app.groupbuy.ui.HeartbeatListAdapter;
import app.history.WishListTabFragment;
import app.search.ui.CouponPopupView;
import app.sync.FcmTokenTask;
import app.ui.dialog.ActionButtonAlertDialog;
import app.util2.ViewUtils;
import app.kotlin.NullChecks;
import app.action.QuerySuggestionViewModel;
import animation2.ViewPool;
import app.loading.Disposable;
import app.loading.LoadingErrorHolder;
import views.ViewFinder;
import drawing.ColorStateUtil;
import push.PageType;
import kotlin.reflect.KProperty;
import search.SearchHomeFragment;
import search.SearchSingletons;
import dimens.DimensionUtils;
import wd.a_2;

import java.util.UUID;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.blog.video.list.BlogVideoListActivity;
import tw.com.norsatix.norsatix.ec.branch.menu.MallMenuActivity;
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBCautionView;
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBCoverView;
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBFeatureView;
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBGiftView;
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBHeartbeatCategoriesView;
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBIntroView;
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBOpenboxView;
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBPromotionBanner;
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBPromotionFullGiftView;
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBPromotionListView;
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBPromotionView;
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBRecommendItemView;
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBRecommendView;
import tw.com.norsatix.norsatix.forceupdate.ForceUpdateActivity;
import tw.com.norsatix.norsatix.mine.MgmActivity;
import tw.com.norsatix.norsatix.mycoupon.CouponsActivity;
import tw.com.norsatix.norsatix.search.ShoppingSearchNoResultAdapter;
import tw.com.norsatix.norsatix.search.ShoppingSearchNoResultHotSaleRateAdapter;
import tw.com.norsatix.norsatix.search.ShoppingSearchResultProductRowAdapter;
import tw.com.norsatix.norsatix.ui.OvalTextView;
import tw.com.norsatix.norsatix.view.LoadingErrorView;

/** Shared supplier body; {@link #id} selects which object is created for {@link #receiver}. */
public final class ViewBindingFactory implements a_2 {
    /**
     * Branch selector: values 0 to 28 have their own cases, and any other value, including
     * negatives, falls through to the default branch.
     */
    public final int id;
    /**
     * Object the chosen branch works on, cast to that branch's type at invoke time; a mismatched
     * type fails with ClassCastException there. Case 6 never reads it, and case 12 accepts null.
     */
    public final Object receiver;

    /**
     * Only stores both values and checks nothing, so an id and receiver that don't match surface
     * as an error on the first invoke(), not here.
     */
    public ViewBindingFactory(int id, Object receiver) {
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        int kind = this.id;
        // Returned by branches that run only for their side effects (cases 5 and 12).
        kotlin.Unit noResult = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                BlogVideoListActivity blogVideoListActivity = (BlogVideoListActivity) this.receiver;
                KProperty[] blogProperties = BlogVideoListActivity.bindingDelegates;
                // Coupon overlay for the article page type; its path is set after construction, so
                // the caller gets an overlay already pointed at "/videos".
                CouponOverlayController overlayController = new CouponOverlayController(blogVideoListActivity, PageType.ARTICLE, 124);
                overlayController.path = "/videos";
                return overlayController;
            case 1:
                // Builds the article item binding from the holder's existing itemView rather than
                // inflating a new one.
                View itemView = ((VideoViewHolder) this.receiver).itemView;
                // Reassigned before each lookup so the thrown message names the first missing
                // view. For example, if actionGroup and horizontal_line are found but image_cover
                // is not, the message names image_cover and the two text views are never looked
                // up.
                int articleMissingId = R.id.actionGroup;
                Group actionGroup = (Group) ViewFinder.findChildView(itemView, articleMissingId);
                if (actionGroup != null) {
                    articleMissingId = R.id.horizontal_line;
                    // horizontal_line is required to exist but is not kept in the binding.
                    if (ViewFinder.findChildView(itemView, articleMissingId) != null) {
                        articleMissingId = R.id.image_cover;
                        ImageView coverImage = (ImageView) ViewFinder.findChildView(itemView, articleMissingId);
                        if (coverImage != null) {
                            articleMissingId = R.id.text_article_title;
                            TextView articleTitle = (TextView) ViewFinder.findChildView(itemView, articleMissingId);
                            if (articleTitle != null) {
                                articleMissingId = R.id.text_like_count;
                                TextView likeCount = (TextView) ViewFinder.findChildView(itemView, articleMissingId);
                                if (likeCount != null) {
                                    // The item root must be a ConstraintLayout, or this cast
                                    // throws.
                                    return new ArticleItemBinding((ConstraintLayout) itemView, actionGroup, coverImage, articleTitle, likeCount);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(articleMissingId)));
            case 2:
                MgmActivity mgmActivity = (MgmActivity) this.receiver;
                KProperty[] mgmProperties = MgmActivity.delegates;
                RepositoryFetch mgmFirstFetch = new RepositoryFetch(1);
                RepositoryFetch mgmSecondFetch = new RepositoryFetch(3);
                Application mgmApplication = mgmActivity.getApplication();
                // Throws at once if the activity returns no Application, before any factory is
                // built.
                NullChecks.checkNotNullValue("getApplication(...)", mgmApplication);
                // Three-argument factory: two fetch objects plus the Application; compare the
                // five-argument form in case 7.
                return new ScopedViewModelFactory(mgmFirstFetch, mgmSecondFetch, mgmApplication);
            case 3:
                // The popup is created on the activity held by the receiving
                // CouponOverlayController.
                CouponPopupView couponPopupView = new CouponPopupView(((CouponOverlayController) this.receiver).activity);
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. Gravity 81 is
                // Gravity.BOTTOM (80) | CENTER_HORIZONTAL (1), so inside a FrameLayout parent the
                // popup sits at the bottom centre.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
                layoutParams.gravity = 81;
                couponPopupView.setLayoutParams(layoutParams);
                // The four margin values passed are 30, 0, 30 and 20 dp, each converted by dpToPx;
                // the final 2 is handed through unchanged.
                ViewUtils.setMarginsWithFlags(couponPopupView, DimensionUtils.dpToPx(30), 0, DimensionUtils.dpToPx(30), DimensionUtils.dpToPx(20), 2);
                return couponPopupView;
            case 4:
                WishListTabFragment wishListTabFragment = (WishListTabFragment) this.receiver;
                KProperty[] wishListProperties = WishListTabFragment.propertyRefs;
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // this branch only works while the fragment has a context.
                Context wishListContext = wishListTabFragment.requireContext();
                // Starts MallMenuActivity and reports success by returning Boolean.TRUE.
                wishListContext.startActivity(new Intent(wishListContext, MallMenuActivity.class));
                return Boolean.TRUE;
            case 5:
                ActionButtonAlertDialog actionButtonAlertDialog = (ActionButtonAlertDialog) this.receiver;
                // The context is taken before dismiss() so the toast still has one to use.
                Context dialogContext = actionButtonAlertDialog.requireContext();
                // The two string resources are joined with no separator; duration 1 is
                // Toast.LENGTH_LONG.
                Toast.makeText(dialogContext, dialogContext.getString(R.string.common_error_message) + dialogContext.getString(R.string.we_will_fix_it_ASAP_please_bare_the_inconvenience_with_comma_prefix), 1).show();
                actionButtonAlertDialog.dismiss();
                return noResult;
            case 6:
                // Needs no receiver and returns a fresh random (type 4) UUID in its 36-character
                // hyphenated text form on every call.
                UUID randomUuid = UUID.randomUUID();
                NullChecks.checkNotNullValue("randomUUID(...)", randomUuid);
                String uuid = randomUuid.toString();
                NullChecks.checkNotNullValue("toString(...)", uuid);
                return uuid;
            case 7:
                CouponsActivity couponsActivity = (CouponsActivity) this.receiver;
                KProperty[] couponsProperties = CouponsActivity.delegatedProperties;
                // Five-argument factory: two fetch objects, a token task, the activity's tracker
                // and the Application.
                RepositoryFetch couponsFirstFetch = new RepositoryFetch(6);
                RepositoryFetch couponsSecondFetch = new RepositoryFetch(7);
                FcmTokenTask fcmTokenTask = new FcmTokenTask(4);
                // The tracker is read from the activity's delegate at the moment this branch runs.
                CouponsTracker couponsTracker = (CouponsTracker) couponsActivity.trackerDelegate.getValue();
                Application couponsApplication = couponsActivity.getApplication();
                NullChecks.checkNotNullValue("getApplication(...)", couponsApplication);
                return new ScopedViewModelFactory(couponsFirstFetch, couponsSecondFetch, fcmTokenTask, couponsTracker, couponsApplication);
            case 8:
                SearchHomeFragment searchHomeFragment = (SearchHomeFragment) this.receiver;
                KProperty[] searchProperties = SearchHomeFragment.propertyDelegates;
                // The pool is built on the fragment's context, so requireContext throws if the
                // fragment is detached.
                ViewPool viewPool = new ViewPool(searchHomeFragment.requireContext());
                // Registers the search tag cell layout as the fallback view type, with null as the
                // second argument.
                viewPool.registerFallbackViewType(R.layout.cell_search_tag_view, null);
                return viewPool;
            case 9:
                // Delegates entirely to the adapter's static helper, passing the receiver as its
                // argument.
                return ShoppingSearchNoResultAdapter.createTagView((ShoppingSearchNoResultAdapter) this.receiver);
            case 10:
                // Same helper name as case 11, but called on a different adapter class.
                return ShoppingSearchNoResultHotSaleRateAdapter.calculateImageSize((ShoppingSearchNoResultHotSaleRateAdapter) this.receiver);
            case 11:
                return ShoppingSearchResultProductRowAdapter.calculateImageSize((ShoppingSearchResultProductRowAdapter) this.receiver);
            case 12:
                Disposable disposable = (Disposable) this.receiver;
                // A null receiver is allowed here: nothing is disposed and Unit is still returned.
                if (disposable != null) {
                    disposable.dispose();
                }
                return noResult;
            case 13:
                View errorItemView = ((LoadingErrorHolder) this.receiver).itemView;
                // Only the itemView is null-checked; a null holder throws NullPointerException
                // when itemView is read on the line above.
                if (errorItemView != null) {
                    LoadingErrorView loadingErrorView = (LoadingErrorView) errorItemView;
                    // The LoadingErrorView is both the root and the second binding field, so the
                    // binding has no separate child lookup.
                    return new LoadingErrorBinding(loadingErrorView, loadingErrorView);
                }
                // Unlike the other binding branches, this message names the null root, not a
                // missing child ID.
                throw new NullPointerException("rootView");
            case 14:
                // Delegates to the activity's static view model helper with the receiving
                // activity.
                return ForceUpdateActivity.viewModel_delegate$lambda$0((ForceUpdateActivity) this.receiver);
            case 15:
                GroupbuyBCautionView groupbuyBCautionView = (GroupbuyBCautionView) this.receiver;
                // Single required child, so the ID in the message below is always wv_caution.
                WebView cautionWebView = (WebView) ViewFinder.findChildView(groupbuyBCautionView, R.id.wv_caution);
                if (cautionWebView != null) {
                    return new GroupbuyCautionBinding(groupbuyBCautionView, cautionWebView);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(groupbuyBCautionView.getResources().getResourceName(R.id.wv_caution)));
            case 16:
                GroupbuyBCoverView groupbuyBCoverView = (GroupbuyBCoverView) this.receiver;
                // Checks run in the order divider, rv_gallery, smallCoverGroup, tv_cover_index,
                // vp_cover; divider is required but not kept in the binding.
                int coverMissingId = R.id.divider;
                if (ViewFinder.findChildView(groupbuyBCoverView, coverMissingId) != null) {
                    coverMissingId = R.id.rv_gallery;
                    RecyclerView galleryList = (RecyclerView) ViewFinder.findChildView(groupbuyBCoverView, coverMissingId);
                    if (galleryList != null) {
                        coverMissingId = R.id.smallCoverGroup;
                        Group smallCoverGroup = (Group) ViewFinder.findChildView(groupbuyBCoverView, coverMissingId);
                        if (smallCoverGroup != null) {
                            coverMissingId = R.id.tv_cover_index;
                            TextView coverIndexText = (TextView) ViewFinder.findChildView(groupbuyBCoverView, coverMissingId);
                            if (coverIndexText != null) {
                                coverMissingId = R.id.vp_cover;
                                ViewPager coverPager = (ViewPager) ViewFinder.findChildView(groupbuyBCoverView, coverMissingId);
                                if (coverPager != null) {
                                    return new CoverBinding(groupbuyBCoverView, galleryList, smallCoverGroup, coverIndexText, coverPager);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(groupbuyBCoverView.getResources().getResourceName(coverMissingId)));
            case 17:
                GroupbuyBFeatureView groupbuyBFeatureView = (GroupbuyBFeatureView) this.receiver;
                // Starts at tv_title so that one missing-view case needs no reassignment. If
                // selectGuaranteeText is absent, the else branch names it. If that view exists but
                // tv_title does not, the initial tv_title stands. If both exist but
                // wv_group_feature is absent, the reassignment below names it.
                int featureMissingId = R.id.tv_title;
                if (((OvalTextView) ViewFinder.findChildView(groupbuyBFeatureView, R.id.selectGuaranteeText)) != null) {
                    if (((TextView) ViewFinder.findChildView(groupbuyBFeatureView, R.id.tv_title)) != null) {
                        featureMissingId = R.id.wv_group_feature;
                        // Only the web view is passed to the binding; the first two views are
                        // checked for presence only.
                        WebView featureWebView = (WebView) ViewFinder.findChildView(groupbuyBFeatureView, R.id.wv_group_feature);
                        if (featureWebView != null) {
                            return new GroupbuyFeatureBinding(groupbuyBFeatureView, featureWebView);
                        }
                    }
                } else {
                    featureMissingId = R.id.selectGuaranteeText;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(groupbuyBFeatureView.getResources().getResourceName(featureMissingId)));
            case 18:
                GroupbuyBGiftView groupbuyBGiftView = (GroupbuyBGiftView) this.receiver;
                // Each missing view has its own throw, so no tracking variable is needed: the
                // outer throw names iv_gift_icon and the inner one names tv_gift_info.
                ImageView giftIcon = (ImageView) ViewFinder.findChildView(groupbuyBGiftView, R.id.iv_gift_icon);
                if (giftIcon != null) {
                    TextView giftInfoText = (TextView) ViewFinder.findChildView(groupbuyBGiftView, R.id.tv_gift_info);
                    if (giftInfoText != null) {
                        return new GiftBinding(groupbuyBGiftView, giftIcon, giftInfoText);
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(groupbuyBGiftView.getResources().getResourceName(R.id.tv_gift_info)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(groupbuyBGiftView.getResources().getResourceName(R.id.iv_gift_icon)));
            case 19:
                GroupbuyBHeartbeatCategoriesView groupbuyBHeartbeatCategoriesView = (GroupbuyBHeartbeatCategoriesView) this.receiver;
                // Same two-throw pattern as case 18: layout_classification is checked first, then
                // tv_related_classification.
                FlexboxLayout classificationLayout = (FlexboxLayout) ViewFinder.findChildView(groupbuyBHeartbeatCategoriesView, R.id.layout_classification);
                if (classificationLayout != null) {
                    TextView relatedClassificationText = (TextView) ViewFinder.findChildView(groupbuyBHeartbeatCategoriesView, R.id.tv_related_classification);
                    if (relatedClassificationText != null) {
                        return new HeartbeatCategoriesBinding(groupbuyBHeartbeatCategoriesView, classificationLayout, relatedClassificationText);
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(groupbuyBHeartbeatCategoriesView.getResources().getResourceName(R.id.tv_related_classification)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(groupbuyBHeartbeatCategoriesView.getResources().getResourceName(R.id.layout_classification)));
            case 20:
                GroupbuyBIntroView groupbuyBIntroView = (GroupbuyBIntroView) this.receiver;
                // Ten lookups in a fixed order; barrier and closedGroupText are required but not
                // kept, leaving the root plus eight views for the binding.
                int introMissingId = R.id.barrier;
                if (((Barrier) ViewFinder.findChildView(groupbuyBIntroView, introMissingId)) != null) {
                    introMissingId = R.id.closedGroup;
                    Group closedGroup = (Group) ViewFinder.findChildView(groupbuyBIntroView, introMissingId);
                    if (closedGroup != null) {
                        introMissingId = R.id.closedGroupText;
                        // closedGroupText must exist even though only closedGroup is passed on.
                        if (((TextView) ViewFinder.findChildView(groupbuyBIntroView, introMissingId)) != null) {
                            introMissingId = R.id.priceGroup;
                            Group priceGroup = (Group) ViewFinder.findChildView(groupbuyBIntroView, introMissingId);
                            if (priceGroup != null) {
                                introMissingId = R.id.seeOpenBoxButton;
                                TextView seeOpenBoxButton = (TextView) ViewFinder.findChildView(groupbuyBIntroView, introMissingId);
                                if (seeOpenBoxButton != null) {
                                    introMissingId = R.id.tv_origin_price;
                                    TextView introOriginPrice = (TextView) ViewFinder.findChildView(groupbuyBIntroView, introMissingId);
                                    if (introOriginPrice != null) {
                                        introMissingId = R.id.tv_price;
                                        TextView introPrice = (TextView) ViewFinder.findChildView(groupbuyBIntroView, introMissingId);
                                        if (introPrice != null) {
                                            introMissingId = R.id.tv_price_suffix;
                                            TextView introPriceSuffix = (TextView) ViewFinder.findChildView(groupbuyBIntroView, introMissingId);
                                            if (introPriceSuffix != null) {
                                                introMissingId = R.id.tv_sub_title;
                                                TextView introSubTitle = (TextView) ViewFinder.findChildView(groupbuyBIntroView, introMissingId);
                                                if (introSubTitle != null) {
                                                    introMissingId = R.id.tv_title;
                                                    TextView introTitle = (TextView) ViewFinder.findChildView(groupbuyBIntroView, introMissingId);
                                                    if (introTitle != null) {
                                                        return new IntroBinding(groupbuyBIntroView, closedGroup, priceGroup, seeOpenBoxButton, introOriginPrice, introPrice, introPriceSuffix, introSubTitle, introTitle);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(groupbuyBIntroView.getResources().getResourceName(introMissingId)));
            case 21:
                GroupbuyBOpenboxView groupbuyBOpenboxView = (GroupbuyBOpenboxView) this.receiver;
                // Single required child, so the message always names wv_detail.
                WebView openboxWebView = (WebView) ViewFinder.findChildView(groupbuyBOpenboxView, R.id.wv_detail);
                if (openboxWebView != null) {
                    return new GroupbuyOpenboxBinding(groupbuyBOpenboxView, openboxWebView);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(groupbuyBOpenboxView.getResources().getResourceName(R.id.wv_detail)));
            case 22:
                GroupbuyBPromotionBanner groupbuyBPromotionBanner = (GroupbuyBPromotionBanner) this.receiver;
                int bannerMissingId = R.id.rv_banner_list;
                RecyclerView bannerList = (RecyclerView) ViewFinder.findChildView(groupbuyBPromotionBanner, bannerMissingId);
                // The ID is reassigned inside the condition. If bannerList is null,
                // short-circuiting skips the reassignment and the message names rv_banner_list.
                // Otherwise it becomes titleText before the second lookup. The title view is only
                // checked, not stored.
                if (bannerList != null && ((TextView) ViewFinder.findChildView(groupbuyBPromotionBanner, (bannerMissingId = R.id.titleText))) != null) {
                    return new GroupbuyPromotionBannerBinding(groupbuyBPromotionBanner, bannerList);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(groupbuyBPromotionBanner.getResources().getResourceName(bannerMissingId)));
            case 23:
                GroupbuyBPromotionFullGiftView groupbuyBPromotionFullGiftView = (GroupbuyBPromotionFullGiftView) this.receiver;
                // Nine lookups in a fixed order; tv_activity_method is required but not kept, so
                // the binding gets the root plus eight views.
                int fullGiftMissingId = R.id.giftChipGroup;
                ChipGroup chipGroup = (ChipGroup) ViewFinder.findChildView(groupbuyBPromotionFullGiftView, fullGiftMissingId);
                if (chipGroup != null) {
                    fullGiftMissingId = R.id.iv_switch_icon;
                    ImageView switchIcon = (ImageView) ViewFinder.findChildView(groupbuyBPromotionFullGiftView, fullGiftMissingId);
                    if (switchIcon != null) {
                        fullGiftMissingId = R.id.layout_gift_info;
                        ConstraintLayout giftInfoLayout = (ConstraintLayout) ViewFinder.findChildView(groupbuyBPromotionFullGiftView, fullGiftMissingId);
                        if (giftInfoLayout != null) {
                            fullGiftMissingId = R.id.layout_title;
                            ConstraintLayout fullGiftTitleLayout = (ConstraintLayout) ViewFinder.findChildView(groupbuyBPromotionFullGiftView, fullGiftMissingId);
                            if (fullGiftTitleLayout != null) {
                                fullGiftMissingId = R.id.tv_activity_method;
                                // Presence check only; this view is not among the binding's
                                // arguments.
                                if (((TextView) ViewFinder.findChildView(groupbuyBPromotionFullGiftView, fullGiftMissingId)) != null) {
                                    fullGiftMissingId = R.id.tv_content;
                                    TextView fullGiftContent = (TextView) ViewFinder.findChildView(groupbuyBPromotionFullGiftView, fullGiftMissingId);
                                    if (fullGiftContent != null) {
                                        fullGiftMissingId = R.id.tv_terms;
                                        TextView termsText = (TextView) ViewFinder.findChildView(groupbuyBPromotionFullGiftView, fullGiftMissingId);
                                        if (termsText != null) {
                                            fullGiftMissingId = R.id.tv_title;
                                            TextView fullGiftTitle = (TextView) ViewFinder.findChildView(groupbuyBPromotionFullGiftView, fullGiftMissingId);
                                            if (fullGiftTitle != null) {
                                                fullGiftMissingId = R.id.view_dotted_line;
                                                View fullGiftDottedLine = ViewFinder.findChildView(groupbuyBPromotionFullGiftView, fullGiftMissingId);
                                                if (fullGiftDottedLine != null) {
                                                    return new GiftPromotionBinding(groupbuyBPromotionFullGiftView, chipGroup, switchIcon, giftInfoLayout, fullGiftTitleLayout, fullGiftContent, termsText, fullGiftTitle, fullGiftDottedLine);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(groupbuyBPromotionFullGiftView.getResources().getResourceName(fullGiftMissingId)));
            case 24:
                GroupbuyBPromotionListView groupbuyBPromotionListView = (GroupbuyBPromotionListView) this.receiver;
                // Single required child, so the message always names rv_promotion_list.
                RecyclerView promotionList = (RecyclerView) ViewFinder.findChildView(groupbuyBPromotionListView, R.id.rv_promotion_list);
                if (promotionList != null) {
                    return new GroupbuyPromotionListBinding(groupbuyBPromotionListView, promotionList);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(groupbuyBPromotionListView.getResources().getResourceName(R.id.rv_promotion_list)));
            case 25:
                GroupbuyBPromotionView groupbuyBPromotionView = (GroupbuyBPromotionView) this.receiver;
                // layout_title is required but only checked; the binding keeps content, title and
                // the dotted line.
                int promotionMissingId = R.id.layout_title;
                if (((ConstraintLayout) ViewFinder.findChildView(groupbuyBPromotionView, promotionMissingId)) != null) {
                    promotionMissingId = R.id.tv_content;
                    TextView promotionContent = (TextView) ViewFinder.findChildView(groupbuyBPromotionView, promotionMissingId);
                    if (promotionContent != null) {
                        promotionMissingId = R.id.tv_title;
                        TextView promotionTitle = (TextView) ViewFinder.findChildView(groupbuyBPromotionView, promotionMissingId);
                        if (promotionTitle != null) {
                            promotionMissingId = R.id.view_dotted_line;
                            View promotionDottedLine = ViewFinder.findChildView(groupbuyBPromotionView, promotionMissingId);
                            if (promotionDottedLine != null) {
                                return new PromotionBinding(groupbuyBPromotionView, promotionContent, promotionTitle, promotionDottedLine);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(groupbuyBPromotionView.getResources().getResourceName(promotionMissingId)));
            case 26:
                GroupbuyBRecommendItemView groupbuyBRecommendItemView = (GroupbuyBRecommendItemView) this.receiver;
                // Four lookups in order: image, title, original price, price; all four are passed
                // to the binding.
                int recommendItemMissingId = R.id.img_item;
                ImageView itemImage = (ImageView) ViewFinder.findChildView(groupbuyBRecommendItemView, recommendItemMissingId);
                if (itemImage != null) {
                    recommendItemMissingId = R.id.tv_item_title;
                    TextView itemTitle = (TextView) ViewFinder.findChildView(groupbuyBRecommendItemView, recommendItemMissingId);
                    if (itemTitle != null) {
                        recommendItemMissingId = R.id.tv_origin_price;
                        TextView itemOriginPrice = (TextView) ViewFinder.findChildView(groupbuyBRecommendItemView, recommendItemMissingId);
                        if (itemOriginPrice != null) {
                            recommendItemMissingId = R.id.tv_price;
                            TextView itemPrice = (TextView) ViewFinder.findChildView(groupbuyBRecommendItemView, recommendItemMissingId);
                            if (itemPrice != null) {
                                return new RecommendItemBinding(groupbuyBRecommendItemView, itemImage, itemTitle, itemOriginPrice, itemPrice);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(groupbuyBRecommendItemView.getResources().getResourceName(recommendItemMissingId)));
            case 27:
                GroupbuyBRecommendView groupbuyBRecommendView = (GroupbuyBRecommendView) this.receiver;
                int recommendMissingId = R.id.rv_recommend_item;
                RecyclerView recommendList = (RecyclerView) ViewFinder.findChildView(groupbuyBRecommendView, recommendMissingId);
                // Same short-circuit pattern as case 22: the message names rv_recommend_item if
                // the list is missing, or tv_recommend_title if only the title is missing.
                if (recommendList != null && ((TextView) ViewFinder.findChildView(groupbuyBRecommendView, (recommendMissingId = R.id.tv_recommend_title))) != null) {
                    return new GroupbuyRecommendBinding(groupbuyBRecommendView, recommendList);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(groupbuyBRecommendView.getResources().getResourceName(recommendMissingId)));
            case 28:
                Context adapterContext = ((HeartbeatListAdapter) this.receiver).context;
                // Three pixel sizes from 10, 10 and 8 dp are passed to ColorStateUtil.build along
                // with a final 2.
                int firstSize = DimensionUtils.dpToPx(10);
                int secondSize = DimensionUtils.dpToPx(10);
                int thirdSize = DimensionUtils.dpToPx(8);
                // The context is checked after the dpToPx calls, so a null adapter context throws
                // here, before build runs.
                NullChecks.checkNotNullParam("<this>", adapterContext);
                return ColorStateUtil.build(adapterContext, firstSize, secondSize, thirdSize, 2);
            // Catches every id not listed above, casting receiver to QuerySuggestionViewModel.
            default:
                ((QuerySuggestionViewModel) this.receiver).querySuggestionHandler.getClass();
                // The getClass() call on the line above throws NullPointerException if
                // querySuggestionHandler is null. Otherwise the result is what y0_2.i returns for
                // the shared loadingState and a new ViewBindingLambda(15).
                return y0_2.i(SearchSingletons.loadingState, new ViewBindingLambda(15));
        }
    }
}
