package bk

/** Posted on the event hub to hide the page label of the curation banners (MarketCurationBannerView). */
class PageInfoHideEvent
