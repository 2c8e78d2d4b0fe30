/*
 * Gson-mapped, Serializable payment summary: payment method, PAID/UNPAID status, a total kept as a
 * string, member cash used, discount, order items and prompt messages. Two helpers turn the order
 * items into request-ready forms, a flat id list and a JSON array of per-item maps. Both walk
 * orderItems, so that list must be non-null before either is called.
 */
package tw.com.norsatix.norsatix.data.shop;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Payment implements Serializable {
    public static final String STATUS_PAID = "PAID";
    public static final String STATUS_UNPAID = "UNPAID";

    /**
     * 付款方式
     */
    @SerializedName("payment")
    private String payment;

    /**
     * 訂單狀態：PAID / UNPAID
     */
    @SerializedName("status")
    private String status;

    /**
     * 商品金額
     */
    @SerializedName("total")
    private String total;

    @SerializedName("order_items")
    private List<OrderItem> orderItems;

    /**
     * 使用媽米幣數量
     */
    @SerializedName("member_cash")
    private int memberCash;

    /**
     * 優惠折扣
     */
    @SerializedName("discount")
    private int discount;

    /**
     * Package-private array filled from the JSON key prompt and handed out as is by getMessage.
     */
    @SerializedName("prompt")
    Prompt[] messages;

    public String getPayment() {
        return payment;
    }

    public String getStatus() {
        return status;
    }

    public String getTotal() {
        return total;
    }

    public List<OrderItem> getOrderItems() {
        return orderItems;
    }

    /**
     * Adds two strings per item in list order, its GB id then its numeric id as text, so two items
     * yield four entries: gb1, id1, gb2, id2.
     */
    public ArrayList<String> getItemIdArray() {
        return new ArrayList<String>() {
            {
                for (OrderItem orderItem : orderItems) {
                    add(orderItem.getGBId());
                    add(String.valueOf(orderItem.getId()));
                }
            }
        };
    }

    /**
     * Serializes each item's getItemHashSet map through a List<Map<String, Object>> type token, so
     * an empty item list yields [].
     */
    public String getJsonOrderItems() {
        List<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>() {
            {
                for (OrderItem orderItem : orderItems) {
                    add(orderItem.getItemHashSet());
                }
            }
        };
        Gson gson = new Gson();
        Type type = new TypeToken<List<Map<String, Object>>>() {
        }.getType();
        return gson.toJson(list, type);
    }

    public int getMemberCash() {
        return memberCash;
    }

    public int getDiscount() {
        return discount;
    }

    public Prompt[] getMessage() {
        return messages;
    }

    /**
     * This is the only status change offered, and nothing here sets UNPAID back.
     */
    public void setPayed() {
        status = STATUS_PAID;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
