/*
 * Immutable value type grouping five section objects: recommended products, a shopping guide,
 * related questions, related articles and a list of NamedLink search trends. @Json binds each one
 * to a snake_case JSON key. Fields are final and set only in the constructor, and copy builds a
 * fresh instance from a full set of arguments. equals and hashCode cover all five fields in the
 * same order, so equal instances hash alike.
 */
package tw.com.norsatix.norsatix.data.qa;

import format.BundleFactory;

import app.kotlin.Intrinsics;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import tw.com.norsatix.norsatix.data.linkinfo.NamedLink;

@JsonClass(generateAdapter = true)
public final class QAQuestionSectionsInfo {

    public final QARecommendProductsInfo recommendProductsInfo;

    public final QAShoppingGuide shoppingGuide;

    public final QARelatedQuestionsInfo relatedQuestionsInfo;

    public final QARelatedArticlesInfo relatedArticlesInfo;

    /**
     * The list is stored as the reference passed in, not copied, so this object shares it with
     * whoever built it.
     */
    public final List<NamedLink> searchTrends;

    public QAQuestionSectionsInfo(@Json(name = "recommend_products") QARecommendProductsInfo recommendProductsInfo,
            @Json(name = "shopping_guide") QAShoppingGuide shoppingGuide,
            @Json(name = "related_questions") QARelatedQuestionsInfo relatedQuestionsInfo,
            @Json(name = "related_articles") QARelatedArticlesInfo relatedArticlesInfo,
            @Json(name = "search_trends") List<NamedLink> searchTrends) {
        Intrinsics.checkParameter("recommendProductsInfo", recommendProductsInfo);
        Intrinsics.checkParameter("shoppingGuide", shoppingGuide);
        Intrinsics.checkParameter("relatedQuestionsInfo", relatedQuestionsInfo);
        Intrinsics.checkParameter("relatedArticlesInfo", relatedArticlesInfo);
        Intrinsics.checkParameter("searchTrends", searchTrends);
        this.recommendProductsInfo = recommendProductsInfo;
        this.shoppingGuide = shoppingGuide;
        this.relatedQuestionsInfo = relatedQuestionsInfo;
        this.relatedArticlesInfo = relatedArticlesInfo;
        this.searchTrends = searchTrends;
    }

    /**
     * Every argument is required, so changing one section means passing the other four from this
     * instance. The result is a new object and this one is left unchanged.
     */
    public final QAQuestionSectionsInfo copy(@Json(name = "recommend_products") QARecommendProductsInfo recommendProductsInfo,
            @Json(name = "shopping_guide") QAShoppingGuide shoppingGuide,
            @Json(name = "related_questions") QARelatedQuestionsInfo relatedQuestionsInfo,
            @Json(name = "related_articles") QARelatedArticlesInfo relatedArticlesInfo,
            @Json(name = "search_trends") List<NamedLink> searchTrends) {
        Intrinsics.checkParameter("recommendProductsInfo", recommendProductsInfo);
        Intrinsics.checkParameter("shoppingGuide", shoppingGuide);
        Intrinsics.checkParameter("relatedQuestionsInfo", relatedQuestionsInfo);
        Intrinsics.checkParameter("relatedArticlesInfo", relatedArticlesInfo);
        Intrinsics.checkParameter("searchTrends", searchTrends);
        return new QAQuestionSectionsInfo(recommendProductsInfo, shoppingGuide, relatedQuestionsInfo,
                relatedArticlesInfo, searchTrends);
    }

    @Override
    public final String toString() {
        return BundleFactory.appendClosing(new StringBuilder("QAQuestionSectionsInfo(recommendProductsInfo=")
                .append(recommendProductsInfo).append(", shoppingGuide=").append(shoppingGuide)
                .append(", relatedQuestionsInfo=").append(relatedQuestionsInfo).append(", relatedArticlesInfo=")
                .append(relatedArticlesInfo).append(", searchTrends="), searchTrends, ")");
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier chain over all five fields, and int overflow wraps silently.
        // With field hashes 1, 2, 3, 4 and 5: 31, then 33*31=1023, 1026*31=31806, 31810*31=986110,
        // and finally 5+986110=986115.
        int result = recommendProductsInfo.hashCode() * 31;
        result = (shoppingGuide.hashCode() + result) * 31;
        result = (relatedQuestionsInfo.hashCode() + result) * 31;
        result = (relatedArticlesInfo.hashCode() + result) * 31;
        return searchTrends.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the same five fields in the same order as hashCode and returns false at the
        // first mismatch. This keeps the hash codes of equal objects equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof QAQuestionSectionsInfo)) {
            return false;
        }
        QAQuestionSectionsInfo info = (QAQuestionSectionsInfo) other;
        if (!Intrinsics.areEqual(recommendProductsInfo, info.recommendProductsInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(shoppingGuide, info.shoppingGuide)) {
            return false;
        }
        if (!Intrinsics.areEqual(relatedQuestionsInfo, info.relatedQuestionsInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(relatedArticlesInfo, info.relatedArticlesInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(searchTrends, info.searchTrends)) {
            return false;
        }
        return true;
    }
}
