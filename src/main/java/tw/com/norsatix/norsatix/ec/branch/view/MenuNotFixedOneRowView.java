/*
 * Binds a single row of three non-fixed category cells, not_fixed_item_0 to not_fixed_item_2, to
 * the first three entries of a list. setDataList stores the list and hands each position to
 * bindItem. bindItem shows and wires a cell for a present entry and hides and unwires it
 * otherwise. Clicks go through ClickDispatcher with this view, code 1 and the tapped entry.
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

public final class MenuNotFixedOneRowView extends ConstraintLayout {
    /**
     * Default handler until setItemClickListener replaces it; the setter checks its argument for
     * null.
     */
    public l itemClickListener = new ViewBindingLambda(1);

    public List dataList;

    public static final int ITEM_COUNT = 0;

    public MenuNotFixedOneRowView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter("context", context);
    }

    public final List<ShoppingMenuGrid> getDataList() {
        return this.dataList;
    }

    public final l getItemClickListener() {
        return this.itemClickListener;
    }

    public final void bindItem(MenuBranchNotFixedItemView menuBranchNotFixedItemView, ShoppingMenuGrid shoppingMenuGrid) {
        // A present entry makes the cell visible, sets the entry name as its content description,
        // passes the entry to setData and attaches a listener that carries that entry.
        if (shoppingMenuGrid != null) {
            ViewUtils.makeVisible(menuBranchNotFixedItemView);
            menuBranchNotFixedItemView.setContentDescription(shoppingMenuGrid.name);
            menuBranchNotFixedItemView.setData(shoppingMenuGrid);
            menuBranchNotFixedItemView.setOnClickListener(new ClickDispatcher(this, 1, shoppingMenuGrid));
            return;
        }
        // A missing entry hides the cell and removes its listener and description, but the cell's
        // previous data object is kept because setData is skipped.
        ViewUtils.makeInvisible(menuBranchNotFixedItemView);
        menuBranchNotFixedItemView.setContentDescription(null);
        menuBranchNotFixedItemView.setOnClickListener(null);
    }

    public final void setDataList(List<ShoppingMenuGrid> shoppingMenuGridList) {
        this.dataList = shoppingMenuGridList;
        View itemView0 = findViewById(R.id.not_fixed_item_0);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", itemView0);
        MenuBranchNotFixedItemView item0 = (MenuBranchNotFixedItemView) itemView0;
        List list0 = this.dataList;
        // getOrNull yields null past the end: one entry fills cell 0 and hides cells 1 and 2, a
        // null list hides all three, and entries from index 3 on are ignored.
        bindItem(item0, list0 != null ? (ShoppingMenuGrid) CollectionsKt.getOrNull(list0, 0) : null);
        View itemView1 = findViewById(R.id.not_fixed_item_1);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", itemView1);
        MenuBranchNotFixedItemView item1 = (MenuBranchNotFixedItemView) itemView1;
        List list1 = this.dataList;
        bindItem(item1, list1 != null ? (ShoppingMenuGrid) CollectionsKt.getOrNull(list1, 1) : null);
        View itemView2 = findViewById(R.id.not_fixed_item_2);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", itemView2);
        MenuBranchNotFixedItemView item2 = (MenuBranchNotFixedItemView) itemView2;
        List list2 = this.dataList;
        bindItem(item2, list2 != null ? (ShoppingMenuGrid) CollectionsKt.getOrNull(list2, 2) : null);
    }

    public final void setItemClickListener(l function1) {
        Intrinsics.checkNotNullParameter("<set-?>", function1);
        this.itemClickListener = function1;
    }
}
