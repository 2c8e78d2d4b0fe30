/*
 * Describes one floor of a group-buy category as read by Gson: its products, banners, column
 * count, type, link and title. Its type decides which bucket GroupBuyCategory.decomposeFloors puts
 * it in. nextPage is the only field with a setter, so it is the only one that can change after
 * parsing.
 */
package tw.com.norsatix.norsatix.ec.groupbuy.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import tw.com.norsatix.norsatix.ec.branch.panel.ShoppingBanner;

@Deprecated
public class GroupBuyCategoryFloor implements Serializable {
    // list of products
    @SerializedName("products")
    private List<GroupBuyProducts> products;
    // for pagination
    @SerializedName("next_page")
    private int nextPage;
    @SerializedName("banners")
    private List<ShoppingBanner> banners;
    @SerializedName("column_count")
    private int columnCount;

    /**
     * decomposeFloors compares this against 0, 1 and 2.
     */
    @SerializedName("item_type")
    private int type;
    @SerializedName("url")
    private String url;
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    public int getColumnCount() {
        return columnCount;
    }

    public int getNextPage() {
        return nextPage;
    }

    public List<GroupBuyProducts> getProducts() {
        return products;
    }

    public int getType() {
        return type;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public String getTitle() {
        return title;
    }
}
