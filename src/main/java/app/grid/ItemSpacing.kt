package app.grid

/**
 * Spacing of one item view type in GridItemOffsets, in pixels: horizontal for the start and end
 * sides, vertical for the top and bottom. A type whose yRange.categoryIndexSeeMore is set takes
 * no edge spacing.
 */
class ItemSpacing(
    @JvmField val horizontal: Int,
    @JvmField val vertical: Int,
    @JvmField val yRange: EdgeRule = EdgeRule(false),
) {
    class EdgeRule(@JvmField val categoryIndexSeeMore: Boolean)

    companion object {
        @JvmField
        val EMPTY = ItemSpacing(0, 0)
    }
}
