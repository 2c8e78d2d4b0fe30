/*
 * Immutable pair of a menu name and a url, used as the breadcrumb item type and compared by value
 * over both fields.
 */
package app.search2;

import app.util.concurrent.Support;

public final class MenuItem {
    public final String name;
    public final String url;

    public MenuItem(String name, String url) {
        this.name = name;
        this.url = url;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MenuItem)) {
            return false;
        }
        MenuItem other = (MenuItem) o;
        if (!xd.j_2.a(this.name, other.name)) {
            return false;
        }
        if (!xd.j_2.a(this.url, other.url)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is 31 times name's hash plus url's hash. Both fields must be non-null here,
        // because hashCode is called on each of them.
        return this.url.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return Support.concatAll("Item(name=", this.name, ", url=", this.url, ")");
    }
}
