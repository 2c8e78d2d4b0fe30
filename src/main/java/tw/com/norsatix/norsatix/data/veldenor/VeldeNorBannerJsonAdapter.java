package tw.com.norsatix.norsatix.data.veldenor;

import a2.b_2;

import dd.b0_2;
import dd.l;
import dd.o_2;
import dd.r_2;

import f2.c_2;

import fd.e_2;

import kd.t_2;

import app.kotlin.j_2;

/**
 * Reads an object with "image" and "background_image". Unknown keys are skipped, and both keys
 * must appear with non-null values or reading throws. If a key repeats, the last value wins.
 */
public final class VeldeNorBannerJsonAdapter extends l {
    /**
     * The order here fixes the indexes matched below, with 0 for image and 1 for background_image.
     * Reordering swaps which branch reads which key.
     */
    public final b_2 options = b_2.E("image", "background_image");
    public final l stringAdapter;

    public VeldeNorBannerJsonAdapter(b0_2 moshi) {
        super();
        j_2.f("moshi", moshi);
        t_2 emptySet = t_2.p;
        this.stringAdapter = moshi.a(String.class, emptySet, "image");
    }

    @Override
    public final Object a(o_2 jsonReader) {
        j_2.f("reader", jsonReader);
        jsonReader.d();
        String image = null;
        String backgroundImage = null;
        while (jsonReader.n()) {
            int selectName = jsonReader.O(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        backgroundImage = (String) this.stringAdapter.a(jsonReader);
                        if (backgroundImage == null) {
                            throw e_2.j("backgroundImage", "background_image", jsonReader);
                        }
                    }
                } else {
                    String fromJson = (String) this.stringAdapter.a(jsonReader);
                    if (fromJson != null) {
                        image = fromJson;
                    } else {
                        throw e_2.j("image", "image", jsonReader);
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
        if (image == null) {
            throw e_2.e("image", "image", jsonReader);
        } else if (backgroundImage != null) {
            return new VeldeNorBanner(image, backgroundImage);
        } else {
            throw e_2.e("backgroundImage", "background_image", jsonReader);
        }
    }

    @Override
    public final void e(r_2 jsonWriter, Object obj) {
        VeldeNorBanner veldeNorBanner = (VeldeNorBanner) obj;
        j_2.f("writer", jsonWriter);
        // Writing a null banner throws, so nullable values need nullSafe(), as the message says.
        if (veldeNorBanner != null) {
            jsonWriter.d();
            jsonWriter.k("image");
            this.stringAdapter.e(jsonWriter, veldeNorBanner.image);
            jsonWriter.k("background_image");
            this.stringAdapter.e(jsonWriter, veldeNorBanner.backgroundImage);
            jsonWriter.f();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return c_2.l(40, "GeneratedJsonAdapter(VeldeNorBanner)", "toString(...)");
    }
}
