/*
 * Displays a grid of up to six branch cells, each with a title, a description and an image, and
 * opens the link of the cell that is tapped. bind stores the Branch2 and fills cells by list
 * position, hiding unused cells. onCellClick maps the tapped cell id back to that position, reads
 * the stored Branch2, navigates and records an analytics event. bind must therefore run before any
 * click, because the click handler reads the stored branch.
 */
package tw.com.norsatix.norsatix.ec.branch.panel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.Map;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.analytics.Analytics;
import tw.com.norsatix.norsatix.ec.branch.Branch2;
import tw.com.norsatix.norsatix.ec.branch.BranchItem;
import tw.com.norsatix.norsatix.image.ImageLoader;
import tw.com.norsatix.norsatix.util.Navigator;

public class FloorBranchesHolder extends RecyclerView.ViewHolder {

    /**
     * The four arrays below are parallel: index i in each one refers to the same cell, and their
     * length caps how many items are shown.
     */
    @BindViews({
            R.id.branches_sub_cell_1,
            R.id.branches_sub_cell_2,
            R.id.branches_sub_cell_3,
            R.id.branches_sub_cell_4,
            R.id.branches_sub_cell_5,
            R.id.branches_sub_cell_6,
    })
    ConstraintLayout[] container;

    @BindViews({
            R.id.branches_sub_cell_title_textView_1,
            R.id.branches_sub_cell_title_textView_2,
            R.id.branches_sub_cell_title_textView_3,
            R.id.branches_sub_cell_title_textView_4,
            R.id.branches_sub_cell_title_textView_5,
            R.id.branches_sub_cell_title_textView_6,
    })
    TextView[] textTitles;


    @BindViews({
            R.id.branches_sub_cell_desc_textView_1,
            R.id.branches_sub_cell_desc_textView_2,
            R.id.branches_sub_cell_desc_textView_3,
            R.id.branches_sub_cell_desc_textView_4,
            R.id.branches_sub_cell_desc_textView_5,
            R.id.branches_sub_cell_desc_textView_6,
    })
    TextView[] textDescs;

    @BindViews({
            R.id.branches_sub_cell_imageView_1,
            R.id.branches_sub_cell_imageView_2,
            R.id.branches_sub_cell_imageView_3,
            R.id.branches_sub_cell_imageView_4,
            R.id.branches_sub_cell_imageView_5,
            R.id.branches_sub_cell_imageView_6,
    })
    ImageView[] imageViews;

    /**
     * Set by bind and read by onCellClick to look up the tapped item.
     */
    private Branch2 branches;

    public FloorBranchesHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(Branch2 branch) {
        branches = branch;
        int index;

        // Cells past the item count become INVISIBLE rather than GONE, so they keep their grid
        // space. With four items, cells 0 to 3 are shown and cells 4 and 5 are blank.
        for (int i = 0; i < container.length; i++) {
            container[i].setVisibility(i < branch.getItems().size() ? View.VISIBLE : View.INVISIBLE);
        }

        for (BranchItem branchItem : branch.getItems()) {
            // The slot comes from the item's position in the list. The loop stops once that
            // position passes the last cell, so a seventh item and any after it are never shown.
            index = branches.getItems().indexOf(branchItem);
            if (index >= container.length) break;
            textTitles[index].setText(branchItem.getTitle());
            textDescs[index].setText(branchItem.getDesc());
            ImageLoader.load(branchItem.getImage().getUrl(), imageViews[index], false);
        }
    }

    @OnClick({
            R.id.branches_sub_cell_1,
            R.id.branches_sub_cell_2,
            R.id.branches_sub_cell_3,
            R.id.branches_sub_cell_4,
            R.id.branches_sub_cell_5,
            R.id.branches_sub_cell_6,
    })
    void onCellClick(View view) {
        // Turns the clicked cell id into its zero-based slot, in the same order that bind uses.
        int index = 0;
        switch (view.getId()) {
            case R.id.branches_sub_cell_1:
                index = 0;
                break;
            case R.id.branches_sub_cell_2:
                index = 1;
                break;
            case R.id.branches_sub_cell_3:
                index = 2;
                break;
            case R.id.branches_sub_cell_4:
                index = 3;
                break;
            case R.id.branches_sub_cell_5:
                index = 4;
                break;
            case R.id.branches_sub_cell_6:
                index = 5;
                break;
        }

        // A tap on a slot with no item does nothing, for example cell 6 when only five items
        // exist; such cells are invisible in that case.
        if (index >= branches.getItems().size()) return;
        String url = branches.getItems().get(index).getUrl();
        String babyAgeType = branches.getItems().get(index).getBabyAgeType();
        String title = branches.getItems().get(index).getTitle();

        // The item's context must be a FragmentActivity or the cast throws. The analytics event is
        // sent after navigation and carries the link, the age type and the title.
        Navigator.openUrl((FragmentActivity) itemView.getContext(), url, true);
        Map<String, Object> eventInfo = new HashMap<>();
        eventInfo.put("targetURL", url);
        eventInfo.put("babyAgeType", babyAgeType);
        eventInfo.put("title", title);
        Analytics.getSharedInstance().trackPrefixedEvent("$mall/", "Click branch grid item", eventInfo);
    }
}
