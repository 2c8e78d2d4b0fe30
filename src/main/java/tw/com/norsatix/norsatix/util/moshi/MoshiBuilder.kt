package tw.com.norsatix.norsatix.util.moshi

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import tw.com.norsatix.norsatix.data.shopping.ShoppingMallBranchFlashSaleSection
import tw.com.norsatix.norsatix.data.shopping.ShoppingMallBranchGridSection
import tw.com.norsatix.norsatix.data.shopping.ShoppingMallBranchGroupBuySection
import tw.com.norsatix.norsatix.data.shopping.ShoppingMallBranchSection
import tw.com.norsatix.norsatix.data.shopping.ShoppingMenuActivitySection
import tw.com.norsatix.norsatix.data.shopping.ShoppingMenuBannerSection
import tw.com.norsatix.norsatix.data.shopping.ShoppingMenuGridSection
import tw.com.norsatix.norsatix.data.shopping.ShoppingMenuSection
import tw.com.norsatix.norsatix.data.blog.ArticlesCustomerData
import tw.com.norsatix.norsatix.data.blog.ArticlesLatestSection
import tw.com.norsatix.norsatix.data.blog.ArticlesPopularData
import tw.com.norsatix.norsatix.data.blog.ArticlesRelatedData
import tw.com.norsatix.norsatix.data.blog.BaseArticleData
import tw.com.norsatix.norsatix.data.qa.QAAnswer
import tw.com.norsatix.norsatix.data.qa.QAMemberAnswer
import tw.com.norsatix.norsatix.data.qa.QAPromotionAnswer
import tw.com.norsatix.norsatix.data.search.SearchProductsResultFilter
import tw.com.norsatix.norsatix.data.search.SearchProductsResultFilterNormal
import tw.com.norsatix.norsatix.data.search.SearchProductsResultFilterSection

/**
 * Makes the Moshi.Builder that MoshiHelper builds the app's Moshi from. The data classes carry
 * @JsonClass(generateAdapter = true), so Moshi finds each generated XJsonAdapter by its name.
 * Sections of a menu and of a mall branch are read by their "type", the label each subclass
 * hands to its base class; a question's answers (QAAnswersResult.data) by theirs, "member" or
 * "promotion", the read-more sections under an article by their "section_type", and a product search's filters by
 * their "filter_type".
 */
class MoshiBuilder {
    fun build(): Moshi.Builder = Moshi.Builder()
        .add(
            PolymorphicJsonAdapterFactory.of(ShoppingMenuSection::class.java, "type")
                .withSubtype(ShoppingMenuBannerSection::class.java, "banner")
                .withSubtype(ShoppingMenuGridSection::class.java, "grid")
                .withSubtype(ShoppingMenuActivitySection::class.java, "activity")
        )
        .add(
            PolymorphicJsonAdapterFactory.of(ShoppingMallBranchSection::class.java, "type")
                .withSubtype(ShoppingMallBranchGroupBuySection::class.java, "groupbuy_section")
                .withSubtype(ShoppingMallBranchFlashSaleSection::class.java, "flash_sale_section")
                .withSubtype(ShoppingMallBranchGridSection::class.java, "grid_section")
        )
        .add(
            PolymorphicJsonAdapterFactory.of(QAAnswer::class.java, "type")
                .withSubtype(QAMemberAnswer::class.java, "member")
                .withSubtype(QAPromotionAnswer::class.java, "promotion")
        )
        .add(
            PolymorphicJsonAdapterFactory.of(BaseArticleData::class.java, "section_type")
                .withSubtype(ArticlesRelatedData::class.java, "tag")
                .withSubtype(ArticlesPopularData::class.java, "popular")
                .withSubtype(ArticlesCustomerData::class.java, "topic")
                .withSubtype(ArticlesLatestSection::class.java, "latest_article")
        )
        .add(
            PolymorphicJsonAdapterFactory.of(SearchProductsResultFilter::class.java, "filter_type")
                .withSubtype(SearchProductsResultFilterNormal::class.java, "normal")
                .withSubtype(SearchProductsResultFilterSection::class.java, "section")
        )
}
