/*
 * Wraps the list of CoverImg entries read from the JSON key "data". copy, equals, hashCode and
 * toString all work on that single list.
 */
package tw.com.norsatix.norsatix.data.curation;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class CurationCover {
    /**
     * The constructor and copy store the list reference without checking it. Null is allowed, and
     * hashCode returns 0 for it.
     */
    public final List coverImgs;

    public CurationCover(@Json(name = "data") List<CoverImg> list) {
        this.coverImgs = list;
    }

    public final CurationCover copy(@Json(name = "data") List<CoverImg> list) {
        return new CurationCover(list);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CurationCover) && j_2.a(this.coverImgs, ((CurationCover) obj).coverImgs);
    }

    public final int hashCode() {
        List list = this.coverImgs;
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CurationCover(coverImgs=");
        sb.append(this.coverImgs);
        sb.append(")");
        return sb.toString();
    }
}
