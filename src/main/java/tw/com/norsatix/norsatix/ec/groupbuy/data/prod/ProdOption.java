/*
 * Describes one purchasable option of a product as read by Gson, and keeps its remaining quantity
 * as text that is parsed on demand. Two options are equal when their item ids are equal.
 */
package tw.com.norsatix.norsatix.ec.groupbuy.data.prod;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProdOption implements Serializable {
    @SerializedName("amount_can_buy")
    private String amountCanBuy;

    @SerializedName("item_id")
    private String itemId;

    @SerializedName("name")
    private String name;

    @SerializedName("status")
    private String status;

    @SerializedName("notify")
    private boolean notify;

    /**
     * Returns 0 for null, for empty text and for any text with a non-digit character, so "-1" and
     * "5.0" both give 0, while "12" gives 12.
     */
    public int getAmountCanBuy() {
        if(!TextUtils.isEmpty(amountCanBuy)
                && TextUtils.isDigitsOnly(amountCanBuy))
            return Integer.parseInt(amountCanBuy);
        else
            return 0;
    }

    public String getItemId() {
        return itemId;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ProdOption cmp = (ProdOption) o;
        return itemId.equals(cmp.itemId);
    }

    @Override
    public int hashCode() {
        return itemId.hashCode();
    }
}
