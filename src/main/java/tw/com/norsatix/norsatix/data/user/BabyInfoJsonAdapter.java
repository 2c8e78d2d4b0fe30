package tw.com.norsatix.norsatix.data.user;

import a2.b_2;

import common.BundleFactory;

import dd.b0_2;
import dd.l;
import dd.o_2;
import dd.r_2;

import fd.e_2;

import kd.t_2;

import app.kotlin.j_2;

/**
 * Reads and writes BabyInfo. All five keys are required, and none may be JSON null.
 */
public final class BabyInfoJsonAdapter extends l {
    /**
     * Index order here is the selectName value tested below: id 0, name 1, gender 2, birthday 3,
     * image_url 4.
     */
    public final b_2 options = b_2.E("id", "name", "gender", "birthday", "image_url");
    /**
     * Shared by id and gender.
     */
    public final l intAdapter;
    /**
     * Shared by name, birthday and image_url.
     */
    public final l stringAdapter;

    public BabyInfoJsonAdapter(b0_2 moshi) {
        j_2.f("moshi", moshi);
        t_2 emptySet = t_2.p;
        this.intAdapter = moshi.a(int.class, emptySet, "id");
        this.stringAdapter = moshi.a(String.class, emptySet, "name");
    }

    @Override
    public final Object a(o_2 reader) {
        j_2.f("reader", reader);
        reader.d();
        Integer id = null;
        Integer gender = null;
        String name = null;
        String birthday = null;
        String imageUrl = null;
        while (reader.n()) {
            int selectName = reader.O(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    id = (Integer) this.intAdapter.a(reader);
                    // An explicit null fails here, while a missing key fails after the loop.
                    if (id == null) {
                        throw e_2.j("id", "id", reader);
                    }
                } else if (selectName == 1) {
                    name = (String) this.stringAdapter.a(reader);
                    if (name == null) {
                        throw e_2.j("name", "name", reader);
                    }
                } else if (selectName == 2) {
                    gender = (Integer) this.intAdapter.a(reader);
                    if (gender == null) {
                        throw e_2.j("gender", "gender", reader);
                    }
                } else if (selectName == 3) {
                    birthday = (String) this.stringAdapter.a(reader);
                    if (birthday == null) {
                        throw e_2.j("birthday", "birthday", reader);
                    }
                } else if (selectName == 4) {
                    imageUrl = (String) this.stringAdapter.a(reader);
                    if (imageUrl == null) {
                        throw e_2.j("imageUrl", "image_url", reader);
                    }
                }
            } else {
                // Unknown name: skip it and its value
                reader.Q();
                reader.R();
            }
        }
        reader.j();
        // Missing keys are checked in the order id, name, gender, birthday, image_url, so the
        // error names only the first one absent.
        if (id == null) {
            throw e_2.e("id", "id", reader);
        } else if (name == null) {
            throw e_2.e("name", "name", reader);
        } else if (gender == null) {
            throw e_2.e("gender", "gender", reader);
        } else {
            int genderValue = gender.intValue();
            if (birthday == null) {
                throw e_2.e("birthday", "birthday", reader);
            } else if (imageUrl != null) {
                return new BabyInfo(id.intValue(), name, genderValue, birthday, imageUrl);
            } else {
                throw e_2.e("imageUrl", "image_url", reader);
            }
        }
    }

    @Override
    public final void e(r_2 jsonWriter, Object value) {
        BabyInfo babyInfo = (BabyInfo) value;
        j_2.f("writer", jsonWriter);
        if (babyInfo == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.d();
        jsonWriter.k("id");
        // The helper receives "name" as the next key, so no separate call writes that key before
        // the name value. The same holds for "birthday" below.
        BundleFactory.writeAndName(babyInfo.id, this.intAdapter, jsonWriter, "name");
        this.stringAdapter.e(jsonWriter, babyInfo.name);
        jsonWriter.k("gender");
        BundleFactory.writeAndName(babyInfo.gender, this.intAdapter, jsonWriter, "birthday");
        this.stringAdapter.e(jsonWriter, babyInfo.birthday);
        jsonWriter.k("image_url");
        this.stringAdapter.e(jsonWriter, babyInfo.imageUrl);
        jsonWriter.f();
    }

    @Override
    public final String toString() {
        return BundleFactory.buildString(30, "GeneratedJsonAdapter(BabyInfo)", "toString(...)");
    }
}
