/*
 * Shows the intro's first page: three image lists whose resource IDs come from typed arrays.
 * onViewCreated feeds each recycler view through setupRecyclerView, which reads the array, builds
 * the adapter and layout manager, and adds 5 dp gaps. The center list starts at its last item and
 * the side lists at their first. The view binding is reached through a delegate keyed by the
 * property in $$delegatedProperties.
 */
package onboarding;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;

import androidx.lifecycle.y0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.SuspendBlock;
import app.databinding.FragmentIntroduceCoreBinding;
import app.fetch.LayoutFragment;
import app.groupbuy.ui.GroupbuyAdapter;

import java.util.Iterator;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2;
import tw.com.norsatix.norsatix.ui.recyclerview.layoutmanager.SmoothWithSpeedLinearLayoutManager;

public final class IntroduceCoreFragment extends LayoutFragment {
    public static final kotlin.reflect.KProperty[] $$delegatedProperties;

    public final jb.r_2 binding$delegate;
    public final int layoutRes;

    static {
        xd.n_2 bindingProperty = new xd.n_2(IntroduceCoreFragment.class, "getBinding()Ltw/com/norsatix/norsatix/databinding/FragmentIntroduceCoreBinding;");
        xd.u_2.a.getClass();
        $$delegatedProperties = new kotlin.reflect.KProperty[]{bindingProperty};
    }

    public IntroduceCoreFragment() {
        this.layoutRes = R.layout.fragment_introduce_core;
        // Uses CoreBindingFactory.INSTANCE as the bind function, so a missing child view surfaces
        // as that factory's NullPointerException.
        this.binding$delegate = app.ui2.CommonUtils.bindViewBindingFragment(this, CoreBindingFactory.INSTANCE);
    }

    /**
     * Reads through binding$delegate with the single entry of $$delegatedProperties, so that array
     * and the delegate must stay in step.
     */
    public final FragmentIntroduceCoreBinding getBinding() {
        return (FragmentIntroduceCoreBinding) this.binding$delegate.q(this, $$delegatedProperties[0]);
    }

    public final void setupRecyclerView(RecyclerView recyclerView, int arrayRes, boolean scrollToEnd) {
        recyclerView.setHasFixedSize(true);
        // Each entry of the typed array is read as a resource ID. An entry that is not a resource
        // reference yields 0, the default passed to getResourceId.
        TypedArray typedArray = getResources().obtainTypedArray(arrayRes);
        xd.j_2.e("obtainTypedArray(...)", typedArray);
        int length = typedArray.length();
        int[] resourceIds = new int[length];
        int startPosition = 0;
        // IntRange(0, length - 1) covers every index. For an empty array it is the empty range
        // 0..-1, and no entry is read.
        Iterator it = new kotlin.ranges.IntRange(0, length - 1).iterator();
        while (true) {
            kotlin.collections.IntIterator rangeIterator = (kotlin.collections.IntIterator) it;
            if (!rangeIterator.hasNext()) {
                break;
            }
            int index = rangeIterator.nextInt();
            resourceIds[index] = typedArray.getResourceId(index, 0);
        }
        // Recycled once all IDs are copied out, so the typed array must not be touched after this
        // point.
        typedArray.recycle();
        recyclerView.setAdapter(new GroupbuyAdapter(resourceIds));
        Context context = recyclerView.getContext();
        xd.j_2.e("getContext(...)", context);
        LinearLayoutManager layoutManager = new SmoothWithSpeedLinearLayoutManager(context);
        if (scrollToEnd) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            xd.j_2.c(adapter);
            // For an adapter holding 6 items, the list starts at position 5, the last item.
            startPosition = adapter.getItemCount() - 1;
        }
        // Set before the manager is attached. The position is kept and applied when the list first
        // lays out.
        layoutManager.scrollToPosition(startPosition);
        recyclerView.setLayoutManager(layoutManager);
        // Converts 5 dp to pixels for the gap between items.
        int spacing = app.dimension.DimensionUtils.dpToPx(5);
        recyclerView.addItemDecoration(new GapItemDecorationV2(recyclerView, 0, spacing, R.color.transparent));
    }

    @Override
    public final Integer getLayoutId() {
        return Integer.valueOf(this.layoutRes);
    }

    @Override
    public final void onViewCreated(View view) {
        xd.j_2.f("view", view);
        setupRecyclerView(getBinding().recyclerViewCenter, R.array.scrolling_wall_center, true);
        setupRecyclerView(getBinding().recyclerViewLeft, R.array.scrolling_wall_left, false);
        setupRecyclerView(getBinding().recyclerViewRight, R.array.scrolling_wall_right, false);
    }

    @Override
    public final void H() {
        // Sets the inherited flag U before launching a SuspendBlock that carries this fragment.
        U = true;
        ie.b0_2.q(y0_2.e(q()), null, null, new SuspendBlock(this, null, 21), 3);
    }
}
