/*
 * Holds the views of one activity row in the menu list: a banner image, four product image slots,
 * and a constraint-layout Group that covers the product images. Each view is found once in the
 * constructor from the inflated row. MenuAdapter can then bind images and attach click listeners
 * without repeating the lookups.
 */
package app.mall.menu;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.norsatix.norsatix.R;

public final class ActivityViewHolder extends RecyclerView.ViewHolder {
    public final ImageView bannerImage;
    public final ImageView productImage1;
    public final ImageView productImage2;
    public final ImageView productImage3;
    public final ImageView productImage4;
    /**
     * MenuAdapter shows this group only when the activity has product grids, and hides it as a
     * whole when that list is empty.
     */
    public final Group productImageGroup;

    public ActivityViewHolder(View view) {
        super(view);
        View findViewById = this.itemView.findViewById(R.id.bannerImage);
        xd.j_2.e("findViewById(...)", findViewById);
        this.bannerImage = (ImageView) findViewById;
        View findViewById2 = this.itemView.findViewById(R.id.productImage1);
        xd.j_2.e("findViewById(...)", findViewById2);
        this.productImage1 = (ImageView) findViewById2;
        View findViewById3 = this.itemView.findViewById(R.id.productImage2);
        xd.j_2.e("findViewById(...)", findViewById3);
        this.productImage2 = (ImageView) findViewById3;
        View findViewById4 = this.itemView.findViewById(R.id.productImage3);
        xd.j_2.e("findViewById(...)", findViewById4);
        this.productImage3 = (ImageView) findViewById4;
        View findViewById5 = this.itemView.findViewById(R.id.productImage4);
        xd.j_2.e("findViewById(...)", findViewById5);
        this.productImage4 = (ImageView) findViewById5;
        View findViewById6 = this.itemView.findViewById(R.id.productImageGroup);
        xd.j_2.e("findViewById(...)", findViewById6);
        this.productImageGroup = (Group) findViewById6;
    }
}
