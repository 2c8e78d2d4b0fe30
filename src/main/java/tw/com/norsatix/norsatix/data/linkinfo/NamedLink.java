/*
 * Immutable pair of a name and a required LinkV2, exposed through the NamedLinkItem getters.
 * Equality and hashing go through those getters and combine the name with the link's own equals
 * and hashCode.
 */
package tw.com.norsatix.norsatix.data.linkinfo;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.link.NamedLinkItem;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class NamedLink implements NamedLinkItem {
    public final LinkV2 link;
    public final String name;

    public NamedLink(@Json(name = "name") String name, @Json(name = "link") LinkV2 linkV2) {
        j_2.f("name", name);
        j_2.f("link", linkV2);
        this.name = name;
        this.link = linkV2;
    }

    /**
     * Returns a new instance built only from the arguments; nothing of this one is reused.
     */
    public final NamedLink copy(@Json(name = "name") String name, @Json(name = "link") LinkV2 linkV2) {
        j_2.f("name", name);
        j_2.f("link", linkV2);
        return new NamedLink(name, linkV2);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedLink)) {
            return false;
        }
        NamedLink namedLink = (NamedLink) obj;
        // Name is compared first, then the link through LinkV2.equals, so both its path and url
        // must match.
        return j_2.a(getName(), namedLink.getName()) && j_2.a(getLink(), namedLink.getLink());
    }

    @Override // app.link.NamedLinkItem
    public LinkV2 getLink() {
        return this.link;
    }

    @Override // app.link.NamedLinkItem
    public String getName() {
        return this.name;
    }

    public int hashCode() {
        // Name is weighted by 31 before the link hash is added: name "a" with a link hashing to
        // 3105 gives 97 * 31 + 3105 = 6112.
        return getLink().hashCode() + (getName().hashCode() * 31);
    }

    public String toString() {
        return "NamedLink(name=" + getName() + ", link=" + getLink() + ")";
    }
}
