/*
 * Pairs an operation with its data list, which must be non-null; AdapterUpdater reads both fields.
 */
package listupdate;

import java.util.List;

import app.kotlin.Intrinsics;

public class ListUpdate {
    public final List data;
    public final ListUpdateOperation type;

    public ListUpdate(ListUpdateOperation listUpdateOperation, List list) {
        Intrinsics.checkNotNullParameter("data", list);
        this.type = listUpdateOperation;
        this.data = list;
    }
}
