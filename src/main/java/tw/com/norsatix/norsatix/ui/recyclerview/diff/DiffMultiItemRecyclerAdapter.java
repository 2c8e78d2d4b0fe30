/*
 * Base for multi-type adapters whose contents change through ListUpdate objects rather than
 * through direct list edits. The adapter starts with an empty list, and submitData hands each
 * update to an AdapterUpdater that is bound to the given RecyclerView and to this adapter.
 */
package tw.com.norsatix.norsatix.ui.recyclerview.diff;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

import listupdate.AdapterUpdater;
import listupdate.ListUpdate;

import tw.com.norsatix.norsatix.ui.recyclerview.BaseMultiTypeRecyclerAdapter;

import app.kotlin.j_2;

public abstract class DiffMultiItemRecyclerAdapter<T extends MultiItemEntity> extends BaseMultiTypeRecyclerAdapter<T> {

    public final jd.j_2 differ;

    public DiffMultiItemRecyclerAdapter(RecyclerView sourceRecyclerView) {
        super(new ArrayList<>());
        j_2.f("sourceRecyclerView", sourceRecyclerView);
        // The lambda captures the RecyclerView, and the AdapterUpdater it builds is the object
        // submitData reaches through getValue.
        this.differ = new jd.j_2(() -> new AdapterUpdater(sourceRecyclerView, this));
    }

    public final void submitData(ListUpdate data) {
        j_2.f("data", data);
        ((AdapterUpdater) this.differ.getValue()).applyUpdate(data);
    }
}
