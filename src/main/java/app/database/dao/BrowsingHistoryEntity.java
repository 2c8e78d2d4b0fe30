/*
 * Immutable record of one browsing history row. It holds six strings, a float rating and a long
 * createTime, in the same column order that EntityInsertAdapter variant 0 binds. Equality, hashing
 * and the text form each cover all eight of these fields.
 */
package app.database.dao;

import bundles.BundleFactory;

import errors.ErrorHandler;

import hashing.HashUtils;

import app.kotlin.j_2;

public final class BrowsingHistoryEntity {

    public final String id;

    public final String type;
    public final String imageUrl;

    public final String title;

    public final String description;

    public final String link;

    public final float rating;
    public final long createTime;

    public BrowsingHistoryEntity(String id, String type, String imageUrl, String title, String description, String link, float rating, long createTime) {
        j_2.f("id", id);
        j_2.f("type", type);
        j_2.f("imageUrl", imageUrl);
        j_2.f("title", title);
        j_2.f("description", description);
        j_2.f("link", link);
        this.id = id;
        this.type = type;
        this.imageUrl = imageUrl;
        this.title = title;
        this.description = description;
        this.link = link;
        this.rating = rating;
        this.createTime = createTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrowsingHistoryEntity)) {
            return false;
        }
        BrowsingHistoryEntity browsingHistoryEntity = (BrowsingHistoryEntity) obj;
        // rating is compared with Float.compare rather than ==, so two NaN ratings count as equal
        // and 0.0f differs from -0.0f. This keeps equals consistent with the Float.hashCode call
        // in hashCode.
        return j_2.a(this.id, browsingHistoryEntity.id) && j_2.a(this.type, browsingHistoryEntity.type) && j_2.a(this.imageUrl, browsingHistoryEntity.imageUrl) && j_2.a(this.title, browsingHistoryEntity.title) && j_2.a(this.description, browsingHistoryEntity.description) && j_2.a(this.link, browsingHistoryEntity.link) && Float.compare(this.rating, browsingHistoryEntity.rating) == 0 && this.createTime == browsingHistoryEntity.createTime;
    }

    @Override
    public final int hashCode() {
        int h = BundleFactory.hashStep(BundleFactory.hashStep(BundleFactory.hashStep(BundleFactory.hashStep(BundleFactory.hashStep(this.id.hashCode() * 31, 31, this.type), 31, this.imageUrl), 31, this.title), 31, this.description), 31, this.link);
        // The chained string hash h has the rating hash added and is then multiplied by 31, and
        // the createTime hash is added last. For example, with h = 0, rating 0.0f (hash 0) and
        // createTime 5, the result is (0 + 0) * 31 + 5 = 5.
        return Long.hashCode(this.createTime) + ((Float.hashCode(this.rating) + h) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = ErrorHandler.builderOf("BrowsingHistoryEntity(id=", this.id, ", type=", this.type, ", imageUrl=");
        HashUtils.appendFields(builder, this.imageUrl, ", title=", this.title, ", description=");
        HashUtils.appendFields(builder, this.description, ", link=", this.link, ", rating=");
        // rating and createTime are appended as numbers directly onto the builder after the string
        // fields, and a closing parenthesis follows them.
        builder.append(this.rating);
        builder.append(", createTime=");
        builder.append(this.createTime);
        builder.append(")");
        return builder.toString();
    }
}
