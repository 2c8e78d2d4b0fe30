package app.groupbuy;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import databinding.GroupBuyGalleryTypeBActivityBinding;
import function.Function1;
import app.kotlin.FunctionReference;
import app.kotlin.Intrinsics;
import views.ViewFinder;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.EcCountdownView;
import tw.com.norsatix.norsatix.ui.PhotoViewPager;
import tw.com.norsatix.norsatix.ui.ProductActionButton;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

/**
 * Function form of GroupBuyGalleryTypeBActivityBinding.inflate. It takes a LayoutInflater and
 * returns the binding, and it throws if the layout lacks any required view.
 */
public final class GalleryBindingInflater extends FunctionReference implements Function1 {
    /**
     * A single shared instance. Arity 1 matches the one LayoutInflater argument.
     */
    public static final GalleryBindingInflater INSTANCE = new GalleryBindingInflater(1, GroupBuyGalleryTypeBActivityBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ltw/com/norsatix/norsatix/databinding/GroupBuyGalleryTypeBActivityBinding;", 0);

    @Override
    public final Object invoke(Object argument) {
        LayoutInflater layoutInflater = (LayoutInflater) argument;
        Intrinsics.checkParameter("p0", layoutInflater);
        // Inflated with no parent and without attaching, so the caller decides where the root view
        // goes.
        View inflate = layoutInflater.inflate(R.layout.group_buy_gallery_type_b_activity, null, false);
        // missingId is advanced before each lookup, so after a failure it holds the id that was
        // not found. Lookups run in a fixed order and stop at the first miss.
        int missingId = R.ViewIds.actionButton;
        ProductActionButton productActionButton = (ProductActionButton) ViewFinder.find(inflate, R.ViewIds.actionButton);
        if (productActionButton != null) {
            missingId = R.ViewIds.actionLayout;
            CardView cardView = (CardView) ViewFinder.find(inflate, R.ViewIds.actionLayout);
            if (cardView != null) {
                missingId = R.ViewIds.countDownView;
                EcCountdownView ecCountdownView = (EcCountdownView) ViewFinder.find(inflate, R.ViewIds.countDownView);
                if (ecCountdownView != null) {
                    missingId = R.ViewIds.detailGroup;
                    Group group = (Group) ViewFinder.find(inflate, R.ViewIds.detailGroup);
                    if (group != null) {
                        missingId = R.ViewIds.dummyView;
                        // dummyView must exist, but it is not passed into the binding.
                        if (ViewFinder.find(inflate, R.ViewIds.dummyView) != null) {
                            missingId = R.ViewIds.originPriceText;
                            TextView textView = (TextView) ViewFinder.find(inflate, R.ViewIds.originPriceText);
                            if (textView != null) {
                                missingId = R.ViewIds.pageTagText;
                                TextView textView2 = (TextView) ViewFinder.find(inflate, R.ViewIds.pageTagText);
                                if (textView2 != null) {
                                    missingId = R.ViewIds.priceText;
                                    TextView textView3 = (TextView) ViewFinder.find(inflate, R.ViewIds.priceText);
                                    if (textView3 != null) {
                                        missingId = R.ViewIds.productGalleryPager;
                                        PhotoViewPager photoViewPager = (PhotoViewPager) ViewFinder.find(inflate, R.ViewIds.productGalleryPager);
                                        if (photoViewPager != null) {
                                            missingId = R.ViewIds.productNameContainer;
                                            FrameLayout frameLayout = (FrameLayout) ViewFinder.find(inflate, R.ViewIds.productNameContainer);
                                            if (frameLayout != null) {
                                                missingId = R.ViewIds.productNameLayout;
                                                ScrollView scrollView = (ScrollView) ViewFinder.find(inflate, R.ViewIds.productNameLayout);
                                                if (scrollView != null) {
                                                    missingId = R.ViewIds.productNameText;
                                                    TextView textView4 = (TextView) ViewFinder.find(inflate, R.ViewIds.productNameText);
                                                    if (textView4 != null) {
                                                        missingId = R.ViewIds.productRecyclerView;
                                                        RecyclerView recyclerView = (RecyclerView) ViewFinder.find(inflate, R.ViewIds.productRecyclerView);
                                                        if (recyclerView != null) {
                                                            missingId = R.ViewIds.toolbar;
                                                            NorsaTixNewToolbar norsaTixNewToolbar = (NorsaTixNewToolbar) ViewFinder.find(inflate, R.ViewIds.toolbar);
                                                            if (norsaTixNewToolbar != null) {
                                                                missingId = R.ViewIds.transitionView;
                                                                ImageView imageView = (ImageView) ViewFinder.find(inflate, R.ViewIds.transitionView);
                                                                if (imageView != null) {
                                                                    // The root must be a ConstraintLayout, or this cast
                                                                    // throws ClassCastException. The arguments follow
                                                                    // the lookup order, skipping dummyView.
                                                                    return new GroupBuyGalleryTypeBActivityBinding((ConstraintLayout) inflate, productActionButton, cardView, ecCountdownView, group, textView, textView2, textView3, photoViewPager, frameLayout, scrollView, textView4, recyclerView, norsaTixNewToolbar, imageView);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing view is reported. If both priceText and toolbar are absent, the
        // message names priceText.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public GalleryBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
