/*
 * Holds the views of a row with three untitled category tiles. Each tile is a container, item1 to
 * item3, holding an image view and a name view. Those two child ids are the same in every tile, so
 * the constructor finds each container first and then searches inside it.
 */
package app.mall.menu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tw.com.norsatix.norsatix.R;

public final class NoTitleThreeItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView categoryImage1;
    public final ImageView categoryImage2;
    public final ImageView categoryImage3;
    public final TextView categoryName1;
    public final TextView categoryName2;
    public final TextView categoryName3;
    /**
     * These containers receive the slot click listeners, and MenuAdapter hides one when its slot
     * has no data.
     */
    public final ViewGroup item1;
    public final ViewGroup item2;
    public final ViewGroup item3;

    public NoTitleThreeItemViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.item1);
        xd.j_2.e("findViewById(...)", findViewById);
        ViewGroup viewGroup = (ViewGroup) findViewById;
        this.item1 = viewGroup;
        // The search runs within item1 rather than the whole row. All three tiles reuse
        // category_image_cover and tv_branch_category_name, so a row-wide search would return the
        // first tile's child for every slot.
        View findViewById2 = viewGroup.findViewById(R.id.category_image_cover);
        xd.j_2.e("findViewById(...)", findViewById2);
        this.categoryImage1 = (ImageView) findViewById2;
        View findViewById3 = this.item1.findViewById(R.id.tv_branch_category_name);
        xd.j_2.e("findViewById(...)", findViewById3);
        this.categoryName1 = (TextView) findViewById3;
        // The same two-step lookup is repeated for the second tile and then for the third.
        View findViewById4 = view.findViewById(R.id.item2);
        xd.j_2.e("findViewById(...)", findViewById4);
        ViewGroup viewGroup2 = (ViewGroup) findViewById4;
        this.item2 = viewGroup2;
        View findViewById5 = viewGroup2.findViewById(R.id.category_image_cover);
        xd.j_2.e("findViewById(...)", findViewById5);
        this.categoryImage2 = (ImageView) findViewById5;
        View findViewById6 = this.item2.findViewById(R.id.tv_branch_category_name);
        xd.j_2.e("findViewById(...)", findViewById6);
        this.categoryName2 = (TextView) findViewById6;
        View findViewById7 = view.findViewById(R.id.item3);
        xd.j_2.e("findViewById(...)", findViewById7);
        ViewGroup viewGroup3 = (ViewGroup) findViewById7;
        this.item3 = viewGroup3;
        View findViewById8 = viewGroup3.findViewById(R.id.category_image_cover);
        xd.j_2.e("findViewById(...)", findViewById8);
        this.categoryImage3 = (ImageView) findViewById8;
        View findViewById9 = this.item3.findViewById(R.id.tv_branch_category_name);
        xd.j_2.e("findViewById(...)", findViewById9);
        this.categoryName3 = (TextView) findViewById9;
    }
}
