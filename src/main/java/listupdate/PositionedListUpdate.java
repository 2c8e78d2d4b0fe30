/*
 * A ListUpdate that also carries a row index; AdapterUpdater uses the index instead of finding
 * rows by equality.
 */
package listupdate;

import java.util.List;

import app.kotlin.Intrinsics;

public final class PositionedListUpdate extends ListUpdate {
    // -1 means no position was given
    public final int position;

    public PositionedListUpdate(ListUpdateOperation listUpdateOperation, List list, int position) {
        super(listUpdateOperation, list);
        Intrinsics.checkNotNullParameter("data", list);
        this.position = position;
    }
}
