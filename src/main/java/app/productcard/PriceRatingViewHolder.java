/*
 * Holds the seven child views of a card layout that shows price, rating, sold count and a
 * promotion, found by id once from the card's root view. Each result is passed to j_2.e and then
 * cast, so a view of the wrong type throws ClassCastException here rather than later during
 * binding.
 */
package app.productcard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import tw.com.norsatix.norsatix.R;

import app.kotlin.j_2;

public final class PriceRatingViewHolder {

    /**
     * A Group from ConstraintLayout, whose visibility applies to all the views it references.
     */
    public final Group priceGroup;

    public final TextView specialPriceText;

    public final TextView ratingText;

    public final Group ratingGroup;

    /**
     * Typed only as ViewGroup, so any container class under R.id.promotionLayout fits the cast;
     * promotionText is found separately from the same root.
     */
    public final ViewGroup promotionLayout;

    public final TextView promotionText;

    public final TextView soldCountText;

    public PriceRatingViewHolder(View view) {
        View viewFindViewById = view.findViewById(R.id.specialPriceText);
        j_2.e("findViewById(...)", viewFindViewById);
        this.specialPriceText = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.priceGroup);
        j_2.e("findViewById(...)", viewFindViewById2);
        this.priceGroup = (Group) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.ratingText);
        j_2.e("findViewById(...)", viewFindViewById3);
        this.ratingText = (TextView) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.ratingGroup);
        j_2.e("findViewById(...)", viewFindViewById4);
        this.ratingGroup = (Group) viewFindViewById4;
        View viewFindViewById5 = view.findViewById(R.id.promotionLayout);
        j_2.e("findViewById(...)", viewFindViewById5);
        this.promotionLayout = (ViewGroup) viewFindViewById5;
        View viewFindViewById6 = view.findViewById(R.id.promotionText);
        j_2.e("findViewById(...)", viewFindViewById6);
        this.promotionText = (TextView) viewFindViewById6;
        View viewFindViewById7 = view.findViewById(R.id.soldCountText);
        j_2.e("findViewById(...)", viewFindViewById7);
        this.soldCountText = (TextView) viewFindViewById7;
    }
}
