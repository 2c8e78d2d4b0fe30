/*
 * Base view for one item in a refund application form; subclasses specialize it through
 * getLayoutId and onReset. setData binds an item: it cancels the collectors started for the
 * previous item, launches two RefundItemStateCollector jobs on the injected scope, fills the
 * image, name, price, reason and comment views, and wires click and focus listeners.
 * setCoroutineScope must run before setData, because getCoroutineScope does not return while the
 * scope is unset. The reason list is stored through refundReasonListStore, and
 * ReasonDialogClickListener reads it by position.
 */
package app.refund2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.callback.BindingDispatcher;
import app.groupbuy.ViewStateObserver;
import app.market.brand.ClickHandler;
import app.productcard2.ViewInitializer;
import app.refund.ShippingOrderRefundApplyReason;
import app.refund.ShippingOrderRefundApplySelectItem;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import dispatch.b0_2;
import image.ImageLoader;
import jd.j_2;
import refund.BitmapPoolHolder;

import app.kotlin.Intrinsics;
import app.kotlin.Reflection;
import app.kotlin.l;
import app.kotlin.t_2;

import java.util.List;
import java.util.concurrent.CancellationException;

import tw.com.norsatix.norsatix.R;

public abstract class RefundItemView extends FrameLayout {
    public final j_2 viewHolder;
    /**
     * Holds one property reference, for refundReasonList; getRefundReasonList and
     * setRefundReasonList both pass propertyDelegates[0] to refundReasonListStore.
     */
    public static final KProperty[] propertyDelegates;
    public final ViewStateObserver refundReasonListStore;
    /**
     * Receives the reason chosen in the dialog; it starts as a ViewInitializer default until
     * setReasonChangeListener replaces it.
     */
    public wd.l reasonChangeListener;
    public BitmapPoolHolder refundInputHandler;
    public wd.l removeClickListener;
	public String[] reasonNames;
    public ShippingOrderRefundApplySelectItem data;
	public CoroutineScope coroutineScope;
	/**
	 * Jobs launched by the latest setData, kept so that the next call can cancel them; null before
	 * the first call.
	 */
	private Job[] collectorJobs;

    static {
		l mutablePropertyReference = new l(RefundItemView.class, "refundReasonList", "getRefundReasonList()Ljava/util/List;");
		Reflection.a.getClass();
        propertyDelegates = new KProperty[]{mutablePropertyReference};
    }

    public RefundItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

		BindingDispatcher bindingDispatcher = new BindingDispatcher(context, 22, this);
        this.viewHolder = new j_2(bindingDispatcher);

        this.reasonNames = new String[0];
		this.refundReasonListStore = new ViewStateObserver(this);

		// Both listeners get values here, so they are non-null before any setter runs.
		this.removeClickListener = new ViewInitializer(21);

		this.reasonChangeListener = new ViewInitializer(22);
    }

    public abstract int getLayoutId();

    public final CoroutineScope getCoroutineScope() {
		CoroutineScope contextElementProvider = this.coroutineScope;
        if (contextElementProvider != null) {
            return contextElementProvider;
        }
        // An unset scope never comes back as null; the method ends in a throw.
        Intrinsics.o("coroutineScope");
        throw null;
    }

    public final ShippingOrderRefundApplySelectItem getData() {
        return this.data;
    }

    public final BitmapPoolHolder getRefundInputHandler() {
        BitmapPoolHolder bitmapPoolHolder = this.refundInputHandler;
        if (bitmapPoolHolder != null) {
            return bitmapPoolHolder;
        }
        // Same rule as getCoroutineScope: setRefundInputHandler must have been called before this
        // is read.
        Intrinsics.o("refundInputHandler");
        throw null;
    }

    public final List<ShippingOrderRefundApplyReason> getRefundReasonList() {
        KProperty kProperty = propertyDelegates[0];
        return (List) this.refundReasonListStore.b(kProperty, this);
    }

    public final RefundItemViewHolder getViewHolder() {
        // Casts whatever viewHolder holds, so the inflated layout must provide every view that
        // RefundItemViewHolder looks up.
        return (RefundItemViewHolder)this.viewHolder.getValue();
    }

    // Hook for subclasses, called at the end of setData.
    public void onReset() {
    }

    public final void setCoroutineScope(CoroutineScope contextElementProvider) {
        Intrinsics.f("coroutineScope", contextElementProvider);
        this.coroutineScope = contextElementProvider;
    }

    public final void setData(ShippingOrderRefundApplySelectItem shippingOrderRefundApplySelectItem) {
        Intrinsics.f("data", shippingOrderRefundApplySelectItem);
        this.data = shippingOrderRefundApplySelectItem;

		// Every call launches two more collectors on the scope. Those from an earlier call are
		// cancelled first, so only the current item's collectors keep running.
		if (this.collectorJobs != null) {
			for (Job job : this.collectorJobs) {
				job.cancel((CancellationException) null);
			}
		}
		// Indices 0 and 1 select two RefundItemStateCollector variants, both bound to this item;
		// this line throws if no scope has been set yet.
		this.collectorJobs = new Job[]{
				(Job) b0_2.q(getCoroutineScope(), null, null, new RefundItemStateCollector(this, shippingOrderRefundApplySelectItem, null, 0), 3),
				(Job) b0_2.q(getCoroutineScope(), null, null, new RefundItemStateCollector(this, shippingOrderRefundApplySelectItem, null, 1), 3)};

		Context context = getContext();
		Intrinsics.e("getContext(...)", context);
		ImageLoader.loadImage(context, shippingOrderRefundApplySelectItem.image, getViewHolder().productImage, 0, 120);
        getViewHolder().nameText.setText(shippingOrderRefundApplySelectItem.name);
        // The price is turned into text with String.valueOf and inserted into the item_price
        // format; a price of 250 is passed as "250".
        getViewHolder().priceText.setText(getContext().getString(R.string.item_price, String.valueOf(shippingOrderRefundApplySelectItem.price)));
        getViewHolder().removeButton.setOnClickListener(new ClickHandler(this, 8, shippingOrderRefundApplySelectItem));

        EditText editText = getViewHolder().reasonText;
        ShippingOrderRefundApplyReason shippingOrderRefundApplyReason = shippingOrderRefundApplySelectItem.refundReason;
        // With no chosen reason the field gets null, which clears it, so a reused view does not
        // keep the previous item's reason.
        editText.setText(shippingOrderRefundApplyReason == null ? null : shippingOrderRefundApplyReason.name);

        editText.setOnClickListener(new ClickHandler(editText, 9, this));

        EditText editText2 = getViewHolder().commentEditText;
        // A fresh focus state per bind means the watcher stored for one item is never shared with
        // the next item bound to this view.
        t_2 focusState = new t_2();
        editText2.setText(shippingOrderRefundApplySelectItem.refundComment);
        editText2.setOnFocusChangeListener(new CommentFocusListener(focusState, editText2, shippingOrderRefundApplySelectItem));

        // Subclass hooks run after data and every base view have been filled.
        onReset();
    }

    public final void setReasonChangeListener(wd.l function1) {
        Intrinsics.f("listener", function1);
        this.reasonChangeListener = function1;
    }

    public final void setRefundInputHandler(BitmapPoolHolder bitmapPoolHolder) {
        Intrinsics.f("refundInputHandler", bitmapPoolHolder);
        this.refundInputHandler = bitmapPoolHolder;
    }

    /**
     * Reason dialog positions index into this list, so it has to be set before a reason can be
     * picked.
     */
    public final void setRefundReasonList(List<ShippingOrderRefundApplyReason> list) {
        Intrinsics.f("<set-?>", list);
        KProperty property = propertyDelegates[0];
		this.refundReasonListStore.c(property, list);
    }

    public final void setRemoveClickListener(wd.l function1) {
        Intrinsics.f("listener", function1);
        this.removeClickListener = function1;
    }
}
