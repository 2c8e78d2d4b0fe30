/*
 * Binds exactly three fixed branch category cells, fixed_item_0 to fixed_item_2, to the first
 * three entries of a list. setDataList stores the list and hands each position to bindItem.
 * bindItem shows and wires a cell when an entry exists and hides and unwires it when it does not.
 * Clicks go through ClickDispatcher with this view, code 0 and the tapped entry.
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

public final class MenuBranchFixedThreeView extends ConstraintLayout {
    /**
     * Default handler until setItemClickListener replaces it; the setter checks its argument for
     * null.
     */
    public l itemClickListener = new ViewBindingLambda(0);

    public List dataList;

    public static final int ITEM_COUNT = 0;

    public MenuBranchFixedThreeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter("context", context);
    }

    public final List<ShoppingMenuGrid> getDataList() {
        return this.dataList;
    }

    public final l getItemClickListener() {
        return this.itemClickListener;
    }

    public final void bindItem(MenuBranchFixedItemView menuBranchFixedItemView, ShoppingMenuGrid shoppingMenuGrid) {
        // For a present entry the cell becomes visible, uses the entry name as its content
        // description, and gets a new click listener that carries that entry.
        if (shoppingMenuGrid != null) {
            ViewUtils.makeVisible(menuBranchFixedItemView);
            menuBranchFixedItemView.setContentDescription(shoppingMenuGrid.name);
            menuBranchFixedItemView.setData(shoppingMenuGrid);
            menuBranchFixedItemView.setOnClickListener(new ClickDispatcher(this, 0, shoppingMenuGrid));
            return;
        }
        // A missing entry hides the cell with makeInvisible and removes its listener and
        // description; setData is not called, so the cell keeps its last data object.
        ViewUtils.makeInvisible(menuBranchFixedItemView);
        menuBranchFixedItemView.setContentDescription(null);
        menuBranchFixedItemView.setOnClickListener(null);
    }

    public final void setDataList(List<ShoppingMenuGrid> shoppingMenuGridList) {
        this.dataList = shoppingMenuGridList;
        View itemView0 = findViewById(R.id.fixed_item_0);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", itemView0);
        MenuBranchFixedItemView item0 = (MenuBranchFixedItemView) itemView0;
        List list0 = this.dataList;
        // getOrNull returns null past the end, so a two-entry list shows cells 0 and 1 and hides
        // cell 2. A null list hides all three cells, and entries after index 2 are never shown.
        bindItem(item0, list0 != null ? (ShoppingMenuGrid) CollectionsKt.getOrNull(list0, 0) : null);
        View itemView1 = findViewById(R.id.fixed_item_1);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", itemView1);
        MenuBranchFixedItemView item1 = (MenuBranchFixedItemView) itemView1;
        List list1 = this.dataList;
        bindItem(item1, list1 != null ? (ShoppingMenuGrid) CollectionsKt.getOrNull(list1, 1) : null);
        View itemView2 = findViewById(R.id.fixed_item_2);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", itemView2);
        MenuBranchFixedItemView item2 = (MenuBranchFixedItemView) itemView2;
        List list2 = this.dataList;
        bindItem(item2, list2 != null ? (ShoppingMenuGrid) CollectionsKt.getOrNull(list2, 2) : null);
    }

    public final void setItemClickListener(l function1) {
        Intrinsics.checkNotNullParameter("<set-?>", function1);
        this.itemClickListener = function1;
    }
}
