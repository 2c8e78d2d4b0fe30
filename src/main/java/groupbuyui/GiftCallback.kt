package groupbuyui

/**
 * What a gift tile of the group-buy promotion hands its taps to (GroupbuyBGiftView.callback).
 * The one kind is [gifts.GiftCallbackArgs].
 */
interface GiftCallback
