/*
 * Shows an image with rounded corners and a text label that starts with a dollar sign, both taken
 * from an ImageOverlay. The constructor reads a corner radius from the XML attributes, and
 * onFinishInflate applies that radius to the image's shape. setData loads the image and writes the
 * label, with the leading dollar sign drawn smaller than the rest.
 */
package tw.com.norsatix.norsatix.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callback.BindingDispatcher;
import app.databinding.ProductImageOverlayBinding;
import app.startup.ResourceIds;

import app.image.ImageLoader;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;

import jd.j_2;

import link.ImageOverlay;

import tw.com.norsatix.norsatix.data.image.OverlayImage;

public final class ProductImageOverlayView extends ConstraintLayout {
    public final float cornerRadius;
    /**
     * Holds the view binding; getBinding casts its getValue() result to ProductImageOverlayBinding
     * on every call.
     */
    public final j_2 binding;

    public static final int DEFAULT_FLAGS = 0;

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the constructor, so cornerRadius has already been read from the attributes
        // when the shape is built.
        ShapeableImageView view = getBinding().image;
        // Rounded corners of the same size, default edges
        ShapeAppearanceModel.Builder builder = ShapeAppearanceModel.builder()
                .setBottomLeftCornerSize(cornerRadius)
                .setBottomRightCornerSize(cornerRadius)
                .setTopLeftCornerSize(cornerRadius)
                .setTopRightCornerSize(cornerRadius);

        view.setShapeAppearanceModel(builder.build());
    }

    public ImageOverlay data;

    private final ProductImageOverlayBinding getBinding() {
        return (ProductImageOverlayBinding)this.binding.getValue();
    }

    public ProductImageOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.binding = new j_2(
                new BindingDispatcher(context, 6, this));

        TypedArray attributes = context.obtainStyledAttributes(attrs, ResourceIds.overlayViewAttrs);
        // Index 0 of overlayViewAttrs. When the attribute is absent the radius is 0, which gives
        // square corners. The array is recycled right after because TypedArray instances are
        // pooled by the platform.
        this.cornerRadius = attributes.getDimension(0, 0.0F);
        attributes.recycle();
    }

    public final ImageOverlay getData() {
        return this.data;
    }

    public final void setData(ImageOverlay value) {
        this.data = value;
        // A null value is stored, but the image and label keep whatever the previous call set.
        if (value == null){
            return;
        }

        // Any ImageOverlay that is not an OverlayImage throws ClassCastException here.
        OverlayImage overlayImage = (OverlayImage)value;
        ShapeableImageView imageView = this.getBinding().image;
        ImageLoader.load(imageView, overlayImage.image, 2);
        TextView textView = this.getBinding().text;
        String text = overlayImage.text;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Only the dollar sign is scaled, to 80%: for the text "120" the label reads "$120" with a
        // smaller "$".
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.8F);
        int start = builder.length();
        builder.append("$");
        // 17 is SPAN_INCLUSIVE_EXCLUSIVE, so the text appended next stays outside the size span
        // and keeps full size.
        builder.setSpan(sizeSpan, start, builder.length(), 17);
        builder.append(text);
        // Copied into an immutable SpannedString before it is handed to the TextView.
        SpannedString spanned = new SpannedString(builder);
        textView.setText(spanned);
    }

}
