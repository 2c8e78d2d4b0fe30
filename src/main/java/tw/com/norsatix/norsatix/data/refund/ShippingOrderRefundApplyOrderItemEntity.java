/*
 * Immutable description of one order line that may be refunded: its ids, name, gift and e-ticket
 * flags, quantity, price and image. ShippingOrderRefundApplyOrderItemEntityJsonAdapter builds it
 * from the JSON keys in the constructor annotations. The four reference fields go through j_2.f in
 * both the constructor and copy. Equality, hashing and the text form all use the constructor's
 * parameter order.
 */
package tw.com.norsatix.norsatix.data.refund;

import common.HashUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import errors.ErrorHandler;

import support.BundleFactory;

import tw.com.norsatix.norsatix.data.image.Image;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class ShippingOrderRefundApplyOrderItemEntity {
    /**
     * Filled from the JSON key "images", in the plural, even though it holds a single Image.
     */
    public final Image image;
    public final boolean isETicket;
    public final boolean isGift;
    public final String itemId;
    public final String name;
    /**
     * Both number and price are plain ints. A JSON value that the int adapter cannot read fails
     * during parsing rather than being stored here.
     */
    public final int number;
    public final String orderItemId;
    public final int price;

    /**
     * The parameter order (orderItemId, itemId, name, isGift, isETicket, number, price, image) is
     * the order used by copy, equals, hashCode and toString. It differs from the field declaration
     * order above.
     */
    public ShippingOrderRefundApplyOrderItemEntity(@Json(name = "order_item_id") String orderItemId, @Json(name = "item_id") String itemId, @Json(name = "name") String name, @Json(name = "is_gift") boolean isGift, @Json(name = "is_eticket") boolean isETicket, @Json(name = "number") int number, @Json(name = "price") int price, @Json(name = "images") Image image) {
        j_2.f("orderItemId", orderItemId);
        j_2.f("itemId", itemId);
        j_2.f("name", name);
        j_2.f("image", image);
        this.orderItemId = orderItemId;
        this.itemId = itemId;
        this.name = name;
        this.isGift = isGift;
        this.isETicket = isETicket;
        this.number = number;
        this.price = price;
        this.image = image;
    }

    /**
     * Takes all eight values from its arguments and none from this object. The reference arguments
     * go through j_2.f just as in the constructor.
     */
    public final ShippingOrderRefundApplyOrderItemEntity copy(@Json(name = "order_item_id") String orderItemId, @Json(name = "item_id") String itemId, @Json(name = "name") String name, @Json(name = "is_gift") boolean isGift, @Json(name = "is_eticket") boolean isETicket, @Json(name = "number") int number, @Json(name = "price") int price, @Json(name = "images") Image image) {
        j_2.f("orderItemId", orderItemId);
        j_2.f("itemId", itemId);
        j_2.f("name", name);
        j_2.f("image", image);
        return new ShippingOrderRefundApplyOrderItemEntity(orderItemId, itemId, name, isGift, isETicket, number, price, image);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShippingOrderRefundApplyOrderItemEntity)) {
            return false;
        }
        ShippingOrderRefundApplyOrderItemEntity other = (ShippingOrderRefundApplyOrderItemEntity) obj;
        // The two booleans and two ints are compared with != directly. The three strings and the
        // image go through j_2.a. The first field that differs ends the check.
        if (!j_2.a(this.orderItemId, other.orderItemId) || !j_2.a(this.itemId, other.itemId) || !j_2.a(this.name, other.name) || this.isGift != other.isGift || this.isETicket != other.isETicket || this.number != other.number || this.price != other.price || !j_2.a(this.image, other.image)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starting from orderItemId.hashCode()*31, the nested helpers fold in itemId, name,
        // isGift, isETicket, number and price, each with 31. The image hash is added last, outside
        // the chain.
        return this.image.hashCode() + HashUtils.combineInt(this.price, HashUtils.combineInt(this.number, HashUtils.combineBoolean(HashUtils.combineBoolean(BundleFactory.combineString(BundleFactory.combineString(this.orderItemId.hashCode() * 31, 31, this.itemId), 31, this.name), 31, this.isGift), 31, this.isETicket), 31), 31);
    }

    @Override
    public final String toString() {
        // The first pieces, through ", name=", go into the builder created by
        // ErrorHandler.builderOf. The remaining fields are appended here in parameter order.
        StringBuilder builder = ErrorHandler.builderOf("ShippingOrderRefundApplyOrderItemEntity(orderItemId=", this.orderItemId, ", itemId=", this.itemId, ", name=");
        builder.append(this.name);
        builder.append(", isGift=");
        builder.append(this.isGift);
        builder.append(", isETicket=");
        builder.append(this.isETicket);
        builder.append(", number=");
        builder.append(this.number);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(")");
        return builder.toString();
    }
}
