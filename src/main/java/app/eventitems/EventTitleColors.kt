package app.eventitems

/**
 * Decoration colours of the campaign page's group-buy section titles, as Color.parseColor
 * strings. Sections take them in turn, so the table holds the 8 entries the page cycles through.
 */
object EventTitleColors {
    val colors = listOf(
        "#FF6F61", "#FFB400", "#6BBF59", "#2EA3F2",
        "#7E57C2", "#EC407A", "#26A69A", "#8D6E63"
    )
}
