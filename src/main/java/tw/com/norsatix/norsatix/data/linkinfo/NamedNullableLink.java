/*
 * A name paired with an optional LinkV2, exposed through the same NamedLinkItem getters as
 * NamedLink but allowing the link to be null. Only the name is checked on construction. Equality,
 * hashing and the string form all cope with a null link.
 */
package tw.com.norsatix.norsatix.data.linkinfo;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.link.NamedLinkItem;

import java.io.Serializable;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class NamedNullableLink implements NamedLinkItem, Serializable {
    public final LinkV2 link;
    public final String name;

    /**
     * Only name is checked; linkV2 is stored as given, null included.
     */
    public NamedNullableLink(@Json(name = "name") String name, @Json(name = "link") LinkV2 linkV2) {
        j_2.f("name", name);
        this.name = name;
        this.link = linkV2;
    }

    /**
     * Like the constructor, this accepts a null link.
     */
    public final NamedNullableLink copy(@Json(name = "name") String name, @Json(name = "link") LinkV2 linkV2) {
        j_2.f("name", name);
        return new NamedNullableLink(name, linkV2);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedNullableLink)) {
            return false;
        }
        NamedNullableLink namedNullableLink = (NamedNullableLink) obj;
        // Two instances that both hold a null link are equal when their names match.
        return j_2.a(getName(), namedNullableLink.getName()) && j_2.a(getLink(), namedNullableLink.getLink());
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
        // A null link adds 0, so the hash is then just the name hash times 31: name "a" alone
        // gives 97 * 31 = 3007.
        int hashCode = getName().hashCode() * 31;
        LinkV2 link = getLink();
        return hashCode + (link == null ? 0 : link.hashCode());
    }

    public String toString() {
        // String concatenation prints a null link as "null".
        return "NamedNullableLink(name=" + getName() + ", link=" + getLink() + ")";
    }
}
