/*
 * Shows up to two product badges on a list item, each a text label with its own text color on a
 * colored container. A caller passes the badge list to bindBadges, which picks how many slots to
 * show from the list size and hands each slot to a private binder that reads a fixed list
 * position. Both badge text views are looked up as optional, so with a layout that lacks them
 * badge1 stays null and binding does nothing.
 */
package tw.com.norsatix.norsatix.ec.badge;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.base.BaseViewHolder2;
import tw.com.norsatix.norsatix.util.Logger;

public abstract class BadgeViewHolder extends BaseViewHolder2 {
    @BindView(R.id.text_badge_1)
    TextView badge1;

    @BindView(R.id.text_badge_2)
    TextView badge2;

    @BindView(R.id.container_badge_1)
    View containerBadge1;

    @BindView(R.id.container_badge_2)
    View containerBadge2;

    public BadgeViewHolder(View v) {
        super(v);
    }

    /**
     * Fills slot one from element 0. A missing element, or a color string that Color.parseColor
     * rejects, throws; the exception is logged and the text view is hidden.
     */
    private void bindBadge1(List<ProdBadge> data) {
        try {
            badge1.setVisibility(View.VISIBLE);
            containerBadge1.setVisibility(View.VISIBLE);
            badge1.setText(data.get(0).getText());
            badge1.setTextColor(Color.parseColor(data.get(0).getTextColor()));
            containerBadge1.setBackgroundColor(Color.parseColor(data.get(0).getBackgroundColor()));
        } catch (Exception e) {
            Logger.logException(e);
            badge1.setVisibility(View.GONE);
        }
    }

    /**
     * Works like bindBadge1 but reads element 1, so it needs a list with at least two badges.
     */
    private void bindBadge2(List<ProdBadge> data) {
        try {
            badge2.setVisibility(View.VISIBLE);
            containerBadge2.setVisibility(View.VISIBLE);
            badge2.setText(data.get(1).getText());
            badge2.setTextColor(Color.parseColor(data.get(1).getTextColor()));
            containerBadge2.setBackgroundColor(Color.parseColor(data.get(1).getBackgroundColor()));
        } catch (Exception e) {
            Logger.logException(e);
            badge2.setVisibility(View.GONE);
        }

    }


    public void bindBadges(List<ProdBadge> badges) {

        // The views are bound as optional, so a layout without badges skips all work; only badge1
        // is checked here.
        if (badge1 == null) return;

        if (badges != null) {
            switch (badges.size()) {
                case 0:
                    badge1.setVisibility(View.GONE);
                    badge2.setVisibility(View.GONE);
                    containerBadge1.setVisibility(View.GONE);
                    containerBadge2.setVisibility(View.GONE);
                    break;
                case 1:
                    badge2.setVisibility(View.GONE);
                    containerBadge2.setVisibility(View.GONE);
                    bindBadge1(badges);
                    break;
                // With two or more badges both slots are filled and any badge past the second is
                // ignored, so a list of three shows elements 0 and 1.
                default:
                    bindBadge2(badges);
                    bindBadge1(badges);
                    break;
            }
        } else {
            badge1.setVisibility(View.GONE);
            badge2.setVisibility(View.GONE);
            containerBadge1.setVisibility(View.GONE);
            containerBadge2.setVisibility(View.GONE);
        }
    }
}
