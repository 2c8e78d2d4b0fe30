/*
 * Fills a product page block with a payment section and a shipping section from one
 * PaymentAndShippingData. The constructor inflates the layout, gathers the child views into a
 * PaymentShippingBinding, and sets up a ViewPool of shipping cells and the pink accent color.
 * setData then writes the titles, the payment method text, bulleted promotion lines and up to two
 * shipping cells, and puts a click listener on each button. A coroutine scope is created in
 * onAttachedToWindow and handed to b0_2.f in onDetachedFromWindow, so a detach must follow an
 * attach. The two button listeners are kept in public fields that their setters assign.
 */
package tw.com.norsatix.norsatix.ec.market.view;

import android.content.Context;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.click.ViewBindingLambda;
import app.groupbuy5.PaymentMethod;
import app.groupbuy5.ShippingItem;
import databinding.PaymentShippingBinding;
import dimension.DimensionUtils;
import finder.ViewFinder;
import androidx.core.content.ContextCompat;
import dispatch.b0_2;
import kd.k;
import kd.p_2;
import app.checkout.paymentshipping.PaymentAndShippingData;
import app.checkout.paymentshipping.PaymentData;
import app.checkout.paymentshipping.PaymentShippingClickListener;
import app.checkout.paymentshipping.ShippingData;
import kotlinx.coroutines.CoroutineScope;
import animation2.ViewPool;
import app.text.IndentedBulletSpan;
import textutil.TextUtil;
import tw.com.norsatix.norsatix.R;
import app.layout.ColorStateUtil;
import wd.a_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;

public final class ProdPaymentAndShippingView extends ConstraintLayout {

    public static final int DEFAULT_INT = 0;
    /**
     * Assigned on every attach to a window and null until the first one; onDetachedFromWindow
     * reads it.
     */
    public CoroutineScope coroutineScope;
    /**
     * Holds the last value given to setData, null included; getData returns it unchanged.
     */
    public PaymentAndShippingData data;
    /**
     * Built in the constructor and never null once construction returns, because a missing child
     * throws before this assignment is reached.
     */
    public final PaymentShippingBinding views;
    /**
     * Pool whose fallback type is the prod_payment_cell layout; setData asks it for type 0 to get
     * each shipping cell.
     */
    public final ViewPool viewPool;
    /**
     * Resolved once at construction and reused for the payment description, every promotion bullet
     * and the zero-fee shipping text.
     */
    public final int pinkColor;
    /**
     * Public, so it can be assigned directly as well as through setPaymentButtonClickListener.
     */
    public a_2 paymentButtonClickListener;

    public a_2 shippingButtonClickListener;


    /**
     * Each lookup runs only if the one before it found its child, and id always holds the last ID
     * tried, so the exception names the first missing child. The superclass gets a default style
     * attribute of 0.
     */
    public ProdPaymentAndShippingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        xd.j_2.f("context", context);
        LayoutInflater inflater = ColorStateUtil.from(context);

        // Inflating with this view as root puts the layout's children directly under it, where the
        // lookups below search.
        inflater.inflate(R.layout.prod_payment_and_shipping_view, this);

        int id = R.id.paymentActionImage;
        ImageView paymentActionImage = (ImageView) ViewFinder.findOptionalView(this, id);
        if (paymentActionImage != null) {
            id = R.id.paymentButton;
            View payButton = ViewFinder.findOptionalView(this, id);
            if (payButton != null) {
                id = R.id.paymentDescriptionText;
                TextView descriptionText = (TextView) ViewFinder.findOptionalView(this, id);
                if (descriptionText != null) {
                    id = R.id.paymentMethodText;
                    TextView methodText = (TextView) ViewFinder.findOptionalView(this, id);
                    if (methodText != null) {
                        id = R.id.paymentTitleText;
                        TextView titleText = (TextView) ViewFinder.findOptionalView(this, id);
                        if (titleText != null) {
                            id = R.id.shippingActionImage;
                            ImageView shippingActionImage = (ImageView) ViewFinder.findOptionalView(this, id);
                            if (shippingActionImage != null) {
                                id = R.id.shippingButton;
                                View shippingButton = ViewFinder.findOptionalView(this, id);
                                if (shippingButton != null) {
                                    id = R.id.shippingContainer;
                                    LinearLayout shippingContainer = (LinearLayout) ViewFinder.findOptionalView(this, id);
                                    if (shippingContainer != null) {
                                        id = R.id.shippingDescriptionText;
                                        TextView shippingDescriptionText = (TextView) ViewFinder.findOptionalView(this, id);
                                        if (shippingDescriptionText != null) {
                                            id = R.id.shippingDivider;
                                            View shippingDivider = ViewFinder.findOptionalView(this, id);
                                            if (shippingDivider != null) {
                                                id = R.id.shippingTitleText;
                                                TextView shippingTitleText = (TextView) ViewFinder.findOptionalView(this, id);
                                                if (shippingTitleText != null) {
                                                    views = new PaymentShippingBinding(this, payButton, descriptionText, methodText, titleText, shippingButton, shippingContainer, shippingDescriptionText, shippingTitleText);

                                                    ViewPool pool = new ViewPool(context);
                                                    // setData asks for type 0 and casts the result to
                                                    // LinearLayout, so the root of the prod_payment_cell
                                                    // layout must be a LinearLayout.
                                                    pool.registerFallbackViewType( R.layout.prod_payment_cell, null);
                                                    this.viewPool = pool;
                                                    pinkColor = ContextCompat.getColor(context, R.color.pink_f6798d);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the last ID tried into its
        // full resource name for the message.
        String missingId = getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    /**
     * Sets the color and text of a shipping cell's description from its free-shipping threshold.
     * Zero shows the free-shipping text in pink. A positive one shows the threshold in grey. A
     * negative one leaves the text empty and grey.
     */
    public final void setShippingFee(TextView textView, int fee) {

        int textColor;
        if (fee == 0) {
            textColor = pinkColor;
        } else {
            // Grey is looked up from the context on each call, unlike pinkColor, which is cached.
            Context context = getContext();
            xd.j_2.e("getContext(...)", context);
            textColor = ContextCompat.getColor(context, R.color.grey_929292);
        }

        textView.setTextColor(textColor);

        // Negative fee: no text; zero: free shipping; otherwise the free-shipping threshold
        String status;
        if (fee < 0) {
            status = "";
        } else if (fee == 0) {
            status = getContext().getString(R.string.free_shipping);
            xd.j_2.e("getString(...)", status);
        } else {
            // Example: a fee of 300 gives the purchase_of_over_amount string, then "$300", then
            // the free_shipping string, with no spaces added between them; the default locale
            // decides how the digits are written.
            status = String.format(Locale.getDefault(), "%s$%d%s", Arrays.copyOf(new Object[]{getContext().getString(R.string.purchase_of_over_amount), fee, getContext().getString(R.string.free_shipping)}, 3));
        }

        TextUtil.setTextSafely(textView, status);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new scope is made on every attach and replaces the one from any earlier attach.
        this.coroutineScope = b0_2.b();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        CoroutineScope dispatchElement = coroutineScope;

        // A detach with no earlier attach finds null here and ends in the exception thrown below,
        // so null is never passed on.
        if (dispatchElement == null) {
            xd.j_2.o("coroutineScope");
            throw null;
        }

        // The scope handed over is the one from the latest attach.
        b0_2.f(dispatchElement);
    }



    public final PaymentAndShippingData getData() {
        return data;
    }

    /**
     * A null value is stored but leaves every child view as it was. Otherwise every part below is
     * rewritten, so a later call replaces the earlier content. payment, shipping and their lists
     * are read with no null checks.
     */
    public final void setData(PaymentAndShippingData value) {
        this.data = value;
        if (value == null) {
            return;
        }

        PaymentData payment = value.payment;
        ShippingData shipping = value.shipping;
        PaymentShippingBinding b = views;
        TextView paymentTitleText = (TextView) b.paymentTitleText;

        String str = payment.title;
        ArrayList<PaymentMethod> sheetItems = payment.sheetInfo.payments;

        paymentTitleText.setText(str);

        ((TextView) b.paymentMethodText).setText(kd.j_2.D(sheetItems, "\u30fb", null, null, new ViewBindingLambda(23), 30));

        // The description text is pink as a whole, and each bullet below is also built with
        // pinkColor.
        b.paymentDescriptionText.setTextColor(pinkColor);

        // Each payment method's promotionTextList is handed to p_2.t together with this list, in
        // the order the methods come.
        ArrayList<String> promoTextList = new ArrayList<>();

        for (PaymentMethod paymentMethod : sheetItems) {
            p_2.t(paymentMethod.promotionTextList, promoTextList);
        }

        // One bulleted line per promotion text
        int indent = DimensionUtils.dp(6);
        int gap = DimensionUtils.dp(2);
        // Example with the texts "A" and "BB": the first bullet covers "A\n" at [0,2) and the
        // second covers "BB" at [2,4). No newline follows the last text, so the result does not
        // end in an empty line.
        SpannableStringBuilder span = new SpannableStringBuilder();
        int index = 0;
        int i = 0;
        for (Object obj : promoTextList) {
            int next = i + 1;
            if (i < 0) {
                k.q();
                throw null;
            }

            String promoText = (String) obj;
            IndentedBulletSpan bulletSpan;
            // The three-argument span, which takes the gap, is built only on API 28 and above;
            // older versions get the two-argument form.
            if (Build.VERSION.SDK_INT >= 28) {
                bulletSpan = new IndentedBulletSpan(indent, pinkColor, gap);
            } else {
                bulletSpan = new IndentedBulletSpan(indent, pinkColor);
            }

            ArrayList<Object> tmp = new ArrayList<>(2);
            tmp.add(bulletSpan);
            Object[] array = new Object[0];
            if (array.length > 0) {
                tmp.ensureCapacity(tmp.size() + array.length);
                Collections.addAll(tmp, array);
            }

            Object[] spans = tmp.toArray(new Object[tmp.size()]);
            // index is the builder length before this text is appended, so each span starts where
            // its own line starts.
            index = span.length();
            // Only the last text skips the newline.
            if (i == promoTextList.size() - 1) {
                span.append(promoText);
            } else {
                SpannableStringBuilder appended = span.append(promoText);
                xd.j_2.e("append(...)", appended);
                xd.j_2.e("append(...)", appended.append('\n'));
            }

            for (Object spanObject : spans) {
                // The end is the length measured after the append, so each span covers its text
                // plus the newline that follows it, if there is one.
                span.setSpan(spanObject, index, span.length(), 17);
            }

            i = next;
        }

        // Wraps the builder in an immutable SpannedString before it is set on the description
        // view.
        TextUtil.setTextSafely(b.paymentDescriptionText, new SpannedString(span));


        // Both buttons use PaymentShippingClickListener with this view and the same data; the last
        // argument, 0 here and 1 for shipping, tells them apart.
        b.paymentButton.setOnClickListener(new PaymentShippingClickListener(this, value, 0));


        TextView shippingTitleText = (TextView) b.shippingTitleText;

        String str2 = shipping.title;

        ArrayList<ShippingItem> shippingItemArrayList = shipping.sheetItems;


        shippingTitleText.setText(str2);

        LinearLayout l = (LinearLayout) b.shippingContainer;

        ViewPool pool = this.viewPool;
        // The container is handed to releaseAllViews before any cell is added. Each call then adds
        // at most two cells: one non-pickup option and one pickup option.
        pool.releaseAllViews(l);

        // First shipping option that is not in-store pickup
        ShippingItem first = null;
        // Example: items [pickup P, delivery D1, delivery D2] show D1 and then P. Only the first
        // match of each kind is shown, and the non-pickup cell always comes before the pickup
        // cell.
        Iterator<ShippingItem> it = shippingItemArrayList.iterator();

        while (true) {
            if (!it.hasNext()) {
                first = null;
                break;
            }

            Object obj2 = it.next();
            ShippingItem candidate = (ShippingItem) obj2;

            if (!candidate.isPickup) {
                first = candidate;
                break;
            }
        }

        ShippingItem shippingItem = first;
        if (shippingItem != null) {
            // Type 0 falls back to the prod_payment_cell layout registered in the constructor.
            View cellView = pool.obtainView(0);
            LinearLayout shippingCell = (LinearLayout) cellView;
            ((TextView) shippingCell.findViewById(R.id.nameText)).setText(shippingItem.name);

            View descriptionView = shippingCell.findViewById(R.id.descriptionText);
            xd.j_2.e("findViewById(...)", descriptionView);
            // The item's freeShippingThreshold sets both the color and the text of the cell's
            // description.
            this.setShippingFee((TextView) descriptionView, shippingItem.freeShippingThreshold);
            l.addView(shippingCell);
        }

        // First in-store pickup option
        Iterator<ShippingItem> it2 = shippingItemArrayList.iterator();
        while (true) {
            if (!it2.hasNext()) {
                first = null;
                break;
            }

            Object obj3 = it2.next();
            ShippingItem candidate = (ShippingItem) obj3;

            if (candidate.isPickup) {
                first = candidate;
                break;
            }
        }

        ShippingItem shippingItem2 = first;
        // The pickup cell shows the in_store_pickup string rather than the item's own name.
        if (shippingItem2 != null) {
            View cellView = pool.obtainView(0);
            LinearLayout shippingCell = (LinearLayout) cellView;

            ((TextView) shippingCell.findViewById(R.id.nameText)).setText(R.string.in_store_pickup);

            View descriptionView = shippingCell.findViewById(R.id.descriptionText);
            xd.j_2.e("findViewById(...)", descriptionView);
            this.setShippingFee((TextView) descriptionView, shippingItem2.freeShippingThreshold);
            l.addView(shippingCell);
        }

        TextUtil.setTextSafely((TextView) b.shippingDescriptionText, shipping.text);

        // The listener gets the same data as the payment button's listener, with 1 as its last
        // argument.
        b.shippingButton.setOnClickListener((View.OnClickListener) (new PaymentShippingClickListener(this, value, 1)));
    }

    public final void setPaymentButtonClickListener(a_2 listener) {
        xd.j_2.f("listener", listener);
        this.paymentButtonClickListener = listener;
    }

    public final void setShippingButtonClickListener(a_2 listener) {
        xd.j_2.f("listener", listener);
        this.shippingButtonClickListener = listener;
    }

}
