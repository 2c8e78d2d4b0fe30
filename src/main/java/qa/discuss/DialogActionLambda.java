/*
 * Runs one of several deferred UI actions when invoked with no arguments. The branch is chosen by
 * mode: commit a question option or sub-option and dismiss its dialog, refresh a filter dialog's
 * text view and confirm button from the current selection, or drop one product from a refund
 * selection. The three stored arguments stay untyped and are cast only inside invoke, so each
 * caller must pair a mode with the objects the class javadoc lists for it. Every branch returns
 * Unit.
 */
package qa.discuss;

import android.content.Context;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import app.common.model.KeyValue;
import app.compat.ColorResolver;
import kotlin.Unit;
import app.coroutines.PostQuestionViewModel;
import xm.BaseDialog;
import app.fetch.LoadingState;
import wd.a_2;
import app.kotlin.Checks;
import listupdate.ListUpdateOperation;
import listupdate.PositionedListUpdate;
import app.order2.RefundOrderViewModel;
import refund.RefundDisplayItem;
import refund.RefundFillStateFragment;
import app.refund.ShippingOrderRefundApplySelectItem;
import kotlin.reflect.KProperty;
import app.search.ui.ViewClickDispatcher;
import app.groupbuy5.ShoppingMallFilterDialog;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.qa.QAPostQuestionOption;
import tw.com.norsatix.norsatix.data.qa.QAPostQuestionSubOption;
import tw.com.norsatix.norsatix.qa.PostQuestionActivity;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;

/**
 * A shared no-arg action whose field types depend on mode. Modes 0 and 1 take
 * PostQuestionActivity, an option and a dialog. Mode 2 takes ShoppingMallFilterDialog, a TextView
 * and a Function0. Other modes take RefundFillStateFragment, a RefundDisplayItem and an order
 * item id string. Mismatched types throw ClassCastException.
 */
public final class DialogActionLambda implements a_2 {
   /**
    * Picks the branch in invoke: 0 and 1 are the post-question branches, 2 is the filter-dialog
    * branch, and any other value falls through to the refund branch.
    */
   public final int mode;
   public final Object target;
   public final Object item;
   public final Object payload;

   public DialogActionLambda(Object target, Object item, Object payload, int mode) {
      this.mode = mode;
      this.target = target;
      this.item = item;
      this.payload = payload;
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      // Shared scratch value. The filter branch uses it as a running sum of priorities. The refund
      // branch uses it as the index of the matching pending item, or -1 when there is none.
      int counter = 0;
      Unit unit = Unit.INSTANCE;
      Object payload = this.payload;
      Object item = this.item;
      Object target = this.target;
      switch (mode) {
      case 0: {
         PostQuestionActivity activity = (PostQuestionActivity) target;
         QAPostQuestionOption option = (QAPostQuestionOption) item;
         BaseDialog dialog = (BaseDialog) payload;
         KProperty[] properties = PostQuestionActivity.BINDING_PROPERTIES;
         // The option is handed to the view model before the dialog is dismissed, so the choice is
         // recorded even though the dialog goes away.
         activity.viewModel().selectOption(option);
         dialog.dismiss();
         return unit;
      }
      case 1: {
         PostQuestionActivity activity = (PostQuestionActivity) target;
         QAPostQuestionSubOption option = (QAPostQuestionSubOption) item;
         BaseDialog dialog = (BaseDialog) payload;
         KProperty[] properties = PostQuestionActivity.BINDING_PROPERTIES;
         // Writes the sub-option through the view model's property delegate, passing the second
         // delegated property descriptor as the key.
         activity.viewModel().selectedSubOption.setStoredValue(PostQuestionViewModel.delegatedProperties[1], option);
         dialog.dismiss();
         return unit;
      }
      case 2: {
         ShoppingMallFilterDialog filterDialog = (ShoppingMallFilterDialog) target;
         TextView textView = (TextView) item;
         Object clickAction = payload;
         // With a changed selection, the text view gets the supplied action wrapped in a
         // ViewClickDispatcher and one grey. Otherwise it loses its listener, becomes unclickable
         // and gets the other grey.
         if (filterDialog.hasSelectionChanged()) {
            textView.setOnClickListener(new ViewClickDispatcher(0, clickAction));
            Context context = textView.getContext();
            Checks.checkExpressionNotNull("getContext(...)", context);
            textView.setTextColor(ColorResolver.getColor(context, R.color.grey_ff90a2));
         } else {
            // setOnClickListener makes a view clickable but clearing it does not undo that, so
            // setClickable(false) is needed to make the view inert.
            textView.setOnClickListener(null);
            textView.setClickable(false);
            Context context = textView.getContext();
            Checks.checkExpressionNotNull("getContext(...)", context);
            textView.setTextColor(ColorResolver.getColor(context, R.color.grey_DEDEDE));
         }

         // Adds up the priority of every selected entry; each element must be a KeyValue or the
         // cast throws. Example: priorities 1 and 2 give 3, so the button shows the count string
         // filled with 3.
         ArrayList selectedItems = filterDialog.selectedItems;
         int size = selectedItems.size();
         int index = 0;
         while (index < size) {
            Object element = selectedItems.get(index);
            index++;
            counter += ((KeyValue) element).priority;
         }

         TextView confirmButton = (RadiusCornerTextView) filterDialog.binding.actionButton;
         String text;
         // An empty selection, or one whose priorities sum to zero, falls back to the dialog's
         // normal submit text.
         if (counter == 0) {
            text = filterDialog.getSubmitButtonText();
         } else {
            text = filterDialog.getContext().getString(R.string.shopping_mall_filter_selected_item_count_button, Integer.valueOf(counter));
            Checks.checkNotNull(text);
         }
         confirmButton.setText(text);
         return unit;
      }
      default: {
         RefundFillStateFragment fragment = (RefundFillStateFragment) target;
         RefundDisplayItem entity = (RefundDisplayItem) item;
         String orderItemId = (String) payload;
         KProperty[] properties = RefundFillStateFragment.bindingProperties;
         // Both captured values are checked before any lookup, so a null fails here rather than
         // inside the search.
         Checks.checkParameterNotNull("$entity", entity);
         Checks.checkParameterNotNull("$orderItemId", orderItemId);
         RefundOrderViewModel viewModel = fragment.getRefundViewModel();
         // A null pendingItems list is reported as an uninitialized selectedProductList instead of
         // causing a NullPointerException later.
         List selectedProductList = viewModel.pendingItems;
         if (selectedProductList == null) {
            Checks.throwUninitialized("selectedProductList");
            throw null;
         }

         // Linear search for the first pending item whose orderItemId equals the given id.
         // Example: ids [A, B, C] searched for B leave counter at 1; no match sets it to -1.
         Iterator iterator = selectedProductList.iterator();
         while (true) {
            if (!iterator.hasNext()) {
               counter = -1;
               break;
            }
            if (((ShippingOrderRefundApplySelectItem) iterator.next()).orderItemId.equals(orderItemId)) {
               break;
            }
            counter++;
         }

         // When the id is not pending, nothing is removed and no state is published.
         if (counter != -1) {
            ArrayList productList = viewModel.items;
            if (productList == null) {
               Checks.throwUninitialized("_productList");
               throw null;
            }
            // Located by equals in the full items list; indexOf yields -1 if the entity is absent,
            // and that value goes into the update unchanged.
            int productIndex = productList.indexOf(entity);
            ((androidx.lifecycle.i0_2) viewModel.refundState.getValue()).k(new PositionedListUpdate(ListUpdateOperation.REMOVE, CollectionsKt.emptyList(), productIndex));
            List selectedList = viewModel.pendingItems;
            if (selectedList == null) {
               Checks.throwUninitialized("selectedProductList");
               throw null;
            }
            // The int counter selects List.remove(int), so removal is by the position found in the
            // search, not by object.
            selectedList.remove(counter);
            List remainingList = viewModel.pendingItems;
            if (remainingList == null) {
               Checks.throwUninitialized("selectedProductList");
               throw null;
            }
            // A loading state is handed to ordersState only after the last pending item has been
            // removed.
            if (remainingList.size() == 0) {
               ((androidx.lifecycle.i0_2) viewModel.ordersState.getValue()).k(LoadingState.INSTANCE);
            }
         }
         return unit;
      }
      }
   }
}
