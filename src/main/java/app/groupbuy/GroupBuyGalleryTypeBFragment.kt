package app.groupbuy

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest

/** Deep-link entry of the type-B group buy gallery destination. */
object GroupBuyGalleryTypeBFragment {
    /** Builds shopapp://groupbuy_gallery?group_buy_id=...&title=... from [args]. */
    fun createDeepLinkRequest(args: GroupBuyArgs): NavDeepLinkRequest =
        NavDeepLinkRequest.Builder.fromUri(
            Uri.Builder()
                .scheme("shopapp")
                .authority("groupbuy_gallery")
                .appendQueryParameter("group_buy_id", args.grouBuyId)
                .appendQueryParameter("title", args.title)
                .build()
        ).build()
}
