/*
 * Handles two callbacks of MarketCategoryGroupBuyListActivity, chosen by mode. Mode 0 takes a
 * toolbar menu item ID. For the share item, it builds a share link and message from the view
 * model's category, subcategory and search keyword, then posts the combined text to filterItems.
 * It returns whether the item was handled. Any other mode takes a ProductInfo and posts its link
 * URL, paired with the view model's categoryMapper, to bannerItems, returning Unit.
 */
package app.marketcategory;

import app.actions.ShareManager;
import app.actions.ShareType;
import app.kotlin.Intrinsics;
import app.link.ProductInfo;
import app.queue.OneShotValue;
import kotlin.reflect.KProperty;
import app.views.ViewFinder;
import kotlin.Pair;
import kotlin.Unit;
import tracking.TrackingItem2;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.marketcategory.MarketCategoryGroupBuyListActivity;
import wd.l;

public final class GroupBuyMenuHandler implements l {

    public final int mode;
    public final MarketCategoryGroupBuyListActivity activity;

    public GroupBuyMenuHandler(MarketCategoryGroupBuyListActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        MarketCategoryGroupBuyListActivity activity = this.activity;
        switch (mode) {
            case 0: {
                int itemId = (Integer) value;
                KProperty[] properties = MarketCategoryGroupBuyListActivity.bindingProperties;
                boolean handled;
                // Only menu_share is handled; every other item ID returns false.
                if (itemId == R.id.menu_share) {
                    MarketCategoryViewModel viewModel = activity.getViewModel();
                    String category = viewModel.category;
                    ShareManager shareManager = viewModel.shareManager;
                    String subcategory = viewModel.subcategory;
                    shareBlock:
                    {
                        String shareLink;
                        // A non-empty subcategory yields the L2 link carrying both IDs; otherwise
                        // the L1 link uses the category alone.
                        if (ViewFinder.isNotEmpty(subcategory)) {
                            String[] parts = {category, subcategory};
                            shareManager.getClass();
                            shareLink = ShareManager.buildShareLink(ShareType.MARKET_CATEGORY_GROUP_BUY_L2, parts);
                        } else {
                            // With both category and subcategory empty, nothing is posted, yet the
                            // share item still counts as handled.
                            if (category.length() <= 0) {
                                break shareBlock;
                            }
                            String[] parts = {category};
                            shareManager.getClass();
                            shareLink = ShareManager.buildShareLink(ShareType.MARKET_CATEGORY_GROUP_BUY_L1, parts);
                        }
                        // The message template takes the view model's searchKeyword as its
                        // argument.
                        String shareMessage = viewModel.application.getString(R.string.share_wording_market_group_buy, viewModel.searchKeyword);
                        Intrinsics.checkNotNullExpressionValue("getString(...)", shareMessage);
                        androidx.lifecycle.i0_2 liveData = (androidx.lifecycle.i0_2) viewModel.filterItems.getValue();
                        shareManager.getClass();
                        // ShareManager joins the message and the link into the single text that is
                        // posted.
                        String shareContent = ShareManager.buildShareContent(shareMessage, shareLink);
                        // Each share wraps its text in a new OneShotValue before passing it to k
                        // on the i0_2 from filterItems.
                        liveData.k(new OneShotValue(shareContent));
                    }
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            }
            default: {
                ProductInfo productInfo = (ProductInfo) value;
                KProperty[] properties = MarketCategoryGroupBuyListActivity.bindingProperties;
                Intrinsics.checkNotNullParameter("it", productInfo);
                MarketCategoryViewModel viewModel = activity.getViewModel();
                androidx.lifecycle.i0_2 liveData = (androidx.lifecycle.i0_2) viewModel.bannerItems.getValue();
                String url = productInfo.getLink().url;
                TrackingItem2 trackingItem = viewModel.categoryMapper;
                // Pairs the product link's URL with the view model's categoryMapper, wrapped in a
                // new OneShotValue for bannerItems.
                Pair pair = new Pair(url, trackingItem);
                liveData.k(new OneShotValue(pair));
                return Unit.INSTANCE;
            }
        }
    }
}
