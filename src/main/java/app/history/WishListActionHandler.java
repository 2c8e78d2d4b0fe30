/*
 * Handles clicks in the subscription list, chosen by kind: a group-buy card, a group-buy action
 * button, a product card, or a product action button. Each branch first records a card click on
 * the Amplitude tracker with the item type, the clicked element and a boolean flag, then sends the
 * user on from the fragment's activity through LinkRouter. Every branch returns Unit. Each branch
 * also needs AnalyticsTracker.amplitudeTarget to be set before any click.
 */
package app.history;

import com.google.android.gms.internal.measurement.ValueKind;

import app.link.ProductInfo;
import app.link.PageData;
import app.groupbuy6.StatusGroupBuyCard;
import app.actions.LinkRouter;
import analytics.AmplitudeTracker;
import analytics2.AnalyticsTracker;
import tw.com.norsatix.norsatix.data.button.ActionButtonInfo;

// 商品行為處理器
public final class WishListActionHandler implements wd.l {
    public final int kind;
    public final UserSubscribeFragment fragment;

    public WishListActionHandler(UserSubscribeFragment userSubscribeFragment, int i) {
        this.kind = i;
        this.fragment = userSubscribeFragment;
    }

    @Override
    public final Object j(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        UserSubscribeFragment userSubscribeFragment = this.fragment;
        switch (this.kind) {
            case 0:
                ProductInfo productInfo = (ProductInfo) obj;
                kotlin.reflect.KProperty[] kPropertyArr = UserSubscribeFragment.bindingProperties;
                xd.j_2.f("it", productInfo);
                // The flag sent for a group-buy card is ValueKind.isGroupBuyClosed applied to the
                // clicked info.
                boolean cardState = ValueKind.isGroupBuyClosed(productInfo);
                AmplitudeTracker amplitudeTracker = AnalyticsTracker.amplitudeTarget;
                if (amplitudeTracker == null) {
                    // If amplitudeTarget is still null, the branch ends in throw null, which
                    // raises NullPointerException, so neither tracking nor navigation happens.
                    xd.j_2.o("amplitudeTarget");
                    throw null;
                }
                amplitudeTracker.trackCardClick("groupbuy", "card", cardState);
                // Opens the card's link. requireActivity throws if the fragment has been detached.
                LinkRouter.processLinkV2(userSubscribeFragment.requireActivity(), productInfo.getLink());
                return unit;
            case 1:
                StatusGroupBuyCard statusGroupBuyCard = (StatusGroupBuyCard) obj;
                kotlin.reflect.KProperty[] kPropertyArr2 = UserSubscribeFragment.bindingProperties;
                xd.j_2.f("it", statusGroupBuyCard);
                boolean cardState2 = ValueKind.isGroupBuyClosed(statusGroupBuyCard);
                AmplitudeTracker amplitudeTracker2 = AnalyticsTracker.amplitudeTarget;
                if (amplitudeTracker2 == null) {
                    xd.j_2.o("amplitudeTarget");
                    throw null;
                }
                // Same event as the card branch, but with "action button" as the clicked element.
                amplitudeTracker2.trackCardClick("groupbuy", "action button", cardState2);
                androidx.fragment.app.FragmentActivity activity = userSubscribeFragment.requireActivity();
                ActionButtonInfo actionButtonInfo = statusGroupBuyCard.actionButton;
                // This branch assumes the card has an actionButton. Reading link from a null
                // button would throw.
                xd.j_2.c(actionButtonInfo);
                LinkRouter.processLinkV2(activity, actionButtonInfo.link);
                return unit;
            case 2:
                PageData pageData = (PageData) obj;
                kotlin.reflect.KProperty[] kPropertyArr3 = UserSubscribeFragment.bindingProperties;
                xd.j_2.f("it", pageData);
                // Product cards send ProductHelpers.isSoldOut as the flag instead.
                boolean cardState3 = android.support.v4.media.session.ProductHelpers.isSoldOut(pageData);
                AmplitudeTracker amplitudeTracker3 = AnalyticsTracker.amplitudeTarget;
                if (amplitudeTracker3 == null) {
                    xd.j_2.o("amplitudeTarget");
                    throw null;
                }
                amplitudeTracker3.trackCardClick("product", "card", cardState3);
                LinkRouter.processLinkV2(userSubscribeFragment.requireActivity(), pageData.getDestination());
                return unit;
            default:
                String str = (String) obj;
                kotlin.reflect.KProperty[] kPropertyArr4 = UserSubscribeFragment.bindingProperties;
                xd.j_2.f("it", str);
                AmplitudeTracker amplitudeTracker4 = AnalyticsTracker.amplitudeTarget;
                if (amplitudeTracker4 == null) {
                    xd.j_2.o("amplitudeTarget");
                    throw null;
                }
                // The product action button always sends true as the flag. It opens the received
                // string with LinkRouter.openUrl rather than processLinkV2.
                amplitudeTracker4.trackCardClick("product", "action button", true);
                LinkRouter.openUrl(userSubscribeFragment.requireActivity(), str, false, false, null);
                return unit;
        }
    }
}
