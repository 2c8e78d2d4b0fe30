package model

import tw.com.norsatix.norsatix.data.category.ICategory
import tw.com.norsatix.norsatix.data.linkinfo.ILink
import tw.com.norsatix.norsatix.data.product.IRichPriceInfo

// The product parts a search-result card is built from, under the names the card uses; they are the
// data layer's own types.

typealias PriceInfo = IRichPriceInfo

typealias ProductCategory = ICategory

typealias ProductLink = ILink
