package tw.com.norsatix.norsatix.data.refund;

import a2.b_2;

import dd.b0_2;
import dd.l;
import dd.o_2;
import dd.r_2;

import fd.e_2;

import kd.t_2;

import support.BundleFactory;

import tw.com.norsatix.norsatix.data.image.Image;

import app.kotlin.j_2;

/**
 * All eight keys are required. A null value for a known key throws immediately, naming both the
 * property and the JSON key; a key still absent when the object ends throws afterwards.
 */
public final class ShippingOrderRefundApplyOrderItemEntityJsonAdapter extends l {
    public final l booleanAdapter;
    public final l imageAdapter;
    public final l intAdapter;
    public final b_2 options = b_2.E("order_item_id", "item_id", "name", "is_gift", "is_eticket", "number", "price", "images");
    public final l stringAdapter;

    public ShippingOrderRefundApplyOrderItemEntityJsonAdapter(b0_2 moshi) {
        j_2.f("moshi", moshi);
        this.stringAdapter = moshi.a(String.class, t_2.p, "orderItemId");
        this.booleanAdapter = moshi.a(Boolean.TYPE, t_2.p, "isGift");
        this.intAdapter = moshi.a(Integer.TYPE, t_2.p, "number");
        this.imageAdapter = moshi.a(Image.class, t_2.p, "image");
    }

    @Override
    public final Object a(o_2 reader) {
        j_2.f("reader", reader);
        reader.d();
        String orderItemId = null;
        String itemId = null;
        String name = null;
        Boolean isGift = null;
        Boolean isETicket = null;
        Integer number = null;
        Integer price = null;
        Image image = null;
        while (reader.n()) {
            int index = reader.O(this.options);
            // Strings serve order_item_id, item_id and name; ints serve number and price; booleans
            // serve is_gift and is_eticket.
            l strings = this.stringAdapter;
            l ints = this.intAdapter;
            l booleans = this.booleanAdapter;
            switch (index) {
                case -1:
                    // Unknown key: skip its name and value.
                    reader.Q();
                    reader.R();
                    break;
                case 0:
                    // A repeated key overwrites the earlier value, so the last one read wins.
                    orderItemId = (String) strings.a(reader);
                    if (orderItemId == null) {
                        throw e_2.j("orderItemId", "order_item_id", reader);
                    }
                    break;
                case 1:
                    itemId = (String) strings.a(reader);
                    if (itemId == null) {
                        throw e_2.j("itemId", "item_id", reader);
                    }
                    break;
                case 2:
                    name = (String) strings.a(reader);
                    if (name == null) {
                        throw e_2.j("name", "name", reader);
                    }
                    break;
                case 3:
                    isGift = (Boolean) booleans.a(reader);
                    if (isGift == null) {
                        throw e_2.j("isGift", "is_gift", reader);
                    }
                    break;
                case 4:
                    isETicket = (Boolean) booleans.a(reader);
                    if (isETicket == null) {
                        throw e_2.j("isETicket", "is_eticket", reader);
                    }
                    break;
                case 5:
                    number = (Integer) ints.a(reader);
                    if (number == null) {
                        throw e_2.j("number", "number", reader);
                    }
                    break;
                case 6:
                    price = (Integer) ints.a(reader);
                    if (price == null) {
                        throw e_2.j("price", "price", reader);
                    }
                    break;
                case 7:
                    // The key is "images" but a single Image is read, and the error names both.
                    image = (Image) this.imageAdapter.a(reader);
                    if (image == null) {
                        throw e_2.j("image", "images", reader);
                    }
                    break;
            }
        }
        reader.j();
        // Absent keys are checked in option order, so only the first missing one is reported.
        if (orderItemId == null) {
            throw e_2.e("orderItemId", "order_item_id", reader);
        } else if (itemId == null) {
            throw e_2.e("itemId", "item_id", reader);
        } else if (name == null) {
            throw e_2.e("name", "name", reader);
        } else if (isGift == null) {
            throw e_2.e("isGift", "is_gift", reader);
        } else {
            // Each boxed value is unboxed only after its own null check, so unboxing never meets
            // null.
            boolean giftValue = isGift.booleanValue();
            if (isETicket == null) {
                throw e_2.e("isETicket", "is_eticket", reader);
            }
            boolean eTicketValue = isETicket.booleanValue();
            if (number == null) {
                throw e_2.e("number", "number", reader);
            }
            int numberValue = number.intValue();
            if (price == null) {
                throw e_2.e("price", "price", reader);
            }
            int priceValue = price.intValue();
            if (image != null) {
                return new ShippingOrderRefundApplyOrderItemEntity(orderItemId, itemId, name, giftValue, eTicketValue, numberValue, priceValue, image);
            }
            throw e_2.e("image", "images", reader);
        }
    }

    @Override
    public final void e(r_2 writer, Object value) {
        ShippingOrderRefundApplyOrderItemEntity entity = (ShippingOrderRefundApplyOrderItemEntity) value;
        j_2.f("writer", writer);
        if (entity != null) {
            writer.d();
            writer.k("order_item_id");
            l strings = this.stringAdapter;
            strings.e(writer, entity.orderItemId);
            writer.k("item_id");
            strings.e(writer, entity.itemId);
            writer.k("name");
            strings.e(writer, entity.name);
            writer.k("is_gift");
            l booleans = this.booleanAdapter;
            // Each helper call is handed the next key name instead of a separate k call, so the
            // chain runs is_gift, is_eticket, number, price, images. Inserting a field means
            // changing the name passed in the call before it.
            BundleFactory.writeBooleanThenName(entity.isGift, booleans, writer, "is_eticket");
            BundleFactory.writeBooleanThenName(entity.isETicket, booleans, writer, "number");
            l ints = this.intAdapter;
            BundleFactory.writeIntThenName(entity.number, ints, writer, "price");
            BundleFactory.writeIntThenName(entity.price, ints, writer, "images");
            this.imageAdapter.e(writer, entity.image);
            writer.f();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 61 = 21 + 39 + 1, the length of the literal. Keep it in step with the class name.
        return BundleFactory.sizedString(61, "GeneratedJsonAdapter(ShippingOrderRefundApplyOrderItemEntity)", "toString(...)");
    }
}
