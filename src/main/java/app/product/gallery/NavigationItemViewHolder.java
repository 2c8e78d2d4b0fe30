/*
 * Holder for one thumbnail in the gallery navigation list. It keeps its binding, a click callback
 * and a border drawable that ProductNavigationAdapter sets as the selected thumbnail's foreground.
 */
package app.product.gallery;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.DispatchLambda;

import app.viewbinding.ConfirmCardBinding;

import androidx.core.content.ContextCompat;

import t5.DimensionUtils;

import tw.com.norsatix.norsatix.R;

import app.kotlin.j_2;

public final class NavigationItemViewHolder extends RecyclerView.ViewHolder {
    public final ConfirmCardBinding binding;
    public final DispatchLambda onClick;
    /**
     * Built once in the constructor and reused on every rebind, so a change of selection only
     * swaps the foreground in or out.
     */
    public final GradientDrawable borderDrawable;

    public NavigationItemViewHolder(ConfirmCardBinding binding, DispatchLambda onClick) {
        super((FrameLayout) binding.root);
        this.binding = binding;
        this.onClick = onClick;
        GradientDrawable gradientDrawable = new GradientDrawable();
        int strokeWidth = DimensionUtils.n(3);
        Context context = ((FrameLayout) binding.root).getContext();
        j_2.e("getContext(...)", context);
        gradientDrawable.setStroke(strokeWidth, ContextCompat.getColor(context, R.color.pink_f6798d));
        gradientDrawable.setCornerRadius(DimensionUtils.m(2.5f));
        this.borderDrawable = gradientDrawable;
    }
}
