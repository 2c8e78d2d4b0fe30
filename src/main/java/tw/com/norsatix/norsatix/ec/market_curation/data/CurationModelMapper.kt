/*
 * Each public function takes a nullable gson section and returns a non-null entity or list, so
 * callers need no null checks. toInformation builds its promotions through toPromotion and
 * toDetail, and toCoverImgs builds its pictures through toImage. Null lists become empty lists,
 * null texts empty strings, and null item numbers 0. A missing expert or missing promotion data
 * stays null in the entity.
 */
package tw.com.norsatix.norsatix.ec.market_curation.data

import tw.com.norsatix.norsatix.blog.model.Images
import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.data.curation.CoverImg as CoverImgEntity
import tw.com.norsatix.norsatix.data.curation.CurationExpert as CurationExpertEntity
import tw.com.norsatix.norsatix.data.curation.CurationInformation as CurationInformationEntity
import tw.com.norsatix.norsatix.data.curation.CurationPromotion as CurationPromotionEntity
import tw.com.norsatix.norsatix.data.curation.PromotionDetail as PromotionDetailEntity
import tw.com.norsatix.norsatix.data.curation.PromotionInfo as PromotionInfoEntity
import tw.com.norsatix.norsatix.data.curation.PromotionItem as PromotionItemEntity
import tw.com.norsatix.norsatix.data.curation.SinglePromotionBanner as SinglePromotionBannerEntity

/**
 * Turns the curation page's gson sections into the moshi shapes that the curation views
 * (MarketCurationBannerView, CurationInformationView, PromotionBannerView) show. Missing texts
 * become empty, missing lists empty, a missing picture Image.EMPTY.
 */
object CurationModelMapper {

    /**
     * A null list gives an empty list; each caption and youtubeId passes through unchanged, even
     * when null.
     */
    @JvmStatic
    fun toCoverImgs(coverImgs: List<CoverImg>?): List<CoverImgEntity> =
        coverImgs.orEmpty().map { CoverImgEntity(toImage(it.images), it.caption, it.youtubeId) }

    /** A page without an information section shows an empty one. */
    @JvmStatic
    fun toInformation(section: CurationInformation?): CurationInformationEntity {
        // A null section is replaced by a default-built CurationInformation, so both cases take
        // the same mapping path below.
        val information = section ?: CurationInformation()
        // price, originalPrice and deadline are copied as they come, with no defaulting.
        return CurationInformationEntity(
            information.title.orEmpty(),
            information.price,
            information.originalPrice,
            information.deadline,
            information.expert?.let {
                // Only an expert that is present is mapped, with its texts emptied when null; no
                // expert gives a null expert entity.
                CurationExpertEntity(it.avatar.orEmpty(), it.name.orEmpty(), it.introduction.orEmpty())
            },
            information.promotions.orEmpty().map { toPromotion(it) }
        )
    }

    /** The banners of the promotion floor, in order; none when the floor has no banner list. */
    @JvmStatic
    fun toBanners(info: PromoteBannerInfo?): List<SinglePromotionBannerEntity> =
        info?.bannerList.orEmpty().map { SinglePromotionBannerEntity(it.image.orEmpty(), it.url.orEmpty()) }

    private fun toPromotion(promotion: CurationPromotion): CurationPromotionEntity =
        CurationPromotionEntity(
            promotion.title.orEmpty(),
            promotion.content.orEmpty(),
            promotion.data?.let { info ->
                PromotionInfoEntity(
                    info.id.orEmpty(),
                    info.terms.orEmpty(),
                    info.details.orEmpty().map { toDetail(it) }
                )
            }
        )

    /**
     * A detail without an item still yields a PromotionItemEntity: id 0, empty name and image
     * URLs, originalPrice 0.
     */
    private fun toDetail(detail: PromotionDetail): PromotionDetailEntity {
        val item = detail.item
        return PromotionDetailEntity(
            detail.threshold.orEmpty(),
            detail.is_available,
            PromotionItemEntity(
                item?.id ?: 0,
                item?.name.orEmpty(),
                item?.smallImgUrl.orEmpty(),
                item?.largeImgUrl.orEmpty(),
                item?.originalPrice ?: 0
            )
        )
    }

    private fun toImage(images: Images?): Image =
        if (images == null) {
            // A null Images gives the shared Image.EMPTY, while an Images whose fields are all
            // null gives a new Image of four empty strings.
            Image.EMPTY
        } else {
            Image(images.defaultImage.orEmpty(), images.small.orEmpty(), images.medium.orEmpty(), images.large.orEmpty())
        }
}
