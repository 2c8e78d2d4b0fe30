/*
 * Holds a RecyclerView that is itself the root, plus a second RecyclerView reference named
 * bottomList. The constructor stores both as given, without checking whether they are distinct
 * objects or nested.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DualRecyclerBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView bottomList;

    public DualRecyclerBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView bottomList) {
        this.rootView = rootView;
        this.bottomList = bottomList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
