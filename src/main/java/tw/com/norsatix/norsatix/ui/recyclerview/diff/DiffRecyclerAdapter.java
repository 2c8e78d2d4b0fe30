/*
 * Base for single-layout adapters that change their contents through ListUpdate objects. Each
 * update goes to an AdapterUpdater that is tied to the source RecyclerView and to this adapter.
 */
package tw.com.norsatix.norsatix.ui.recyclerview.diff;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import listupdate.AdapterUpdater;
import listupdate.ListUpdate;

import tw.com.norsatix.norsatix.ui.recyclerview.BaseRecyclerAdapter;

import app.kotlin.j_2;

public abstract class DiffRecyclerAdapter<T, VH extends BaseViewHolder> extends BaseRecyclerAdapter<T, VH> {

    public final jd.j_2 differ;

    public DiffRecyclerAdapter(RecyclerView sourceRecyclerView, int layoutId) {
        // layoutId goes to the base adapter, and the data list starts out empty.
        super(layoutId, new ArrayList());
        this.differ = new jd.j_2(() -> new AdapterUpdater(sourceRecyclerView, this));
    }

    public final void submitData(ListUpdate data) {
        j_2.f("data", data);
        ((AdapterUpdater) this.differ.getValue()).applyUpdate(data);
    }
}
