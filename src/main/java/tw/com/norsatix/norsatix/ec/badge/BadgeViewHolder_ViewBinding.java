/*
 * Connects the four badge fields of BadgeViewHolder to views in the item layout and clears them
 * again on unbind, following ButterKnife's Unbinder contract.
 */
package tw.com.norsatix.norsatix.ec.badge;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tw.com.norsatix.norsatix.R;

public class BadgeViewHolder_ViewBinding implements Unbinder {
    private BadgeViewHolder target;

    public BadgeViewHolder_ViewBinding(BadgeViewHolder target, View source) {
        this.target = target;

        // An optional lookup stores null instead of throwing when the layout lacks the id, which
        // is why bindBadges checks badge1 for null.
        target.badge1 = Utils.findOptionalViewAsType(source, R.id.text_badge_1, "field 'badge1'", TextView.class);
        target.badge2 = Utils.findOptionalViewAsType(source, R.id.text_badge_2, "field 'badge2'", TextView.class);

        target.containerBadge1 = source.findViewById(R.id.container_badge_1);
        target.containerBadge2 = source.findViewById(R.id.container_badge_2);
    }

    @Override
    public void unbind() {
        BadgeViewHolder target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.badge1 = null;
        target.badge2 = null;

        target.containerBadge1 = null;
        target.containerBadge2 = null;
    }
}
