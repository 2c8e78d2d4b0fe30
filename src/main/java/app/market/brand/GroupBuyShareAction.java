/*
 * Two callbacks for MarketGroupBuyInfoActivity. Kind 0 handles a menu item id: for the share item
 * it builds share text from the brand view model, posts it to the footer state and returns true.
 * Any other kind opens the link of a tapped group-buy card.
 */
package app.market.brand;

import android.content.Context;

import app.actions.LinkRouter;
import app.actions.ShareManager;
import app.actions.ShareType;
import app.brand.BrandViewModel;
import jd.j_2;
import kotlin.Unit;
import wd.l;
import app.groupbuy6.BaseGroupBuyCard;
import app.kotlin.NullChecks;
import app.queue.OneShotValue;
import kotlin.reflect.KProperty;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.market.MarketGroupBuyInfoActivity;

public final class GroupBuyShareAction implements l {

    public final int kind;

    public final MarketGroupBuyInfoActivity activity;

    public GroupBuyShareAction(MarketGroupBuyInfoActivity marketGroupBuyInfoActivity, int i) {
        this.kind = i;
        this.activity = marketGroupBuyInfoActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean z;
        switch (this.kind) {
            case 0:
                // Unboxing throws NullPointerException on a null id. Any id other than
                // R.id.menu_share returns false with no side effect.
                int intValue = (Integer) obj;
                KProperty[] kPropertyArr = MarketGroupBuyInfoActivity.propertyDelegates;
                if (intValue != R.id.menu_share) {
                    z = false;
                    break;
                } else {
                    BrandViewModel viewModel = this.activity.getViewModel();
                    j_2 lazyValue = viewModel.couponState;
                    Context context = viewModel.application;
                    String str = viewModel.brandId;
                    ShareManager shareManager = viewModel.shareManager;
                    String str2 = viewModel.sessionId;
                    // The session id chooses the share type and the link arguments. With no
                    // session, the link is MARKET_BRAND_GROUP_BUY built from the brand id alone;
                    // otherwise it is MARKET_BRAND_GROUP_BUY_L1 built from the brand id and the
                    // session id.
                    ShareType shareType = str2 == null ? ShareType.MARKET_BRAND_GROUP_BUY : ShareType.MARKET_BRAND_GROUP_BUY_L1;
                    String buildShareLink = str2 != null ? ShareManager.buildShareLink(shareType, new String[]{str, str2}) : ShareManager.buildShareLink(shareType, new String[]{str});
                    String str3 = viewModel.currentQuery;
                    // With a current query, the L1 wording uses the coupon state's value and the
                    // query. Without one, the market wording below uses the coupon state's value
                    // alone.
                    String string = str3 != null ? context.getString(R.string.share_wording_brand_group_buy_l1, ((androidx.lifecycle.i0_2) lazyValue.getValue()).d(), str3) : null;
                    if (string == null) {
                        string = context.getString(R.string.share_wording_market_group_buy, ((androidx.lifecycle.i0_2) lazyValue.getValue()).d());
                        NullChecks.checkExpressionNotNull("getString(...)", string);
                    }
                    androidx.lifecycle.i0_2 footerLiveData = (androidx.lifecycle.i0_2) viewModel.footerState.getValue();
                    // Wraps the joined wording and link in a OneShotValue, the type that
                    // GroupBuyInfoUpdater's default kind unwraps before it shares text.
                    footerLiveData.k(new OneShotValue(ShareManager.joinTitleAndBody(string, buildShareLink)));
                    z = true;
                    break;
                }
            default:
                BaseGroupBuyCard it = (BaseGroupBuyCard) obj;
                KProperty[] kPropertyArr2 = MarketGroupBuyInfoActivity.propertyDelegates;
                // checkParameterNotNull rejects a null card before its link is routed.
                NullChecks.checkParameterNotNull("it", it);
                LinkRouter.processLinkV2(this.activity, it.link);
                return Unit.INSTANCE;
        }
        return Boolean.valueOf(z);
    }
}
