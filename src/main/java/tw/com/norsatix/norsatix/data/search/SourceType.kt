/*
 * Lists the search source kinds, each pairing an enum constant with the lowercase string held in
 * its type property.
 */
package tw.com.norsatix.norsatix.data.search

enum class SourceType(val type: String) {
    SOURCE_TYPE_TYPING("typing"),
    SOURCE_TYPE_HISTORY("history"),
    SOURCE_TYPE_DISCOVERY("discovery"),
    SOURCE_TYPE_POPULAR("popular"),
    SOURCE_TYPE_SUGGESTED_KEYWORD("suggested_keyword"),
    SOURCE_TYPE_DEEPLINK("deeplink"),
    SOURCE_TYPE_SEGMENT_WORD("segment_word")
}
