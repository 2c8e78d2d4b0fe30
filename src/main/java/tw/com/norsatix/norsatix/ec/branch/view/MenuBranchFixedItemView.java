/*
 * Shows one fixed branch category cell, with the image from the ShoppingMenuGrid given to setData
 * and its name.
 */
package tw.com.norsatix.norsatix.ec.branch.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import image.ImageLoader;

import app.kotlin.Intrinsics;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.shopping.ShoppingMenuGrid;

public final class MenuBranchFixedItemView extends ConstraintLayout {
    public ShoppingMenuGrid data;

    public MenuBranchFixedItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter("context", context);
    }

    public final ShoppingMenuGrid getData() {
        return this.data;
    }

    public final void setData(ShoppingMenuGrid shoppingMenuGrid) {
        // Stored before the null check, so setData(null) makes getData() return null while the
        // previous icon and name stay on screen.
        this.data = shoppingMenuGrid;
        if (shoppingMenuGrid == null) {
            return;
        }
        // Both child views are looked up on every call, so the cell layout must already be
        // inflated into this view before setData runs.
        View iconView = findViewById(R.id.iv_category_icon);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", iconView);
        ImageLoader.loadImage((ImageView) iconView, shoppingMenuGrid.image, 6);
        ((TextView) findViewById(R.id.tv_branch_category_name)).setText(shoppingMenuGrid.name);
    }
}
