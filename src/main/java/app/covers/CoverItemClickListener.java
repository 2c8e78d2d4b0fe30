package app.covers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBCoverView;

/**
 * Click on a thumbnail of the cover view's strip (CellAdapter type 1): the cover pager turns to
 * the thumbnail's page, and its page change listener updates the page number.
 */
public final class CoverItemClickListener implements View.OnClickListener {
    public final int position;
    public final int type;
    public final GroupbuyBCoverView coverView;

    public CoverItemClickListener(int position, int type, GroupbuyBCoverView coverView) {
        this.position = position;
        this.type = type;
        this.coverView = coverView;
    }

    @Override
    public final void onClick(View view) {
        ViewPager pager = (ViewPager) this.coverView.findViewById(R.id.vp_cover);
        pager.setCurrentItem(this.position);
    }
}
