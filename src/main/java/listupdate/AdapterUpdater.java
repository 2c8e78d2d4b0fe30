/*
 * Applies one ListUpdate to a BaseQuickAdapter shown in a RecyclerView. applyUpdate switches on
 * the operation's ordinal. A PositionedListUpdate is handled by its index, while a plain update
 * finds rows by equals in the adapter's data. For adds, position -1 falls back to appending; for
 * removals and refreshes it does nothing, and plain range operations also do nothing. Range
 * operations check that the whole range fits before touching any row, so they apply all or
 * nothing.
 */
package listupdate;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;

import app.kotlin.Intrinsics;

public final class AdapterUpdater {
    public final BaseQuickAdapter adapter;
    public final RecyclerView recyclerView;

    public AdapterUpdater(RecyclerView recyclerView, BaseQuickAdapter baseQuickAdapter) {
        Intrinsics.checkNotNullParameter("recyclerView", recyclerView);
        this.recyclerView = recyclerView;
        this.adapter = baseQuickAdapter;
    }

    /**
     * The case numbers follow ListUpdateOperation's declaration order, from 0 for ADD through 6
     * for UPDATE_RANGE.
     */
    public final void applyUpdate(ListUpdate listUpdate) {
        Intrinsics.checkNotNullParameter("param", listUpdate);
        List data = listUpdate.data;
        switch (listUpdate.type.ordinal()) {
            case 0:
                if (listUpdate instanceof PositionedListUpdate) {
                    List items = ((PositionedListUpdate) listUpdate).data;
                    int position = ((PositionedListUpdate) listUpdate).position;
                    // With -1 the items go after the last row; any other value inserts them
                    // starting at that index.
                    if (position == -1) {
                        this.adapter.addData(items);
                        return;
                    } else {
                        this.adapter.addData(position, items);
                        return;
                    }
                }
                // A plain ADD always appends its data.
                this.adapter.addData(data);
                return;
            // SET replaces the whole data list and jumps back to the first row; case 2,
            // SET_WITHOUT_SCROLL_TO_START, replaces it without scrolling.
            case 1:
                this.adapter.setNewData(data);
                this.recyclerView.scrollToPosition(0);
                return;
            case 2:
                this.adapter.setNewData(data);
                return;
            case 3: {
                // A positioned REMOVE deletes the single row at position and ignores its data
                // list.
                if (listUpdate instanceof PositionedListUpdate) {
                    int position = ((PositionedListUpdate) listUpdate).position;
                    if (position != -1) {
                        this.adapter.remove(position);
                        return;
                    }
                    return;
                }
                List adapterData = this.adapter.getData();
                Intrinsics.checkNotNullExpressionValue("getData(...)", adapterData);
                // indexOf runs again for each item, so shifts caused by earlier removals do no
                // harm. It matches by equals and finds only the first match, so a repeated row
                // loses one copy per listing in data, and items not found are skipped.
                Iterator<Object> it = data.iterator();
                while (it.hasNext()) {
                    int indexOf = adapterData.indexOf(it.next());
                    if (indexOf != -1) {
                        this.adapter.remove(indexOf);
                    }
                }
                return;
            }
            case 4:
                // Only the number of items matters here, not their values; a plain REMOVE_RANGE
                // removes nothing.
                if (listUpdate instanceof PositionedListUpdate) {
                    List items = ((PositionedListUpdate) listUpdate).data;
                    int position = ((PositionedListUpdate) listUpdate).position;
                    if (position == -1) {
                        return;
                    }
                    List adapterData = this.adapter.getData();
                    Intrinsics.checkNotNullExpressionValue("getData(...)", adapterData);
                    int size = adapterData.size();
                    // Example: position 3 with 4 items gives lastIndex 6; the range is dropped
                    // when 6 is not below the data size.
                    int lastIndex = (position + items.size()) - 1;
                    if (lastIndex >= size) {
                        return;
                    }
                    // removes the range from its end backwards
                    Iterator<Object> it = items.iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = index + 1;
                        // The index only goes negative if the counter wraps past
                        // Integer.MAX_VALUE, and throwIndexOverflow throws in that case.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // In the example above, rows 6, 5, 4 and 3 are removed in that order.
                        // Removing a row shifts only the rows after it, so working from the end
                        // keeps every remaining target index valid.
                        this.adapter.remove(lastIndex - index);
                        index = nextIndex;
                    }
                    return;
                }
                return;
            case 5: {
                // A positioned update refreshes the one row at position, shifted by the header
                // count; -1 refreshes nothing.
                if (listUpdate instanceof PositionedListUpdate) {
                    int position = ((PositionedListUpdate) listUpdate).position;
                    if (position != -1) {
                        this.adapter.notifyItemChanged(this.adapter.getHeaderLayoutCount() + position);
                        return;
                    }
                    return;
                }
                // A plain UPDATE refreshes each row that equals an item in data, with the header
                // count added to its index; items not found are skipped.
                List adapterData = this.adapter.getData();
                Intrinsics.checkNotNullExpressionValue("getData(...)", adapterData);
                Iterator<Object> it = data.iterator();
                while (it.hasNext()) {
                    int indexOf = adapterData.indexOf(it.next());
                    if (indexOf != -1) {
                        this.adapter.notifyItemChanged(this.adapter.getHeaderLayoutCount() + indexOf);
                    }
                }
                return;
            }
            case 6:
                // A plain UPDATE_RANGE or a position of -1 changes nothing.
                if (listUpdate instanceof PositionedListUpdate) {
                    List items = ((PositionedListUpdate) listUpdate).data;
                    int position = ((PositionedListUpdate) listUpdate).position;
                    if (position == -1) {
                        return;
                    }
                    List adapterData = this.adapter.getData();
                    Intrinsics.checkNotNullExpressionValue("getData(...)", adapterData);
                    int size = adapterData.size();
                    // This is the same all-or-nothing bound as REMOVE_RANGE: position 2 with 3
                    // items needs a data size of at least 5.
                    if ((position + items.size()) - 1 >= size) {
                        return;
                    }
                    Iterator<Object> it = items.iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // The items are written straight into the list that getData returns, and
                        // one range notification afterwards covers every written row.
                        adapterData.set(position + index, next);
                        index = nextIndex;
                    }
                    // Example: position 2, 3 items and one header overwrite indices 2 to 4 and
                    // report rows 3 to 5 as changed. Empty items report a count of 0.
                    this.adapter.notifyItemRangeChanged(this.adapter.getHeaderLayoutCount() + position, items.size());
                    return;
                }
                return;
            // This branch is reached only by an ordinal the seven cases above do not handle, and
            // it throws.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
