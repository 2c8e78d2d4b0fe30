/*
 * A search keyword with a call-to-action URL defaulting to String.defaultCtaUrl().
 */
package tw.com.norsatix.norsatix.data

import tw.com.norsatix.norsatix.extension.defaultCtaUrl

data class SearchKeyword(
    val keyword: String,
    val ctaUrl: String = String.defaultCtaUrl()
)
