/*
 * Holds an expert's name, which is required, and an Image, which may be null, with value equality
 * over both.
 */
package tw.com.norsatix.norsatix.data.veldenor;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import tw.com.norsatix.norsatix.data.image.Image;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class VeldeNorExpert {

    public final String name;

    public final Image image;

    /**
     * Only name is passed to j_2.f; image is stored as given and may be null.
     */
    public VeldeNorExpert(@Json(name = "name") String str, @Json(name = "image") Image image) {
        j_2.f("name", str);
        this.name = str;
        this.image = image;
    }

    public final VeldeNorExpert copy(@Json(name = "name") String str, @Json(name = "image") Image image) {
        j_2.f("name", str);
        return new VeldeNorExpert(str, image);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VeldeNorExpert)) {
            return false;
        }
        VeldeNorExpert veldeNorExpert = (VeldeNorExpert) obj;
        return j_2.a(this.name, veldeNorExpert.name) && j_2.a(this.image, veldeNorExpert.image);
    }

    public final int hashCode() {
        // Computed as name*31 plus image's hash, with a null image counting as 0. For example, a
        // name hashing to 2 with no image gives 62.
        int result = this.name.hashCode() * 31;
        Image image = this.image;
        return result + (image == null ? 0 : image.hashCode());
    }

    public final String toString() {
        return "VeldeNorExpert(name=" + this.name + ", image=" + this.image + ")";
    }
}
