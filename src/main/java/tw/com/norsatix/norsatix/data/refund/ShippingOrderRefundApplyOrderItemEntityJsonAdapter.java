/*
 * Moshi adapter for ShippingOrderRefundApplyOrderItemEntity. All eight keys are required and none
 * may be null. The constructor fetches one delegate per value type (string, boolean, int, Image),
 * and each is shared by every field of that type. fromJson uses a switch on the selectName index
 * to store each value in a boxed local. It throws at once on an explicit null, then checks for
 * missing keys in parameter order after the closing brace. toJson writes the keys in that same
 * order.
 */
package tw.com.norsatix.norsatix.data.refund;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import kd.t_2;

import support.BundleFactory;

import tw.com.norsatix.norsatix.data.image.Image;

import app.kotlin.j_2;

public final class ShippingOrderRefundApplyOrderItemEntityJsonAdapter extends JsonAdapter {
    public final JsonAdapter booleanAdapter;
    public final JsonAdapter imageAdapter;
    public final JsonAdapter intAdapter;
    /**
     * Each key's position is its case label in fromJson (order_item_id is 0 and so on up to images
     * at 7), so the list and the switch must change together.
     */
    public final Options options = Options.of("order_item_id", "item_id", "name", "is_gift", "is_eticket", "number", "price", "images");
    public final JsonAdapter stringAdapter;

    public ShippingOrderRefundApplyOrderItemEntityJsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        // The String adapter serves orderItemId, itemId and name, and the int adapter serves both
        // number and price. Each is looked up once here instead of once per field.
        this.stringAdapter = moshi.adapter(String.class, t_2.p, "orderItemId");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, t_2.p, "isGift");
        this.intAdapter = moshi.adapter(Integer.TYPE, t_2.p, "number");
        this.imageAdapter = moshi.adapter(Image.class, t_2.p, "image");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        String orderItemId = null;
        String itemId = null;
        String name = null;
        // Boxed so that null can mean "not seen yet". Each is unboxed only after its missing-key
        // check has passed.
        Boolean isGift = null;
        Boolean isETicket = null;
        Integer number = null;
        Integer price = null;
        Image image = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            JsonAdapter strings = this.stringAdapter;
            JsonAdapter ints = this.intAdapter;
            JsonAdapter booleans = this.booleanAdapter;
            // The switch has no default. With eight options, selectName returns -1 or 0 to 7, so
            // every value has a case.
            switch (index) {
                case -1:
                    // Unknown key: skip its name and value.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    orderItemId = (String) strings.fromJson(reader);
                    if (orderItemId == null) {
                        // An explicit JSON null throws here, naming the property and its JSON key.
                        // A key that is absent is instead caught after endObject.
                        throw Util.unexpectedNull("orderItemId", "order_item_id", reader);
                    }
                    break;
                case 1:
                    itemId = (String) strings.fromJson(reader);
                    if (itemId == null) {
                        throw Util.unexpectedNull("itemId", "item_id", reader);
                    }
                    break;
                case 2:
                    name = (String) strings.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    break;
                case 3:
                    isGift = (Boolean) booleans.fromJson(reader);
                    if (isGift == null) {
                        throw Util.unexpectedNull("isGift", "is_gift", reader);
                    }
                    break;
                case 4:
                    isETicket = (Boolean) booleans.fromJson(reader);
                    if (isETicket == null) {
                        throw Util.unexpectedNull("isETicket", "is_eticket", reader);
                    }
                    break;
                case 5:
                    number = (Integer) ints.fromJson(reader);
                    if (number == null) {
                        throw Util.unexpectedNull("number", "number", reader);
                    }
                    break;
                case 6:
                    price = (Integer) ints.fromJson(reader);
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader);
                    }
                    break;
                case 7:
                    image = (Image) this.imageAdapter.fromJson(reader);
                    if (image == null) {
                        throw Util.unexpectedNull("image", "images", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Only the first gap in parameter order is reported. For example, an object holding only
        // order_item_id and item_id fails on name, even though five more keys are missing.
        if (orderItemId == null) {
            throw Util.missingProperty("orderItemId", "order_item_id", reader);
        } else if (itemId == null) {
            throw Util.missingProperty("itemId", "item_id", reader);
        } else if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        } else if (isGift == null) {
            throw Util.missingProperty("isGift", "is_gift", reader);
        } else {
            // The unboxing is interleaved with the remaining checks, so each value is unboxed only
            // after it is known to be non-null.
            boolean giftValue = isGift.booleanValue();
            if (isETicket == null) {
                throw Util.missingProperty("isETicket", "is_eticket", reader);
            }
            boolean eTicketValue = isETicket.booleanValue();
            if (number == null) {
                throw Util.missingProperty("number", "number", reader);
            }
            int numberValue = number.intValue();
            if (price == null) {
                throw Util.missingProperty("price", "price", reader);
            }
            int priceValue = price.intValue();
            if (image != null) {
                // Reached only when all eight locals are non-null. Any missing key has already
                // thrown above.
                return new ShippingOrderRefundApplyOrderItemEntity(orderItemId, itemId, name, giftValue, eTicketValue, numberValue, priceValue, image);
            }
            throw Util.missingProperty("image", "images", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ShippingOrderRefundApplyOrderItemEntity entity = (ShippingOrderRefundApplyOrderItemEntity) value;
        j_2.f("writer", writer);
        if (entity != null) {
            writer.beginObject();
            writer.name("order_item_id");
            JsonAdapter strings = this.stringAdapter;
            // The writer gets the same keys that fromJson reads, so this output can be parsed back
            // by this adapter.
            strings.toJson(writer, entity.orderItemId);
            writer.name("item_id");
            strings.toJson(writer, entity.itemId);
            writer.name("name");
            strings.toJson(writer, entity.name);
            writer.name("is_gift");
            JsonAdapter booleans = this.booleanAdapter;
            // After is_gift, no key is written with writer.name. Each following key (is_eticket,
            // number, price, images) is handed to a helper together with the previous value, so
            // the next value written must match that key.
            BundleFactory.writeBooleanThenName(entity.isGift, booleans, writer, "is_eticket");
            BundleFactory.writeBooleanThenName(entity.isETicket, booleans, writer, "number");
            JsonAdapter ints = this.intAdapter;
            BundleFactory.writeIntThenName(entity.number, ints, writer, "price");
            BundleFactory.writeIntThenName(entity.price, ints, writer, "images");
            this.imageAdapter.toJson(writer, entity.image);
            writer.endObject();
            return;
        }
        // A null top-level entity is refused. Wrapping the adapter with nullSafe() is the way to
        // write JSON null instead.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return BundleFactory.sizedString(61, "GeneratedJsonAdapter(ShippingOrderRefundApplyOrderItemEntity)", "toString(...)");
    }
}
