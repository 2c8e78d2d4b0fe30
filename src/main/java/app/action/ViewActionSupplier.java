/*
 * Implements a single no-argument callback, a(), whose behaviour is chosen by the integer kind
 * given at construction and whose input is the target object stored beside it. Each branch casts
 * target to one fixed type. It then does one of three things: runs a UI or analytics side effect
 * and returns kotlin Unit, computes a value such as a bottom gap or an image size, or builds a
 * factory, binding or view holder. The view-holder branches test a fixed list of child IDs under
 * the card's root view in order and throw NullPointerException naming the first ID whose lookup
 * gave null. The instance keeps nothing but its two final fields, so a given instance runs the
 * same branch on every call.
 */
package app.action;

import app.actions.AppPreferences;
import app.actions.LinkRouter;
import app.auth3.AuthUseCase;
import app.browsing.BrowsingHistoryDataSource;
import app.browsing.RepositoryFetch;
import app.browsing.RepositoryUpdate;
import app.click.ViewBindingLambda;
import app.coroutine.FcmManager;
import app.coupon2.CouponCardView;
import app.curation.TrackingData;
import tracking.CurationTrackingHandler;
import app.databinding.GroupBuy3LinesHeightViewHolder;
import app.databinding.GroupBuyHorizontalViewHolder;
import app.databinding.GroupBuyWithoutSoldCountViewHolder;
import app.databinding.NoCart3LinesHeightViewHolder;
import app.databinding.ProductCardBinding;
import app.databinding.ShoppingMallBranchCurationViewHolder;
import app.databinding.ShoppingMallBranchSaleRankingViewHolder;
import app.ui.resend.VerifyCodeDialog;
import app.event.EventFlows;
import app.feature.PayloadType;
import app.feature.UserStatusUpdater;
import app.feature.VerifyEmailFragment;
import app.groupbuy2.GroupBuyTask;
import app.notification.NotificationViewModelFactory;
import app.payment.LinePayRedirect;
import app.productcard.BaseGroupBuyView;
import app.productcard.CompactPriceViewHolder;
import app.productcard.FullProductCardViewHolder;
import app.productcard.PriceRatingViewHolder;
import app.productcard2.AbstractProductCardView;
import app.productcard2.PromotionPriceHolder;
import app.sync.FcmTokenTask;
import app.tracking.TrackPurchaseUseCase;
import app.tracking.TrackingPaymentAction;
import app.user.UserSession;
import app.util.concurrent.Support;
import app.util2.ViewUtils;
import app.android.AndroidUtils;
import accountlogin.LoginViewModel;
import accountlogin.LoginViewModel2;
import accountlogin.LoginViewModelFactory;
import analytics.AmplitudeTracker;
import analytics2.AnalyticsTracker;
import kd.u_2;
import onboarding.OnboardingAddBabyFragment;
import onboarding2.OnboardingViewModel;
import qa.discuss.DiscussHomeFragment;
import search.SearchSingletons;
import s1.y_2;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.y0_2;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ec.market.view.ProdRecommendProductsAdapter;
import tw.com.norsatix.norsatix.ec.market_curation.MarketCurationAdapter;
import tw.com.norsatix.norsatix.ec.market_curation.MarketCurationProductAdapter;
import tw.com.norsatix.norsatix.ec.market_curation.MarketCurationRecommendationAdapter;
import tw.com.norsatix.norsatix.main.MainActivity;
import tw.com.norsatix.norsatix.ui.DisposableExpansionView;
import tw.com.norsatix.norsatix.ui.MenuTabLayoutView;
import tw.com.norsatix.norsatix.ui.OvalTextView;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;
import tw.com.norsatix.norsatix.ui.badge.ProductCardBadgeView;
import tw.com.norsatix.norsatix.ui.card.ProductImageCoverMaskView;
import tw.com.norsatix.norsatix.view.couponcard.AvailableCouponCardView;
import tw.com.norsatix.norsatix.view.groupbuycard.CtaGroupBuyCardView;
import tw.com.norsatix.norsatix.view.groupbuycard.GroupBuy3LinesHeightCardView;
import tw.com.norsatix.norsatix.view.groupbuycard.GroupBuyCardHorizontalView;
import tw.com.norsatix.norsatix.view.groupbuycard.GroupBuyCardView;
import tw.com.norsatix.norsatix.view.groupbuycard.GroupBuyCardWithoutSoldCountView;
import tw.com.norsatix.norsatix.view.groupbuycard.PromotionTextGroupBuyCardView;
import tw.com.norsatix.norsatix.view.groupbuycard.ShoppingMallBranchCurationCardView;
import tw.com.norsatix.norsatix.view.productcard.FlashSaleProductCardView;
import tw.com.norsatix.norsatix.view.productcard.NoCart3LinesHeightProductCardView;
import tw.com.norsatix.norsatix.view.productcard.ProductCardImageView;
import tw.com.norsatix.norsatix.view.productcard.ShoppingMallBranchSaleRankingProductCardView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.graphics.Insets;

/**
 * Runs one of several callbacks or lazy initializers on {@code target}, chosen by {@code kind}.
 */
public final class ViewActionSupplier implements wd.a_2 {
    /**
     * Selects the switch branch in a(). Values with no case of their own, such as 4, 6, 24 or
     * anything negative or above 28, fall into the default branch.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch. Each branch casts it to its own type, so a target whose type
     * does not match the kind fails with ClassCastException only when a() runs, not at
     * construction.
     */
    public final Object target;

    /**
     * Stores both values exactly as given; no check happens until a() casts target for the
     * selected branch.
     */
    public ViewActionSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns Unit for side-effect branches, an Integer for the gap branch, Boolean TRUE for the
     * drawer branch, or the object a branch builds or delegates for. A failed cast, a missing
     * required view or an unset tracker surfaces as an exception thrown from here, never as a null
     * return, except where a lookup result itself is returned.
     */
    @Override
    public final Object a() {
        int kind = this.kind;
        // These ID locals are defaults for the missing-view messages. A branch that fails a lookup
        // without first reassigning the variable reports the ID it was initialised with, so each
        // initial value must match the lookup that can reach the throw unchanged.
        int lookupId = R.id.badge2Text;
        int lookupId1 = R.id.originPriceText;
        // Shared return value for the branches that act only for their side effects.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int lookupId2 = R.id.productImage;
        int lookupId3 = R.id.nameText;
        Object receiver = this.target;
        switch (kind) {
            case 0: {
                SearchHistoryViewModel delegate = (SearchHistoryViewModel) receiver;
                // getClass() on a null handler throws NullPointerException, so the
                // loading-state wiring below never runs without it.
                delegate.querySuggestionHandler.getClass();
                return y0_2.i(SearchSingletons.loadingState, new ViewBindingLambda(16));
            }
            case 1: {
                // getPathSegments gives the decoded segments of the path, so a path /a/b yields
                // the two segments a and b; these are then passed with the "/" separator to
                // kd.j_2.D, whose result is returned.
                List<String> pathSegments = ((Uri) receiver).getPathSegments();
                xd.j_2.e("getPathSegments(...)", pathSegments);
                return kd.j_2.D(pathSegments, "/", null, null, null, 62);
            }
            case 2: {
                // Expands the collapsed text in place. A fresh LayoutTransition is installed first
                // so the container animates the visibility and size changes that follow;
                // installing it after the changes would let them happen without animation.
                DisposableExpansionView view = (DisposableExpansionView) receiver;
                xd.j_2.f("this$0", view);
                view.setLayoutTransition(new LayoutTransition());
                ViewUtils.makeGone(view.expandButton);
                TextView contentView = view.contentView;
                // Unlimited lines together with a cleared ellipsize let the whole text show
                // without a truncation marker; the expand button was already hidden, so this
                // branch has no way back to the collapsed state.
                contentView.setMaxLines(Integer.MAX_VALUE);
                contentView.setEllipsize(null);
                return unit;
            }
            case 3: {
                View view = (MenuTabLayoutView) receiver;
                xd.j_2.f("this$0", view);
                WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(view);
                int bottomGap;
                // Without window insets, the gap is measured against the content view's height
                // instead of the full root. With insets, the gap is root height minus insets.bottom
                // minus the view's bottom. For example, a 2400 px root, an insets.bottom of 48 and a
                // bottom at 2000 give 352.
                if (rootInsets == null) {
                    // Example without insets: a content view 2200 px tall and a view bottom at
                    // 2000 give 200. A view reaching past the content's bottom gives a negative
                    // number, which is returned unchanged.
                    bottomGap = view.getRootView().findViewById(android.R.id.content).getHeight() - view.getBottom();
                } else {
                    // The type mask 7 is passed to getInsets as it stands, and only the bottom
                    // edge of the combined result enters the gap.
                    Insets insets = rootInsets.getInsets(7);
                    xd.j_2.e("getInsets(...)", insets);
                    bottomGap = view.getRootView().getHeight() - insets.bottom - view.getBottom();
                }
                return bottomGap;
            }
            case 5: {
                y_2 fragment = (VerifyEmailFragment) receiver;
                // key_type is used as a position in PayloadType.entries, so a missing key selects
                // the first entry at index 0, and any stored value must be lower than the number
                // of entries.
                int type = fragment.requireArguments().getInt("key_type", 0);
                PayloadType payloadType = (PayloadType) PayloadType.entries.get(type);
                // A missing once_token or entrance_action becomes an empty string rather than null
                // before both are passed on to the factory.
                String onceToken = fragment.requireArguments().getString("once_token", "");
                String entranceAction = fragment.requireArguments().getString("entrance_action", "");
                xd.j_2.c(onceToken);
                xd.j_2.c(entranceAction);
                // Two new AuthUseCase objects are created on each call, built with 3 and 0 and
                // passed to the factory in that order; swapping them swaps the slots they fill.
                AuthUseCase authUseCase = new AuthUseCase(3);
                AuthUseCase otherAuthUseCase = new AuthUseCase(0);
                return new LoginViewModelFactory(payloadType, onceToken, entranceAction, authUseCase, otherAuthUseCase);
            }
            case 7:
                // Delegates to the adapter's static computeImageSize and returns its result
                // unchanged; branches 12 and 13 do the same for the two curation adapters.
                return ProdRecommendProductsAdapter.computeImageSize((ProdRecommendProductsAdapter) receiver);
            case 8: {
                OnboardingAddBabyFragment fragment2 = (OnboardingAddBabyFragment) receiver;
                kotlin.reflect.KProperty[] delegatedProperties = OnboardingAddBabyFragment.PROPERTIES;
                ((OnboardingViewModel) fragment2.babyViewModel.getValue()).finishOnboarding(false);
                AmplitudeTracker amplitudeTracker = AnalyticsTracker.amplitudeTarget;
                // amplitudeTarget is a static field on AnalyticsTracker. When it has not been set,
                // the branch ends by throwing instead of skipping the event, and the caller sees
                // the exception.
                if (amplitudeTracker == null) {
                    xd.j_2.o("amplitudeTarget");
                    throw null;
                }
                // The page key and event name are fixed strings, and no extra properties are sent
                // with the skip event.
                amplitudeTracker.trackPageEvent("$onboarding-v2/", "Clicked Skip Button", null);
                return unit;
            }
            case 9: {
                CouponCardView cardView = (AvailableCouponCardView) receiver;
                xd.j_2.f("this$0", cardView);
                // Returns ProductCardBinding.bind applied to the item view of the coupon card's
                // view holder, so the card's holder must already exist when this runs.
                return ProductCardBinding.bind(cardView.getViewHolder().itemView);
            }
            case 10: {
                VerifyCodeDialog dialog = (VerifyCodeDialog) receiver;
                xd.j_2.f("this$0", dialog);
                View rootView = dialog.rootView;
                // The dialog's rootView must already be set. While it is still null, the branch
                // throws instead of returning a missing TextView.
                if (rootView == null) {
                    xd.j_2.o("rootView");
                    throw null;
                }
                // findViewById returns null when no child has resendVerifyEmailText, and that null
                // is returned as is, so callers must allow for an absent TextView.
                return (TextView) rootView.findViewById(R.id.resendVerifyEmailText);
            }
            case 11: {
                MarketCurationAdapter adapter = (MarketCurationAdapter) receiver;
                xd.j_2.f("this$0", adapter);
                CurationTrackingHandler trackingHandler = adapter.trackingHandler;
                TrackingData trackingData = (TrackingData) trackingHandler.trackingData;
                // Tracking is sent only when the handler holds TrackingData. With none, nothing is
                // checked or sent and the branch still returns Unit.
                if (trackingData != null) {
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) trackingHandler.tracker;
                    String curationType = trackingData.curationType;
                    String groupId = trackingData.groupId;
                    // checkArgs receives the tracker along with curationType and groupId, each
                    // paired with its own name, before either value is sent.
                    Support.checkArgs(analyticsTracker, curationType, "curationType", groupId, "groupId");
                    AmplitudeTracker amplitudeTracker2 = AnalyticsTracker.amplitudeTarget;
                    if (amplitudeTracker2 == null) {
                        xd.j_2.o("amplitudeTarget");
                        throw null;
                    }
                    // The event carries curation_type and group_id copied straight from
                    // trackingData as string properties, with the fixed page key and event name.
                    amplitudeTracker2.trackPageEvent("$curation-v2/", "Clicked More Review", u_2.i0(new kotlin.Pair("curation_type", curationType), new kotlin.Pair("group_id", groupId)));
                }
                return unit;
            }
            case 12:
                return MarketCurationProductAdapter.computeImageSize((MarketCurationProductAdapter) receiver);
            case 13:
                return MarketCurationRecommendationAdapter.computeImageSize((MarketCurationRecommendationAdapter) receiver);
            case 14: {
                LoginViewModel viewModel = (LoginViewModel) receiver;
                xd.j_2.f("this$0", viewModel);
                // Builds a UserStatusUpdater from six collaborators held by the view model, in the
                // order session, analytics, crash manager, EventBus, channel bus and FCM manager.
                // Branch 15 builds the same object from LoginViewModel2, whose session field is
                // named user.
                UserSession userSession = viewModel.norsaTixUser;
                AnalyticsTracker analyticsTracker2 = viewModel.analytics;
                LinkRouter crashlyticsManager = viewModel.firebaseCrashlyticsManager;
                de.greenrobot.event.EventBus eventBus = viewModel.eventBus;
                EventFlows channelBus = viewModel.channelBus;
                FcmManager fcmManager = viewModel.fcmManager;
                return new UserStatusUpdater(userSession, analyticsTracker2, crashlyticsManager, eventBus, channelBus, fcmManager);
            }
            case 15: {
                LoginViewModel2 viewModel2 = (LoginViewModel2) receiver;
                xd.j_2.f("this$0", viewModel2);
                // Same six-argument order as branch 14; any change to the UserStatusUpdater
                // constructor has to be made in both branches.
                UserSession userSession2 = viewModel2.user;
                AnalyticsTracker analyticsTracker3 = viewModel2.analytics;
                LinkRouter crashlyticsManager2 = viewModel2.firebaseCrashlyticsManager;
                de.greenrobot.event.EventBus eventBus2 = viewModel2.eventBus;
                EventFlows channelBus2 = viewModel2.channelBus;
                FcmManager fcmManager2 = viewModel2.fcmManager;
                return new UserStatusUpdater(userSession2, analyticsTracker3, crashlyticsManager2, eventBus2, channelBus2, fcmManager2);
            }
            case 16: {
                LinePayRedirect redirect = (LinePayRedirect) receiver;
                xd.j_2.f("this$0", redirect);
                Context activity = redirect.activity;
                xd.j_2.f("context", activity);
                // The Play Store details URI is a fixed string and does not depend on the redirect
                // or the activity.
                Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=APP_PACKAGE_ID");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // The intent is pinned to com.android.vending only when that package is installed;
                // otherwise any app that handles VIEW for this http URI may open it. startActivity
                // throws ActivityNotFoundException when no activity matches.
                if (AndroidUtils.isPackageInstalled(activity, "com.android.vending")) {
                    intent.setPackage("com.android.vending");
                }
                activity.startActivity(intent);
                return unit;
            }
            case 17: {
                BaseGroupBuyView cardView2 = (CtaGroupBuyCardView) receiver;
                // Wraps the group-buy card's item view in a PriceRatingViewHolder. This branch
                // itself checks no child IDs, unlike branches 18, 19, 21 and 23.
                View rootView2 = cardView2.getViewHolder().itemView;
                return new PriceRatingViewHolder(rootView2);
            }
            case 18: {
                BaseGroupBuyView cardView3 = (GroupBuy3LinesHeightCardView) receiver;
                View rootView3 = cardView3.getViewHolder().itemView;
                // Child IDs are tested in a fixed order: badgeLeft1, badgeLeft2, badgeRight,
                // coverMaskView, nameText, priceGroup, priceSuffixText, priceText,
                // priceTopBarrier, productImage, ratingGroup, ratingImage, ratingText,
                // soldCountText, specialPriceText. checkId and checkId2 hold the ID under test at
                // each depth, and each failing else branch copies it into lookupId2 for the single
                // throw after the nested blocks.
                int checkId = R.id.badgeLeft1;
                ProductCardBadgeView badgeLeft1 = (ProductCardBadgeView) g7.f_2.f(rootView3, R.id.badgeLeft1);
                if (badgeLeft1 != null) {
                    checkId = R.id.badgeLeft2;
                    ProductCardBadgeView badgeLeft2 = (ProductCardBadgeView) g7.f_2.f(rootView3, R.id.badgeLeft2);
                    if (badgeLeft2 != null) {
                        checkId = R.id.badgeRight;
                        ProductCardBadgeView badgeRight = (ProductCardBadgeView) g7.f_2.f(rootView3, R.id.badgeRight);
                        if (badgeRight != null) {
                            int checkId2 = R.id.coverMaskView;
                            ProductImageCoverMaskView coverMask = (ProductImageCoverMaskView) g7.f_2.f(rootView3, R.id.coverMaskView);
                            if (coverMask != null) {
                                // nameText, priceText, priceTopBarrier, productImage and
                                // ratingImage are only checked for presence; the holder does not
                                // receive them.
                                if (((TextView) g7.f_2.f(rootView3, R.id.nameText)) == null) {
                                    lookupId2 = R.id.nameText;
                                } else {
                                    checkId2 = R.id.priceGroup;
                                    Group priceGroup = (Group) g7.f_2.f(rootView3, R.id.priceGroup);
                                    if (priceGroup != null) {
                                        checkId = R.id.priceSuffixText;
                                        TextView priceSuffix = (TextView) g7.f_2.f(rootView3, R.id.priceSuffixText);
                                        if (priceSuffix != null) {
                                            if (((TextView) g7.f_2.f(rootView3, R.id.priceText)) == null) {
                                                lookupId2 = R.id.priceText;
                                            } else {
                                                checkId = R.id.priceTopBarrier;
                                                if (((Barrier) g7.f_2.f(rootView3, R.id.priceTopBarrier)) != null) {
                                                    // A null productImage leaves lookupId2 at its
                                                    // initial productImage value, so the message after
                                                    // the nested blocks still names the right view.
                                                    if (((ImageView) g7.f_2.f(rootView3, R.id.productImage)) != null) {
                                                        checkId = R.id.ratingGroup;
                                                        Group ratingGroup = (Group) g7.f_2.f(rootView3, R.id.ratingGroup);
                                                        if (ratingGroup == null) {
                                                            lookupId2 = checkId;
                                                        } else {
                                                            lookupId2 = R.id.ratingImage;
                                                            if (((ImageView) g7.f_2.f(rootView3, R.id.ratingImage)) != null) {
                                                                lookupId2 = R.id.ratingText;
                                                                TextView ratingText = (TextView) g7.f_2.f(rootView3, R.id.ratingText);
                                                                if (ratingText != null) {
                                                                    lookupId2 = R.id.soldCountText;
                                                                    OvalTextView soldCount = (OvalTextView) g7.f_2.f(rootView3, R.id.soldCountText);
                                                                    if (soldCount != null) {
                                                                        checkId = R.id.specialPriceText;
                                                                        TextView specialPrice = (TextView) g7.f_2.f(rootView3, R.id.specialPriceText);
                                                                        if (specialPrice != null) {
                                                                            // The root is cast to CardView only after every ID
                                                                            // has passed, so a layout whose root is some other
                                                                            // view fails with ClassCastException rather than the
                                                                            // missing-view message.
                                                                            CardView card = (CardView) rootView3;
                                                                            return new GroupBuy3LinesHeightViewHolder(card, badgeLeft1, badgeLeft2, badgeRight, coverMask, priceGroup, priceSuffix, ratingGroup, ratingText, soldCount, specialPrice);
                                                                        }
                                                                        lookupId2 = checkId;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    lookupId2 = checkId;
                                                }
                                            }
                                        } else {
                                            lookupId2 = checkId;
                                        }
                                    } else {
                                        lookupId2 = checkId2;
                                    }
                                }
                            } else {
                                lookupId2 = checkId2;
                            }
                        } else {
                            lookupId2 = checkId;
                        }
                    } else {
                        lookupId2 = checkId;
                    }
                } else {
                    lookupId2 = checkId;
                }
                // Reached only when some lookup failed. getResourceName turns the stored ID into
                // its full name in the form package:id/name for the NullPointerException message.
                String message = "Missing required view with ID: ".concat(rootView3.getResources().getResourceName(lookupId2));
                throw new NullPointerException(message);
            }
            case 19: {
                BaseGroupBuyView cardView4 = (GroupBuyCardHorizontalView) receiver;
                View rootView4 = cardView4.getViewHolder().itemView;
                int checkId3 = R.id.descriptionText;
                // The horizontal layout is checked in the order descriptionText, nameText,
                // priceBarrier, priceGroup, priceSuffixText, priceText, productImage,
                // ratingAndCountText, ratingGroup, soldCountText, specialPriceText, then
                // starImage. Unlike branch 18, each failure throws on the spot.
                TextView descriptionText = (TextView) g7.f_2.f(rootView4, R.id.descriptionText);
                if (descriptionText == null) {
                    String message2 = "Missing required view with ID: ".concat(rootView4.getResources().getResourceName(checkId3));
                    throw new NullPointerException(message2);
                }
                if (((TextView) g7.f_2.f(rootView4, R.id.nameText)) == null) {
                    lookupId2 = R.id.nameText;
                    String message3 = "Missing required view with ID: ".concat(rootView4.getResources().getResourceName(lookupId2));
                    throw new NullPointerException(message3);
                }
                checkId3 = R.id.priceBarrier;
                if (((Barrier) g7.f_2.f(rootView4, R.id.priceBarrier)) == null) {
                    String message4 = "Missing required view with ID: ".concat(rootView4.getResources().getResourceName(checkId3));
                    throw new NullPointerException(message4);
                }
                Group priceGroup2 = (Group) g7.f_2.f(rootView4, R.id.priceGroup);
                if (priceGroup2 == null) {
                    lookupId2 = R.id.priceGroup;
                    String message5 = "Missing required view with ID: ".concat(rootView4.getResources().getResourceName(lookupId2));
                    throw new NullPointerException(message5);
                }
                TextView priceSuffix2 = (TextView) g7.f_2.f(rootView4, R.id.priceSuffixText);
                if (priceSuffix2 == null) {
                    checkId3 = R.id.priceSuffixText;
                    String message6 = "Missing required view with ID: ".concat(rootView4.getResources().getResourceName(checkId3));
                    throw new NullPointerException(message6);
                }
                if (((TextView) g7.f_2.f(rootView4, R.id.priceText)) == null) {
                    lookupId2 = R.id.priceText;
                    String message7 = "Missing required view with ID: ".concat(rootView4.getResources().getResourceName(lookupId2));
                    throw new NullPointerException(message7);
                }
                // A null productImage reports lookupId2, which still holds its initial
                // productImage ID, because no earlier step in this branch reassigns it on a
                // passing path.
                if (((ShapeableImageView) g7.f_2.f(rootView4, R.id.productImage)) == null) {
                    String message8 = "Missing required view with ID: ".concat(rootView4.getResources().getResourceName(lookupId2));
                    throw new NullPointerException(message8);
                }
                checkId3 = R.id.ratingAndCountText;
                TextView ratingAndCount = (TextView) g7.f_2.f(rootView4, R.id.ratingAndCountText);
                if (ratingAndCount == null) {
                    String message9 = "Missing required view with ID: ".concat(rootView4.getResources().getResourceName(checkId3));
                    throw new NullPointerException(message9);
                }
                Group ratingGroup2 = (Group) g7.f_2.f(rootView4, R.id.ratingGroup);
                if (ratingGroup2 == null) {
                    lookupId2 = R.id.ratingGroup;
                    String message10 = "Missing required view with ID: ".concat(rootView4.getResources().getResourceName(lookupId2));
                    throw new NullPointerException(message10);
                }
                lookupId2 = R.id.soldCountText;
                OvalTextView soldCount2 = (OvalTextView) g7.f_2.f(rootView4, R.id.soldCountText);
                if (soldCount2 == null) {
                    String message11 = "Missing required view with ID: ".concat(rootView4.getResources().getResourceName(lookupId2));
                    throw new NullPointerException(message11);
                }
                TextView specialPrice2 = (TextView) g7.f_2.f(rootView4, R.id.specialPriceText);
                if (specialPrice2 == null) {
                    lookupId2 = R.id.specialPriceText;
                    String message12 = "Missing required view with ID: ".concat(rootView4.getResources().getResourceName(lookupId2));
                    throw new NullPointerException(message12);
                }
                int lookupId4 = R.id.starImage;
                // starImage is checked last and only for presence. The holder receives the root as
                // a ConstraintLayout plus seven of the found views.
                if (((ImageView) g7.f_2.f(rootView4, R.id.starImage)) != null) {
                    ConstraintLayout rootLayout = (ConstraintLayout) rootView4;
                    return new GroupBuyHorizontalViewHolder(rootLayout, descriptionText, priceGroup2, priceSuffix2, ratingAndCount, ratingGroup2, soldCount2, specialPrice2);
                }
                String message13 = "Missing required view with ID: ".concat(rootView4.getResources().getResourceName(lookupId4));
                throw new NullPointerException(message13);
            }
            case 20: {
                BaseGroupBuyView cardView5 = (GroupBuyCardView) receiver;
                View rootView5 = cardView5.getViewHolder().itemView;
                // Wraps the item view in a FullProductCardViewHolder; this branch checks no IDs
                // itself.
                return new FullProductCardViewHolder(rootView5);
            }
            case 21: {
                BaseGroupBuyView cardView6 = (GroupBuyCardWithoutSoldCountView) receiver;
                View rootView6 = cardView6.getViewHolder().itemView;
                // The order here is badgeLeft1, badgeLeft2, badgeRight, coverMaskView,
                // descriptionText, nameText, priceAboveText, priceGroup, priceText, productImage,
                // ratingGroup, ratingImage, ratingText, specialPriceText, with no sold-count
                // lookup. Most failures store the ID in lookupId2 for the shared throw at the end;
                // productImage, ratingImage and ratingText throw in place.
                ProductCardBadgeView badgeLeft12 = (ProductCardBadgeView) g7.f_2.f(rootView6, R.id.badgeLeft1);
                if (badgeLeft12 != null) {
                    int checkId4 = R.id.badgeLeft2;
                    ProductCardBadgeView badgeLeft22 = (ProductCardBadgeView) g7.f_2.f(rootView6, R.id.badgeLeft2);
                    if (badgeLeft22 != null) {
                        checkId4 = R.id.badgeRight;
                        ProductCardBadgeView badgeRight2 = (ProductCardBadgeView) g7.f_2.f(rootView6, R.id.badgeRight);
                        if (badgeRight2 != null) {
                            ProductImageCoverMaskView coverMask2 = (ProductImageCoverMaskView) g7.f_2.f(rootView6, R.id.coverMaskView);
                            if (coverMask2 == null) {
                                lookupId2 = R.id.coverMaskView;
                            } else {
                                checkId4 = R.id.descriptionText;
                                TextView descriptionText2 = (TextView) g7.f_2.f(rootView6, R.id.descriptionText);
                                if (descriptionText2 == null) {
                                    lookupId2 = checkId4;
                                } else if (((TextView) g7.f_2.f(rootView6, R.id.nameText)) == null) {
                                    lookupId2 = R.id.nameText;
                                } else {
                                    checkId4 = R.id.priceAboveText;
                                    if (((TextView) g7.f_2.f(rootView6, R.id.priceAboveText)) == null) {
                                        lookupId2 = checkId4;
                                    } else {
                                        Group priceGroup3 = (Group) g7.f_2.f(rootView6, R.id.priceGroup);
                                        if (priceGroup3 == null) {
                                            lookupId2 = R.id.priceGroup;
                                        } else if (((TextView) g7.f_2.f(rootView6, R.id.priceText)) == null) {
                                            lookupId2 = R.id.priceText;
                                        } else if (((ImageView) g7.f_2.f(rootView6, R.id.productImage)) == null) {
                                            // lookupId2 still holds its initial productImage ID
                                            // here, so this message names the view that was
                                            // missing.
                                            String message14 = "Missing required view with ID: ".concat(rootView6.getResources().getResourceName(lookupId2));
                                            throw new NullPointerException(message14);
                                        } else {
                                            Group ratingGroup3 = (Group) g7.f_2.f(rootView6, R.id.ratingGroup);
                                            if (ratingGroup3 == null) {
                                                lookupId2 = R.id.ratingGroup;
                                            } else {
                                                // lookupId2 is set before the ratingImage and
                                                // ratingText lookups, so the throw after a null
                                                // result already names the right view.
                                                lookupId2 = R.id.ratingImage;
                                                if (((ImageView) g7.f_2.f(rootView6, R.id.ratingImage)) == null) {
                                                    String message15 = "Missing required view with ID: ".concat(rootView6.getResources().getResourceName(lookupId2));
                                                    throw new NullPointerException(message15);
                                                }
                                                lookupId2 = R.id.ratingText;
                                                TextView ratingText2 = (TextView) g7.f_2.f(rootView6, R.id.ratingText);
                                                if (ratingText2 == null) {
                                                    String message16 = "Missing required view with ID: ".concat(rootView6.getResources().getResourceName(lookupId2));
                                                    throw new NullPointerException(message16);
                                                }
                                                TextView specialPrice3 = (TextView) g7.f_2.f(rootView6, R.id.specialPriceText);
                                                if (specialPrice3 == null) {
                                                    lookupId2 = R.id.specialPriceText;
                                                } else {
                                                    // The root must be a CardView. The holder receives
                                                    // it together with the three badges, the cover mask,
                                                    // descriptionText, priceGroup, ratingGroup,
                                                    // ratingText and specialPrice.
                                                    CardView card2 = (CardView) rootView6;
                                                    return new GroupBuyWithoutSoldCountViewHolder(card2, badgeLeft12, badgeLeft22, badgeRight2, coverMask2, descriptionText2, priceGroup3, ratingGroup3, ratingText2, specialPrice3);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            lookupId2 = checkId4;
                        }
                    } else {
                        lookupId2 = checkId4;
                    }
                } else {
                    lookupId2 = R.id.badgeLeft1;
                }
                String message17 = "Missing required view with ID: ".concat(rootView6.getResources().getResourceName(lookupId2));
                throw new NullPointerException(message17);
            }
            case 22: {
                BaseGroupBuyView cardView7 = (PromotionTextGroupBuyCardView) receiver;
                View rootView7 = cardView7.getViewHolder().itemView;
                // Wraps the item view in a CompactPriceViewHolder with no ID checks in this
                // branch.
                return new CompactPriceViewHolder(rootView7);
            }
            case 23: {
                BaseGroupBuyView cardView8 = (ShoppingMallBranchCurationCardView) receiver;
                View rootView8 = cardView8.getViewHolder().itemView;
                // Checks badge1Text, badge2Text, nameText, originPriceText, priceText and
                // productImage, throwing at the first null. A badge2Text failure uses lookupId,
                // which still holds its initial badge2Text ID.
                TextView badge1Text = (TextView) g7.f_2.f(rootView8, R.id.badge1Text);
                if (badge1Text == null) {
                    lookupId = R.id.badge1Text;
                    String message18 = "Missing required view with ID: ".concat(rootView8.getResources().getResourceName(lookupId));
                    throw new NullPointerException(message18);
                }
                TextView badge2Text = (TextView) g7.f_2.f(rootView8, R.id.badge2Text);
                if (badge2Text == null) {
                    String message19 = "Missing required view with ID: ".concat(rootView8.getResources().getResourceName(lookupId));
                    throw new NullPointerException(message19);
                }
                if (((TextView) g7.f_2.f(rootView8, R.id.nameText)) == null) {
                    lookupId = R.id.nameText;
                    String message20 = "Missing required view with ID: ".concat(rootView8.getResources().getResourceName(lookupId));
                    throw new NullPointerException(message20);
                }
                TextView originPriceText2 = (TextView) g7.f_2.f(rootView8, R.id.originPriceText);
                if (originPriceText2 == null) {
                    lookupId = R.id.originPriceText;
                    String message21 = "Missing required view with ID: ".concat(rootView8.getResources().getResourceName(lookupId));
                    throw new NullPointerException(message21);
                }
                if (((TextView) g7.f_2.f(rootView8, R.id.priceText)) == null) {
                    lookupId = R.id.priceText;
                    String message22 = "Missing required view with ID: ".concat(rootView8.getResources().getResourceName(lookupId));
                    throw new NullPointerException(message22);
                }
                ImageView productImage2 = (ImageView) g7.f_2.f(rootView8, R.id.productImage);
                if (productImage2 == null) {
                    lookupId = R.id.productImage;
                    String message23 = "Missing required view with ID: ".concat(rootView8.getResources().getResourceName(lookupId));
                    throw new NullPointerException(message23);
                }
                ConstraintLayout rootLayout2 = (ConstraintLayout) rootView8;
                // The holder is built first, then the paint of the original-price TextView is
                // changed. setFlags(16) replaces the whole flag set, so setAntiAlias must come
                // after it for anti-aliasing to stay on.
                ShoppingMallBranchCurationViewHolder holder = new ShoppingMallBranchCurationViewHolder(rootLayout2, badge1Text, badge2Text, originPriceText2, productImage2);
                Paint paint = originPriceText2.getPaint();
                paint.setFlags(16);
                paint.setAntiAlias(true);
                return holder;
            }
            case 25: {
                Activity activity = (MainActivity) receiver;
                // Each call creates fresh instances of the eight collaborators with fixed
                // constructor values and passes them, with the activity's Application, to
                // NotificationViewModelFactory.
                FcmTokenTask fcmTokenTask = new FcmTokenTask(0);
                FcmTokenTask fcmTokenTask2 = new FcmTokenTask(1);
                RepositoryFetch repositoryFetch = new RepositoryFetch(9);
                TrackingPaymentAction trackingPaymentAction = new TrackingPaymentAction(0);
                TrackPurchaseUseCase trackPurchaseUseCase = new TrackPurchaseUseCase();
                RepositoryUpdate repositoryUpdate = new RepositoryUpdate(3);
                GroupBuyTask groupBuyTask = new GroupBuyTask(4);
                BrowsingHistoryDataSource browsingHistoryDataSource = new BrowsingHistoryDataSource(4);
                Application application = activity.getApplication();
                xd.j_2.e("getApplication(...)", application);
                return new NotificationViewModelFactory(fcmTokenTask, fcmTokenTask2, repositoryFetch, trackingPaymentAction, trackPurchaseUseCase, repositoryUpdate, groupBuyTask, browsingHistoryDataSource, application);
            }
            case 26: {
                DiscussHomeFragment fragment3 = (DiscussHomeFragment) receiver;
                kotlin.reflect.KProperty[] delegatedProperties2 = DiscussHomeFragment.delegates;
                DrawerLayout drawerLayout = fragment3.getBinding().drawerLayout;
                drawerLayout.openDrawer(8388611);
                // The back-press handler is enabled so that back closes the drawer first. This
                // branch returns TRUE on every path that does not throw.
                fragment3.lifecycleObserver.setEnabled(true);
                return Boolean.TRUE;
            }
            case 27: {
                AbstractProductCardView cardView10 = (FlashSaleProductCardView) receiver;
                // Cards built on AbstractProductCardView take rootView from their view holder,
                // where the group-buy cards above use itemView.
                View rootView10 = cardView10.getViewHolder().rootView;
                // PromotionPriceHolder is built straight from the root with no checks in this
                // branch. Its originPriceText then gets the same paint change as branch 23: flags
                // are replaced first, then anti-aliasing is turned back on.
                PromotionPriceHolder holder2 = new PromotionPriceHolder(rootView10);
                Paint paint2 = holder2.originPriceText.getPaint();
                paint2.setFlags(16);
                paint2.setAntiAlias(true);
                return holder2;
            }
            case 28: {
                AbstractProductCardView cardView11 = (NoCart3LinesHeightProductCardView) receiver;
                View rootView11 = cardView11.getViewHolder().rootView;
                int checkId6 = R.id.badge1;
                // The order is badge1, badge2, nameText, originPriceText, priceText, productImage,
                // promotionText, rightBadge. Failures up to productImage store their ID in
                // lookupId1 for the shared throw at the end; promotionText and rightBadge throw in
                // place.
                ProductCardBadgeView badge1 = (ProductCardBadgeView) g7.f_2.f(rootView11, R.id.badge1);
                if (badge1 != null) {
                    checkId6 = R.id.badge2;
                    ProductCardBadgeView badge2 = (ProductCardBadgeView) g7.f_2.f(rootView11, R.id.badge2);
                    if (badge2 != null) {
                        if (((TextView) g7.f_2.f(rootView11, R.id.nameText)) == null) {
                            lookupId1 = R.id.nameText;
                        } else {
                            TextView originPriceText3 = (TextView) g7.f_2.f(rootView11, R.id.originPriceText);
                            if (originPriceText3 == null) {
                                lookupId1 = R.id.originPriceText;
                            } else if (((TextView) g7.f_2.f(rootView11, R.id.priceText)) == null) {
                                lookupId1 = R.id.priceText;
                            } else {
                                ProductCardImageView productImage3 = (ProductCardImageView) g7.f_2.f(rootView11, R.id.productImage);
                                if (productImage3 == null) {
                                    lookupId1 = R.id.productImage;
                                } else {
                                    lookupId1 = R.id.promotionText;
                                    TextView promotionText = (TextView) g7.f_2.f(rootView11, R.id.promotionText);
                                    if (promotionText == null) {
                                        String message35 = "Missing required view with ID: ".concat(rootView11.getResources().getResourceName(lookupId1));
                                        throw new NullPointerException(message35);
                                    }
                                    lookupId1 = R.id.rightBadge;
                                    ProductCardBadgeView rightBadge = (ProductCardBadgeView) g7.f_2.f(rootView11, R.id.rightBadge);
                                    if (rightBadge != null) {
                                        CardView card3 = (CardView) rootView11;
                                        NoCart3LinesHeightViewHolder holder3 = new NoCart3LinesHeightViewHolder(card3, badge1, badge2, originPriceText3, productImage3, promotionText, rightBadge);
                                        // The paint is changed after the holder is created, on the
                                        // same TextView instance the holder keeps, so the change
                                        // is visible through the holder.
                                        originPriceText3.getPaint().setFlags(16);
                                        originPriceText3.getPaint().setAntiAlias(true);
                                        return holder3;
                                    }
                                    String message36 = "Missing required view with ID: ".concat(rootView11.getResources().getResourceName(lookupId1));
                                    throw new NullPointerException(message36);
                                }
                            }
                        }
                    } else {
                        lookupId1 = checkId6;
                    }
                } else {
                    lookupId1 = checkId6;
                }
                String message37 = "Missing required view with ID: ".concat(rootView11.getResources().getResourceName(lookupId1));
                throw new NullPointerException(message37);
            }
            default: {
                AbstractProductCardView cardView12 = (ShoppingMallBranchSaleRankingProductCardView) receiver;
                View rootView12 = cardView12.getViewHolder().rootView;
                // Reached by every kind not matched above. It casts target to the sale-ranking
                // card and checks the same six IDs, in the same order, as branch 23.
                TextView badge1Text2 = (TextView) g7.f_2.f(rootView12, R.id.badge1Text);
                if (badge1Text2 == null) {
                    lookupId = R.id.badge1Text;
                    String message38 = "Missing required view with ID: ".concat(rootView12.getResources().getResourceName(lookupId));
                    throw new NullPointerException(message38);
                }
                TextView badge2Text2 = (TextView) g7.f_2.f(rootView12, R.id.badge2Text);
                if (badge2Text2 == null) {
                    // lookupId still holds its initial badge2Text ID here, so the message names
                    // badge2Text.
                    String message39 = "Missing required view with ID: ".concat(rootView12.getResources().getResourceName(lookupId));
                    throw new NullPointerException(message39);
                }
                if (((TextView) g7.f_2.f(rootView12, R.id.nameText)) == null) {
                    lookupId = R.id.nameText;
                    String message40 = "Missing required view with ID: ".concat(rootView12.getResources().getResourceName(lookupId));
                    throw new NullPointerException(message40);
                }
                TextView originPriceText4 = (TextView) g7.f_2.f(rootView12, R.id.originPriceText);
                if (originPriceText4 == null) {
                    lookupId = R.id.originPriceText;
                    String message41 = "Missing required view with ID: ".concat(rootView12.getResources().getResourceName(lookupId));
                    throw new NullPointerException(message41);
                }
                if (((TextView) g7.f_2.f(rootView12, R.id.priceText)) == null) {
                    lookupId = R.id.priceText;
                    String message42 = "Missing required view with ID: ".concat(rootView12.getResources().getResourceName(lookupId));
                    throw new NullPointerException(message42);
                }
                if (((ProductCardImageView) g7.f_2.f(rootView12, R.id.productImage)) == null) {
                    lookupId = R.id.productImage;
                    String message43 = "Missing required view with ID: ".concat(rootView12.getResources().getResourceName(lookupId));
                    throw new NullPointerException(message43);
                }
                // The root must be a MaterialCardView here, where branch 23 expects a
                // ConstraintLayout. The holder keeps only the two badge texts and originPriceText,
                // whose paint is then changed the same way.
                MaterialCardView card4 = (MaterialCardView) rootView12;
                ShoppingMallBranchSaleRankingViewHolder holder4 = new ShoppingMallBranchSaleRankingViewHolder(card4, badge1Text2, badge2Text2, originPriceText4);
                Paint paint3 = originPriceText4.getPaint();
                paint3.setFlags(16);
                paint3.setAntiAlias(true);
                return holder4;
            }
        }
    }
}
