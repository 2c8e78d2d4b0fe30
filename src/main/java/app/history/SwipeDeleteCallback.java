/*
 * Implements swipe-to-delete for the subscription list. Rows can be swiped only to the left and
 * never dragged, and a red delete panel is painted underneath a row while it moves. A completed
 * swipe shows a snackbar with an undo action, removes the item from the view model's lists, and
 * stores it with its position as the view model's pending request. For product or groupbuy items
 * it also launches a background task on the IO dispatcher. It then republishes the shortened list
 * and switches to the empty state once nothing is left.
 */
package app.history;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.y0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.google.android.gms.internal.measurement.z3_2;
import com.google.android.material.snackbar.Snackbar;

import app.account.WishListItemRequest;
import app.account.WishListViewModel;
import app.callback.CoroutineTask;
import app.fetch.EmptyState;
import app.layout.ColorStateUtil;
import app.snackbar.SnackbarActionListener;
import app.user.WishlistManager;
import pending.PendingRequest;

import java.util.ArrayList;
import java.util.List;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.user.WishListItem;

// 左滑刪除
public final class SwipeDeleteCallback extends ItemTouchHelper.Callback {
    /**
     * Owning fragment. It supplies the binding and view model used in onSwiped.
     */
    public final UserSubscribeFragment fragment;
    /**
     * Holds the fragment context, produced by ViewModelFactoryProvider kind 1 and read through
     * getValue().
     */
    public final jd.j_2 contextLazy;
    /**
     * Holds the exact screen-width measure spec produced by SwipeViewFactory kind 0.
     */
    public final jd.j_2 widthSpecLazy;
    /**
     * Holds the red delete panel built by SwipeViewFactory kind 1. The same view is reused for
     * every row that is drawn.
     */
    public final jd.j_2 deleteViewLazy;

    public SwipeDeleteCallback(UserSubscribeFragment userSubscribeFragment) {
        this.fragment = userSubscribeFragment;
        this.contextLazy = new jd.j_2(new ViewModelFactoryProvider(userSubscribeFragment, 1));
        this.widthSpecLazy = new jd.j_2(new SwipeViewFactory(this, 0));
        this.deleteViewLazy = new jd.j_2(new SwipeViewFactory(this, 1));
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder i2Var) {
        // No drag directions, and swipe flag 4, which is ItemTouchHelper.LEFT, so rows can only be
        // swiped leftward.
        return ItemTouchHelper.Callback.makeMovementFlags(0, 4);
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder i2Var, float f, float f2, int i, boolean z) {
        xd.j_2.f("c", canvas);
        xd.j_2.f("recyclerView", recyclerView);
        xd.j_2.f("viewHolder", i2Var);
        // The default implementation runs first. The panel is then painted on the same canvas at
        // the row's vertical position.
        super.onChildDraw(canvas, recyclerView, i2Var, f, f2, i, z);
        View view = i2Var.itemView;
        xd.j_2.e("itemView", view);
        canvas.save();
        // Moves the canvas so the panel's (0,0) sits at the row's top edge. The save/restore pair
        // keeps this shift from leaking into later drawing.
        canvas.translate(0.0f, view.getTop());
        int height = view.getHeight();
        jd.j_2 lazyValue = this.deleteViewLazy;
        // The panel is measured and laid out again only when its height differs from the current
        // row's height. For example, the first 180 px row lays out a fresh 0-height panel once,
        // and later 180 px rows reuse that layout.
        if (((ConstraintLayout) lazyValue.getValue()).getHeight() != height) {
            // 1073741824 is View.MeasureSpec.EXACTLY, which forces the panel to the row's exact
            // height. Its width spec and layout both span the screen width.
            int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, 1073741824);
            ((ConstraintLayout) lazyValue.getValue()).measure(((Number) this.widthSpecLazy.getValue()).intValue(), makeMeasureSpec);
            ((ConstraintLayout) lazyValue.getValue()).layout(0, 0, ColorStateUtil.getScreenWidth((Context) this.contextLazy.getValue()), height);
        }
        ((ConstraintLayout) lazyValue.getValue()).draw(canvas);
        canvas.restore();
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder i2Var, RecyclerView.ViewHolder i2Var2) {
        xd.j_2.f("recyclerView", recyclerView);
        xd.j_2.f("viewHolder", i2Var);
        // Refuses every move. The movement flags allow no drag directions anyway.
        return false;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder i2Var, int i) {
        xd.j_2.f("viewHolder", i2Var);
        // Position in the bound adapter. It indexes both view-model lists below, so those lists
        // must stay aligned with the adapter's rows.
        int bindingAdapterPosition = i2Var.getBindingAdapterPosition();
        kotlin.reflect.KProperty[] kPropertyArr = UserSubscribeFragment.bindingProperties;
        final UserSubscribeFragment userSubscribeFragment = this.fragment;
        View view = userSubscribeFragment.getBinding().rootView;
        Resources resources = view.getResources();
        // A duration of 0 is Snackbar.LENGTH_LONG.
        Snackbar snackbar = Snackbar.make(view, resources.getText(R.string.delete_subscribe_success), 0);
        SnackbarActionListener undoListener = new SnackbarActionListener(5, userSubscribeFragment);
        // 設定「復原」按鈕
        CharSequence text = snackbar.getContext().getText(R.string.recovery_subscribe);
        snackbar.setAction(text, undoListener);
        snackbar.show();
        WishListViewModel viewModel = userSubscribeFragment.getViewModel();
        ArrayList displayItems = viewModel.wishListKeys;
        ArrayList wishListItems = viewModel.wishListItems;
        // Removing from wishListItems here returns the deleted item. displayItems is shortened
        // later at the same index, so the two lists differ in length until then.
        WishListItem wishListItem = (WishListItem) wishListItems.remove(bindingAdapterPosition);
        String type = wishListItem.type;
        String trackType = "product";
        PendingRequest removedItem;
        // Product items are stored as a WishListItemRequest that also carries their options from
        // WishlistManager. Every other type is stored as a plain PendingRequest with the position.
        if (type.equals("product")) {
            String productId = String.valueOf(wishListItem.id);
            List list = kd.j_2.M(WishlistManager.getProductOptions(productId));
            removedItem = new WishListItemRequest(wishListItem, bindingAdapterPosition, list);
        } else {
            removedItem = new PendingRequest(bindingAdapterPosition, 1, wishListItem);
        }
        // Overwrites any earlier pending request, so only the latest swiped item is held.
        viewModel.pendingRequest = removedItem;
        WishListItem removed = (WishListItem) removedItem.item;
        String removedType = removed.type;
        // Maps the item type to the task's type string: "product" stays "product", "groupbuy"
        // stays "groupbuy", and any other type gives null, which skips the background task.
        if (!removedType.equals("product")) {
            trackType = "groupbuy";
            if (!removedType.equals("groupbuy")) {
                trackType = null;
            }
        }
        // 依類型在背景送出刪除
        if (trackType != null) {
            x1.a_2 scope = y0_2.g(viewModel);
            // The task runs on Dispatchers.IO and receives the type string, the view model and the
            // removed item.
            ie.b0_2.q(scope, kotlinx.coroutines.Dispatchers.getIO(), null, new CoroutineTask(trackType, viewModel, removed, null, 4), 2);
        }
        // Brings the display list back in line with wishListItems at the same position.
        displayItems.remove(bindingAdapterPosition);
        ((androidx.lifecycle.i0_2) viewModel.wishListState.getValue()).k(z3_2.g(displayItems));
        // When the last item is gone, the selected product is cleared and the status becomes
        // EmptyState.
        if (wishListItems.isEmpty()) {
            viewModel.selectedProduct = null;
            viewModel.getWishListStatus().k(EmptyState.INSTANCE);
        }
    }
}
