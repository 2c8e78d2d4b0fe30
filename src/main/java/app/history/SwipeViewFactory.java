/*
 * Supplies what SwipeDeleteCallback needs to paint its delete panel, chosen by kind. Kind 0 gives
 * an exact measure spec equal to the screen width. Any other kind builds the panel itself: a red
 * ConstraintLayout with a 26 dp delete icon placed above a small white label. Both branches read
 * the context held by the owner's contextLazy field, and that context comes from requireContext,
 * so the fragment must be attached when either value is first produced.
 */
package app.history;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.dimen.DimensionUtils;
import app.layout.ColorStateUtil;

import tw.com.norsatix.norsatix.R;

public final class SwipeViewFactory implements wd.a_2 {
    public final int kind;
    public final SwipeDeleteCallback owner;

    public SwipeViewFactory(SwipeDeleteCallback swipeDeleteCallback, int i) {
        this.kind = i;
        this.owner = swipeDeleteCallback;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // 1073741824 is View.MeasureSpec.EXACTLY. For example, a 1080 px wide screen
                // yields an exact 1080 px width spec.
                return View.MeasureSpec.makeMeasureSpec(ColorStateUtil.getScreenWidth((Context) this.owner.contextLazy.getValue()), 1073741824);
            default:
                ConstraintLayout constraintLayout = new ConstraintLayout((Context) this.owner.contextLazy.getValue());
                // ConstraintSet addresses views by ID, so the layout, the icon and the label each
                // get a generated ID before constraints are set.
                constraintLayout.setId(View.generateViewId());
                constraintLayout.setBackgroundResource(R.color.red_b40016);
                ImageView imageView = new ImageView(constraintLayout.getContext());
                imageView.setLayoutParams(new ConstraintLayout.LayoutParams(DimensionUtils.dpToPx(26), DimensionUtils.dpToPx(26)));
                imageView.setId(View.generateViewId());
                imageView.setImageResource(R.drawable.ic_delete);
                constraintLayout.addView(imageView);
                TextView textView = new TextView(constraintLayout.getContext());
                textView.setId(View.generateViewId());
                textView.setText(R.string.remove);
                textView.setTextSize(12.0f);
                // -1 is 0xFFFFFFFF, which is opaque white.
                textView.setTextColor(-1);
                constraintLayout.addView(textView);
                ConstraintSet constraintSet = new ConstraintSet();
                // Copies the children's current layout params so the connections below are added
                // on top of them. applyTo then writes them back to the layout.
                constraintSet.clone(constraintLayout);
                // The packed chain keeps the icon and the label together and centres them
                // vertically as one group.
                constraintSet.getConstraint(imageView.getId()).layout.verticalChainStyle = ConstraintSet.CHAIN_PACKED;
                // The icon and the text form a vertical chain from the parent's top to its bottom.
                constraintSet.connect(imageView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                constraintSet.connect(imageView.getId(), ConstraintSet.BOTTOM, textView.getId(), ConstraintSet.TOP);
                constraintSet.connect(textView.getId(), ConstraintSet.TOP, imageView.getId(), ConstraintSet.BOTTOM);
                constraintSet.connect(textView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
                // The raw ints are ConstraintSet constants: 7 is END, 6 is START, 3 is TOP, 4 is
                // BOTTOM and 0 is PARENT_ID. This pins the icon's end 28 dp from the parent's end,
                // near the right edge that a left swipe uncovers.
                constraintSet.connect(imageView.getId(), 7, 0, 7, DimensionUtils.dpToPx(28));
                // Connects the label's top to the icon's bottom again, this time with a 4 dp gap.
                constraintSet.connect(textView.getId(), 3, imageView.getId(), 4, DimensionUtils.dpToPx(4));
                // Matching the label's start and end to the icon's centres the label horizontally
                // under the icon.
                constraintSet.connect(textView.getId(), 6, imageView.getId(), 6);
                constraintSet.connect(textView.getId(), 7, imageView.getId(), 7);
                constraintSet.applyTo(constraintLayout);
                return constraintLayout;
        }
    }
}
