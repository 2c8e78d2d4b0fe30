package tw.com.norsatix.norsatix.extension

import android.net.Uri

/**
 * The query parameters of this uri, one entry per name with the first value given for it.
 */
fun Uri.toParamMap(): Map<String, String> =
    queryParameterNames.associateWith { getQueryParameter(it).orEmpty() }
