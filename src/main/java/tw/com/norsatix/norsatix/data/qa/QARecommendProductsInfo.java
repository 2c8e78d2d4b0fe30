/*
 * Immutable pair of a section title and the list of QARecommendProduct entries under it, bound by
 * @Json to section_title and products. copy, equals and hashCode all cover both fields. hashCode
 * is sectionTitle.hashCode() * 31 plus products.hashCode(), so a title hash of 2 and a list hash
 * of 5 give 67.
 */
package tw.com.norsatix.norsatix.data.qa;

import app.kotlin.Intrinsics;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class QARecommendProductsInfo {

    public final String sectionTitle;

    public final List<QARecommendProduct> products;

    public QARecommendProductsInfo(@Json(name = "section_title") String sectionTitle,
            @Json(name = "products") List<QARecommendProduct> products) {
        Intrinsics.checkParameter("sectionTitle", sectionTitle);
        Intrinsics.checkParameter("products", products);
        this.sectionTitle = sectionTitle;
        // The list reference is kept as passed, so the caller and this object share one list.
        this.products = products;
    }

    public final QARecommendProductsInfo copy(@Json(name = "section_title") String sectionTitle,
            @Json(name = "products") List<QARecommendProduct> products) {
        Intrinsics.checkParameter("sectionTitle", sectionTitle);
        Intrinsics.checkParameter("products", products);
        return new QARecommendProductsInfo(sectionTitle, products);
    }

    @Override
    public final String toString() {
        return "QARecommendProductsInfo(sectionTitle=" + sectionTitle + ", products=" + products + ")";
    }

    @Override
    public final int hashCode() {
        int result = sectionTitle.hashCode() * 31;
        return products.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QARecommendProductsInfo)) {
            return false;
        }
        QARecommendProductsInfo info = (QARecommendProductsInfo) other;
        if (!Intrinsics.areEqual(sectionTitle, info.sectionTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(products, info.products)) {
            return false;
        }
        return true;
    }
}
