package gifts

import groupbuyui.GiftCallback

/**
 * The gift callback of a full-gift promotion view: the promotion view whose details hold the
 * large images, and the context the image screen is opened from (GroupbuyBGiftView.openGiftImage).
 */
class GiftCallbackArgs(@JvmField val promotionView: Any, @JvmField val context: Any) : GiftCallback
