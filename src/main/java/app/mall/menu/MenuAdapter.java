/*
 * Drives the shopping branch menu RecyclerView from a list of MenuItemObj entries, each of which
 * names its own layout resource. That layout id serves as the view type, so onCreateViewHolder
 * inflates it directly, chooses the matching holder, and wires click listeners once per holder.
 * onBindViewHolder then fills the holder from the item at that position, but only when the holder
 * and item types agree. The five listeners passed to the constructor are kept for the click
 * handlers attached here. The items list sets both the number of rows and their content.
 */
package app.mall.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.actions.ActionLambda;
import app.util2.ViewUtils;
import app.wallet.ui.NoRecordViewHolder;
import errors.ErrorHandler;
import app.image.ImageLoader;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.shopping.ShoppingMenuActivityProductGrid;
import tw.com.norsatix.norsatix.data.shopping.ShoppingMenuActivitySection;
import tw.com.norsatix.norsatix.data.shopping.ShoppingMenuGrid;

public final class MenuAdapter extends RecyclerView.Adapter {
    public final wd.l activityBannerClickListener;
    public final wd.l activityProductClickListener;
    public final wd.l bannerClickListener;
    /**
     * The only callback typed as a Kotlin Function2 taking two arguments; the other four use the
     * wd.l interface.
     */
    public final kotlin.jvm.functions.Function2 categoryClickListener;
    /**
     * Read by getItemCount, getItemViewType and onBindViewHolder. Assigning a new list redraws
     * nothing by itself, because RecyclerView only refreshes after a notify call.
     */
    public List items;
    public final wd.l noTitleItemClickListener;

    /**
     * Parameters arrive in the order banner, category, no-title item, activity banner, activity
     * product. Each is checked by name before it is stored, and the four one-argument listeners
     * must be ClickHandler instances.
     */
    public MenuAdapter(ClickHandler function1, kotlin.jvm.functions.Function2 function2, ClickHandler function12, ClickHandler function13, ClickHandler function14) {
        xd.j_2.f("bannerClickListener", function1);
        xd.j_2.f("categoryClickListener", function2);
        xd.j_2.f("noTitleItemClickListener", function12);
        xd.j_2.f("activityBannerClickListener", function13);
        xd.j_2.f("activityProductClickListener", function14);
        this.bannerClickListener = function1;
        this.categoryClickListener = function2;
        this.noTitleItemClickListener = function12;
        this.activityBannerClickListener = function13;
        this.activityProductClickListener = function14;
        this.items = kd.r_2.p;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Returns the layout resource id, not a small index, and onCreateViewHolder receives this
        // same id and inflates it. For example, a TitleObj yields R.layout.menu_category_name and
        // gets a TitleViewHolder.
        return ((MenuItemObj) this.items.get(i)).layoutId;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        xd.j_2.f("holder", holder);
        // Each branch checks both the holder type and the item type. A pairing that does not match
        // binds nothing and leaves the recycled views as they were.
        MenuItemObj menuItemObj = (MenuItemObj) this.items.get(i);
        if (holder instanceof BannerViewHolder) {
            if (menuItemObj instanceof MenuBannerObj) {
                BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
                ImageLoader.load(bannerViewHolder.bannerImage, ((MenuBannerObj) menuItemObj).banner, 6);
            }
        } else if (holder instanceof TitleViewHolder) {
            if (menuItemObj instanceof TitleObj) {
                ((TitleViewHolder) holder).categoryNameView.setText(((TitleObj) menuItemObj).title);
            }
        } else if (holder instanceof FixedThreeViewHolder) {
            if (menuItemObj instanceof FixedCategoryItem) {
                ((FixedThreeViewHolder) holder).fixedThreeView.setDataList(((FixedCategoryItem) menuItemObj).fixedCategoryList);
            }
        } else if (holder instanceof NoTitleThreeItemViewHolder) {
            if (menuItemObj instanceof FixedNoTitleCategoryObj) {
                List list = ((FixedNoTitleCategoryObj) menuItemObj).fixedCategoryList;
                // get(0) runs unconditionally, so this row needs a non-empty list; an empty one
                // throws IndexOutOfBoundsException.
                ShoppingMenuGrid shoppingMenuGrid = (ShoppingMenuGrid) list.get(0);
                NoTitleThreeItemViewHolder noTitleThreeItemViewHolder = (NoTitleThreeItemViewHolder) holder;
                ViewGroup viewGroup = noTitleThreeItemViewHolder.item3;
                ViewGroup viewGroup2 = noTitleThreeItemViewHolder.item2;
                ImageLoader.load(noTitleThreeItemViewHolder.categoryImage1, shoppingMenuGrid.image, 6);
                noTitleThreeItemViewHolder.categoryName1.setText(shoppingMenuGrid.name);
                // Slots 2 and 3 are optional. When the lookup for index 1 or 2 gives null, that
                // slot's container is made invisible instead of keeping the text and image from an
                // earlier bind.
                ShoppingMenuGrid shoppingMenuGrid2 = (ShoppingMenuGrid) kd.j_2.A(1, list);
                if (shoppingMenuGrid2 != null) {
                    // makeVisible is needed even on the filled path, because a recycled holder may
                    // still be invisible from a shorter list.
                    ViewUtils.makeVisible(viewGroup2);
                    ImageLoader.load(noTitleThreeItemViewHolder.categoryImage2, shoppingMenuGrid2.image, 6);
                    noTitleThreeItemViewHolder.categoryName2.setText(shoppingMenuGrid2.name);
                } else {
                    ViewUtils.makeInvisible(viewGroup2);
                }
                ShoppingMenuGrid shoppingMenuGrid3 = (ShoppingMenuGrid) kd.j_2.A(2, list);
                if (shoppingMenuGrid3 != null) {
                    ViewUtils.makeVisible(viewGroup);
                    ImageLoader.load(noTitleThreeItemViewHolder.categoryImage3, shoppingMenuGrid3.image, 6);
                    noTitleThreeItemViewHolder.categoryName3.setText(shoppingMenuGrid3.name);
                } else {
                    ViewUtils.makeInvisible(viewGroup);
                }
            }
        } else if (holder instanceof NotFixedOneRowViewHolder) {
            if (menuItemObj instanceof NotFixedOneRowObj) {
                ((NotFixedOneRowViewHolder) holder).notFixedOneRowView.setDataList(((NotFixedOneRowObj) menuItemObj).oneRowCategoryList);
            }
        } else if (holder instanceof NotFixedTwoRowViewHolder) {
            if (menuItemObj instanceof NotFixedTwoRowObj) {
                ((NotFixedTwoRowViewHolder) holder).notFixedTwoRowView.setDataList(((NotFixedTwoRowObj) menuItemObj).twoRowCategoryList);
            }
        } else if ((holder instanceof ActivityViewHolder) && (menuItemObj instanceof MenuBranchActivityItem)) {
            ActivityViewHolder activityViewHolder = (ActivityViewHolder) holder;
            Group group = activityViewHolder.productImageGroup;
            ImageView imageView = activityViewHolder.bannerImage;
            ShoppingMenuActivitySection shoppingMenuActivitySection = ((MenuBranchActivityItem) menuItemObj).activity;
            List list2 = shoppingMenuActivitySection.productGrids;
            // The banner image loads whether or not the activity has products.
            ImageLoader.load(imageView, shoppingMenuActivitySection.image, 6);
            // An empty product list hides the whole group and skips all four slots. Otherwise the
            // group is shown again, because a recycled holder may have had it hidden.
            if (!list2.isEmpty()) {
                ViewUtils.makeVisible(group);
                // Each of the four slots is filled from its own index, 0 to 3, and hidden when
                // that lookup gives null. Entries after the fourth are never shown.
                ShoppingMenuActivityProductGrid shoppingMenuActivityProductGrid = (ShoppingMenuActivityProductGrid) kd.j_2.A(0, list2);
                ImageView imageView2 = activityViewHolder.productImage1;
                if (shoppingMenuActivityProductGrid != null) {
                    ViewUtils.makeVisible(imageView2);
                    ImageLoader.load(imageView2, shoppingMenuActivityProductGrid.image, 6);
                } else {
                    ViewUtils.makeInvisible(imageView2);
                }
                ShoppingMenuActivityProductGrid shoppingMenuActivityProductGrid2 = (ShoppingMenuActivityProductGrid) kd.j_2.A(1, list2);
                ImageView imageView3 = activityViewHolder.productImage2;
                if (shoppingMenuActivityProductGrid2 != null) {
                    ViewUtils.makeVisible(imageView3);
                    ImageLoader.load(imageView3, shoppingMenuActivityProductGrid2.image, 6);
                } else {
                    ViewUtils.makeInvisible(imageView3);
                }
                ShoppingMenuActivityProductGrid shoppingMenuActivityProductGrid3 = (ShoppingMenuActivityProductGrid) kd.j_2.A(2, list2);
                ImageView imageView4 = activityViewHolder.productImage3;
                if (shoppingMenuActivityProductGrid3 != null) {
                    ViewUtils.makeVisible(imageView4);
                    ImageLoader.load(imageView4, shoppingMenuActivityProductGrid3.image, 6);
                } else {
                    ViewUtils.makeInvisible(imageView4);
                }
                ShoppingMenuActivityProductGrid shoppingMenuActivityProductGrid4 = (ShoppingMenuActivityProductGrid) kd.j_2.A(3, list2);
                ImageView imageView5 = activityViewHolder.productImage4;
                if (shoppingMenuActivityProductGrid4 != null) {
                    ViewUtils.makeVisible(imageView5);
                    ImageLoader.load(imageView5, shoppingMenuActivityProductGrid4.image, 6);
                } else {
                    ViewUtils.makeInvisible(imageView5);
                }
            } else {
                ViewUtils.makeGone(group);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        xd.j_2.f("parent", viewGroup);
        // The view type is itself a layout resource id, so it is inflated as is. attachToRoot is
        // false because RecyclerView adds the view to the parent itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
        xd.j_2.e("inflate(...)", inflate);
        if (i == R.layout.menu_category_banner) {
            RecyclerView.ViewHolder holder = new BannerViewHolder(inflate);
            // Listeners get the adapter and the holder rather than an item, because this code runs
            // once per holder while binding repeats for many positions.
            holder.itemView.setOnClickListener(new app.market.brand.ClickHandler(this, 7, holder));
            return holder;
        } else if (i == R.layout.menu_divider_line_cell) {
            // Divider layouts need no binding, so they get a plain NoRecordViewHolder that no bind
            // branch matches.
            return new NoRecordViewHolder(inflate);
        } else {
            if (i == R.layout.menu_no_title_divider_line_cell) {
                return new NoRecordViewHolder(inflate);
            }
            if (i == R.layout.menu_category_name) {
                return new TitleViewHolder(inflate);
            }
            if (i == R.layout.menu_branch_fixed_three_item) {
                FixedThreeViewHolder fixedThreeViewHolder = new FixedThreeViewHolder(inflate);
                // The custom view handles its own per-item clicks; it is handed the listener once
                // here.
                fixedThreeViewHolder.fixedThreeView.setItemClickListener(new ActionLambda(this, 14, fixedThreeViewHolder));
                return fixedThreeViewHolder;
            } else if (i == R.layout.menu_branch_fixed_no_title_three_item) {
                NoTitleThreeItemViewHolder noTitleThreeItemViewHolder = new NoTitleThreeItemViewHolder(inflate);
                // Each of the three containers gets its own listener carrying its slot index: 0, 1
                // or 2.
                noTitleThreeItemViewHolder.item1.setOnClickListener(new CategoryClickListener(this, noTitleThreeItemViewHolder, 0));
                noTitleThreeItemViewHolder.item2.setOnClickListener(new CategoryClickListener(this, noTitleThreeItemViewHolder, 1));
                noTitleThreeItemViewHolder.item3.setOnClickListener(new CategoryClickListener(this, noTitleThreeItemViewHolder, 2));
                return noTitleThreeItemViewHolder;
            } else if (i == R.layout.menu_branch_not_fixed_one_row) {
                NotFixedOneRowViewHolder notFixedOneRowViewHolder = new NotFixedOneRowViewHolder(inflate);
                notFixedOneRowViewHolder.notFixedOneRowView.setItemClickListener(new ActionLambda(this, 15, notFixedOneRowViewHolder));
                return notFixedOneRowViewHolder;
            } else if (i == R.layout.menu_branch_not_fixed_two_row) {
                NotFixedTwoRowViewHolder notFixedTwoRowViewHolder = new NotFixedTwoRowViewHolder(inflate);
                notFixedTwoRowViewHolder.notFixedTwoRowView.setItemClickListener(new ActionLambda(this, 16, notFixedTwoRowViewHolder));
                return notFixedTwoRowViewHolder;
            } else if (i == R.layout.menu_branch_activity_item) {
                ActivityViewHolder activityViewHolder = new ActivityViewHolder(inflate);
                // The banner gets index 4 and the product images get 0 to 3, so one listener class
                // covers all five views of the activity row.
                activityViewHolder.bannerImage.setOnClickListener(new ProductGridClickListener(this, activityViewHolder, 4));
                activityViewHolder.productImage1.setOnClickListener(new ProductGridClickListener(this, activityViewHolder, 0));
                activityViewHolder.productImage2.setOnClickListener(new ProductGridClickListener(this, activityViewHolder, 1));
                activityViewHolder.productImage3.setOnClickListener(new ProductGridClickListener(this, activityViewHolder, 2));
                activityViewHolder.productImage4.setOnClickListener(new ProductGridClickListener(this, activityViewHolder, 3));
                return activityViewHolder;
            } else {
                // Any layout id not listed above, such as a new MenuItemObj subclass with no
                // matching holder, fails here with IllegalArgumentException.
                throw new IllegalArgumentException(ErrorHandler.format(i, "Unsupported view type "));
            }
        }
    }
}
