/*
 * Maps each numeric floor type code to a Gson Type, used to parse that floor's API response, and
 * to the layout resource that shows it. A static map built from values() serves valueOf(int). Two
 * sorted code arrays answer by binary search whether a code is supported and whether its floor is
 * dropped when its data is empty.
 */
package tw.com.norsatix.norsatix.ec;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;

import tw.com.norsatix.norsatix.ApiResponse;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.blog.model.BlogArticle;
import tw.com.norsatix.norsatix.ec.branch.Branch2;
import tw.com.norsatix.norsatix.ec.branch.panel.BranchLevelOnePanel;
import tw.com.norsatix.norsatix.ec.branch.panel.ShoppingBanner;
import tw.com.norsatix.norsatix.ec.groupbuy.data.GroupBuyProducts;
import tw.com.norsatix.norsatix.ec.groupbuy.data.prod.SimpleProd;

public enum DynamicResultType {

    BANNER(0, new TypeToken<ApiResponse<ShoppingBanner>>() {
    }.getType(), R.layout.floor_banner_cell),
    HEADING(1, new TypeToken<ApiResponse<Void>>() {
    }.getType(), R.layout.heading),
    GROUP_BUY_ITEMS(2, new TypeToken<ApiResponse<GroupBuyProducts>>() {
    }.getType(), R.layout.floor_horizontal_groupbuys_cell),
    TRIP_BLOG(3, new TypeToken<ApiResponse<BlogArticle>>() {
    }.getType(), R.layout.floor_trip_blog_cell),
    TRIP_GROUP_BUY_HEADER(4, new TypeToken<ApiResponse<GroupBuyProducts>>() {
    }.getType(), R.layout.floor_trip_group_buy_header_cell),
    /**
     * These negative codes are absent from both arrays, so isSupportType is false for them, yet
     * valueOf still resolves them.
     */
    TRIP_GROUP_BUY_ITEM(-40, new TypeToken<ApiResponse<GroupBuyProducts>>() {
    }.getType(), R.layout.floor_trip_group_buy_item_cell),
    TRIP_GROUP_BUY_LOAD_MORE(-41, new TypeToken<ApiResponse<GroupBuyProducts>>() {
    }.getType(), R.layout.floor_trip_blog_load_more),
    MARKET_CURATION(5, new TypeToken<ApiResponse<SimpleProd>>() {
    }.getType(), R.layout.floor_curation_cell),
    SALE_RANKING(6, new TypeToken<ApiResponse<SimpleProd>>() {
    }.getType(), R.layout.floor_sell_ranking_cell),
    TRIP_SALE_RANKING_LIST(7, new TypeToken<ApiResponse<SimpleProd>>() {
    }.getType(), R.layout.floor_trip_sale_ranking_cell),
    EVENT(8, new TypeToken<ApiResponse<Void>>() {
    }.getType(), R.layout.floor_event),
    GROUPBUY_CURATION(9, new TypeToken<ApiResponse<SimpleProd>>() {
    }.getType(), R.layout.floor_curation_cell),
    /**
     * BRANCHES and L1 parse to the bare type, not an ApiResponse wrapper.
     */
    BRANCHES(10, new TypeToken<Branch2>() {
    }.getType(), R.layout.floor_branches_cell),
    L1(11, new TypeToken<BranchLevelOnePanel>() {
    }.getType(), R.layout.floor_l1)
    ;

    /**
     * Declared before the static block so it exists when that block fills it; enum constants are
     * created first, so values() is complete by then.
     */
    private static HashMap<Integer, DynamicResultType> map = new HashMap<>();
    /**
     * Arrays.binarySearch needs these codes in ascending order, here 0 through 11, so a new code
     * must be inserted in order or lookups can miss it.
     */
    public static final int[] SUPPORT_TYPE = new int[]{
            BANNER.type,
            HEADING.type,
            GROUP_BUY_ITEMS.type,
            TRIP_BLOG.type,
            TRIP_GROUP_BUY_HEADER.type,
            MARKET_CURATION.type,
            SALE_RANKING.type,
            TRIP_SALE_RANKING_LIST.type,
            EVENT.type,
            GROUPBUY_CURATION.type,
            BRANCHES.type,
            L1.type
    };
    /**
     * Leaves out HEADING (1) and EVENT (8), so removeWhenEmptyData is false for them; code 8, for
     * example, gives a negative search result.
     */
    public static final int[] CHECK_EMPTY_DATA = new int[]{
            BANNER.type,
            GROUP_BUY_ITEMS.type,
            TRIP_BLOG.type,
            TRIP_GROUP_BUY_HEADER.type,
            MARKET_CURATION.type,
            SALE_RANKING.type,
            TRIP_SALE_RANKING_LIST.type,
            GROUPBUY_CURATION.type,
            BRANCHES.type,
            L1.type
    };

    static {
        // Codes must be unique, since a repeated code would overwrite the earlier constant in the
        // map.
        for (DynamicResultType type : values()) {
            map.put(type.type, type);
        }
    }

    int type;
    Type reflectType;

    public static boolean isSupportType(int type) {
        return Arrays.binarySearch(DynamicResultType.SUPPORT_TYPE, type) >= 0;
    }

    public static boolean removeWhenEmptyData(int type) {
        return Arrays.binarySearch(DynamicResultType.CHECK_EMPTY_DATA, type) >= 0;
    }

    private final int layoutRes;

    DynamicResultType(int type, Type reflectType, int layoutRes) {
        this.type = type;
        this.reflectType = reflectType;
        this.layoutRes = layoutRes;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public Type getReflectType() {
        return reflectType;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns null for a code with no constant, such as 12, so callers must check the result.
     */
    public static DynamicResultType valueOf(int i) {
        return map.get(i);
    }
}
