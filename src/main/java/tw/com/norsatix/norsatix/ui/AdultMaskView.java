/*
 * Shows a rounded grey tile with a fixed image that fills half the view and sits in its centre.
 * The background is built once in the constructor. The image matrix is rebuilt on every size
 * change, because the MATRIX scale type does no fitting of its own.
 */
package tw.com.norsatix.norsatix.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import compat.ColorResolver;

import app.search2.ThemeAttrIds;

import tw.com.norsatix.norsatix.R;

public final class AdultMaskView extends AppCompatImageView {
    public AdultMaskView(Context context, AttributeSet attr) {
        super(context, attr);

        TypedArray a = context.obtainStyledAttributes(attr, ThemeAttrIds.ADULT_MASK_VIEW);
        // The corner radius comes from attribute index 0; without it the corners stay square.
        float dimension = a.getDimension(0, 0.0f);
        a.recycle();

        GradientDrawable backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setShape(0);
        backgroundDrawable.setCornerRadius(dimension);
        backgroundDrawable.setColor(ColorResolver.getColor(context, R.color.grey_E6E6E6));
        setBackground(backgroundDrawable);
        setScaleType(ImageView.ScaleType.MATRIX);
        setImageResource(2131230864);
    }

    // Scales the image to half of the view's size and centres it.
    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        float halfWidth = width / 2.0f;
        float halfHeight = height / 2.0f;
        // Each axis scales on its own, so the image takes the view's aspect ratio. A 200x100 view
        // with a 50x50 drawable gets scales 2 and 1 and shifts of 50 and 25, so the image covers
        // 50..150 by 25..75.
        float scaleX = halfWidth / this.getDrawable().getIntrinsicWidth();
        float scaleY = halfHeight / this.getDrawable().getIntrinsicHeight();
        Matrix mat = this.getImageMatrix();
        mat.setScale(scaleX, scaleY);
        float times = 2;
        mat.postTranslate(halfWidth / times, halfHeight / times);
        this.setImageMatrix(mat);
    }
}
