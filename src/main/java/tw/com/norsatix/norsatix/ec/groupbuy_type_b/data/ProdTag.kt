package tw.com.norsatix.norsatix.ec.groupbuy_type_b.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2

/**
 * 商品分類的資料格式
 */
@JsonClass(generateAdapter = true)
data class ProdTag (
    @Json(name="name")
    override val name:String,
    @Json(name="link")
    override val link: LinkV2
): Serializable, GroupBuyTab
