package tw.com.norsatix.norsatix.ec.groupbuy.view

import tw.com.norsatix.norsatix.ec.groupbuy.category.GroupBuyCategory
import tw.com.norsatix.norsatix.ec.groupbuy.data.GroupBuyCategoryFloor

/**
 * The product floors (item_type 2) of a loaded category page, the ones a GroupBuysGridView shows;
 * the page's floors are decomposed on first use.
 */
internal val GroupBuyCategory.productsFloor: List<GroupBuyCategoryFloor>
    get() {
        if (extraFloors == null) decomposeFloors()
        return extraFloors
    }

/** The page came with a product floor to read the next products from. */
internal val GroupBuyCategory.isSuccess: Boolean
    get() = productsFloor.isNotEmpty()
