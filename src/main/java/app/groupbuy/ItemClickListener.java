/*
 * Click handler whose four stored references change meaning with mode: in mode 0 they are a
 * product entity, its SelectProductAdapter, the card view and the card data; otherwise a coupon
 * header entity, an arrow image, a view to show or hide, and the CouponItemAdapter. onClick casts
 * them to those types without checks, so the constructor arguments must match the mode.
 */
package app.groupbuy;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.coupon.CouponItem;
import app.coupon.HeaderItem;
import app.productcard2.LargeProductCard;
import app.util2.ViewUtils;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.mycoupon.CouponItemAdapter;
import tw.com.norsatix.norsatix.view.productcard.LargeProductCardView;

// Mode 0 handles a click on a product card; any other mode toggles a coupon header.
public final class ItemClickListener implements View.OnClickListener {
    public final MultiItemEntity entity;
    public final Object target;
    public final View view;
    public final Object extra;

    public ItemClickListener(MultiItemEntity multiItemEntity, Object obj, View view, Object obj2, int i) {
        mode = i;
        entity = multiItemEntity;
        target = obj;
        this.view = view;
        extra = obj2;
    }

    public final int mode;

    @Override
    public final void onClick(View view) {
        switch(mode) {
            case 0:
                SelectItemEntity selectItemEntity = (SelectItemEntity) entity;
                SelectProductAdapter adapter = (SelectProductAdapter) target;
                LargeProductCardView largeProductCardView = (LargeProductCardView) this.view;
                LargeProductCard largeProductCard = (LargeProductCard) extra;

                xd.j_2.f("$entity", selectItemEntity);
                xd.j_2.f("this$0", adapter);
                xd.j_2.f("$product", largeProductCard);
                // An empty link URL routes the click to the image click listener along with the
                // card's image view; any non-empty URL goes to the item click listener with the
                // card data. The entity is cast to ProductEntity here, so mode 0 needs a product
                // entry, not a header.
                if (((LinkV2) ((ProductEntity) selectItemEntity).product.link).url.length() == 0) {
                    wd.p_2 onCardImageClickListener = adapter.onImageClickListener;
                    View imageView = largeProductCardView.getProductImage();
                    onCardImageClickListener.f(imageView, largeProductCard);
                } else {
                    wd.l onCardItemClickListener = adapter.onItemClickListener;
                    onCardItemClickListener.j(largeProductCard);
                }
                break;
            default:
                CouponItem couponItem = (CouponItem) entity;
                ImageView imageView2 = (ImageView) target;
                View view2 = this.view;
                CouponItemAdapter couponItemAdapter = (CouponItemAdapter) extra;
                xd.j_2.f("$entity", couponItem);
                HeaderItem headerItem = (HeaderItem) couponItem;
                // The expanded flag is flipped first and every later step reads the new value:
                // expanding turns the arrow to 180 degrees and makes the second view gone,
                // collapsing turns the arrow back to 0 and shows it. The header listener is told
                // last, after the views already show the new state.
                headerItem.isExpanded = !headerItem.isExpanded;

                xd.j_2.c(imageView2);
                imageView2.setRotation(headerItem.isExpanded ? 180.0f : 0f);
                boolean z = headerItem.isExpanded;
                xd.j_2.c(view2);
                if (z) {
                    ViewUtils.makeGone(view2);
                } else {
                    ViewUtils.show(view2);
                }

                couponItemAdapter.getHeaderListener().j(couponItem);
        }
    }
}
