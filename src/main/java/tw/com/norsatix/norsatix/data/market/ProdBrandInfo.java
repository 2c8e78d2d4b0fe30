/*
 * Holds one brand entry: an id, a display name and an optional link, mapped to the JSON keys id,
 * name and link. The NamedLinkItem methods getName and getLink expose the name and link. id and
 * name must be non-null, but link may be null, and equals, hashCode and toString all accept a null
 * link.
 */
package tw.com.norsatix.norsatix.data.market;

import bundles.BundleFactory;

import kotlin.jvm.internal.Intrinsics;

import app.link.NamedLinkItem;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

@JsonClass(generateAdapter = true)
public final class ProdBrandInfo implements NamedLinkItem {
    public final String id;
    public final String name;
    /**
     * May be null: neither the constructor nor copy checks it.
     */
    public final LinkV2 link;

    public ProdBrandInfo(@Json(name = "id") String id, @Json(name = "name") String name, @Json(name = "link") LinkV2 link) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.link = link;
    }

    @Override
    public final LinkV2 getLink() {
        return this.link;
    }

    public final ProdBrandInfo copy(@Json(name = "id") String id, @Json(name = "name") String name, @Json(name = "link") LinkV2 link) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        return new ProdBrandInfo(id, name, link);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProdBrandInfo)) {
            return false;
        }
        ProdBrandInfo prodBrandInfo = (ProdBrandInfo) obj;
        // Intrinsics.areEqual treats two null links as equal, and a null link against a non-null
        // one as unequal.
        if (!Intrinsics.areEqual(this.id, prodBrandInfo.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, prodBrandInfo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, prodBrandInfo.link)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash times 31 and combines it with name, using 31 as the helper
        // argument.
        int hashCombine = BundleFactory.hashCombine(this.id.hashCode() * 31, 31, this.name);
        LinkV2 link = this.link;
        // A null link contributes 0. A brand with a null link and one whose link hashes to 0
        // therefore share a hash, but equals still tells them apart.
        return hashCombine + (link == null ? 0 : link.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProdBrandInfo(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(")");
        return sb.toString();
    }
}
