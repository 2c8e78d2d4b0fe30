/*
 * Supplies ViewPager pages for a list of LargeProductCard items, one zoomable photo page per card.
 * instantiateItem inflates a page and shows or hides the card's overlay. It also installs a scale
 * listener that receives the overlay view, card, photo view, position, activity and this adapter.
 * Finally it launches a SuspendTaskContinuation with the photo view and card in the supplied
 * coroutine scope. The inflated page view is itself the key object returned to the pager, which
 * isViewFromObject matches by identity and destroyItem removes from the container.
 */
package app.groupbuy;

import android.view.LayoutInflater;
import android.view.View;

import android.view.ViewGroup;
import androidx.viewpager.widget.PagerAdapter;

import app.async.SuspendTaskContinuation;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import dispatch.CoroutineLauncher;
import kotlin.jvm.functions.Function1;
import app.productcard2.LargeProductCard;
import app.kotlin.Intrinsics;
import app.util2.ViewUtils;

import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.image.OverlayImage;
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyGalleryTypeBActivity;
import tw.com.norsatix.norsatix.view.ProductImageOverlayView;

public final class ProductImagePagerAdapter extends PagerAdapter {
    public final GroupbuyGalleryTypeBActivity activity;
    public final CoroutineScope coroutineScope;
    /**
     * Starts empty and is replaced from outside. getCount reads its size, so after swapping the
     * list the pager must be told through notifyDataSetChanged.
     */
    public List items;
    public final Function1 onScaleChangedListener;

    public ProductImagePagerAdapter(GroupbuyGalleryTypeBActivity groupbuyGalleryTypeBActivity, CoroutineScope contextElementProvider, GroupbuyGalleryCallback groupbuyGalleryCallback) {
        Intrinsics.checkParameter("coroutineScope", contextElementProvider);
        Intrinsics.checkParameter("onScaleChangedListener", groupbuyGalleryCallback);
        this.activity = groupbuyGalleryTypeBActivity;
        this.coroutineScope = contextElementProvider;
        this.onScaleChangedListener = groupbuyGalleryCallback;
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public final void destroyItem(ViewGroup viewPager, int position, Object page) {
        Intrinsics.checkParameter("thisObject", page);
        viewPager.removeView((View) page);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup viewPager, int position) {
        // position must lie within items, or get throws IndexOutOfBoundsException.
        LargeProductCard largeProductCard = (LargeProductCard) this.items.get(position);
        View inflate = LayoutInflater.from(viewPager.getContext()).inflate(R.layout.cell_single_prod_photo_view_b, viewPager, false);
        ProductImageOverlayView productImageOverlayView = (ProductImageOverlayView) inflate.findViewById(R.id.productImageOverlayView);
        OverlayImage overlayImage = largeProductCard.overlayImage;
        if (overlayImage != null) {
            Intrinsics.checkNotNull(productImageOverlayView);
            ViewUtils.makeVisible(productImageOverlayView);
            productImageOverlayView.setData(overlayImage);
        } else {
            Intrinsics.checkNotNull(productImageOverlayView);
            ViewUtils.makeGone(productImageOverlayView);
        }
        PhotoView photoView = (PhotoView) inflate.findViewById(R.id.photo_view);
        photoView.setScale(1.0f);
        photoView.setOnScaleChangeListener(new OverlayScaleListener(productImageOverlayView, largeProductCard, photoView, position, this.activity, this));
        // The tag and the transition name both carry the page position; page 2 gets the Integer
        // tag 2 and the transition name "2".
        photoView.setTag(Integer.valueOf(position));
        photoView.setTransitionName(String.valueOf(position));
        // Starts SuspendTaskContinuation kind 7 through CoroutineLauncher in the scope given to
        // the constructor.
        CoroutineLauncher.launch(this.coroutineScope, null, null, new SuspendTaskContinuation(photoView, largeProductCard, null, 7), 3);
        viewPager.addView(inflate);
        return inflate;
    }

    @Override
    public final boolean isViewFromObject(View view, Object page) {
        Intrinsics.checkParameter("view", view);
        Intrinsics.checkParameter("thisObject", page);
        return view == page;
    }
}
