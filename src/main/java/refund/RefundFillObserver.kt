/*
 * Reacts to values for the refund-info fill screen in one of six ways chosen by the mode, and each
 * mode casts the untyped input to the type it expects. Modes 0 and 1 store the selected apply info
 * on the view model and the bank list on the adapter. Mode 2 builds the full row list from the
 * chosen items and from selectedOption, which mode 0 sets. Mode 3 swaps the loading and success
 * dialogs, mode 4 shows an error dialog, and any other mode hands a ready row list to the adapter.
 */
package refund

import android.text.Spannable
import android.text.SpannableString
import android.text.style.URLSpan
import app.alert.AlertBuilder
import app.callback.UnitActionLambda
import app.search2.RequestUtils.showLoading
import app.error.ErrorActionLambda
import app.fetch.EmptyPayload
import app.fetch.LoadedState
import app.fetch.ResultBase
import app.refund.ShippingOrderRefundApplyInfo
import app.refund.ShippingOrderRefundApplySelectItem
import com.google.android.gms.internal.measurement.ValueKind
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.order.BankInfo
import tw.com.norsatix.norsatix.extension.showLoadingDialog
import tw.com.norsatix.norsatix.refund.RefundFillUserInfoAdapter

class RefundFillObserver(private val fragment: FillUserInfoFragment, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (mode) {
            0 -> {
                val it = p0 as ShippingOrderRefundApplyInfo
                fragment.getRefundInputViewModel().selectedOption = it
            }

            1 -> {
                // Unchecked cast, and the whole list replaces the adapter's bankInfoList.
                val it = p0 as List<BankInfo>
                fragment.binding.recyclerView.adapter.let { adapter ->
                    (adapter as RefundFillUserInfoAdapter).bankInfoList = it
                }
            }

            2 -> {
                val it = p0 as List<ShippingOrderRefundApplySelectItem>
                with(fragment.getRefundInputViewModel()) {
                    options = it
                    // Row order is: detail header, one product row per item, refund portion
                    // description, payment method, the optional refund-info section, then the
                    // notice header and the notice.
                    val modifiedList = mutableListOf<Any>()
                    modifiedList.apply {
                        add(
                            SectionHeaderItem(
                                fragment.requireContext().getString(R.string.product_refund_detail)
                            )
                        )
                        it.forEach { order ->
                            add(RefundProductItem(order))
                        }
                        add(PlainRefundItem(RefundSectionType.REFUND_PORTION_DESCRIPTION))
                        // Each payment info entry adds its amountWording on its own line, so an
                        // empty paymentInfo gives an empty string.
                        add(PaymentMethodItem(selectedOption.paymentInfo.joinToString("\n") { info -> (info as tw.com.norsatix.norsatix.data.refund.ShippingOrderRefundApplyPaymentInfo).amountWording }))
                        val hasTicket = it.any { payment -> payment.isETicket }
                        // Refund details are asked for unless e-tickets are refunded without a bank account
                        loaded = !hasTicket || selectedOption.isNeedBank

                        // Example: an e-ticket in the list with isNeedBank false makes loaded
                        // false, and this section is left out; with no e-ticket, loaded is always
                        // true.
                        if (loaded) {
                            add(
                                SectionHeaderItem(
                                    fragment.requireContext().getString(R.string.refund_info)
                                )
                            )
                            with(selectedOption.refundCustomer) {
                                // The customer's name, mobile and address fill branchName,
                                // accountNumber and accountName; bankInfo and idNumber start
                                // cleared, and the row starts checked only when an e-ticket is
                                // present.
                                val refundInfo = BankRefundInfo(RefundSectionType.REFUND_USER_INFO)
                                with(refundInfo) {
                                    branchName = name
                                    accountNumber = mobile
                                    accountName = address
                                    bankInfo = null
                                    idNumber = ""
                                    checked = hasTicket
                                }
                                add(refundInfo)
                            }
                        }

                        add(SectionHeaderItem(
                                fragment.requireContext().getString(R.string.refund_notice)
                            )
                        )
                        add(PlainRefundItem(RefundSectionType.REFUND_NOTICE))

                        // The same list is kept on the view model as result and is then passed to
                        // k on errorState's value.
                        result = this
                    }

                    (errorState.value as androidx.lifecycle.i0_2<Any>).k(modifiedList)
                }
            }

            3 -> {
                when (p0 as ResultBase) {
                    EmptyPayload -> {
                        // Any earlier dialog is dismissed before the new loading dialog is stored
                        // in launcher, so only one stays referenced.
                        fragment.launcher?.dismiss()
                        fragment.launcher = fragment.Z().showLoadingDialog(fragment.requireContext()) as androidx.appcompat.app.AlertDialog
                    }

                    LoadedState -> {
                        fragment.launcher?.dismiss()
                        val apply = fragment.p(R.string.successfully_apply_for_refund)
                        val spannableString = SpannableString(apply)
                        // The link covers characters 45 to 56 of the localized success message
                        // (the end index is exclusive), so that string must have at least 57
                        // characters or setSpan throws.
                        spannableString.setSpan(
                            URLSpan("https://law.moj.gov.tw/LawClass/LawSingle.aspx?pcode=G0340083&flno=11"),
                            45,
                            57,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        val context = fragment.requireContext()
                        val builder = AlertBuilder(context)
                        builder.icon = ValueKind.loadDrawable(context, R.drawable.ic_samurai_logo)
                        builder.message = spannableString
                        builder.cancelable = true
                        builder.setPositiveButton(
                            R.string.confirm,
                            R.color.white,
                            R.color.pink_f6798d,
                            onClick = UnitActionLambda(2, fragment)
                        )
                        val dialog = builder.build()
                        fragment.Z().showLoading(dialog)
                    }

                    else -> {
                        // Any other result only closes the loading dialog.
                        fragment.launcher?.dismiss()
                    }
                }
            }

            4 -> {
                // The pair's second element must be a CharSequence and becomes the message, while
                // the whole pair goes to the confirm action.
                val pair = p0 as Pair<*, *>
                val context = fragment.requireContext()
                val builder = AlertBuilder(context)
                builder.setTitle(R.string.error_occurred)
                builder.message = pair.second as CharSequence
                builder.cancelable = false
                builder.setPositiveButton(
                    R.string.confirm,
                    R.color.white,
                    R.color.pink_f6798d,
                    onClick = ErrorActionLambda(pair, 2, fragment)
                )
                val refreshDialog = builder.build()
                fragment.Z().showLoading(refreshDialog)
            }

            else -> {
                // Replaces the adapter's data with the list, treated as RefundListItem rows.
                val it = p0 as List<Any>
                fragment.binding.recyclerView.adapter.let { adapter ->
                    (adapter as RefundFillUserInfoAdapter).setNewData(it as List<RefundListItem>)
                }
            }
        }
    }
}
