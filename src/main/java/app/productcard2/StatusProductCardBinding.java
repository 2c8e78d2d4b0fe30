/*
 * Produces a value for a status product card view on demand, with the branch chosen by an integer
 * fixed at construction. For viewType 0 it looks up a fixed set of child views under the card's
 * root and fails fast, naming the resource of the first view it cannot find. It then wraps the
 * found views in a ProductViewHolder and strikes through the original price text before returning
 * the holder. Any other viewType defers to StatusProductCardView.createLazyValue with the same
 * card view. Nothing is cached here, so each call to invoke repeats the lookups and builds a new
 * holder.
 */
package app.productcard2;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.flexbox.FlexboxLayout;

import app.databinding.ProductViewHolder;

import wd.a_2;

import viewlookup.ViewFinder;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;
import tw.com.norsatix.norsatix.view.productcard.ProductCardImageView;
import tw.com.norsatix.norsatix.view.productcard.StatusProductCardView;

public final class StatusProductCardBinding implements a_2 {
    /**
     * 0 selects the view-binding branch of invoke. Every other value takes the default branch.
     */
    public final int viewType;
    /**
     * The card whose view holder supplies the root that case 0 searches, and which the default
     * branch passes on.
     */
    public final StatusProductCardView view;

    public StatusProductCardBinding(StatusProductCardView statusProductCardView, int viewType) {
        this.viewType = viewType;
        this.view = statusProductCardView;
    }

    @Override
    public final Object invoke() {
        switch (this.viewType) {
            case 0:
                StatusProductCardView statusProductCardView = this.view;
                int statusMarker = StatusProductCardView.DEFAULT_STYLE_RES;
                // Every lookup searches below this one root view, and the same root is cast to the
                // holder's ConstraintLayout.
                View rootView = statusProductCardView.getViewHolder().rootView;
                // id is reassigned before each lookup. When a lookup returns null, id still holds
                // that view's id, so the exception after the nested checks names exactly the
                // missing view. Keep each assignment ahead of its find.
                int id = R.id.actionButton;
                RadiusCornerTextView actionButton = (RadiusCornerTextView) ViewFinder.find(rootView, id);
                if (actionButton != null) {
                    id = R.id.actionLayout;
                    LinearLayout actionLayout = (LinearLayout) ViewFinder.find(rootView, id);
                    if (actionLayout != null) {
                        id = R.id.addToCartButton;
                        View addToCartButton = ViewFinder.find(rootView, id);
                        if (addToCartButton != null) {
                            id = R.id.addToCartGroup;
                            Group addToCartGroup = (Group) ViewFinder.find(rootView, id);
                            if (addToCartGroup != null) {
                                id = R.id.addToCartImage;
                                ImageView addToCartImage = (ImageView) ViewFinder.find(rootView, id);
                                if (addToCartImage != null) {
                                    id = R.id.badgeContainer;
                                    FlexboxLayout badgeContainer = (FlexboxLayout) ViewFinder.find(rootView, id);
                                    if (badgeContainer != null) {
                                        // This cast throws ClassCastException if the layout root
                                        // is not a ConstraintLayout, before any of the remaining
                                        // lookups run.
                                        ConstraintLayout root = (ConstraintLayout) rootView;
                                        id = R.id.nameText;
                                        TextView nameText = (TextView) ViewFinder.find(rootView, id);
                                        if (nameText != null) {
                                            id = R.id.originPriceText;
                                            TextView originPriceText = (TextView) ViewFinder.find(rootView, id);
                                            if (originPriceText != null) {
                                                id = R.id.priceText;
                                                TextView priceText = (TextView) ViewFinder.find(rootView, id);
                                                if (priceText != null) {
                                                    id = R.id.productImage;
                                                    ProductCardImageView productImage = (ProductCardImageView) ViewFinder.find(rootView, id);
                                                    if (productImage != null) {
                                                        id = R.id.promotionText;
                                                        TextView promotionText = (TextView) ViewFinder.find(rootView, id);
                                                        if (promotionText != null) {
                                                            id = R.id.statusText;
                                                            TextView statusText = (TextView) ViewFinder.find(rootView, id);
                                                            if (statusText != null) {
                                                                // Several arguments are TextViews, so reordering
                                                                // them here would still compile but bind the wrong
                                                                // text. Match the holder constructor's positional
                                                                // order.
                                                                ProductViewHolder productViewHolder = new ProductViewHolder(root, actionButton, actionLayout, addToCartButton, addToCartGroup, addToCartImage, badgeContainer, originPriceText, productImage, promotionText, statusText);
                                                                // Strike through the original price
                                                                Paint paint = originPriceText.getPaint();
                                                                paint.setFlags(paint.getFlags() | 16);
                                                                // Flag 16 is Paint.STRIKE_THRU_TEXT_FLAG. It is added
                                                                // to the existing flags, and anti-aliasing is
                                                                // also switched on afterwards.
                                                                paint.setAntiAlias(true);
                                                                // TextView.getPaint returns the view's own paint, so
                                                                // the strike-through stays on that originPriceText
                                                                // view after the holder is returned.
                                                                return productViewHolder;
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
                // Reached only when a lookup returned null, and getResourceName turns the numeric
                // id into its full resource name. The lookups run in a fixed order, so if both
                // nameText and statusText are missing, the message names nameText.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            default:
                // Every viewType other than 0 lands here, negatives included.
                return StatusProductCardView.createLazyValue(this.view);
        }
    }
}
