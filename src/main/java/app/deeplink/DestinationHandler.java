/*
 * Turns a deep-link URI into a destination type plus a parameter map, and later opens the screen
 * that destination names. The constructors set routeType and payload, then call parsePath.
 * parseSegments reads the path segments and chosen query parameters, assigns the inherited type
 * field and fills the shared getParams() map. navigate reads type and those parameters back and
 * starts an activity directly or through LinkRouter; a type it has no case for is reported to
 * ErrorLogger instead. Both methods switch on routeType, so a family's parse branch and navigate
 * branch must agree on parameter keys such as "brandId", "id", "category" and "group_ids".
 */
package app.deeplink;

import android.content.Intent;
import android.net.Uri;

import app.actions.LinkRouter;
import app.cart.events.ItemCount;
import app.event.EventFlows;
import logging.ErrorLogger;
import app.market.brand.PageType;
import app.common.model.KeyValue;
import query.QueryParser;
import app.review5.ReviewTargetType;
import routing.UriPathFunction;
import tracking.TrackingItem2;
import util.ViewFinder;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kd.l;
import kd.u_2;

import androidx.fragment.app.FragmentActivity;

import tw.com.norsatix.norsatix.ec.branch.panel.BranchPanelDetailActivity;
import tw.com.norsatix.norsatix.ec.market.MarketProdInfoActivity;
import tw.com.norsatix.norsatix.ec.market_curation.MarketCurationActivity;
import tw.com.norsatix.norsatix.main.MainActivity;
import tw.com.norsatix.norsatix.mall.GroupBuyNewCategoryActivity;
import tw.com.norsatix.norsatix.market.MarketNewBrandActivity;
import tw.com.norsatix.norsatix.marketcategory.MarketCategoryActivity;
import tw.com.norsatix.norsatix.review.MarketBrandReviewListActivity;
import tw.com.norsatix.norsatix.review.ReviewListActivity;
import tw.com.norsatix.norsatix.search.ShoppingSearchNewActivity;
import tw.com.norsatix.norsatix.util.parser.path.UnsupportedDestinationException;

import app.kotlin.j_2;

/**
 * Each instance handles one link family chosen at construction. The parse and navigate steps for
 * that family sit side by side in the matching switch cases below.
 */
public final class DestinationHandler extends DeepLink {
    /**
     * Selects the family in both switches: 0 brand links, 1 group-buy and cart links, 2 market
     * links, and any other value the mall branch. The second constructor uses 3.
     */
    public final int routeType;
    /**
     * Holds the TrackingItem2 from the first constructor, or the jd.j_2 built by the second.
     * navigate casts it to the type its routeType branch expects.
     */
    public final Object payload;

    public DestinationHandler(Uri uri, TrackingItem2 trackingItem, int routeType) {
        super(uri);
        this.routeType = routeType;
        this.payload = trackingItem;
        // routeType and payload are assigned before parsePath, so any overridden method reached
        // from it already sees both fields set.
        parsePath();
    }

    @Override
    public final void parseSegments(List segments) {
        int i = 0;
        switch (routeType) {
            case 0: {
                Uri uri = this.uri;
                // Brand paths are handled only at two, three or four segments. Any other length
                // returns without assigning type, so type keeps whatever value it had before.
                switch (segments.size()) {
                    // A bare brand path, segments[brand, id]. The brand id comes from segment 1,
                    // and group_id and group_ids are copied only when present, so getGroupBuyIds
                    // can later choose between them.
                    case 2:
                        getParams().put("brandId", segments.get(1));
                        String str2 = this.uri.getQueryParameter("group_id");
                        if (str2 != null) {
                            getParams().put("group_id", str2);
                        }
                        String LRQNRQ2 = uri.getQueryParameter("group_ids");
                        if (LRQNRQ2 != null) {
                            getParams().put("group_ids", LRQNRQ2);
                        }
                        type = DestinationType.BRAND;
                        return;
                    // For four segments, brandId is stored before segment 2 is tested against
                    // "category". A path whose segment 2 is anything else keeps brandId but leaves
                    // type unset.
                    case 4:
                        getParams().put("brandId", segments.get(1));
                        if (j_2.a((String) segments.get(2), "category")) {
                            String str3 = uri.getQueryParameter("group_id");
                            if (str3 != null) {
                                getParams().put("group_id", str3);
                            }
                            String group_ids_2 = uri.getQueryParameter("group_ids");
                            if (group_ids_2 != null) {
                                getParams().put("group_ids", group_ids_2);
                            }
                            String variantOptionIds = uri.getQueryParameter("variant_option_ids");
                            if (variantOptionIds != null) {
                                getParams().put("variant_option_ids", variantOptionIds);
                            }
                            // A non-empty "p" turns the link into a second-level page. For
                            // …/category/shoes?p=women, category becomes "women" and subcategory
                            // "shoes"; with no "p", category is "shoes".
                            String str4 = uri.getQueryParameter("p");
                            if (ViewFinder.isNotNullOrEmpty(str4)) {
                                type = DestinationType.BRAND_L2;
                                getParams().put("category", str4);
                                getParams().put("subcategory", segments.get(3));
                                return;
                            }
                            type = DestinationType.BRAND_L1;
                            getParams().put("category", segments.get(3));
                            return;
                        }
                        // A four-segment brand path whose segment 2 is not "category" ends here
                        // with only brandId recorded.
                        return;
                    // For three segments, segment 2 decides between the brand review list and the
                    // brand group-buy page. Any other word sets nothing, not even brandId.
                    case 3:
                        String str = (String) segments.get(2);
                        if (!j_2.a(str, "review")) {
                            if (j_2.a(str, "group")) {
                                getParams().put("brandId", segments.get(1));
                                String str5 = uri.getQueryParameter("category");
                                if (ViewFinder.isNotNullOrEmpty(str5)) {
                                    getParams().put("category", str5);
                                }
                                // A non-empty "category" query parameter gives the category-scoped
                                // group-buy type. Without it, the brand-wide group-buy type is
                                // used and no category key is stored.
                                type = ViewFinder.isNotNullOrEmpty(str5) ? DestinationType.BRAND_L1_GROUP_BUY : DestinationType.BRAND_GROUP_BUY;
                                return;
                            }
                            return;
                        }
                        getParams().put("brandId", segments.get(1));
                        type = DestinationType.BRAND_REVIEW;
                        return;
                    default:
                        return;
                }
            }
            // Group-buy family: one segment is the home page, two segments are a keyword or a
            // group-buy id, and three segments are the product form or the review list.
            case 1: {
                int size = segments.size();
                if (size != 1) {
                    if (size == 2) {
                        String str = (String) segments.get(1);
                        if (j_2.a(str, "search")) {
                            type = DestinationType.SEARCH;
                            return;
                        }
                        if (j_2.a(str, "shoppingcart")) {
                            type = DestinationType.CART;
                            return;
                        } else if (ViewFinder.isValidId((String) segments.get(1))) {
                            getParams().put("id", segments.get(1));
                            type = DestinationType.GROUP_BUY;
                            return;
                        } else {
                            return;
                        }
                    } else if (size != 3) {
                        return;
                    } else {
                        // The "form" test runs before the "review" test. A path such as [x, form,
                        // 123] therefore selects the product form even though segment 2 is also
                        // inspected by the later branch.
                        if (j_2.a(segments.get(1), "form") && ViewFinder.isValidId((String) segments.get(2))) {
                            type = DestinationType.GROUP_BUY_SELECT_PRODUCT;
                            getParams().put("id", segments.get(2));
                            return;
                        } else if (j_2.a(segments.get(2), "review") && ViewFinder.isValidId((String) segments.get(1))) {
                            type = DestinationType.GROUP_BUY_REVIEW;
                            // reviewType keeps segment 0 as written. It is stored here, but the
                            // review case in navigate reads only "id".
                            getParams().put("reviewType", segments.get(0));
                            getParams().put("id", segments.get(1));
                            return;
                        } else {
                            return;
                        }
                    }
                } else {
                    type = DestinationType.HOME_PAGE;
                    return;
                }
            }
            // Market family: two segments are a product, three are a category, group-buy category
            // or review, and four are an event curation, a two-level category or a two-level
            // group-buy category.
            case 2: {
                Uri str6 = this.uri;
                int size = segments.size();
                if (size != 2) {
                    if (size != 3) {
                        // Segments 1 to 3 for four-segment paths: [x, category, event, name] gives
                        // a curation named by segment 3; [x, category, a, b] gives category a with
                        // subcategory b; [x, category-group-buy, a, b] gives the group-buy page
                        // for a/b. Other words set no type.
                        if (size == 4) {
                            String str = (String) segments.get(1);
                            if (j_2.a(str, "category")) {
                                // "event" in segment 2 takes priority, so a category literally
                                // named "event" cannot be reached through this four-segment form.
                                if (j_2.a((String) segments.get(2), "event")) {
                                    type = DestinationType.CURATION;
                                    getParams().put("id", segments.get(3));
                                    String str7 = str6.getQueryParameter("brand_ids");
                                    if (str7 != null) {
                                        getParams().put("brand_ids", str7);
                                    }
                                    String LRQNRQ5 = str6.getQueryParameter("category_ids");
                                    if (LRQNRQ5 != null) {
                                        getParams().put("category_ids", LRQNRQ5);
                                    }
                                    String LRQNRQ8 = str6.getQueryParameter("sort");
                                    if (LRQNRQ8 != null) {
                                        getParams().put("sort", LRQNRQ8);
                                    }
                                    return;
                                }
                                // Two-level category pages copy sort, brand_ids,
                                // variant_option_ids and group_ids when present. navigate hands
                                // each of them to MarketCategoryActivity as an extra.
                                type = DestinationType.MARKET_CATEGORY;
                                getParams().put("category", segments.get(2));
                                getParams().put("subcategory", segments.get(3));
                                String LRQNRQ14 = str6.getQueryParameter("sort");
                                if (LRQNRQ14 != null) {
                                    getParams().put("sort", LRQNRQ14);
                                }
                                String LRQNRQ161 = str6.getQueryParameter("brand_ids");
                                if (LRQNRQ161 != null) {
                                    getParams().put("brand_ids", LRQNRQ161);
                                }
                                String LRQNRQ17 = str6.getQueryParameter("variant_option_ids");
                                if (LRQNRQ17 != null) {
                                    getParams().put("variant_option_ids", LRQNRQ17);
                                }
                                String LRQNRQ18 = str6.getQueryParameter("group_ids");
                                if (LRQNRQ18 != null) {
                                    getParams().put("group_ids", LRQNRQ18);
                                    return;
                                }
                                return;
                            }
                            if (j_2.a(str, "category-group-buy")) {
                                type = DestinationType.MARKET_L2_GROUP_BUY;
                                getParams().put("category", segments.get(2));
                                getParams().put("subcategory", segments.get(3));
                            }
                            return;
                        }
                        return;
                    } else if (j_2.a(segments.get(1), "category")) {
                        type = DestinationType.MARKET_CATEGORY;
                        // Same "p" rule as brand links. For [x, category, shoes] with p=women,
                        // category is "women" and subcategory "shoes". With p missing or empty,
                        // category is "shoes" and no subcategory is stored.
                        String category = str6.getQueryParameter("p");
                        String pOrNull = category;
                        if (!(pOrNull == null || pOrNull.length() == 0)) {
                            i = 1;
                        }
                        // i stays 0 when p is null or empty. In that case pOrNull is cleared, so
                        // the empty string is never used as a category.
                        if (i == 0) {
                            pOrNull = null;
                        }
                        if (pOrNull != null) {
                            category = pOrNull;
                        } else {
                            category = (String) segments.get(2);
                        }
                        getParams().put("category", category);
                        // Only the "p" case adds a subcategory, which navigate reads with a plain
                        // get so it may be absent.
                        if (pOrNull != null) {
                            getParams().put("subcategory", segments.get(2));
                        }
                        String sort = str6.getQueryParameter("sort");
                        if (sort != null) {
                            getParams().put("sort", sort);
                        }
                        String brandIds = str6.getQueryParameter("brand_ids");
                        if (brandIds != null) {
                            getParams().put("brand_ids", brandIds);
                        }
                        String LRQNRQ24 = str6.getQueryParameter("variant_option_ids");
                        if (LRQNRQ24 != null) {
                            getParams().put("variant_option_ids", LRQNRQ24);
                        }
                        String groupIds = str6.getQueryParameter("group_ids");
                        if (groupIds != null) {
                            getParams().put("group_ids", groupIds);
                            return;
                        }
                        return;
                    } else if (j_2.a(segments.get(1), "category-group-buy")) {
                        String str = str6.getQueryParameter("p");
                        // Here the flag alone decides the type. For [x, category-group-buy,
                        // shoes], no "p" stores category "shoes"; p=women stores category "women"
                        // and subcategory "shoes".
                        if (str != null && str.length() != 0) {
                            i = 1;
                        }
                        if (i == 0) {
                            type = DestinationType.MARKET_L1_GROUP_BUY;
                            getParams().put("category", segments.get(2));
                            return;
                        }
                        type = DestinationType.MARKET_L2_GROUP_BUY;
                        Map params = getParams();
                        // "p" is read again rather than reused. It was already found non-empty
                        // above, so this value matches the one that set the flag.
                        String pParam = str6.getQueryParameter("p");
                        j_2.c(pParam);
                        params.put("category", pParam);
                        getParams().put("subcategory", segments.get(2));
                        return;
                    } else if (j_2.a(segments.get(2), "review")) {
                        type = DestinationType.MARKET_REVIEW;
                        getParams().put("id", segments.get(1));
                        return;
                    } else {
                        return;
                    }
                } else if (ViewFinder.isValidId((String) segments.get(1))) {
                    type = DestinationType.PRODUCT;
                    getParams().put("id", segments.get(1));
                    String str2 = str6.getQueryParameter("group_id");
                    if (str2 != null) {
                        getParams().put("group_id", str2);
                    }
                    String LRQNRQ2 = str6.getQueryParameter("countdown");
                    if (LRQNRQ2 != null) {
                        getParams().put("countdown", LRQNRQ2);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            }
            // Mall family: one or two segments give the branch page, and four segments with
            // "groupbuy" in segment 2 give the mall group-buy page. Other lengths leave type
            // unset.
            default: {
                int size = segments.size();
                if (size != 1) {
                    if (size != 2) {
                        if (size == 4 && j_2.a(segments.get(2), "groupbuy")) {
                            type = DestinationType.MALL_GROUP_BUY;
                        }
                    } else {
                        type = DestinationType.MALL_BRANCH;
                    }
                } else {
                    type = DestinationType.MALL_BRANCH;
                }
                // Every query parameter is copied on every mall path, including ones that set no
                // type. navigate later turns these into filter items.
                getParams().putAll(QueryParser.parseQuery(this.uri));
                return;
            }
        }
    }

    @Override
    public final void navigate(LinkRouter linkRouter, FragmentActivity baseActivity) {
        ArrayList arrayList;
        switch (routeType) {
            case 0:
                TrackingItem2 trackingItem2 = (TrackingItem2) this.payload;
                j_2.f("fragmentActivity", baseActivity);
                // Brand destinations use ordinals 3 to 8. Every case reads "brandId"; category and
                // subcategory are read only by the cases whose parse branch stored them.
                switch (type.ordinal()) {
                    case 3:
                        // getGroupBuyIds supplies the ids to highlight, preferring group_ids over
                        // group_id. The false flag differs from ordinal 7, which passes true with
                        // no ids.
                        LinkRouter.openBrandPage(baseActivity, (String) u_2.e0("brandId", getParams()), getGroupBuyIds(), false, trackingItem2);
                        return;
                    case 4:
                        LinkRouter.openMarketNewBrand(baseActivity, (String) u_2.e0("brandId", getParams()), (String) u_2.e0("category", getParams()), getGroupBuyIds(), false, (TrackingItem2) this.payload);
                        return;
                    case 5:
                        String str5 = (String) u_2.e0("brandId", getParams());
                        String category = (String) u_2.e0("category", getParams());
                        String subcategory = (String) u_2.e0("subcategory", getParams());
                        // The variant option ids are read with a plain get because the parse
                        // branch stores them only when the link carries them.
                        String highlightSpecificGroupBuyIds = getGroupBuyIds();
                        String variantOptionIds = (String) getParams().get("variant_option_ids");
                        j_2.f("brandId", str5);
                        j_2.f("category", category);
                        j_2.f("subcategory", subcategory);
                        Intent intent = new Intent(baseActivity, MarketNewBrandActivity.class);
                        intent.putExtra("key_brand_id", str5);
                        intent.putExtra("key_category", category);
                        intent.putExtra("key_subcategory", subcategory);
                        // The page type is fixed to L2 here, while ordinals 4 and 8 go through
                        // LinkRouter.openMarketNewBrand instead of building the intent.
                        intent.putExtra("key_page_type", PageType.L2);
                        intent.putExtra("key_algolia_tracking_item", trackingItem2);
                        intent.putExtra("key_highlight_specific_group_buy_ids", highlightSpecificGroupBuyIds);
                        intent.putExtra("key_variant_options_ids", variantOptionIds);
                        intent.putExtra("key_is_need_open_group_buy_info_page", false);
                        baseActivity.startActivity(intent);
                        return;
                    case 6:
                        String brandId = (String) u_2.e0("brandId", getParams());
                        j_2.f("brandId", brandId);
                        Intent intent2 = new Intent(baseActivity, MarketBrandReviewListActivity.class);
                        intent2.putExtra("key_id", brandId);
                        // The brand review list is told its target is a brand through
                        // ReviewTargetType.BRAND, with the brand id as key_id.
                        intent2.putExtra("key_type", ReviewTargetType.BRAND);
                        baseActivity.startActivity(intent2);
                        return;
                    case 7:
                        // This case passes no highlight ids and true where ordinal 3 passes false,
                        // using the same brand page entry point.
                        LinkRouter.openBrandPage(baseActivity, (String) u_2.e0("brandId", getParams()), null, true, trackingItem2);
                        return;
                    case 8:
                        LinkRouter.openMarketNewBrand(baseActivity, (String) u_2.e0("brandId", getParams()), (String) u_2.e0("category", getParams()), null, true, (TrackingItem2) this.payload);
                        return;
                    // An unknown ordinal does not navigate. The full URI text is wrapped in
                    // UnsupportedDestinationException and reported to ErrorLogger, and nothing is
                    // thrown to the caller.
                    default:
                        String uri2 = this.uri.toString();
                        j_2.e("toString(...)", uri2);
                        ErrorLogger.logException(new UnsupportedDestinationException(uri2 + " is unsupported"), null);
                        return;
                }
            case 1:
                TrackingItem2 trackingItem22 = (TrackingItem2) this.payload;
                j_2.f("fragmentActivity", baseActivity);
                switch (type.ordinal()) {
                    // Ordinal 14 does nothing outside MainActivity. Inside it, the only effect is
                    // posting ItemCount(0) to EventFlows; no activity is started.
                    case 14:
                        if (baseActivity instanceof MainActivity) {
                            EventFlows.post(new ItemCount(0));
                            return;
                        }
                        return;
                    case 15:
                        // Ordinals 15 and 16 both open the group-buy info screen for the parsed
                        // "id" and differ only in the boolean flag.
                        LinkRouter.openGroupBuyInfo(baseActivity, (String) u_2.e0("id", getParams()), false, trackingItem22);
                        return;
                    case 16:
                        LinkRouter.openGroupBuyInfo(baseActivity, (String) u_2.e0("id", getParams()), true, trackingItem22);
                        return;
                    case 17:
                        String id2 = (String) u_2.e0("id", getParams());
                        j_2.f("id", id2);
                        Intent intent3 = new Intent(baseActivity, ReviewListActivity.class);
                        // key_type 0 here and 1 in the market branch let the same
                        // ReviewListActivity tell group-buy reviews from market reviews.
                        intent3.putExtra("key_type", 0);
                        intent3.putExtra("key_id", id2);
                        baseActivity.startActivity(intent3);
                        return;
                    case 18:
                        // The keyword comes straight from the "query" parameter at navigation
                        // time, not from params, and may be null when the link has none.
                        String keyword = this.uri.getQueryParameter("query");
                        Intent intent4 = new Intent(baseActivity, ShoppingSearchNewActivity.class);
                        intent4.putExtra("keyword", keyword);
                        baseActivity.startActivity(intent4);
                        return;
                    case 19:
                        // The raw query string is passed through whole, with a fixed label as the
                        // last argument.
                        LinkRouter.openCartOrLogin(baseActivity, this.uri.getQuery(), "其他");
                        return;
                    default:
                        String uri3 = this.uri.toString();
                        j_2.e("toString(...)", uri3);
                        ErrorLogger.logException(new UnsupportedDestinationException(uri3 + " is unsupported"), null);
                        return;
                }
            case 2:
                TrackingItem2 trackingItem23 = (TrackingItem2) this.payload;
                j_2.f("fragmentActivity", baseActivity);
                switch (type.ordinal()) {
                    // Market destinations use ordinals 20 to 25. The product case alone converts a
                    // parameter before building its intent.
                    case 20:
                        String prodId = (String) u_2.e0("id", getParams());
                        String groupId = (String) getParams().get("group_id");
                        String countdownSeconds = (String) getParams().get("countdown");
                        // The link gives seconds and the screen expects milliseconds, so "90"
                        // becomes 90000L. A non-numeric or absent countdown passes null.
                        Long countdownMillis = null;
                        if (countdownSeconds != null) {
                            try {
                                countdownMillis = Long.valueOf(Long.parseLong(countdownSeconds) * 1000);
                            } catch (NumberFormatException e) {
                                countdownMillis = null;
                            }
                        }
                        j_2.f("prodId", prodId);
                        Intent intent5 = new Intent(baseActivity, MarketProdInfoActivity.class);
                        intent5.putExtra("key_prod_id", prodId);
                        intent5.putExtra("key_group_id", groupId);
                        intent5.putExtra("key_countdown_millis", countdownMillis);
                        intent5.putExtra("key_algolia_tracking_item", trackingItem23);
                        baseActivity.startActivity(intent5);
                        return;
                    case 21:
                        // Same ReviewListActivity as the group-buy review case, with key_type 1
                        // and the product id from segment 1.
                        String id3 = (String) u_2.e0("id", getParams());
                        j_2.f("id", id3);
                        Intent intent6 = new Intent(baseActivity, ReviewListActivity.class);
                        intent6.putExtra("key_type", 1);
                        intent6.putExtra("key_id", id3);
                        baseActivity.startActivity(intent6);
                        return;
                    // subcategory, sort and filter values are optional, so they are read with get
                    // and may be put as null extras. Only category goes through u_2.e0.
                    case 22:
                        String category2 = (String) u_2.e0("category", getParams());
                        String subcategory2 = (String) getParams().get("subcategory");
                        String sort = (String) getParams().get("sort");
                        String brandIds = (String) getParams().get("brand_ids");
                        // Despite the local name, this holds the variant_option_ids parameter.
                        String productsIds = (String) getParams().get("variant_option_ids");
                        String groupIds = (String) getParams().get("group_ids");
                        j_2.f("category", category2);
                        Intent intent7 = new Intent(baseActivity, MarketCategoryActivity.class);
                        intent7.putExtra("key_category", category2);
                        intent7.putExtra("key_subcategory", subcategory2);
                        intent7.putExtra("key_sort_filter", sort);
                        intent7.putExtra("key_brand_filter", brandIds);
                        intent7.putExtra("key_variant_options_ids", productsIds);
                        intent7.putExtra("key_highlight_specific_group_buy_ids", groupIds);
                        intent7.putExtra("key_algolia_tracking_item", trackingItem23);
                        baseActivity.startActivity(intent7);
                        return;
                    // Ordinals 23 and 24 share LinkRouter.openMarketCategory. The one-level case
                    // passes null where the two-level case passes the stored subcategory.
                    case 23:
                        LinkRouter.openMarketCategory(baseActivity, (String) u_2.e0("category", getParams()), null, trackingItem23);
                        return;
                    case 24:
                        LinkRouter.openMarketCategory(baseActivity, (String) u_2.e0("category", getParams()), (String) u_2.e0("subcategory", getParams()), trackingItem23);
                        return;
                    // The curation name is segment 3 of the event path. The brand, category and
                    // sort filters come from the query and may be null.
                    case 25:
                        String curationName = (String) u_2.e0("id", getParams());
                        String brandIds2 = (String) getParams().get("brand_ids");
                        String categoryIds = (String) getParams().get("category_ids");
                        String sort2 = (String) getParams().get("sort");
                        j_2.f("curationName", curationName);
                        Intent intent8 = new Intent(baseActivity, MarketCurationActivity.class);
                        intent8.putExtra("key_curation_name", curationName);
                        intent8.putExtra("key_brand_ids", brandIds2);
                        intent8.putExtra("key_category_ids", categoryIds);
                        intent8.putExtra("key_sort", sort2);
                        intent8.putExtra("key_algolia_tracking_item", trackingItem23);
                        baseActivity.startActivity(intent8);
                        return;
                    default:
                        String uri4 = this.uri.toString();
                        j_2.e("toString(...)", uri4);
                        ErrorLogger.logException(new UnsupportedDestinationException(uri4 + " is unsupported"), null);
                        return;
                }
            default:
                // Every route outside 0 to 2 lands here and casts the payload to jd.j_2. The
                // second constructor stores that type for routeType 3.
                jd.j_2 brandId2 = (jd.j_2) this.payload;
                j_2.f("fragmentActivity", baseActivity);
                int ordinal = type.ordinal();
                // Ordinal 26 is the filtered group-buy page and ordinal 27 the branch detail page.
                // Both take their path from the payload's getValue result.
                if (ordinal != 26) {
                    if (ordinal != 27) {
                        String uri5 = this.uri.toString();
                        j_2.e("toString(...)", uri5);
                        ErrorLogger.logException(new UnsupportedDestinationException(uri5 + " is unsupported"), null);
                        return;
                    }
                    // The branch detail page needs only the path. The query parameters copied
                    // during parsing are not passed on.
                    String str = (String) brandId2.getValue();
                    Intent intent9 = new Intent(baseActivity, BranchPanelDetailActivity.class);
                    intent9.putExtra("key_path", str);
                    baseActivity.startActivity(intent9);
                    return;
                }
                // group_ids goes out as a separate highlight extra, and the loop below leaves it
                // out of the filter list so it is not sent twice.
                String groupIds2 = (String) getParams().get("group_ids");
                Map params = getParams();
                // Every parameter except the group ids becomes a filter item, one per comma-separated value.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // A LinkedHashMap keeps the query's key order, so the filter items come out
                // grouped by key in link order.
                for (Object next : params.entrySet()) {
                    if (!j_2.a(((Map.Entry) next).getKey(), "group_ids")) {
                        linkedHashMap.put(((Map.Entry) next).getKey(), ((Map.Entry) next).getValue());
                    }
                }
                ArrayList arrayList2 = new ArrayList(linkedHashMap.size());
                Iterator it = linkedHashMap.entrySet().iterator();
                while (true) {
                    arrayList = arrayList2;
                    if (!it.hasNext()) {
                        break;
                    }
                    Map.Entry entry = (Map.Entry) it.next();
                    // Each value is split on commas. For brand_ids="a,b" and sort="new", the items
                    // are (brand_ids,a), (brand_ids,b) and (sort,new). A value with no comma
                    // yields one item.
                    Iterable split$default = StringsKt.split((CharSequence) entry.getValue(), new String[]{","}, false, 0);
                    ArrayList arrayList3 = new ArrayList(l.r(split$default, 10));
                    Iterator it2 = split$default.iterator();
                    while (it2.hasNext()) {
                        String value = (String) it2.next();
                        String key = (String) entry.getKey();
                        j_2.f("key", key);
                        j_2.f("value", value);
                        // Every item is built with 0 as its third argument. Keys repeat across the
                        // items of a multi-value parameter.
                        arrayList3.add(new KeyValue(key, value, 0));
                    }
                    arrayList2.add(arrayList3);
                }
                // arrayList holds one list per key; the result of l.s is copied into a new
                // ArrayList for the extra.
                ArrayList brandIds3 = l.s(arrayList);
                String fullPath = (String) brandId2.getValue();
                j_2.f("fullPath", fullPath);
                Intent intent10 = new Intent(baseActivity, GroupBuyNewCategoryActivity.class);
                intent10.putExtra("key_full_path", fullPath);
                // The extra key here is singular, unlike the plural highlight key used by the
                // brand and category screens.
                intent10.putExtra("key_highlight_specific_group_buy_id", groupIds2);
                intent10.putExtra("key_filter_item", new ArrayList(brandIds3));
                baseActivity.startActivity(intent10);
                return;
        }
    }

    /**
     * Returns the ids to highlight, or null. group_ids wins when non-empty. Otherwise group_id is
     * used, so group_ids="" with group_id="7" returns "7". Both absent or empty gives null.
     */
    public String getGroupBuyIds() {
        if (ViewFinder.isNotNullOrEmpty((CharSequence) getParams().get("group_ids"))) {
            return (String) getParams().get("group_ids");
        }
        if (ViewFinder.isNotNullOrEmpty((CharSequence) getParams().get("group_id"))) {
            return (String) getParams().get("group_id");
        }
        return null;
    }

    // Mall links carry a lazily computed path derived from the URI instead of a tracking item.
    public DestinationHandler(Uri uri) {
        super(uri);
        // routeType 3 sends both parseSegments and navigate into their default branches, which
        // handle mall paths.
        this.routeType = 3;
        // The payload wraps a UriPathFunction built from the same URI with argument 1. navigate
        // reads the path through getValue when opening either mall screen.
        UriPathFunction pathFunction = new UriPathFunction(1, uri);
        this.payload = new jd.j_2(pathFunction);
        parsePath();
    }
}
