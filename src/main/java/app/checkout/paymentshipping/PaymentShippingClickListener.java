/*
 * Opens one of two bottom sheets on click, chosen by kind: 0 builds a payment sheet from
 * data.payment.sheetInfo, and any other value builds a shipping sheet from data.shipping. Each
 * branch creates its sheet on the owning ProdPaymentAndShippingView's context and fills it with
 * one row per list entry plus a done button. It then passes the view's coroutineScope and the
 * sheet to RequestUtils.showLoading, and last runs the view's matching optional click callback.
 * The view's coroutineScope must already be set, or the click ends in a throw.
 */
package app.checkout.paymentshipping;

import android.content.Context;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import bundle.BundleFactory;
import app.callback.SwitchClickListener2;
import databinding.InstallmentBinding;
import dimension.DimensionUtils;
import qa.discuss.ActionBottomSheet;
import app.groupbuy5.PaymentBottomSheet;
import app.groupbuy5.PaymentMethod;
import app.groupbuy5.PaymentSheetInfo;
import app.groupbuy5.ShippingItem;
import image.ImageLoader;
import app.search2.RequestUtils;
import app.search.ui.ViewClickDispatcher;
import app.text.IndentedBulletSpan;
import textutil.TextUtil;
import app.ui2.UiUtils;
import app.util2.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.installment.InstallmentDataInfoV2;
import tw.com.norsatix.norsatix.data.installment.SingleInstallmentV2;
import tw.com.norsatix.norsatix.ec.market.view.ProdPaymentAndShippingView;
import tw.com.norsatix.norsatix.ui.OvalTextView;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;

public final class PaymentShippingClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 for the payment sheet, anything else for the shipping sheet.
     */
    public final int kind;
    /**
     * Supplies the context, the coroutineScope and the two optional callbacks used after a sheet
     * is built.
     */
    public final ProdPaymentAndShippingView view;
    /**
     * Source of both sheets' contents; payment is read only when kind is 0, and shipping
     * otherwise.
     */
    public final PaymentAndShippingData data;

    public PaymentShippingClickListener(ProdPaymentAndShippingView view, PaymentAndShippingData data, int kind) {
        this.kind = kind;
        this.view = view;
        this.data = data;
    }

    @Override
    public final void onClick(View clickedView) {
        // Only 0 is matched explicitly, so every other value, not just 1, falls through to the
        // shipping branch.
        switch (this.kind) {
            case 0:
                int defaultInt = ProdPaymentAndShippingView.DEFAULT_INT;
                xd.j_2.f("$data", data);

                Context context = view.getContext();
                xd.j_2.e("getContext(...)", context);
                // The scope is needed to construct the sheet, so a null field ends the click in a
                // throw before anything is built.
                kotlinx.coroutines.CoroutineScope scope = view.coroutineScope;

                if (scope == null) {
                    xd.j_2.o("coroutineScope");
                    throw null;
                }

                PaymentBottomSheet sheet = new PaymentBottomSheet(context, scope);
                // installmentData may be null; in that case the installment section below is
                // hidden.
                PaymentSheetInfo sheetInfo = data.payment.sheetInfo;
                InstallmentDataInfoV2 installmentData = sheetInfo.installmentData;
                int index = 0;
                ArrayList payments = sheetInfo.payments;
                InstallmentBinding binding = sheet.binding;

                // Inflates one cell per payment method, in list order, into the sheet's
                // paymentContainer. index counts the cells so that the first cell can hide its
                // divider.
                for (Object obj : payments) {
                    int idx = index + 1;

                    // index can only go negative after overflowing past Integer.MAX_VALUE methods,
                    // and that case ends in a throw.
                    if (index < 0) {
                        kd.k.q();
                        throw null;
                    } else {
                        PaymentMethod method = (PaymentMethod) obj;
                        LayoutInflater inflater = sheet.getLayoutInflater();
                        // Inflated with no parent and not attached; the cell is added to
                        // paymentContainer only after all four child views are found and filled.
                        View view2 = inflater.inflate(R.layout.payment_bottom_sheet_payment_cell, null, false);
                        // i holds the ID currently being checked. If any of the four g7.f_2.f
                        // results is null, control drops out of the nested checks and throws a
                        // NullPointerException naming that resource.
                        int i = R.id.divider;
                        View view3 = g7.f_2.f(view2, i);
                        if (view3 != null) {
                            i = R.id.iconImage;
                            ImageView iconImg = (ImageView) g7.f_2.f(view2, i);
                            if (iconImg != null) {
                                i = R.id.nameText;
                                TextView nameText = (TextView) g7.f_2.f(view2, i);
                                if (nameText != null) {
                                    i = R.id.promotionText;
                                    TextView promotionText = (TextView) g7.f_2.f(view2, i);
                                    if (promotionText != null) {
                                        ConstraintLayout constraintLayout = (ConstraintLayout) view2;
                                        // 0 and 8 are View.VISIBLE and View.GONE. The first cell
                                        // (index 0) hides its divider, and every later cell shows
                                        // it.
                                        int dividerVisible = index > 0 ? 0 : 8;
                                        view3.setVisibility(dividerVisible);

                                        String str = method.name;
                                        List list = method.promotionTextList;
                                        nameText.setText(str);

                                        // 支付方式圖示
                                        Context iconContext = iconImg.getContext();
                                        xd.j_2.e("getContext(...)", iconContext);
                                        ImageLoader.loadDefault(iconContext, method.imageUrl, iconImg, 0, 0, 0, false, 120);

                                        // 支付方式活動文字 - 預設導線裝飾用點點
                                        int textColor = sheet.accentColor;
                                        // The promotion text takes the sheet's accent color, and
                                        // the bullets built below reuse the same color.
                                        promotionText.setTextColor(textColor);
                                        // shouldShow holds list.isEmpty(), so true here means the
                                        // promotion text is hidden.
                                        boolean shouldShow = list.isEmpty();

                                        // Each promotion string becomes one bulleted line of a
                                        // single spannable text.
                                        if (!shouldShow) {
                                            ViewUtils.makeVisible(promotionText);
                                            final int space = DimensionUtils.dp(6);
                                            final int spacing = DimensionUtils.dp(2);
                                            final SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                                            int promotionIndex = 0;

                                            for (Object promotionObj : list) {
                                                int promotionIdx = promotionIndex + 1;

                                                if (promotionIndex < 0) {
                                                    kd.k.q();
                                                    throw null;
                                                }

                                                String promotion = (String) promotionObj;
                                                Object obj2;
                                                int bulletColor = textColor;

                                                // API 28 and later use the three-argument
                                                // IndentedBulletSpan, which takes the extra 2 dp
                                                // spacing. Older versions fall back to the
                                                // two-argument form with only the 6 dp space and the
                                                // color.
                                                if (Build.VERSION.SDK_INT >= 28) {
                                                    obj2 = new IndentedBulletSpan(space, bulletColor, spacing);
                                                } else {
                                                    obj2 = new IndentedBulletSpan(space, bulletColor);
                                                }

                                                final ArrayList list2 = new ArrayList(2);
                                                list2.add(obj2);
                                                final Object[] list3 = new Object[0];
                                                if (list3.length > 0) {
                                                    list2.ensureCapacity(list2.size() + list3.length);
                                                    Collections.addAll(list2, list3);
                                                }

                                                Object[] arr = list2.toArray(new Object[list2.size()]);
                                                // start marks where this promotion begins, so its
                                                // spans cover exactly its own line.
                                                int start = stringBuilder.length();
                                                // Only the last promotion is appended without a
                                                // trailing newline, so the text never ends in a
                                                // blank line. For the list A, B the text is A, a
                                                // newline, then B: the first bullet spans 0 to 2,
                                                // including the newline, and the second spans 2 to
                                                // 3.
                                                if (promotionIndex == list.size() - 1) {
                                                    stringBuilder.append(promotion);
                                                } else {
                                                    SpannableStringBuilder builder2 = stringBuilder.append(promotion);
                                                    xd.j_2.e("append(...)", builder2);
                                                    xd.j_2.e("append(...)", builder2.append('\n'));
                                                }

                                                for (Object span : arr) {
                                                    // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, so text
                                                    // inserted at a line's start joins its span and text
                                                    // inserted at its end does not.
                                                    stringBuilder.setSpan(span, start, stringBuilder.length(), 17);
                                                }

                                                promotionIndex = promotionIdx;
                                            }

                                            // SpannedString copies the builder's text and spans
                                            // into an immutable value before it is set on the
                                            // view.
                                            SpannedString spannedString = new SpannedString(stringBuilder);
                                            promotionText.setText(spannedString);
                                        } else {
                                            ViewUtils.makeGone(promotionText);
                                        }

                                        LinearLayout linearLayout = (LinearLayout) binding.paymentContainer;
                                        // Cells are appended in payment order, so a throw on a
                                        // later method leaves the earlier cells already added.
                                        linearLayout.addView(constraintLayout);
                                        index = idx;
                                        continue;
                                    }
                                } else {
                                    i = R.id.nameText;
                                }
                            } else {
                                i = R.id.iconImage;
                            }
                        } else {
                            i = R.id.divider;
                        }

                        String resName = view2.getResources().getResourceName(i);
                        throw new NullPointerException("Missing required view with ID: " + resName);
                    }
                }

                // With installment data, the installment group is shown and gets one row per
                // installment. Without it the group is set to gone and installmentContainer gets
                // no rows.
                if (installmentData != null) {
                    Group group = (Group) binding.installmentGroup;
                    ViewUtils.makeVisible(group);
                    TextView textView1 = binding.bankText;
                    // The bank count fills the installment_banks format string.
                    textView1.setText(textView1.getContext().getString(R.string.installment_banks, installmentData.totalBank));
                    textView1.setOnClickListener(new SwitchClickListener2(textView1, sheet, sheetInfo, 13));

                    for (SingleInstallmentV2 s : (List<SingleInstallmentV2>) installmentData.installments) {

                        Context context3 = sheet.getContext();
                        // Each row is a full-width, wrap-height LinearLayout in the default
                        // horizontal orientation. Gravity 16 is Gravity.CENTER_VERTICAL, and the
                        // padding is 20, 5, 10 and 5 dp for left, top, right and bottom.
                        LinearLayout mAdapterHandle = new LinearLayout(context3);
                        ViewGroup.LayoutParams l = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);

                        mAdapterHandle.setLayoutParams(l);
                        mAdapterHandle.setGravity(16);
                        mAdapterHandle.setPadding(
                                DimensionUtils.dp(20),
                                DimensionUtils.dp(5),
                                DimensionUtils.dp(10),
                                DimensionUtils.dp(5));

                        Context context2 = sheet.getContext();
                        TextView textView2 = new TextView(context2);
                        // Width 0 with weight 1 lets this label take all the space the threshold
                        // message on its right leaves over.
                        ViewGroup.LayoutParams p = new LinearLayout.LayoutParams(
                                0,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                1);

                        textView2.setLayoutParams(p);
                        Context context4 = textView2.getContext();
                        xd.j_2.e("getContext(...)", context4);
                        int color = androidx.core.content.ContextCompat.getColor(context4, R.color.grey_4a4a4a);
                        textView2.setTextColor(color);

                        // For period 6 the label reads 6 期 0 利率. Only the " 0" gets the span from
                        // sheet.moreBankAction, with flag 33 (Spanned.SPAN_EXCLUSIVE_EXCLUSIVE).
                        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                        spannableStringBuilder
                                .append(s.period + " 期")
                                .append(" 0", (ForegroundColorSpan) sheet.moreBankAction.getValue(), 33)
                                .append(" 利率");
                        textView2.setText(spannableStringBuilder);
                        textView2.setTextSize(13.0F);
                        mAdapterHandle.addView(textView2);

                        Context context5 = sheet.getContext();
                        TextView textView = new TextView(context5);
                        ViewGroup.LayoutParams q = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);

                        textView.setLayoutParams(q);
                        // The threshold message keeps its natural width and sits after the label
                        // with a 10 dp start margin.
                        ViewUtils.setStartMargin(textView, DimensionUtils.dp(10));
                        textView.setTextSize(12.0F);
                        Context context6 = textView.getContext();
                        xd.j_2.e("getContext(...)", context6);
                        int color2 = androidx.core.content.ContextCompat.getColor(context6, R.color.grey_4a4a4a);
                        textView.setTextColor(color2);
                        textView.setText(s.thresholdMsg);
                        mAdapterHandle.addView(textView);

                        ((LinearLayout) binding.installmentContainer).addView(mAdapterHandle);
                    }
                } else {
                    Group groupx = (Group) binding.installmentGroup;
                    ViewUtils.makeGone(groupx);
                }

                RadiusCornerTextView doneButton = (RadiusCornerTextView) binding.doneButton;
                doneButton.setOnClickListener(new ViewClickDispatcher(23, sheet));
                // coroutineScope is read from the field again, so it is checked again before use.
                kotlinx.coroutines.CoroutineScope scope2 = view.coroutineScope;
                if (scope2 == null) {
                    xd.j_2.o("coroutineScope");
                    throw null;
                }

                // The sheet is passed, with the scope, to RequestUtils.showLoading only after
                // every cell and installment row is built.
                RequestUtils.showLoading(scope2, sheet);
                // The payment callback is optional. When set, it runs after the sheet has been
                // passed on, and its return value is ignored.
                wd.a_2 button = view.paymentButtonClickListener;

                if (button != null) {
                    button.a();
                }

                return;

            // Builds the shipping sheet. Views go into the sheet's container in this order: an
            // optional banner, an optional pickup note, one row per shipping item, then a done
            // button.
            default:
                int defaultInt2 = ProdPaymentAndShippingView.DEFAULT_INT;
                xd.j_2.f("$data", data);

                Context context7 = view.getContext();
                xd.j_2.e("getContext(...)", context7);

                ActionBottomSheet actionBottomSheet = new ActionBottomSheet(context7);

                ShippingData shippingData = data.shipping;

                ViewGroup container = (LinearLayout) actionBottomSheet.container;
                // sheetItems is walked twice: once for the pickup check and once to build the
                // rows.
                ArrayList list4 = shippingData.sheetItems;
                String msg = shippingData.text;

                // The banner appears only when the shipping text is non-empty; a null text would
                // make length() throw.
                if (msg.length() > 0) {
                    Context context8 = actionBottomSheet.getContext();
                    xd.j_2.e("getContext(...)", context8);
                    final OvalTextView ovalTextView = new OvalTextView(context8, null, 6);

                    ViewGroup.LayoutParams p2 = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);

                    ovalTextView.setLayoutParams(p2);
                    ViewUtils.setBottomMargin(ovalTextView, DimensionUtils.dp(8));
                    // Gravity 17 is Gravity.CENTER, and the typeface style 1 set below is
                    // Typeface.BOLD.
                    ovalTextView.setGravity(17);
                    ovalTextView.setText(msg);
                    ovalTextView.setTextSize(13.0F);

                    int dimension = DimensionUtils.dp(6);
                    ovalTextView.setPadding(dimension, dimension, dimension, dimension);
                    Context context9 = ovalTextView.getContext();
                    xd.j_2.e("getContext(...)", context9);

                    int color3 = androidx.core.content.ContextCompat.getColor(context9, R.color.pink_f6798d);
                    ovalTextView.setTextColor(color3);

                    ovalTextView.setTypeface(null, 1);
                    Context context10 = ovalTextView.getContext();
                    xd.j_2.e("getContext(...)", context10);

                    int color5 = androidx.core.content.ContextCompat.getColor(context10, R.color.pink_FEF0F4);
                    OvalTextView.applyStyleWithDefaults$default(ovalTextView, color5, 0, 0, 0, 14);

                    container.addView(ovalTextView);
                }

                // 沒有任何項目被標記時，顯示取貨注意事項
                boolean shouldAddText = true;

                // An empty list also leaves shouldAddText true, and the scan stops at the first
                // pickup item. For example, items flagged false, true, false add no note.
                if (!list4.isEmpty()) {
                    for (Object shippingItem : list4) {
                        if (((ShippingItem) shippingItem).isPickup) {
                            shouldAddText = false;
                            break;
                        }
                    }
                }

                if (shouldAddText) {
                    Context context11 = actionBottomSheet.getContext();
                    TextView textView = new TextView(context11);

                    ViewGroup.LayoutParams p3 = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);

                    textView.setLayoutParams(p3);
                    textView.setTextSize(13.0F);
                    textView.setText(R.string.caution_about_in_store_pickup);
                    Context context12 = textView.getContext();
                    xd.j_2.e("getContext(...)", context12);

                    int color6 = androidx.core.content.ContextCompat.getColor(context12, R.color.grey_4a4a4a);
                    textView.setTextColor(color6);
                    container.addView(textView);
                }

                int index2 = 0;

                for (Object item : list4) {
                    int idx2 = index2 + 1;

                    // As in the payment loop, index2 goes negative only after overflowing past
                    // Integer.MAX_VALUE items, which ends in a throw.
                    if (index2 < 0) {
                        kd.k.q();
                        throw null;
                    } else {
                        ShippingItem shippingItem2 = (ShippingItem) item;
                        LayoutInflater inflater2 = actionBottomSheet.getLayoutInflater();
                        int i4 = R.layout.shipping_sheet_item;
                        // Inflated against container only for its layout params, and not attached.
                        // The row is added only after all seven child views are found and filled.
                        View view5 = inflater2.inflate(i4, container, false);
                        // i5 holds the ID currently being checked. A null for any of bottomSpace,
                        // descriptionText, divider, iconImage, nameText, priceText or topSpace
                        // drops out of the nested checks and throws a NullPointerException naming
                        // that view.
                        int i5 = R.id.bottomSpace;
                        Space bottomSpace = (Space) g7.f_2.f(view5, i5);

                        if (bottomSpace != null) {
                            i5 = R.id.descriptionText;
                            TextView descText = (TextView) g7.f_2.f(view5, i5);

                            if (descText != null) {
                                i5 = R.id.divider;
                                View view7 = g7.f_2.f(view5, i5);

                                if (view7 != null) {
                                    i5 = R.id.iconImage;
                                    ImageView iconImg2 = (ImageView) g7.f_2.f(view5, i5);

                                    if (iconImg2 != null) {
                                        i5 = R.id.nameText;
                                        TextView nameText2 = (TextView) g7.f_2.f(view5, i5);

                                        if (nameText2 != null) {
                                            i5 = R.id.priceText;
                                            TextView priceText2 = (TextView) g7.f_2.f(view5, i5);

                                            if (priceText2 != null) {
                                                i5 = R.id.topSpace;
                                                Space topSpace = (Space) g7.f_2.f(view5, i5);

                                                if (topSpace != null) {
                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) view5;
                                                    // Uses the same divider rule as the payment cells:
                                                    // GONE (8) for the first row and VISIBLE (0) for
                                                    // every later row.
                                                    view7.setVisibility((index2 != 0 ? (byte) 1 : 0) != 0 ? 0 : 8);
                                                    Context context13 = actionBottomSheet.getContext();
                                                    xd.j_2.e("getContext(...)", context13);

                                                    ImageLoader.loadDefault(
                                                            context13,
                                                            shippingItem2.imageUrl,
                                                            iconImg2,
                                                            0,
                                                            0,
                                                            0,
                                                            false,
                                                            120);

                                                    nameText2.setText(shippingItem2.name);
                                                    // The description stays empty unless the item has a
                                                    // positive free-shipping threshold.
                                                    CharSequence text = "";

                                                    // The description is purchase_of_over_amount, then
                                                    // the threshold formatted by R.string.price and
                                                    // colored pink_f6798d with flag 33, then
                                                    // free_shipping.
                                                    if (shippingItem2.freeShippingThreshold > 0) {
                                                        final SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                                                        spannableStringBuilder2.append(actionBottomSheet.getContext().getString(R.string.purchase_of_over_amount));
                                                        String price = actionBottomSheet.getContext().getString(R.string.price, String.valueOf(shippingItem2.freeShippingThreshold));
                                                        String price2 = BundleFactory.join(" ", price, " ").toString();
                                                        Context context14 = actionBottomSheet.getContext();
                                                        xd.j_2.e("getContext(...)", context14);

                                                        int color7 = androidx.core.content.ContextCompat.getColor(context14, R.color.pink_f6798d);
                                                        spannableStringBuilder2.append(price2, new ForegroundColorSpan(color7), 33);
                                                        text = spannableStringBuilder2
                                                                .append(actionBottomSheet.getContext().getString(R.string.free_shipping));
                                                    }

                                                    TextUtil.setText(descText, text);
                                                    CharSequence fee;
                                                    // Despite its name, threshold holds the item's fee,
                                                    // not its free-shipping threshold.
                                                    int threshold = shippingItem2.fee;

                                                    // A positive fee shows its number sized to 12 sp
                                                    // through UiUtils.sizedText; for example, fee 60
                                                    // shows 60. A fee of zero or below shows the
                                                    // free_shipping string instead.
                                                    if (threshold > 0) {
                                                        String s3 = String.valueOf(shippingItem2.fee);
                                                        fee = UiUtils.sizedText(DimensionUtils.sp(12), s3);
                                                    } else {
                                                        fee = actionBottomSheet.getContext().getString(R.string.free_shipping);
                                                        xd.j_2.c(fee);
                                                    }

                                                    priceText2.setText(fee);

                                                    // Rows are appended in item order, after the banner
                                                    // and the pickup note.
                                                    container.addView(constraintLayout2);
                                                    index2 = idx2;
                                                    continue;
                                                }
                                            } else {
                                                i5 = R.id.priceText;
                                            }
                                        } else {
                                            i5 = R.id.nameText;
                                        }
                                    } else {
                                        i5 = R.id.iconImage;
                                    }
                                } else {
                                    i5 = R.id.divider;
                                }
                            } else {
                                i5 = R.id.descriptionText;
                            }
                        } else {
                            i5 = R.id.bottomSpace;
                        }

                        String resourceName = view5.getResources().getResourceName(i5);
                        throw new NullPointerException("Missing required view with ID: " + resourceName);
                    }
                }

                Context context15 = actionBottomSheet.getContext();
                xd.j_2.e("getContext(...)", context15);

                // The done button is the last view this branch adds, so it sits below every
                // shipping row.
                RadiusCornerTextView radiusCornerTextView = new RadiusCornerTextView(context15, null, 6);
                int width = LinearLayout.LayoutParams.MATCH_PARENT;
                int height = LinearLayout.LayoutParams.WRAP_CONTENT;

                ViewGroup.LayoutParams p4 = new LinearLayout.LayoutParams(width, height);

                radiusCornerTextView.setLayoutParams(p4);
                // The button spans the container's width, has a 20 dp top margin and 14 dp padding
                // on every side, and Gravity 17 centers its label.
                radiusCornerTextView.setGravity(17);
                ViewUtils.setTopMargin(radiusCornerTextView, DimensionUtils.dp(20));
                int paddingDimension = DimensionUtils.dp(14);

                radiusCornerTextView.setPadding(paddingDimension, paddingDimension, paddingDimension, paddingDimension);
                radiusCornerTextView.setText(R.string.done);
                Context context16 = radiusCornerTextView.getContext();
                xd.j_2.e("getContext(...)", context16);

                int textColor2 = androidx.core.content.ContextCompat.getColor(context16, R.color.white);
                radiusCornerTextView.setTextColor(textColor2);
                radiusCornerTextView.setTextSize(16.0F);
                Context context17 = radiusCornerTextView.getContext();
                xd.j_2.e("getContext(...)", context17);

                int backgroundColor = androidx.core.content.ContextCompat.getColor(context17, R.color.pink_f6798d);
                Context context18 = radiusCornerTextView.getContext();
                xd.j_2.e("getContext(...)", context18);

                int rippleColor = androidx.core.content.ContextCompat.getColor(context18, R.color.ripple);
                RadiusCornerTextView.setStyleWithDefaults$default(
                        radiusCornerTextView,
                        backgroundColor,
                        rippleColor,
                        0,
                        0,
                        DimensionUtils.dpFloat(4.0F),
                        12);

                radiusCornerTextView.setOnClickListener(new ViewClickDispatcher(24, actionBottomSheet));
                container.addView(radiusCornerTextView);
                kotlinx.coroutines.CoroutineScope scope3 = view.coroutineScope;
                if (scope3 == null) {
                    xd.j_2.o("coroutineScope");
                    throw null;
                }

                // As in the payment branch, the sheet goes to RequestUtils.showLoading only once
                // it is fully built, and then the optional shipping callback runs.
                RequestUtils.showLoading(scope3, actionBottomSheet);
                wd.a_2 shippingListener = view.shippingButtonClickListener;

                if (shippingListener != null) {
                    shippingListener.a();
                }
        }
    }
}
