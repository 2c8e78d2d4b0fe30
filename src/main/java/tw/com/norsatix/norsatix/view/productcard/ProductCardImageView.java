/*
 * Shows a product's image area on a card and toggles the overlays drawn on it. The bind method
 * shows or hides the cashback badge, ranking text, cover mask and overlay one by one. The
 * setProduct method updates the adult mask and then chooses between a single image and a swipeable
 * pager with a dot indicator. The constructor reads styling from XML attributes once: mask size,
 * mask text and text size, card corner radius and whether to use the pager. The binding, the image
 * adapter and the adult-mask controller are read through getValue on j_2 fields. Call
 * setCoroutineScope before setProduct, because building the adult-mask controller reads that
 * scope.
 */
package tw.com.norsatix.norsatix.view.productcard;

import app.callback.BindingDispatcher;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.ProductImageCardBinding;
import app.dimension.DimensionUtils;
import app.image.ImageLoader;
import link.ImageOverlay;
import app.link.PageData;
import app.link.ProdImage;
import app.main.FactorySupplier;
import app.productcard2.AdultMaskController;
import app.productcard2.ImageLoadSource;
import app.productcard2.ProductImageAdapter;
import app.productcard2.ProductImagePageListener;
import app.startup.ResourceIds;
import app.text.TextUtil;
import app.util2.ViewUtils;

import com.google.android.material.imageview.ShapeableImageView;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import jd.j_2;

import tw.com.norsatix.norsatix.ui.AdultMaskView;
import tw.com.norsatix.norsatix.ui.badge.ProductCardCashbackBadgeView;
import tw.com.norsatix.norsatix.ui.card.ProductImageCoverMaskView;
import tw.com.norsatix.norsatix.ui.productcard.ProductCardImageIndicatorView;
import tw.com.norsatix.norsatix.view.ProductImageOverlayView;

import wd.a_2;

public final class ProductCardImageView extends ConstraintLayout {
    public static final int defaultValue = 0;
    public PageData product;
    /**
     * Read from attribute index 4 in the constructor. When it is false, setProduct shows a single
     * image even for a product with several children.
     */
    public final boolean usePager;
    public final j_2 bindingLazy;
    /**
     * Set only through setCoroutineScope and null until then. createProductCardAdultHandler cannot
     * build its controller without it.
     */
    public CoroutineScope coroutineScope;
    public final j_2 productCardAdultHandlerLazy;
    public final j_2 productImageAdapterLazy;
    /**
     * One instance for the whole life of the view, so setProduct can unregister exactly the
     * callback it registered for an earlier product.
     */
    public final ProductImagePageListener pageChangeCallback;
    public a_2 imageItemClickListener;

    public ProductCardImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        xd.j_2.f("context", context);
        BindingDispatcher dispatcher = new BindingDispatcher(context, 14, this);
        this.bindingLazy = new j_2(dispatcher);
        ImageLoadSource imageAdapterSource = new ImageLoadSource(this, 0);
        this.productImageAdapterLazy = new j_2(imageAdapterSource);
        ImageLoadSource adultMaskSource = new ImageLoadSource(this, 1);
        this.productCardAdultHandlerLazy = new j_2(adultMaskSource);
        this.pageChangeCallback = new ProductImagePageListener(this);
        this.imageItemClickListener = new FactorySupplier(5);
        // The styleable array is read by index: 0 mask size, 1 mask text, 2 mask text size, 3 card
        // radius, 4 pager flag.
        TypedArray array = context.obtainStyledAttributes(attrs, ResourceIds.productCardImageViewAttrs);
        // Side length in pixels of the square cover mask. Without the attribute it is 65 dp
        // converted to pixels.
        int dimension = array.getDimensionPixelSize(0, DimensionUtils.dpToPx(65));
        ViewUtils.setLayoutSize(getBinding().coverMask, dimension, dimension);
        String string = array.getString(1);
        if (string != null) {
            getBinding().coverMask.setCoverMaskText(string);
        }
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the default is 12.5 sp, converted with the
        // system display metrics rather than this context's.
        float textSize = array.getDimension(2, TypedValue.applyDimension(
                2, 12.5F, Resources.getSystem().getDisplayMetrics()));
        getBinding().coverMask.setCoverMaskTextSize(textSize);
        float radius = array.getDimension(3, 0.0F);
        getBinding().imageCard.setRadius(radius);
        this.usePager = array.getBoolean(4, false);
        // A TypedArray must not be read after recycle, so every attribute is taken out above this
        // line.
        array.recycle();
    }

    private final ProductImageCardBinding getBinding() {
        return (ProductImageCardBinding) this.bindingLazy.getValue();
    }

    private final AdultMaskController getProductCardAdultHandler() {
        return (AdultMaskController) this.productCardAdultHandlerLazy.getValue();
    }

    private final ProductImageAdapter getProductImageAdapter() {
        return (ProductImageAdapter) this.productImageAdapterLazy.getValue();
    }

    /**
     * Pairs the view's coroutine scope with its adult mask view. If the scope is still null, the
     * method ends in a throw instead of returning a controller.
     */
    public static AdultMaskController createProductCardAdultHandler(ProductCardImageView view) {
        CoroutineScope coroutineScope = view.coroutineScope;
        if (coroutineScope == null) {
            xd.j_2.o("coroutineScope");
            throw null;
        }
        AdultMaskView adultMaskView = view.getBinding().adultMaskView;
        return new AdultMaskController(coroutineScope, adultMaskView);
    }

    public static final ProductImageCardBinding getBindingOf(ProductCardImageView view) {
        return view.getBinding();
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public static void bindWithDefaults(ProductCardImageView view, int cashbackPercentage, String coverMaskText,
            ImageOverlay overlay, int mask) {
        // Bits 1, 4 and 8 reset the cashback, cover text and overlay, and ranking is always passed
        // as null. Mask 11 (1+2+8) zeroes the cashback and drops the overlay but keeps the given
        // text; mask 2 lets all three arguments through.
        if ((mask & 1) != 0) {
            cashbackPercentage = 0;
        }
        if ((mask & 4) != 0) {
            coverMaskText = "";
        }
        if ((mask & 8) != 0) {
            overlay = null;
        }
        view.bind(cashbackPercentage, null, coverMaskText, overlay);
    }

    public final a_2 getImageItemClickListener() {
        return this.imageItemClickListener;
    }

    public final void bind(int cashbackPercentage,
            Integer ranking,
            String coverMaskText,
            ImageOverlay overlay) {
        String rankingValue;
        xd.j_2.f("coverMaskText", coverMaskText);
        ProductImageCardBinding binding = this.getBinding();
        ProductCardCashbackBadgeView cashbackBadge = binding.cashbackBadge;
        // Only a positive percentage shows the badge; zero or a negative value hides it with
        // makeGone.
        if (cashbackPercentage > 0) {
            xd.j_2.c(cashbackBadge);
            ViewUtils.makeVisible(cashbackBadge);
            cashbackBadge.setCashbackPercentage(cashbackPercentage);
        } else {
            xd.j_2.c(cashbackBadge);
            ViewUtils.makeGone(cashbackBadge);
        }

        TextView rankingText = binding.rankingText;
        // A null ranking is passed on as null text to TextUtil.setTextOrHide instead of a number
        // string.
        if (ranking != null) {
            rankingValue = ranking.toString();
        } else {
            rankingValue = null;
        }

        xd.j_2.e("rankingText", rankingText);
        TextUtil.setTextOrHide(rankingText, rankingValue);
        ProductImageCoverMaskView coverMask = binding.coverMask;
        // An empty string hides the mask; the callers in this document pass an empty string for
        // products that are not sold out.
        if (coverMaskText.length() > 0) {
            xd.j_2.c(coverMask);
            ViewUtils.makeVisible(coverMask);
            coverMask.setCoverMaskText(coverMaskText);
        } else {
            xd.j_2.c(coverMask);
            ViewUtils.makeGone(coverMask);
        }

        ProductImageOverlayView overlayView = binding.overlay;
        if (overlay != null) {
            xd.j_2.c(overlayView);
            ViewUtils.makeVisible(overlayView);
            overlayView.setData(overlay);
        } else {
            xd.j_2.c(overlayView);
            ViewUtils.makeGone(overlayView);
        }
    }

    public final void setCoroutineScope(CoroutineScope coroutineScope) {
        xd.j_2.f("coroutineScope", coroutineScope);
        this.coroutineScope = coroutineScope;
    }

    public final void setImageItemClickListener(a_2 listener) {
        xd.j_2.f("<set-?>", listener);
        this.imageItemClickListener = listener;
    }

    public final void setProduct(PageData product) {
        xd.j_2.f("product", product);
        this.product = product;
        // The adult mask is updated before any image work. Getting the controller here is what
        // needs the coroutine scope to be set.
        AdultMaskController adultHandler = this.getProductCardAdultHandler();
        adultHandler.product = product;
        adultHandler.updateVisibility();
        if (this.product == null) {
            return;
        }
        PageData current = this.product;
        ProductImageCardBinding binding = this.getBinding();
        // The callback is removed first so it stays registered at most once when the view is
        // rebound. ViewPager2 keeps every callback registered on it, and this also clears it when
        // the single-image path is taken.
        binding.imagePager.unregisterOnPageChangeCallback(this.pageChangeCallback);
        // Several images are shown in a pager with an indicator, a single one directly.
        if (this.usePager && current.getChildren().size() > 1) {
            ViewUtils.makeGone(binding.productImage);
            ViewPager2 viewPager2 = binding.imagePager;
            ViewUtils.makeVisible(viewPager2);
            ProductImageAdapter adapter = this.getProductImageAdapter();
            List children = current.getChildren();
            adapter.getClass();
            xd.j_2.f("value", children);
            // The items are replaced and notifyDataSetChanged is called before setAdapter, so a
            // reused adapter shows the new children.
            adapter.items = children;
            adapter.notifyDataSetChanged();
            viewPager2.setAdapter(adapter);
            // ViewPager2 hosts its pages in an internal RecyclerView at child 0. Nested scrolling
            // is turned off on it when it is found.
            View firstChild = viewPager2.getChildAt(0);
            RecyclerView recyclerView;
            if (firstChild instanceof RecyclerView) {
                recyclerView = (RecyclerView) firstChild;
            } else {
                recyclerView = null;
            }

            if (recyclerView != null) {
                recyclerView.setNestedScrollingEnabled(false);
            }

            viewPager2.registerOnPageChangeCallback(this.pageChangeCallback);
            ProductCardImageIndicatorView indicator = binding.indicator;
            ViewUtils.makeVisible(indicator);
            // One dot per child; for example, three images give three dots.
            indicator.setMaxDotCount(current.getChildren().size());
            return;
        }

        // Single-image path, taken when usePager is false or the product has at most one child.
        // The pager and indicator are hidden.
        ShapeableImageView productImage = binding.productImage;
        ViewUtils.makeVisible(productImage);
        ImageLoader.loadImage(productImage, (ProdImage) kd.j_2.y(current.getChildren()), 6);
        ViewUtils.makeGone(binding.imagePager);
        ViewUtils.makeGone(binding.indicator);
    }
}
