/*
 * Computes the spacing a RecyclerView leaves around each adapter position, for a grid (layoutType
 * 0) or a linear list, in either orientation. getItemOffsets is the entry point. It finds header,
 * footer and load-more rows by view type: a header gets no spacing, and a footer or load-more row
 * gets spacing only on the side facing the items. Other rows have their position shifted past a
 * header, and each side is resolved on its own. A side gets the spacing stored for its view type,
 * the default under key -1, or an edge spacing under keys -2 to -5, depending on where
 * GridLayoutManager's span lookups place the item. All values come from offsetCache, which this
 * class only reads.
 */
package app.grid

import android.graphics.Rect
import android.util.SparseArray
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Every call reads the adapter and layout manager afresh, so results follow data changes without a
 * reset. layoutType 0 needs a GridLayoutManager; any other value needs a LinearLayoutManager.
 */
class GridItemOffsets(
    val recyclerView: RecyclerView,
    val layoutType: Int  // 0 = grid, any other value = linear
) {
    
    /**
     * The positive constants are compared with adapter.getItemViewType. The negative ones are
     * offsetCache keys for the default and edge spacings.
     */
    companion object {
        private const val HEADER_VIEW_TYPE = 0x111
        private const val FOOTER_VIEW_TYPE = 0x333
        private const val LOAD_MORE_VIEW_TYPE = 0x222
        
        private const val ITEM_OFFSET = -1
        private const val SPECIAL_START_OFFSET = -2
        private const val SPECIAL_END_OFFSET = -3
        private const val SPECIAL_TOP_OFFSET = -4
        private const val SPECIAL_BOTTOM_OFFSET = -5
    }
    
    // Spacing per item view type; the negative keys hold the default and edge spacings
    val offsetCache = SparseArray<ItemSpacing>()

    /**
     * Calculate item offsets for position
     */
    fun getItemOffsets(position: Int): Rect {
        // Taken from the raw adapter position, because view types are not shifted by the header.
        val itemViewType = recyclerView.adapter!!.getItemViewType(position)
        
        // Handle header/footer/load more items
        if (isSpecialItem(position)) {
            // Headers return here with an empty Rect; footers and load-more rows get a single
            // leading gap.
            return getSpecialItemOffset(position)
        }
        
        // Adjust position when header is present
        val adjustedPosition = getAdjustedPosition(position)
        
        // Example: with a header, adapter position 4 becomes 3 here, and the span checks add the 1
        // back before asking the SpanSizeLookup.
        return when (layoutType) {
            0 -> { // Grid layout
                // Sides at an edge take an edge spacing; inner sides take the item type's spacing
                // or the default.
                val left = getLeftOffset(adjustedPosition, itemViewType)
                val top = getTopOffset(adjustedPosition, itemViewType)
                val bottom = getBottomOffset(adjustedPosition, itemViewType)
                // Example: a left spacing of 16 becomes 8 for an item outside the first column.
                // The right side is halved unless isLastRow holds, and the bottom side unless
                // isLastColumn holds.
                val right = getRightOffset(adjustedPosition, itemViewType)
                
                // Inner edges get half the spacing, so two neighbours add up to the full one
                Rect(
                    if (isFirstColumn(adjustedPosition)) left.horizontal else left.horizontal / 2,
                    if (isFirstRow(adjustedPosition)) top.vertical else top.vertical / 2,
                    if (isLastRow(adjustedPosition)) right.horizontal else right.horizontal / 2,
                    if (isLastColumn(adjustedPosition)) bottom.vertical else bottom.vertical / 2
                )
            }
            
            else -> { // Linear layout
                val left = getLeftOffset(adjustedPosition, itemViewType)
                val top = getTopOffset(adjustedPosition, itemViewType)
                val bottom = getBottomOffset(adjustedPosition, itemViewType)
                val right = getRightOffset(adjustedPosition, itemViewType)
                // Linear items keep each side whole. Gaps come from the default spacing on one
                // side only: the top for vertical lists and the left for horizontal ones.
                Rect(left.horizontal, top.vertical, right.horizontal, bottom.vertical)
            }
        }
    }
    
    /**
     * Check if item is header, footer, or load more
     */
    fun isSpecialItem(position: Int): Boolean = 
        isHeaderItem(position) || isFooterItem(position) || isLoadMoreItem(position)
    
    /**
     * Check if item is header
     */
    fun isHeaderItem(position: Int): Boolean = 
        recyclerView.adapter!!.getItemViewType(position) == HEADER_VIEW_TYPE
    
    /**
     * Check if item is footer
     */
    fun isFooterItem(position: Int): Boolean = 
        position == recyclerView.adapter!!.itemCount - 1 && 
        recyclerView.adapter!!.getItemViewType(position) == FOOTER_VIEW_TYPE
    
    /**
     * Check if item is load more
     */
    fun isLoadMoreItem(position: Int): Boolean = 
        position == recyclerView.adapter!!.itemCount - 1 && 
        recyclerView.adapter!!.getItemViewType(position) == LOAD_MORE_VIEW_TYPE
    
    /**
     * Adjust position when header is present
     */
    fun getAdjustedPosition(position: Int): Int = 
        if (isHeaderItem(0)) position - 1 else position
    
    /**
     * Get actual item count excluding header and footer
     */
    fun getAdjustedItemCount(): Int {
        // Load-more rows stay in the count; only a footer at the end and a header at 0 are
        // removed.
        val adapter = recyclerView.adapter!!
        val count = adapter.itemCount
        // Returning early avoids asking for the view type of position -1 on an empty adapter.
        if (count == 0) return 0
        
        var adjustedCount = count
        // Example: 10 rows with a header and a footer give 8.
        if (isFooterItem(count - 1)) adjustedCount--
        if (isHeaderItem(0)) adjustedCount--
        
        return adjustedCount
    }
    
    /**
     * Spacing placed before a footer or load more item
     */
    fun getFooterSpacing(): ItemSpacing = 
        when (layoutType) {
            0 -> { // Grid layout
                if (getGridLayoutManager().orientation == RecyclerView.HORIZONTAL) {
                    // SPECIAL_TOP_OFFSET is passed as the view type, so the edge entry's own
                    // categoryIndexSeeMore flag decides whether EMPTY comes back instead. These
                    // are the same values getSpecialItemOffset applies.
                    getTopSpecialOffset(SPECIAL_TOP_OFFSET)
                } else {
                    getBottomSpecialOffset(SPECIAL_BOTTOM_OFFSET)
                }
            }
            
            else -> { // Linear layout
                if (getLinearLayoutManager().orientation == RecyclerView.HORIZONTAL) {
                    getTopSpecialOffset(SPECIAL_TOP_OFFSET)
                } else {
                    getBottomSpecialOffset(SPECIAL_BOTTOM_OFFSET)
                }
            }
        }
    
    /**
     * Special item offset calculation
     */
    private fun getSpecialItemOffset(position: Int): Rect {
        // Headers are the only other special kind, and they get no spacing.
        if (!isFooterItem(position) && !isLoadMoreItem(position)) return Rect(0, 0, 0, 0)
        
        return when (layoutType) {
            0 -> { // Grid layout
                if (getGridLayoutManager().orientation == RecyclerView.HORIZONTAL) {
                    // In a horizontal list the gap before the footer goes on its left, using the
                    // top edge entry's horizontal value.
                    val offset = getTopSpecialOffset(SPECIAL_TOP_OFFSET)
                    Rect(offset.horizontal, 0, 0, 0)
                } else {
                    // In a vertical list the gap goes on its top, using the bottom edge entry's
                    // vertical value. Grid items in the last span group leave their bottom EMPTY
                    // when a footer or load-more row follows, so the gap is not doubled.
                    val offset = getBottomSpecialOffset(SPECIAL_BOTTOM_OFFSET)
                    Rect(0, offset.vertical, 0, 0)
                }
            }
            
            else -> { // Linear layout
                if (getLinearLayoutManager().orientation == RecyclerView.HORIZONTAL) {
                    val offset = getTopSpecialOffset(SPECIAL_TOP_OFFSET)
                    Rect(offset.horizontal, 0, 0, 0)
                } else {
                    val offset = getBottomSpecialOffset(SPECIAL_BOTTOM_OFFSET)
                    Rect(0, offset.vertical, 0, 0)
                }
            }
        }
    }
    
    // Left offset
    fun getLeftOffset(position: Int, itemViewType: Int): ItemSpacing = 
        when (layoutType) {
            0 -> { // Grid layout
                if (getGridLayoutManager().orientation == RecyclerView.HORIZONTAL) {
                    if (isFirstColumn(position)) {
                        // In a horizontal grid with a header, the first column gets no leading
                        // spacing.
                        if (isHeaderItem(0)) ItemSpacing.EMPTY else getStartSpecialOffset(itemViewType)
                    } else getOffsetOrDefault(itemViewType)
                } else {
                    if (isFirstColumn(position)) getStartSpecialOffset(itemViewType) else getOffsetOrDefault(itemViewType)
                }
            }
            
            else -> { // Linear layout
                // Vertical lists give every item the start edge spacing. Horizontal lists give it
                // only to the first item and the default gap to the rest.
                if (getLinearLayoutManager().orientation == RecyclerView.VERTICAL) {
                    getStartSpecialOffset(itemViewType)
                } else if (position == 0) {
                    getStartSpecialOffset(itemViewType)
                } else {
                    getOffsetOrDefault(itemViewType)
                }
            }
        }
    
    // Top offset
    fun getTopOffset(position: Int, itemViewType: Int): ItemSpacing = 
        when (layoutType) {
            0 -> { // Grid layout
                // The top edge uses the SPECIAL_END_OFFSET entry. The right edge uses
                // SPECIAL_TOP_OFFSET and the bottom edge uses SPECIAL_BOTTOM_OFFSET.
                if (isFirstRow(position)) getEndSpecialOffset(itemViewType) else getOffsetOrDefault(itemViewType)
            }
            
            else -> { // Linear layout
                if (getLinearLayoutManager().orientation == RecyclerView.VERTICAL) {
                    if (position == 0) getEndSpecialOffset(itemViewType) else getOffsetOrDefault(itemViewType)
                } else {
                    // Horizontal lists give every item the top edge spacing.
                    getEndSpecialOffset(itemViewType)
                }
            }
        }
    
    // Right offset
    fun getRightOffset(position: Int, itemViewType: Int): ItemSpacing = 
        when (layoutType) {
            0 -> { // Grid layout
                if (getGridLayoutManager().orientation == RecyclerView.VERTICAL) {
                    // In a vertical grid, positions whose span ends at the last span take the top
                    // edge entry on the right.
                    if (isLastRow(position)) getTopSpecialOffset(itemViewType) else getOffsetOrDefault(itemViewType)
                } else {
                    if (isLastRow(position)) {
                        // In a horizontal grid, the last group leaves its right side EMPTY when a
                        // footer or load-more row follows, since getSpecialItemOffset puts that
                        // gap on the footer's left.
                        if (hasFooterAtEnd() || hasLoadMoreAtEnd()) ItemSpacing.EMPTY 
                        else getTopSpecialOffset(itemViewType)
                    } else getOffsetOrDefault(itemViewType)
                }
            }
            
            else -> { // Linear layout
                if (getLinearLayoutManager().orientation == RecyclerView.VERTICAL) {
                    getTopSpecialOffset(itemViewType)
                } else {
                    // Example: with 5 items and no header or footer, only position 4 gets the
                    // right edge; the others rely on the next item's left gap.
                    if (position == getAdjustedItemCount() - 1) getTopSpecialOffset(itemViewType) 
                    else ItemSpacing.EMPTY
                }
            }
        }
    
    // Bottom offset
    fun getBottomOffset(position: Int, itemViewType: Int): ItemSpacing = 
        when (layoutType) {
            0 -> { // Grid layout
                if (getGridLayoutManager().orientation == RecyclerView.VERTICAL) {
                    // Here isLastColumn means the last span group, which in a vertical grid is the
                    // last row.
                    if (isLastColumn(position)) {
                        if (hasFooterAtEnd() || hasLoadMoreAtEnd()) ItemSpacing.EMPTY 
                        else getBottomSpecialOffset(itemViewType)
                    } else getOffsetOrDefault(itemViewType)
                } else {
                    if (isLastColumn(position)) getBottomSpecialOffset(itemViewType) else getOffsetOrDefault(itemViewType)
                }
            }
            
            else -> { // Linear layout
                if (getLinearLayoutManager().orientation == RecyclerView.VERTICAL) {
                    // Only the last item gets bottom spacing, unless a footer supplies it; the gaps
                    // between items come from the top side.
                    if (position == getAdjustedItemCount() - 1 && !hasFooterAtEnd()) getBottomSpecialOffset(itemViewType) 
                    else ItemSpacing.EMPTY
                } else {
                    getBottomSpecialOffset(itemViewType)
                }
            }
        }
    
    // Grid layout position checks
    
    fun isFirstColumn(position: Int): Boolean {
        // Converts back to the adapter position, which the SpanSizeLookup expects.
        val adjustedPos = if (isHeaderItem(0)) position + 1 else position
        return if (getGridLayoutManager().orientation == RecyclerView.HORIZONTAL) {
            // Horizontal grids test this with the span group, vertical grids with the span index.
            getSpanGroup(adjustedPos) == 0
        } else {
            val spanSizeLookup = getSpanSizeLookup()
            spanSizeLookup.getSpanIndex(adjustedPos, getGridLayoutManager().spanCount) == 0
        }
    }
    
    fun isLastColumn(position: Int): Boolean {
        val adjustedPos = if (isHeaderItem(0)) position + 1 else position
        return if (getGridLayoutManager().orientation == RecyclerView.HORIZONTAL) {
            val spanSizeLookup = getSpanSizeLookup()
            // Example: with spanCount 3, an item of span size 1 at span index 2 gives 2 == 3 - 1,
            // so it ends at the last span.
            spanSizeLookup.getSpanIndex(adjustedPos, getGridLayoutManager().spanCount) == 
                getGridLayoutManager().spanCount - spanSizeLookup.getSpanSize(adjustedPos)
        } else {
            getSpanGroup(adjustedPos) == getLastSpanGroup()
        }
    }
    
    /**
     * Mirrors isFirstColumn with the group and index tests swapped between orientations.
     */
    fun isFirstRow(position: Int): Boolean {
        val adjustedPos = if (isHeaderItem(0)) position + 1 else position
        return if (getGridLayoutManager().orientation == RecyclerView.HORIZONTAL) {
            val spanSizeLookup = getSpanSizeLookup()
            spanSizeLookup.getSpanIndex(adjustedPos, getGridLayoutManager().spanCount) == 0
        } else {
            getSpanGroup(adjustedPos) == 0
        }
    }
    
    fun isLastRow(position: Int): Boolean {
        val adjustedPos = if (isHeaderItem(0)) position + 1 else position
        return if (getGridLayoutManager().orientation == RecyclerView.HORIZONTAL) {
            getSpanGroup(adjustedPos) == getLastSpanGroup()
        } else {
            val spanSizeLookup = getSpanSizeLookup()
            spanSizeLookup.getSpanIndex(adjustedPos, getGridLayoutManager().spanCount) == 
                getGridLayoutManager().spanCount - spanSizeLookup.getSpanSize(adjustedPos)
        }
    }
    
    /**
     * GridLayoutManager with the span index cache turned on
     */
    fun getGridLayoutManager(): GridLayoutManager {
        // The unchecked cast throws ClassCastException if the list has another kind of layout
        // manager.
        val layoutManager = recyclerView.layoutManager as GridLayoutManager
        with(layoutManager.spanSizeLookup) {
            // The position checks call getSpanIndex and getSpanGroupIndex many times per item;
            // with the cache on, the lookup can reuse earlier results. The setting is changed only
            // when it is off.
            if (!isSpanIndexCacheEnabled) {
                isSpanIndexCacheEnabled = true
            }
        }
        return layoutManager
    }
    
    /**
     * LinearLayoutManager of the list
     */
    fun getLinearLayoutManager(): LinearLayoutManager {
        // GridLayoutManager extends LinearLayoutManager, so this cast also holds for a grid used
        // with a non-zero layoutType.
        return recyclerView.layoutManager as LinearLayoutManager
    }
    
    fun getSpanSizeLookup(): GridLayoutManager.SpanSizeLookup = 
        getGridLayoutManager().spanSizeLookup
    
    /**
     * Get span group for position
     */
    fun getSpanGroup(position: Int): Int {
        val spanSizeLookup = getSpanSizeLookup()
        val group = spanSizeLookup.getSpanGroupIndex(position, getGridLayoutManager().spanCount)
        // Shifted down by one when a header sits at 0. Example: with a header alone in group 0,
        // the first item's group 1 becomes 0.
        return if (isHeaderItem(0)) group - 1 else group
    }
    
    /**
     * Get last span group
     */
    fun getLastSpanGroup(): Int {
        val spanSizeLookup = getSpanSizeLookup()
        // Uses the last position left after removing the footer and header, mapped back to an
        // adapter position; a trailing load-more row is included. Example: 10 rows with a header
        // and a footer give an adjusted count of 8, a last position of 7 and an adapter position
        // of 8.
        val lastPosition = getAdjustedItemCount() - 1
        val adjustedPosition = lastPosition + if (isHeaderItem(0)) 1 else 0
        val group = spanSizeLookup.getSpanGroupIndex(adjustedPosition, getGridLayoutManager().spanCount)
        return if (isHeaderItem(0)) group - 1 else group
    }
    
    // Footer/load more checks
    fun hasFooterAtEnd(): Boolean = 
        recyclerView.adapter!!.getItemViewType(recyclerView.adapter!!.itemCount - 1) == FOOTER_VIEW_TYPE
    
    /**
     * Like hasFooterAtEnd, this checks only the view type of the final adapter position.
     */
    fun hasLoadMoreAtEnd(): Boolean = 
        recyclerView.adapter!!.getItemViewType(recyclerView.adapter!!.itemCount - 1) == LOAD_MORE_VIEW_TYPE
    
    // Special offset getters
    fun getTopSpecialOffset(itemViewType: Int): ItemSpacing {
        // An item type whose own spacing has yRange.categoryIndexSeeMore set gets no edge spacing.
        // Otherwise the shared entry under SPECIAL_TOP_OFFSET is returned.
        return if (offsetCache[itemViewType] != null && 
                   offsetCache[itemViewType].yRange.categoryIndexSeeMore) {
            ItemSpacing.EMPTY
        } else {
            offsetCache[SPECIAL_TOP_OFFSET]
        }
    }
    
    /**
     * Same rule as getTopSpecialOffset, returning the bottom edge entry.
     */
    fun getBottomSpecialOffset(itemViewType: Int): ItemSpacing {
        return if (offsetCache[itemViewType] != null && 
                   offsetCache[itemViewType].yRange.categoryIndexSeeMore) {
            ItemSpacing.EMPTY
        } else {
            offsetCache[SPECIAL_BOTTOM_OFFSET]
        }
    }
    
    /**
     * Same rule, returning the start edge entry used for leading sides.
     */
    fun getStartSpecialOffset(itemViewType: Int): ItemSpacing {
        return if (offsetCache[itemViewType] != null && 
                   offsetCache[itemViewType].yRange.categoryIndexSeeMore) {
            ItemSpacing.EMPTY
        } else {
            offsetCache[SPECIAL_START_OFFSET]
        }
    }
    
    /**
     * Same rule, returning the end edge entry, which getTopOffset applies to top sides.
     */
    fun getEndSpecialOffset(itemViewType: Int): ItemSpacing {
        return if (offsetCache[itemViewType] != null && 
                   offsetCache[itemViewType].yRange.categoryIndexSeeMore) {
            ItemSpacing.EMPTY
        } else {
            offsetCache[SPECIAL_END_OFFSET]
        }
    }
    
    /**
     * A type-specific spacing wins; types without one share the ITEM_OFFSET entry.
     */
    fun getOffsetOrDefault(itemViewType: Int): ItemSpacing = 
        offsetCache[itemViewType] ?: offsetCache[ITEM_OFFSET]
}
