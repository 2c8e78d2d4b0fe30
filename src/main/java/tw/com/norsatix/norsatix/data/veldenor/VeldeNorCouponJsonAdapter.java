package tw.com.norsatix.norsatix.data.veldenor;

import a2.b_2;

import dd.b0_2;
import dd.l;
import dd.o_2;
import dd.r_2;

import f2.c_2;

import fd.e_2;

import kd.t_2;

import tw.com.norsatix.norsatix.data.image.Image;

import app.kotlin.j_2;

/**
 * Reads an object with "link" and "image", and the nested image uses the Image adapter from moshi.
 * Unknown keys are skipped, a repeated key keeps its last value, and a missing or null value
 * throws.
 */
public final class VeldeNorCouponJsonAdapter extends l {
    public final l imageAdapter;
    /**
     * Index 0 is link and index 1 is image, and the branches below depend on this order.
     */
    public final b_2 options = b_2.E("link", "image");
    public final l stringAdapter;

    public VeldeNorCouponJsonAdapter(b0_2 moshi) {
        super();
        j_2.f("moshi", moshi);
        t_2 emptySet = t_2.p;
        this.stringAdapter = moshi.a(String.class, emptySet, "link");
        this.imageAdapter = moshi.a(Image.class, emptySet, "image");
    }

    @Override
    public final Object a(o_2 jsonReader) {
        j_2.f("reader", jsonReader);
        jsonReader.d();
        String link = null;
        Image image = null;
        while (jsonReader.n()) {
            int selectName = jsonReader.O(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        Image fromJson = (Image) this.imageAdapter.a(jsonReader);
                        if (fromJson != null) {
                            image = fromJson;
                        } else {
                            throw e_2.j("image", "image", jsonReader);
                        }
                    }
                } else {
                    String fromJson2 = (String) this.stringAdapter.a(jsonReader);
                    if (fromJson2 != null) {
                        link = fromJson2;
                    } else {
                        throw e_2.j("link", "link", jsonReader);
                    }
                }
            } else {
                jsonReader.Q();
                jsonReader.R();
            }
        }
        jsonReader.j();
        // A key that is absent from the object throws here. An explicit null has already thrown
        // inside the loop.
        if (link == null) {
            throw e_2.e("link", "link", jsonReader);
        } else if (image != null) {
            return new VeldeNorCoupon(link, image);
        } else {
            throw e_2.e("image", "image", jsonReader);
        }
    }

    @Override
    public final void e(r_2 jsonWriter, Object obj) {
        VeldeNorCoupon veldeNorCoupon = (VeldeNorCoupon) obj;
        j_2.f("writer", jsonWriter);
        // Writing a null coupon throws, so nullable values need nullSafe().
        if (veldeNorCoupon != null) {
            jsonWriter.d();
            jsonWriter.k("link");
            this.stringAdapter.e(jsonWriter, veldeNorCoupon.link);
            jsonWriter.k("image");
            this.imageAdapter.e(jsonWriter, veldeNorCoupon.image);
            jsonWriter.f();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return c_2.l(40, "GeneratedJsonAdapter(VeldeNorCoupon)", "toString(...)");
    }
}
