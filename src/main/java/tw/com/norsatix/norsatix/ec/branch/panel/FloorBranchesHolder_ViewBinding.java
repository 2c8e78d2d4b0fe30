/*
 * Wires FloorBranchesHolder to its layout. It finds the six cell views, attaches a click listener
 * to each one that forwards to onCellClick, and fills the holder's four view arrays in cell order.
 * The cell references are kept in fields so that unbind can detach those listeners later. unbind
 * reverses all of this and can run only once per binding; ButterKnife.bind in the holder's
 * constructor is what creates this binding.
 */
package tw.com.norsatix.norsatix.ec.branch.panel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tw.com.norsatix.norsatix.R;

public class FloorBranchesHolder_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the holder's fields; null marks the binding as already released.
     */
    private FloorBranchesHolder target;

    /**
     * Each cell view is kept so unbind can remove the listener set on it. The same cells also
     * become the entries of the container array.
     */
    private View cell1;
    private View cell2;
    private View cell3;
    private View cell4;
    private View cell5;
    private View cell6;

    public FloorBranchesHolder_ViewBinding(FloorBranchesHolder target, View source) {
        this.target = target;

        // A required lookup throws if the layout has no view with this id, so a layout that is
        // missing any of the six cells fails here rather than later in bind.
        cell1 = Utils.findRequiredView(source, R.id.branches_sub_cell_1, "method 'onCellClick'");
        // The debouncing listener ignores a click that comes too soon after the previous one, so a
        // fast double tap opens the link and logs the event only once.
        cell1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view itself so onCellClick can tell the cells apart by id.
                target.onCellClick(p0);
            }
        });
        // Cells two to six repeat the same pattern, each with its own id.
        cell2 = Utils.findRequiredView(source, R.id.branches_sub_cell_2, "method 'onCellClick'");
        cell2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCellClick(p0);
            }
        });
        cell3 = Utils.findRequiredView(source, R.id.branches_sub_cell_3, "method 'onCellClick'");
        cell3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCellClick(p0);
            }
        });
        cell4 = Utils.findRequiredView(source, R.id.branches_sub_cell_4, "method 'onCellClick'");
        cell4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCellClick(p0);
            }
        });
        cell5 = Utils.findRequiredView(source, R.id.branches_sub_cell_5, "method 'onCellClick'");
        cell5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCellClick(p0);
            }
        });
        cell6 = Utils.findRequiredView(source, R.id.branches_sub_cell_6, "method 'onCellClick'");
        cell6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCellClick(p0);
            }
        });

        // The array order fixes the slot index used by bind and onCellClick, so cell 1 must stay
        // first. arrayFilteringNull drops null entries, but required lookups throw instead of
        // returning null, so each array has six elements.
        target.container = Utils.arrayFilteringNull(new ConstraintLayout[]{
                Utils.findRequiredViewAsType(source, R.id.branches_sub_cell_1, "field 'container'", ConstraintLayout.class)
                , Utils.findRequiredViewAsType(source, R.id.branches_sub_cell_2, "field 'container'", ConstraintLayout.class)
                , Utils.findRequiredViewAsType(source, R.id.branches_sub_cell_3, "field 'container'", ConstraintLayout.class)
                , Utils.findRequiredViewAsType(source, R.id.branches_sub_cell_4, "field 'container'", ConstraintLayout.class)
                , Utils.findRequiredViewAsType(source, R.id.branches_sub_cell_5, "field 'container'", ConstraintLayout.class)
                , Utils.findRequiredViewAsType(source, R.id.branches_sub_cell_6, "field 'container'", ConstraintLayout.class)
        });
        // Titles, descriptions and images follow the same cell order as container, which keeps the
        // arrays parallel.
        target.textTitles = Utils.arrayFilteringNull(new TextView[]{
                Utils.findRequiredViewAsType(source, R.id.branches_sub_cell_title_textView_1, "field 'textTitles'", TextView.class)
                , Utils.findRequiredViewAsType(source, R.id.branches_sub_cell_title_textView_2, "field 'textTitles'", TextView.class)
                , Utils.findRequiredViewAsType(source, R.id.branches_sub_cell_title_textView_3, "field 'textTitles'", TextView.class)
                , Utils.findRequiredViewAsType(source, R.id.branches_sub_cell_title_textView_4, "field 'textTitles'", TextView.class)
                , Utils.findRequiredViewAsType(source, R.id.branches_sub_cell_title_textView_5, "field 'textTitles'", TextView.class)
                , Utils.findRequiredViewAsType(source, R.id.branches_sub_cell_title_textView_6, "field 'textTitles'", TextView.class)
        });
        target.textDescs = Utils.arrayFilteringNull(new TextView[]{
                Utils.findRequiredViewAsType(source, R.id.branches_sub_cell_desc_textView_1, "field 'textDescs'", TextView.class)
                , Utils.findRequiredViewAsType(source, R.id.branches_sub_cell_desc_textView_2, "field 'textDescs'", TextView.class)
                , Utils.findRequiredViewAsType(source, R.id.branches_sub_cell_desc_textView_3, "field 'textDescs'", TextView.class)
                , Utils.findRequiredViewAsType(source, R.id.branches_sub_cell_desc_textView_4, "field 'textDescs'", TextView.class)
                , Utils.findRequiredViewAsType(source, R.id.branches_sub_cell_desc_textView_5, "field 'textDescs'", TextView.class)
                , Utils.findRequiredViewAsType(source, R.id.branches_sub_cell_desc_textView_6, "field 'textDescs'", TextView.class)
        });
        target.imageViews = Utils.arrayFilteringNull(new ImageView[]{
                Utils.findRequiredViewAsType(source, R.id.branches_sub_cell_imageView_1, "field 'imageViews'", ImageView.class)
                , Utils.findRequiredViewAsType(source, R.id.branches_sub_cell_imageView_2, "field 'imageViews'", ImageView.class)
                , Utils.findRequiredViewAsType(source, R.id.branches_sub_cell_imageView_3, "field 'imageViews'", ImageView.class)
                , Utils.findRequiredViewAsType(source, R.id.branches_sub_cell_imageView_4, "field 'imageViews'", ImageView.class)
                , Utils.findRequiredViewAsType(source, R.id.branches_sub_cell_imageView_5, "field 'imageViews'", ImageView.class)
                , Utils.findRequiredViewAsType(source, R.id.branches_sub_cell_imageView_6, "field 'imageViews'", ImageView.class)
        });

    }

    @Override
    public void unbind() {
        FloorBranchesHolder target = this.target;
        // Guards against a second release. target is nulled before the fields are cleared, so a
        // repeat call fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder's arrays are null, so calling bind on this holder would throw.
        target.container = null;
        target.textTitles = null;
        target.textDescs = null;
        target.imageViews = null;

        // Removing each listener stops taps from reaching a released holder, and nulling the field
        // drops the reference to the view.
        cell1.setOnClickListener(null);
        cell1 = null;
        cell2.setOnClickListener(null);
        cell2 = null;
        cell3.setOnClickListener(null);
        cell3 = null;
        cell4.setOnClickListener(null);
        cell4 = null;
        cell5.setOnClickListener(null);
        cell5 = null;
        cell6.setOnClickListener(null);
        cell6 = null;
    }
}
