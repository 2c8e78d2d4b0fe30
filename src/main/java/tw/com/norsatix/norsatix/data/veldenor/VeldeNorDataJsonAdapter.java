package tw.com.norsatix.norsatix.data.veldenor;

import a2.b_2;

import dd.b0_2;
import dd.g0_2;
import dd.l;
import dd.o_2;
import dd.r_2;

import f2.c_2;

import fd.e_2;

import java.util.List;

import kd.t_2;

import app.kotlin.j_2;

/**
 * Reads and writes VeldeNorData as a JSON object with five keys. Every key must be present and
 * non-null.
 */
public final class VeldeNorDataJsonAdapter extends l {

    public final b_2 options;

    public final l veldeNorInfoAdapter;

    public final l listOfVeldeNorCouponAdapter;

    public final l listOfVeldeNorDeluxeItemAdapter;

    public final l listOfVeldeNorNormalItemAdapter;

    public final l listOfVeldeNorGroupBuyItemAdapter;

    public VeldeNorDataJsonAdapter(b0_2 jsonCodec) {
        j_2.f("moshi", jsonCodec);
        // Each key's position here is the index the read switch uses: info 0, coupons 1,
        // deluxe_items 2, normal_items 3, groupbuy_items 4. Reordering this list without the cases
        // sends values to the wrong fields.
        this.options = b_2.E("info", "coupons", "deluxe_items", "normal_items", "groupbuy_items");
        // no qualifier annotations
        t_2 emptySet = t_2.p;
        // The third argument is the property name. The JSON name can differ from it, as with
        // deluxeItems for deluxe_items.
        this.veldeNorInfoAdapter = jsonCodec.a(VeldeNorInfo.class, emptySet, "info");
        this.listOfVeldeNorCouponAdapter = jsonCodec.a(g0_2.f(List.class, VeldeNorCoupon.class), emptySet, "coupons");
        this.listOfVeldeNorDeluxeItemAdapter = jsonCodec.a(g0_2.f(List.class, VeldeNorDeluxeItem.class), emptySet, "deluxeItems");
        this.listOfVeldeNorNormalItemAdapter = jsonCodec.a(g0_2.f(List.class, VeldeNorNormalItem.class), emptySet, "normalItems");
        this.listOfVeldeNorGroupBuyItemAdapter = jsonCodec.a(g0_2.f(List.class, VeldeNorGroupBuyItem.class), emptySet, "groupbuyItems");
    }

    @Override
    public final Object a(o_2 reader) {
        j_2.f("reader", reader);
        reader.d();
        VeldeNorInfo info = null;
        List list = null;
        List list2 = null;
        List list3 = null;
        List list4 = null;
        while (reader.n()) {
            switch (reader.O(this.options)) {
                case -1:
                    // unknown key: skip it and its value
                    reader.Q();
                    reader.R();
                    break;
                case 0:
                    info = (VeldeNorInfo) this.veldeNorInfoAdapter.a(reader);
                    // An explicit null throws here, at its key, rather than after the object
                    // closes.
                    if (info == null) {
                        throw e_2.j("info", "info", reader);
                    }
                    break;
                case 1:
                    list = (List) this.listOfVeldeNorCouponAdapter.a(reader);
                    if (list == null) {
                        throw e_2.j("coupons", "coupons", reader);
                    }
                    break;
                case 2:
                    list2 = (List) this.listOfVeldeNorDeluxeItemAdapter.a(reader);
                    if (list2 == null) {
                        throw e_2.j("deluxeItems", "deluxe_items", reader);
                    }
                    break;
                case 3:
                    list3 = (List) this.listOfVeldeNorNormalItemAdapter.a(reader);
                    if (list3 == null) {
                        throw e_2.j("normalItems", "normal_items", reader);
                    }
                    break;
                case 4:
                    list4 = (List) this.listOfVeldeNorGroupBuyItemAdapter.a(reader);
                    if (list4 == null) {
                        throw e_2.j("groupbuyItems", "groupbuy_items", reader);
                    }
                    break;
            }
        }
        reader.j();
        // A key absent from the object leaves its local null and is rejected only after the object
        // ends. A later duplicate key simply overwrites the earlier value.
        if (info == null) {
            throw e_2.e("info", "info", reader);
        }
        if (list == null) {
            throw e_2.e("coupons", "coupons", reader);
        }
        if (list2 == null) {
            throw e_2.e("deluxeItems", "deluxe_items", reader);
        }
        if (list3 == null) {
            throw e_2.e("normalItems", "normal_items", reader);
        }
        if (list4 != null) {
            return new VeldeNorData(info, list, list2, list3, list4);
        }
        throw e_2.e("groupbuyItems", "groupbuy_items", reader);
    }

    @Override
    public final void e(r_2 jsonWriter, Object obj) {
        VeldeNorData veldeNorData = (VeldeNorData) obj;
        j_2.f("writer", jsonWriter);
        // A null value throws, so the whole object is never written as null.
        if (veldeNorData == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Keys are written in the same fixed order as the options list.
        jsonWriter.d();
        jsonWriter.k("info");
        this.veldeNorInfoAdapter.e(jsonWriter, veldeNorData.info);
        jsonWriter.k("coupons");
        this.listOfVeldeNorCouponAdapter.e(jsonWriter, veldeNorData.coupons);
        jsonWriter.k("deluxe_items");
        this.listOfVeldeNorDeluxeItemAdapter.e(jsonWriter, veldeNorData.deluxeItems);
        jsonWriter.k("normal_items");
        this.listOfVeldeNorNormalItemAdapter.e(jsonWriter, veldeNorData.normalItems);
        jsonWriter.k("groupbuy_items");
        this.listOfVeldeNorGroupBuyItemAdapter.e(jsonWriter, veldeNorData.groupbuyItems);
        jsonWriter.f();
    }

    public final String toString() {
        // 38 is the label's length: 21 for "GeneratedJsonAdapter(", 16 for the class name and 1
        // for ")".
        return c_2.l(38, "GeneratedJsonAdapter(VeldeNorData)", "toString(...)");
    }
}
