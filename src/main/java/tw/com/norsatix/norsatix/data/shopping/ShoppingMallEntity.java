/*
 * Immutable page of shopping mall products decoded from JSON: a title, an int next_page, a url, a
 * path and the product list under the key products. The four reference arguments go through
 * Intrinsics.f in both the constructor and copy, and equals, hashCode and toString run over the
 * fields in declaration order.
 */
package tw.com.norsatix.norsatix.data.shopping;

import c2.HashUtils;

import app.kotlin.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import f2.BundleFactory;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class ShoppingMallEntity {
    public final String title;

    /**
     * Primitive int, so it has no null state; nothing in this class decides which value means
     * there is no further page.
     */
    public final int nextPage;

    public final String url;

    public final String path;

    /**
     * Mapped from the JSON key products even though the field is named productList; the label
     * passed to Intrinsics.f uses productList as well.
     */
    public final List<ShoppingMallProductEntity> productList;

    public ShoppingMallEntity(@Json(name = "title") String title, @Json(name = "next_page") int nextPage, @Json(name = "url") String url, @Json(name = "path") String path, @Json(name = "products") List<ShoppingMallProductEntity> products) {
        Intrinsics.f("title", title);
        Intrinsics.f("url", url);
        Intrinsics.f("path", path);
        Intrinsics.f("productList", products);
        this.title = title;
        this.nextPage = nextPage;
        this.url = url;
        this.path = path;
        this.productList = products;
    }

    public final ShoppingMallEntity copy(@Json(name = "title") String title, @Json(name = "next_page") int nextPage, @Json(name = "url") String url, @Json(name = "path") String path, @Json(name = "products") List<ShoppingMallProductEntity> products) {
        Intrinsics.f("title", title);
        Intrinsics.f("url", url);
        Intrinsics.f("path", path);
        Intrinsics.f("productList", products);
        return new ShoppingMallEntity(title, nextPage, url, path, products);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShoppingMallEntity)) {
            return false;
        }
        ShoppingMallEntity entity = (ShoppingMallEntity) other;
        if (!Intrinsics.areEqual(this.title, entity.title)) {
            return false;
        }
        // nextPage is compared with != as a primitive; the other four fields go through
        // Intrinsics.areEqual.
        if (this.nextPage != entity.nextPage) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, entity.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, entity.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productList, entity.productList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.title.hashCode() * 31;
        // title times 31 starts the chain, the helpers then fold in nextPage, url and path, and
        // productList is added last with no multiplier; both title and productList are
        // dereferenced directly.
        return this.productList.hashCode() + BundleFactory.combineString(BundleFactory.combineString(HashUtils.combineInt(this.nextPage, hash, 31), 31, this.url), 31, this.path);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ShoppingMallEntity(title=");
        builder.append(this.title);
        builder.append(", nextPage=");
        builder.append(this.nextPage);
        builder.append(", url=");
        HashUtils.appendFields(builder, this.url, ", path=", this.path, ", productList=");
        // The list and the closing parenthesis are passed to BundleFactory.appendList, and this
        // method returns that helper's result as the string.
        return BundleFactory.appendList(builder, this.productList, ")");
    }
}
