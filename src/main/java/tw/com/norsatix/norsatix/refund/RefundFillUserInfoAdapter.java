/*
 * Collects the user's refund details in a multi-type list. The list holds section headers,
 * selected products with quantity, price, reason and optional comment, the payment method, a form
 * for the refund recipient and bank account, and a numbered notice block. Fixed text, such as the
 * required labels and the notices, is set once when a holder is created, while bindItem fills in
 * the data for each item. Form fields write back into the BankRefundInfo item through
 * FieldTextWatcher instances, and the adapter keeps the latest watcher per field so it can detach
 * it before the next bind and on recycle. The bank section shows only when the bank list in
 * bankInfoListDelegate is non-empty, and each bind of the form hands a validation block to
 * CoroutineLauncher with the lifecycle scope.
 */
package tw.com.norsatix.norsatix.refund;

import app.callback.SwitchClickListener2;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.RefundInputValidation;
import androidx.recyclerview.widget.RecyclerView;

import app.groupbuy.ViewStateObserver;

import image.ImageLoader;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import kotlin.reflect.KProperty;


import app.refund.ShippingOrderRefundApplySelectItem;

import strings.ViewFinder;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

import textutils.TextUtil;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.order.BankInfo;
import tw.com.norsatix.norsatix.ui.NorsaTixTextInputLayout;
import tw.com.norsatix.norsatix.ui.recyclerview.BaseMultiTypeRecyclerAdapter;

import app.util2.ViewUtils;

import refund.BankRefundInfo;
import refund.FieldTextWatcher;
import refund.PaymentMethodItem;
import refund.BitmapPoolHolder;
import refund.RefundListItem;
import refund.RefundProductItem;
import refund.SectionHeaderItem;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import app.text.TextLeadingSpan;

import app.ui2.UiUtils;

import dimension.DimensionUtils;

import dispatch.CoroutineLauncher;

public final class RefundFillUserInfoAdapter extends BaseMultiTypeRecyclerAdapter<RefundListItem> {

    /**
     * Element 0 keys bankInfoListDelegate, and every read and write of the bank list passes it.
     */
    public static final KProperty[] delegatedProperties;
    public final LifecycleCoroutineScope coroutineScope;
    public final BitmapPoolHolder refundInputHandler;
    /**
     * Starts as an empty array, so it is never null before being assigned.
     */
    public String[] bankNames;
    public final ViewStateObserver bankInfoListDelegate;
    /**
     * There is one watcher per form field for the whole adapter, not one per holder. Each holds
     * the watcher added on the most recent bind of that field, so the bind and recycle code can
     * remove exactly that instance.
     */
    public FieldTextWatcher refundCustomerWatcher;
    public FieldTextWatcher phoneWatcher;
    public FieldTextWatcher addressWatcher;
    public FieldTextWatcher bankAccountWatcher;

    static {
        MutablePropertyReference1Impl bankInfoListProperty = new MutablePropertyReference1Impl(RefundFillUserInfoAdapter.class, "bankInfoList", "getBankInfoList()Ljava/util/List;", 0);
        delegatedProperties = new KProperty[]{bankInfoListProperty};
    }

    public RefundFillUserInfoAdapter(LifecycleCoroutineScope coroutineScope, BitmapPoolHolder refundInputHandler) {
        super(0);
        this.coroutineScope = coroutineScope;
        this.refundInputHandler = refundInputHandler;
        // View type numbers 0 to 5 map to the layouts below. onCreateDefViewHolder sets fixed text
        // for types 4 and 5, and onViewRecycled detaches watchers for type 4.
        addItemType(0, R.layout.refund_section_header_item);
        addItemType(1, R.layout.refund_fill_user_info_product_item);
        addItemType(2, R.layout.refund_fill_user_info_refund_portion_description_item);
        addItemType(3, R.layout.refund_fill_user_info_payment_method_item);
        addItemType(4, R.layout.refund_fill_user_info_item);
        addItemType(5, R.layout.refund_fill_user_info_notice_item);
        this.bankNames = new String[0];
        this.bankInfoListDelegate = new ViewStateObserver(this);
    }

    // Gives listeners outside the adapter access to its protected context
    public static final Context getAdapterContext(RefundFillUserInfoAdapter adapter) {
        return adapter.mContext;
    }

    @Override
    public final void bindItem(BaseViewHolder baseViewHolder, MultiItemEntity multiItemEntity) {
        RefundListItem refundListItem = (RefundListItem) multiItemEntity;
        if (refundListItem instanceof SectionHeaderItem) {
            ((TextView) baseViewHolder.getView(R.id.headerText)).setText(((SectionHeaderItem) refundListItem).title);
            return;
        }
        // str stays null for e-ticket products, so setTextOrHide below gets null for them.
        String str = null;
        if (refundListItem instanceof RefundProductItem) {
            ImageView view = (ImageView) baseViewHolder.getView(R.id.productImage);
            Context context = this.mContext;
            ShippingOrderRefundApplySelectItem shippingOrderRefundApplySelectItem = ((RefundProductItem) refundListItem).product;
            Image image = shippingOrderRefundApplySelectItem.image;
            ImageLoader.loadImage(context, image, view, 0, 120);
            ((TextView) baseViewHolder.getView(R.id.nameText)).setText(shippingOrderRefundApplySelectItem.name);
            ((TextView) baseViewHolder.getView(R.id.numberText)).setText(this.mContext.getString(R.string.x_amount, shippingOrderRefundApplySelectItem.refundNumber));
            ((TextView) baseViewHolder.getView(R.id.priceText)).setText(this.mContext.getString(R.string.item_price, String.valueOf(shippingOrderRefundApplySelectItem.price)));
            ((TextView) baseViewHolder.getView(R.id.reasonText)).setText(shippingOrderRefundApplySelectItem.refundReason.name);
            View commentGroup = baseViewHolder.getView(R.id.commentGroup);
            // 0 and 8 are View.VISIBLE and View.GONE, so the comment group appears only when the
            // product has comment text.
            commentGroup.setVisibility(ViewFinder.hasText(shippingOrderRefundApplySelectItem.refundComment) ? 0 : 8);
            ((TextView) baseViewHolder.getView(R.id.commentText)).setText(shippingOrderRefundApplySelectItem.refundComment);
            View unusedProductView = baseViewHolder.getView(R.id.isUnusedProductText);
            TextView textView = (TextView) unusedProductView;
            // Items that are not e-tickets get one of two condition labels chosen by refundIsNew.
            // refundIsNew is unboxed here, so it must be non-null for those items.
            if (!shippingOrderRefundApplySelectItem.isETicket) {
                if (shippingOrderRefundApplySelectItem.refundIsNew.booleanValue()) {
                    str = this.mContext.getString(R.string.unopened);
                } else {
                    str = this.mContext.getString(R.string.unpacked);
                }
            }
            TextUtil.setTextOrHide(textView, str);
            return;
        }
        if (refundListItem instanceof PaymentMethodItem) {
            ((TextView) baseViewHolder.getView(R.id.paymentMethodText)).setText(((PaymentMethodItem) refundListItem).paymentMethod);
            return;
        }
        if (refundListItem instanceof BankRefundInfo) {
            TextView refundCustomerEditText = (EditText) baseViewHolder.getView(R.id.refundCustomerEditText);
            BankRefundInfo bankRefundInfo = (BankRefundInfo) refundListItem;
            // The watcher from the previous bind is removed first; otherwise setText would fire it
            // and write this text into the item it was created for.
            refundCustomerEditText.removeTextChangedListener(this.refundCustomerWatcher);
            refundCustomerEditText.setText(bankRefundInfo.branchName);
            // The watcher captures this item and a field index, so typed text goes back into this
            // BankRefundInfo.
            FieldTextWatcher refundCustomerTextWatcher = new FieldTextWatcher(refundListItem, 2);
            refundCustomerEditText.addTextChangedListener(refundCustomerTextWatcher);
            this.refundCustomerWatcher = refundCustomerTextWatcher;
            // When checked is true, the phone and address groups are hidden and their watchers are
            // neither removed nor replaced on this bind.
            if (bankRefundInfo.checked) {
                View phoneGroup = baseViewHolder.getView(R.id.phoneGroup);
                ViewUtils.makeGone(phoneGroup);
                View addressGroup = baseViewHolder.getView(R.id.addressGroup);
                ViewUtils.makeGone(addressGroup);
            } else {
                View phoneGroup = baseViewHolder.getView(R.id.phoneGroup);
                ViewUtils.makeVisible(phoneGroup);
                View addressGroup = baseViewHolder.getView(R.id.addressGroup);
                ViewUtils.makeVisible(addressGroup);
                TextView phoneEditText = (EditText) baseViewHolder.getView(R.id.phoneEditText);
                phoneEditText.removeTextChangedListener(this.phoneWatcher);
                phoneEditText.setText(bankRefundInfo.idNumber);
                FieldTextWatcher phoneTextWatcher = new FieldTextWatcher(refundListItem, 3);
                phoneEditText.addTextChangedListener(phoneTextWatcher);
                this.phoneWatcher = phoneTextWatcher;
                TextView addressEditText = (EditText) baseViewHolder.getView(R.id.addressEditText);
                addressEditText.removeTextChangedListener(this.addressWatcher);
                addressEditText.setText(bankRefundInfo.accountName);
                FieldTextWatcher addressTextWatcher = new FieldTextWatcher(refundListItem, 0);
                addressEditText.addTextChangedListener(addressTextWatcher);
                this.addressWatcher = addressTextWatcher;
            }
            View bankGroup = baseViewHolder.getView(R.id.bankGroup);
            KProperty kProperty = delegatedProperties[0];
            ViewStateObserver bankInfoList = this.bankInfoListDelegate;
            // XOR with true negates isEmpty, so the bank group is shown (0, View.VISIBLE) only
            // when at least one bank is available and hidden (8, View.GONE) otherwise. The same
            // test guards the bank fields below.
            bankGroup.setVisibility(((List) bankInfoList.b(kProperty, this)).isEmpty() ^ true ? 0 : 8);
            if (true ^ ((List) bankInfoList.b(delegatedProperties[0], this)).isEmpty()) {
                EditText bankText = (EditText) baseViewHolder.getView(R.id.bankText);
                BankInfo bankInfo = bankRefundInfo.bankInfo;
                // The bank field is written only once a bank has been chosen, as code, a space and
                // name; for example, code 012 and name Sample give "012 Sample".
                if (bankInfo != null) {
                    bankText.setText(String.format("%s %s", Arrays.copyOf(new Object[]{bankInfo.code, bankInfo.name}, 2)));
                }
                // The listener is replaced on every bind, so clicks always refer to the item
                // currently bound.
                bankText.setOnClickListener(new SwitchClickListener2(bankText, this, refundListItem, 17));
                TextView bankAccountEditText = (EditText) baseViewHolder.getView(R.id.bankAccountEditText);
                bankAccountEditText.removeTextChangedListener(this.bankAccountWatcher);
                bankAccountEditText.setText(bankRefundInfo.accountNumber);
                FieldTextWatcher bankAccountTextWatcher = new FieldTextWatcher(refundListItem, 1);
                bankAccountEditText.addTextChangedListener(bankAccountTextWatcher);
                this.bankAccountWatcher = bankAccountTextWatcher;
            }
            NorsaTixTextInputLayout refundCustomerInputLayout = (NorsaTixTextInputLayout) baseViewHolder.getView(R.id.refundCustomerInputLayout);
            NorsaTixTextInputLayout phoneInputLayout = (NorsaTixTextInputLayout) baseViewHolder.getView(R.id.phoneInputLayout);
            NorsaTixTextInputLayout addressInputLayout = (NorsaTixTextInputLayout) baseViewHolder.getView(R.id.addressInputLayout);
            NorsaTixTextInputLayout bankInputLayout = (NorsaTixTextInputLayout) baseViewHolder.getView(R.id.bankInputLayout);
            NorsaTixTextInputLayout bankAccountInputLayout = (NorsaTixTextInputLayout) baseViewHolder.getView(R.id.bankAccountInputLayout);
            // The five input layouts are captured in the validation block, which is launched in
            // the lifecycle scope; a new launch happens on every bind of the form.
            RefundInputValidation validationBlock = new RefundInputValidation(this, refundCustomerInputLayout, phoneInputLayout, addressInputLayout, bankInputLayout, bankAccountInputLayout, null);
            CoroutineLauncher.launch(this.coroutineScope, null, null, validationBlock, 3);
        }
    }

    @Override
    public final BaseViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(viewGroup, viewType);
        if (viewType == 4) {
            // Every form field shares one "required" error text, and the field titles get their
            // required marking from UiUtils.requiredLabel.
            String requiredText = this.mContext.getString(R.string.required);
            TextView refundCustomerTitle = (TextView) holder.getView(R.id.refundCustomerTitleText);
            String refundCustomerText = this.mContext.getString(R.string.refund_customer);
            refundCustomerTitle.setText(UiUtils.requiredLabel(refundCustomerText));
            ((NorsaTixTextInputLayout) holder.getView(R.id.refundCustomerInputLayout)).setErrorText(requiredText);
            TextView phoneTitle = (TextView) holder.getView(R.id.phoneTitleText);
            String phoneText = this.mContext.getString(R.string.cell_phone);
            phoneTitle.setText(UiUtils.requiredLabel(phoneText));
            ((NorsaTixTextInputLayout) holder.getView(R.id.phoneInputLayout)).setErrorText(requiredText);
            TextView addressTitle = (TextView) holder.getView(R.id.addressTitleText);
            String addressText = this.mContext.getString(R.string.address);
            addressTitle.setText(UiUtils.requiredLabel(addressText));
            ((NorsaTixTextInputLayout) holder.getView(R.id.addressInputLayout)).setErrorText(requiredText);
            TextView refundAccountTitle = (TextView) holder.getView(R.id.refundAccountTitleText);
            String refundAccountText = this.mContext.getString(R.string.refund_account);
            refundAccountTitle.setText(UiUtils.requiredLabel(refundAccountText));
            ((NorsaTixTextInputLayout) holder.getView(R.id.bankInputLayout)).setErrorText(requiredText);
            ((NorsaTixTextInputLayout) holder.getView(R.id.bankAccountInputLayout)).setErrorText(requiredText);
        } else if (viewType == 5) {
            // The three notices are joined with newlines, and each line gets a TextLeadingSpan
            // with its number and a 14 dp indent.
            List notices = CollectionsKt.listOf(new String[]{this.mContext.getString(R.string.refund_notice_1), this.mContext.getString(R.string.refund_notice_2), this.mContext.getString(R.string.refund_notice_3)});
            TextView noticeText = (TextView) holder.getView(R.id.text);
            int indent = DimensionUtils.dpToPx(14);
            // A limit of -1 means no limit, so the "..." truncation never applies and the span
            // offsets below match the full text.
            SpannableString spannableString = new SpannableString(CollectionsKt.joinToString(notices, "\n", "", "", -1, "...", null));
            int start = 0;
            int index = 0;
            int number = 1;
            for (Object notice : notices) {
                int nextIndex = index + 1;
                // index can only go negative through int overflow, which the Kotlin helper reports
                // by throwing.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Each span covers its notice plus the newline after it, except the last, which
                // has none. With notices of lengths 2, 3 and 1, the joined text is 8 long and the
                // spans are [0,3) "1.", [3,7) "2." and [7,8) "3.".
                int end = start + ((String) notice).length() + (index != notices.size() - 1 ? 1 : 0);
                int nextNumber = number + 1;
                spannableString.setSpan(new TextLeadingSpan(indent, number + "."), start, end, 0);
                start = end;
                index = nextIndex;
                number = nextNumber;
            }
            noticeText.setText(spannableString);
        }
        return holder;
    }

    @Override
    public final void onViewRecycled(BaseViewHolder viewHolder) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        super.onViewRecycled(baseViewHolder);
        // Only the form type holds watchers. Removing the adapter's latest ones here stops a
        // recycled form from writing edits into its old item.
        if (baseViewHolder.getItemViewType() == 4) {
            ((EditText) baseViewHolder.getView(R.id.refundCustomerEditText)).removeTextChangedListener(this.refundCustomerWatcher);
            ((EditText) baseViewHolder.getView(R.id.phoneEditText)).removeTextChangedListener(this.phoneWatcher);
            ((EditText) baseViewHolder.getView(R.id.addressEditText)).removeTextChangedListener(this.addressWatcher);
            ((EditText) baseViewHolder.getView(R.id.bankAccountEditText)).removeTextChangedListener(this.bankAccountWatcher);
        }
    }

    /** The banks offered for a refund transfer; setting them notifies bankInfoListDelegate. */
    public final List getBankInfoList() {
        return (List) this.bankInfoListDelegate.b(delegatedProperties[0], this);
    }

    public final void setBankInfoList(List list) {
        this.bankInfoListDelegate.c(delegatedProperties[0], list);
    }
}
