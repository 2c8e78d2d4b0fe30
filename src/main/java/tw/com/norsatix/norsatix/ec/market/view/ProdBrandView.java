/*
 * Builds a brand card as a ConstraintLayout. The constructor inflates the layout into itself and
 * requires the content container, logo, name and see-more views. It wraps them in a binding and
 * sets up a pool for content rows. The data property is read and written through a delegate keyed
 * by the single entry of $$delegatedProperties. Clicks on the binding's emailText go through a
 * ViewClickDispatcher given this view, which holds the ProdBrandCallback set by
 * setOnClickListener.
 */
package tw.com.norsatix.norsatix.ec.market.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import delegate.DataDelegate;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.reflect.KProperty;

import app.layout.ColorStateUtil;

import java.util.Arrays;

import app.search.ui.ViewClickDispatcher;

import app.checkout.paymentshipping.BrandData;
import app.checkout.paymentshipping.ProdBrandCallback;

import app.databinding.AlreadyRegisteredEmailDialogBinding;

import tw.com.norsatix.norsatix.R;

import wd.l;

import runtime.MutablePropertyReference1Impl;

import animation2.ViewPool;

import views.ViewFinder;

import colors.ColorResolver;

public final class ProdBrandView extends ConstraintLayout {
    // property reference used by the delegate backing "data"
    public static final KProperty[] $$delegatedProperties = {new MutablePropertyReference1Impl(ProdBrandView.class, "data", "getData()Ltw/com/norsatix/norsatix/ec/market/view/ProdBrandView$Data;")};
    public final AlreadyRegisteredEmailDialogBinding binding;
    /**
     * Pool of content-row views, registered in the constructor with the content item layout as its
     * fallback view type.
     */
    public final ViewPool contentItemFactory;
    public final DataDelegate dataDelegate;
    public ProdBrandCallback onClickListener;

    public ProdBrandView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ColorStateUtil.inflater(context).inflate(R.layout.prod_brand_view, this);
        // i always holds the id of the view being looked up, so the exception below names the
        // first missing view.
        int i = R.id.contentContainer;
        FlexboxLayout findOrNull = (FlexboxLayout) ViewFinder.findOrNull(this, R.id.contentContainer);
        if (findOrNull != null) {
            i = R.id.logoImage;
            ShapeableImageView findOrNull2 = (ShapeableImageView) ViewFinder.findOrNull(this, R.id.logoImage);
            if (findOrNull2 != null) {
                i = R.id.nameText;
                TextView findOrNull3 = (TextView) ViewFinder.findOrNull(this, R.id.nameText);
                if (findOrNull3 != null) {
                    i = R.id.seeMoreButton;
                    TextView findOrNull4 = (TextView) ViewFinder.findOrNull(this, R.id.seeMoreButton);
                    if (findOrNull4 != null) {
                        this.binding = new AlreadyRegisteredEmailDialogBinding(this, findOrNull, findOrNull2, findOrNull3, findOrNull4);
                        ViewPool viewPool = new ViewPool(context);
                        viewPool.registerFallbackViewType(R.layout.prod_brand_view_content_item, null);
                        this.contentItemFactory = viewPool;
                        this.dataDelegate = new DataDelegate(this, 1);
                        return;
                    }
                }
            }
        }
        String resourceName = getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final BrandData getData() {
        return (BrandData) this.dataDelegate.getValue($$delegatedProperties[0], this);
    }

    public final ProdBrandCallback getOnClickListener() {
        return this.onClickListener;
    }

    public final void addContentItem(ViewGroup viewGroup, l function1) {
        // Rows come from the pool. Each divider is GONE (8) for the first child of viewGroup and
        // VISIBLE (0) after that, so adding three rows shows dividers on the second and third
        // only.
        ViewGroup viewGroup2 = (ViewGroup) this.contentItemFactory.obtainView(0);
        View findViewById = viewGroup2.findViewById(R.id.divider);
        findViewById.setVisibility(viewGroup.getChildCount() <= 0 ? 8 : 0);
        View findViewById2 = viewGroup2.findViewById(R.id.contentText);
        // The caller fills the row's text view through function1 before the row is attached to
        // viewGroup.
        function1.invoke(findViewById2);
        viewGroup.addView(viewGroup2);
    }

    public final SpannedString formatCountLabel(int i, int i2) {
        String string;
        // Counts above 99999 go through a string resource given the count in tens of thousands,
        // using integer division: 123456 becomes 12 and 100000 becomes 10.
        if (i > 99999) {
            string = getContext().getString(R.string.market_count_ten_thousand, Integer.valueOf(i / 10000));
        } else {
            // Counts up to 99999 are printed in full with the default locale's grouping, for
            // example 12345 as "12,345".
            string = String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        Object[] spans = new Object[2];
        Context context = getContext();
        int color = ColorResolver.resolve(context, R.color.pink_f6798d);
        spans[0] = new ForegroundColorSpan(color);
        spans[1] = new StyleSpan(1);
        // the count itself is shown bold and in pink
        int start = spannableStringBuilder.length();
        spannableStringBuilder.append(string);
        // Both spans cover only the count text. Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, so
        // the space and label appended next stay unstyled.
        for (int i3 = 0; i3 < 2; i3++) {
            spannableStringBuilder.setSpan(spans[i3], start, spannableStringBuilder.length(), 17);
        }
        spannableStringBuilder.append(" ");
        // i2 is the string resource for the label that follows the count after a single space.
        spannableStringBuilder.append(getContext().getString(i2));
        return new SpannedString(spannableStringBuilder);
    }

    @Override
    public final void onFinishInflate() {
        // When this view is inflated from XML, this runs after the constructor has built binding.
        super.onFinishInflate();
        ((TextView) this.binding.emailText).setOnClickListener(new ViewClickDispatcher(2, this));
    }

    public final void setData(BrandData brandData) {
        this.dataDelegate.setValue($$delegatedProperties[0], brandData);
    }

    public final void setOnClickListener(ProdBrandCallback prodBrandCallback) {
        this.onClickListener = prodBrandCallback;
    }
}
