/*
 * Inflates the gallery screen layout and binds its child views into a
 * GroupBuyGalleryTypeBActivityBinding, exposed as a one-argument function through the shared
 * INSTANCE. invoke takes a LayoutInflater, inflates without a parent, and then looks up each
 * required view in a fixed order while missingId records the id currently being sought. Every
 * lookup must succeed for the binding to be built. The first lookup that returns null stops the
 * chain, and control drops through to a NullPointerException naming that view's resource.
 */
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
import wd.l;
import app.kotlin.FunctionReference;
import app.kotlin.Intrinsics;
import views.ViewFinder;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.EcCountdownView;
import tw.com.norsatix.norsatix.ui.PhotoViewPager;
import tw.com.norsatix.norsatix.ui.ProductActionButton;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

public final class GalleryBindingInflater extends FunctionReference implements l {
    /**
     * Single shared function reference with arity 1 that names
     * GroupBuyGalleryTypeBActivityBinding.inflate and its JVM signature as the referenced member.
     */
    public static final GalleryBindingInflater INSTANCE = new GalleryBindingInflater(1, GroupBuyGalleryTypeBActivityBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ltw/com/norsatix/norsatix/databinding/GroupBuyGalleryTypeBActivityBinding;", 0);

    @Override
    public final Object invoke(Object argument) {
        // The argument must be a LayoutInflater; any other type throws ClassCastException here.
        LayoutInflater layoutInflater = (LayoutInflater) argument;
        Intrinsics.checkParameter("p0", layoutInflater);
        // Inflates detached: with a null parent and attachToRoot false, the root view of the
        // layout is returned unattached and without parent layout params.
        View inflate = layoutInflater.inflate(R.layout.group_buy_gallery_type_b_activity, null, false);
        // Holds the first required id. Each step overwrites it just before its lookup, so after a
        // failure it holds exactly the id that was missing.
        int missingId = R.id.actionButton;
        ProductActionButton productActionButton = (ProductActionButton) ViewFinder.find(inflate, R.id.actionButton);
        if (productActionButton != null) {
            missingId = R.id.actionLayout;
            CardView cardView = (CardView) ViewFinder.find(inflate, R.id.actionLayout);
            if (cardView != null) {
                missingId = R.id.countDownView;
                EcCountdownView ecCountdownView = (EcCountdownView) ViewFinder.find(inflate, R.id.countDownView);
                if (ecCountdownView != null) {
                    missingId = R.id.detailGroup;
                    Group group = (Group) ViewFinder.find(inflate, R.id.detailGroup);
                    if (group != null) {
                        missingId = R.id.dummyView;
                        // dummyView must exist but is not kept in the binding, so only its
                        // presence is checked.
                        if (ViewFinder.find(inflate, R.id.dummyView) != null) {
                            missingId = R.id.originPriceText;
                            TextView textView = (TextView) ViewFinder.find(inflate, R.id.originPriceText);
                            if (textView != null) {
                                missingId = R.id.pageTagText;
                                TextView textView2 = (TextView) ViewFinder.find(inflate, R.id.pageTagText);
                                if (textView2 != null) {
                                    missingId = R.id.priceText;
                                    TextView textView3 = (TextView) ViewFinder.find(inflate, R.id.priceText);
                                    if (textView3 != null) {
                                        missingId = R.id.productGalleryPager;
                                        PhotoViewPager photoViewPager = (PhotoViewPager) ViewFinder.find(inflate, R.id.productGalleryPager);
                                        if (photoViewPager != null) {
                                            missingId = R.id.productNameContainer;
                                            FrameLayout frameLayout = (FrameLayout) ViewFinder.find(inflate, R.id.productNameContainer);
                                            if (frameLayout != null) {
                                                missingId = R.id.productNameLayout;
                                                ScrollView scrollView = (ScrollView) ViewFinder.find(inflate, R.id.productNameLayout);
                                                if (scrollView != null) {
                                                    missingId = R.id.productNameText;
                                                    TextView textView4 = (TextView) ViewFinder.find(inflate, R.id.productNameText);
                                                    if (textView4 != null) {
                                                        missingId = R.id.productRecyclerView;
                                                        RecyclerView recyclerView = (RecyclerView) ViewFinder.find(inflate, R.id.productRecyclerView);
                                                        if (recyclerView != null) {
                                                            missingId = R.id.toolbar;
                                                            NorsaTixNewToolbar norsaTixNewToolbar = (NorsaTixNewToolbar) ViewFinder.find(inflate, R.id.toolbar);
                                                            if (norsaTixNewToolbar != null) {
                                                                missingId = R.id.transitionView;
                                                                ImageView imageView = (ImageView) ViewFinder.find(inflate, R.id.transitionView);
                                                                if (imageView != null) {
                                                                    // Reached only when all fifteen lookups succeeded.
                                                                    // The root cast throws ClassCastException if the
                                                                    // layout root is not a ConstraintLayout.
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
        // getResourceName returns the package:type/entry form, so a missing priceText produces a
        // message ending in id/priceText.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Forwards the arity, owner class, member name, signature and flags unchanged to
     * FunctionReference. INSTANCE passes 1 and 0 for arity and flags.
     */
    public GalleryBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
