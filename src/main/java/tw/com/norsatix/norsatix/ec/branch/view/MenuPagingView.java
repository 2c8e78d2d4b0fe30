/*
 * Shows one page of up to six non-fixed branch category cells, paging_item_0 to paging_item_5,
 * bound to the first six entries of the list given to setData. Each slot goes through bindItem,
 * which shows and wires a cell for a present entry and hides and unwires it otherwise. Clicks go
 * through ClickDispatcher with this view, code 2 and the entry. setShowWidth lets the caller set
 * the page width from outside.
 */
package tw.com.norsatix.norsatix.ec.branch.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.collections.CollectionsKt;

import wd.l;

import app.kotlin.Intrinsics;

import java.util.List;

import app.click.ClickDispatcher;
import app.click.ViewBindingLambda;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.shopping.ShoppingMenuGrid;

import app.util2.ViewUtils;

public final class MenuPagingView extends ConstraintLayout {
    /**
     * Default handler until setItemClickListener replaces it; the setter checks its argument for
     * null.
     */
    public l itemClickListener = new ViewBindingLambda(3);

    public List data;

    public static final int ITEM_COUNT = 0;

    public MenuPagingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter("context", context);
    }

    public final List<ShoppingMenuGrid> getData() {
        return this.data;
    }

    public final l getItemClickListener() {
        return this.itemClickListener;
    }

    public final void bindItem(MenuBranchNotFixedItemView menuBranchNotFixedItemView, ShoppingMenuGrid shoppingMenuGrid) {
        // A present entry makes the cell visible, uses its name as the content description, passes
        // it to setData and attaches a new listener that carries the entry.
        if (shoppingMenuGrid != null) {
            ViewUtils.makeVisible(menuBranchNotFixedItemView);
            menuBranchNotFixedItemView.setContentDescription(shoppingMenuGrid.name);
            menuBranchNotFixedItemView.setData(shoppingMenuGrid);
            menuBranchNotFixedItemView.setOnClickListener(new ClickDispatcher(this, 2, shoppingMenuGrid));
            return;
        }
        // A missing entry hides the cell and removes its listener and description; setData is
        // skipped, so the cell keeps its previous data object.
        ViewUtils.makeInvisible(menuBranchNotFixedItemView);
        menuBranchNotFixedItemView.setContentDescription(null);
        menuBranchNotFixedItemView.setOnClickListener(null);
    }

    public final void setData(List<ShoppingMenuGrid> shoppingMenuGridList) {
        this.data = shoppingMenuGridList;
        View itemView0 = findViewById(R.id.paging_item_0);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", itemView0);
        MenuBranchNotFixedItemView item0 = (MenuBranchNotFixedItemView) itemView0;
        List list0 = this.data;
        // getOrNull yields null past the end: a four-entry list fills cells 0 to 3 and hides cells
        // 4 and 5, a null list hides all six, and entries from index 6 on are ignored.
        bindItem(item0, list0 != null ? (ShoppingMenuGrid) CollectionsKt.getOrNull(list0, 0) : (ShoppingMenuGrid) null);
        View itemView1 = findViewById(R.id.paging_item_1);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", itemView1);
        MenuBranchNotFixedItemView item1 = (MenuBranchNotFixedItemView) itemView1;
        List list1 = this.data;
        bindItem(item1, list1 != null ? (ShoppingMenuGrid) CollectionsKt.getOrNull(list1, 1) : null);
        View itemView2 = findViewById(R.id.paging_item_2);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", itemView2);
        MenuBranchNotFixedItemView item2 = (MenuBranchNotFixedItemView) itemView2;
        List list2 = this.data;
        bindItem(item2, list2 != null ? (ShoppingMenuGrid) CollectionsKt.getOrNull(list2, 2) : null);
        View itemView3 = findViewById(R.id.paging_item_3);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", itemView3);
        MenuBranchNotFixedItemView item3 = (MenuBranchNotFixedItemView) itemView3;
        List list3 = this.data;
        bindItem(item3, list3 != null ? (ShoppingMenuGrid) CollectionsKt.getOrNull(list3, 3) : null);
        View itemView4 = findViewById(R.id.paging_item_4);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", itemView4);
        MenuBranchNotFixedItemView item4 = (MenuBranchNotFixedItemView) itemView4;
        List list4 = this.data;
        bindItem(item4, list4 != null ? (ShoppingMenuGrid) CollectionsKt.getOrNull(list4, 4) : null);
        View itemView5 = findViewById(R.id.paging_item_5);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", itemView5);
        MenuBranchNotFixedItemView item5 = (MenuBranchNotFixedItemView) itemView5;
        List list5 = this.data;
        // Every slot reads the list that was just stored in this.data, so all six cells come from
        // the same list.
        bindItem(item5, list5 != null ? (ShoppingMenuGrid) CollectionsKt.getOrNull(list5, 5) : (ShoppingMenuGrid) null);
    }

    public final void setItemClickListener(l function1) {
        Intrinsics.checkNotNullParameter("<set-?>", function1);
        this.itemClickListener = function1;
    }

    /**
     * This edits the current LayoutParams in place, so the view must already have them;
     * getLayoutParams() returns null until the view is given layout params. The method does not
     * call requestLayout itself.
     */
    public final void setShowWidth(int width) {
        getLayoutParams().width = width;
    }
}
