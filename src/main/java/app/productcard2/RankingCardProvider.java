/*
 * a() returns an object for a RankingProductCardHorizontalView chosen by the index fixed in the
 * constructor: 0 binds the card's root view into a RankingProductCardBinding, 1, 2 and 3 return
 * the price-info handler, add-to-cart handler and subscribe view holder from the view's static
 * factories, and every other index, negatives included, returns the subscribe handler. Index 0
 * looks up nine child ids in a fixed order and throws as soon as one is absent.
 */
package app.productcard2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;

import app.databinding.RankingProductCardBinding;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.view.productcard.ProductCardImageView;
import tw.com.norsatix.norsatix.view.productcard.RankingProductCardHorizontalView;

public final class RankingCardProvider implements wd.a_2 {
    public final int index;
    public final RankingProductCardHorizontalView view;

    public RankingCardProvider(RankingProductCardHorizontalView rankingProductCardHorizontalView, int i) {
        this.index = i;
        this.view = rankingProductCardHorizontalView;
    }

    @Override
    public final Object a() {
        switch (this.index) {
            case 0:
                int i = RankingProductCardHorizontalView.defaultValue;
                View view = this.view.getViewHolder().rootView;
                // i2 holds the id about to be looked up; when a lookup returns null the nested ifs
                // fall through to the throw below with i2 still naming that id. For example, with
                // priceText absent, the first four lookups succeed, i2 is set to R.id.priceText,
                // that lookup returns null, and the exception names priceText.
                int i2 = R.id.addToCartButton;
                ImageView imageView = (ImageView) g7.f_2.f(view, R.id.addToCartButton);
                if (imageView == null) {
                    i2 = R.id.addToCartButton;
                } else {
                    i2 = R.id.badgeContainer;
                    // Cast to FlexboxLayout here, a narrower type than the ViewGroup that
                    // LargeCardViewHolder uses for the same id.
                    FlexboxLayout flexboxLayout = (FlexboxLayout) g7.f_2.f(view, R.id.badgeContainer);
                    if (flexboxLayout == null) {
                        i2 = R.id.badgeContainer;
                    } else {
                        i2 = R.id.nameText;
                        // nameText, priceText and productImage are only checked for presence:
                        // their results are neither kept nor passed to the binding, yet the layout
                        // must still contain them.
                        if (((TextView) g7.f_2.f(view, R.id.nameText)) == null) {
                            i2 = R.id.nameText;
                        } else {
                            i2 = R.id.originPriceText;
                            TextView textView = (TextView) g7.f_2.f(view, R.id.originPriceText);
                            if (textView == null) {
                                i2 = R.id.originPriceText;
                            } else {
                                i2 = R.id.priceText;
                                if (((TextView) g7.f_2.f(view, R.id.priceText)) == null) {
                                    i2 = R.id.priceText;
                                } else {
                                    i2 = R.id.productImage;
                                    if (((ProductCardImageView) g7.f_2.f(view, R.id.productImage)) == null) {
                                        i2 = R.id.productImage;
                                    } else {
                                        i2 = R.id.promotionText;
                                        TextView textView2 = (TextView) g7.f_2.f(view, R.id.promotionText);
                                        if (textView2 == null) {
                                            i2 = R.id.promotionText;
                                        } else {
                                            i2 = R.id.rankingText;
                                            TextView textView3 = (TextView) g7.f_2.f(view, R.id.rankingText);
                                            if (textView3 == null) {
                                                i2 = R.id.rankingText;
                                            } else {
                                                i2 = R.id.subscribeButton;
                                                ImageView imageView2 = (ImageView) g7.f_2.f(view, R.id.subscribeButton);
                                                if (imageView2 != null) {
                                                    // Reached only when all nine lookups succeed; the
                                                    // root itself is cast to ConstraintLayout, so a root
                                                    // of another class throws ClassCastException here,
                                                    // and the binding receives the root plus six of the
                                                    // views in this argument order.
                                                    return new RankingProductCardBinding((ConstraintLayout) view, imageView, flexboxLayout, textView, textView2, textView3, imageView2);
                                                }
                                                i2 = R.id.subscribeButton;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the numeric id into its package:type/name form for the
                // message; a NullPointerException is thrown even though no null was dereferenced.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
            case 1:
                return RankingProductCardHorizontalView.createPriceInfoHandler(this.view);
            case 2:
                return RankingProductCardHorizontalView.createAddToCartHandler(this.view);
            case 3:
                return RankingProductCardHorizontalView.createSubscribeViewHolder(this.view);
            default:
                return RankingProductCardHorizontalView.createSubscribeHandler(this.view);
        }
    }
}
