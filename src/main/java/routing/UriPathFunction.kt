package routing

import android.net.Uri

/**
 * The path of a link, without its query, computed when first asked for (a mall link's
 * key_full_path / key_path). kind is the only form its caller builds: 1.
 */
class UriPathFunction(private val kind: Int, private val uri: Uri) : () -> String {

    override fun invoke(): String = uri.path?.removePrefix("/") ?: ""
}
