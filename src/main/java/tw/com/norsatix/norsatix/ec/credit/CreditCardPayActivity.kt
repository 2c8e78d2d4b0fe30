/*
 * Collects a credit card's number, expiry month, year and CVC, checks them, and pays the payment
 * whose id comes from the launching Intent's "keyPaymentNumber" extra. Tapping pay validates each
 * field, then stores or clears the saved card through CardValidator. checkStatusBeforePay then
 * asks the server whether the payment is already PAID before submitCreditCard sends an encrypted
 * JSON body. A submit result opens a 3D verification web view, shows success, or shows a bank
 * error, and network failures lead into checkPaymentAfterPay, which polls the status up to three
 * times. The flags isPaying, isRequesting and timedOut tie together the progress dialog, duplicate
 * requests and a 28-minute screen timer, while 3D outcomes arrive later through onEvent.
 */
package tw.com.norsatix.norsatix.ec.credit

import app.search.ui.MenuState
import app.search.ui.NavigationState
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import de.greenrobot.event.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.io.Serializable
import java.util.concurrent.atomic.AtomicBoolean
import tw.com.norsatix.norsatix.NorsaTixApp
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.activity.base.ActivityBase
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.card.CardValidator
import tw.com.norsatix.norsatix.connection.error.RetrofitException
import tw.com.norsatix.norsatix.core.usecase.tracking.SendPurchaseEventCase
import tw.com.norsatix.norsatix.data.shop.PaidCardResult
import tw.com.norsatix.norsatix.data.shop.Payment
import tw.com.norsatix.norsatix.databinding.ActivityCreditCardPayBinding
import tw.com.norsatix.norsatix.dialogfragment.ConnectionToBankProgressDialog
import tw.com.norsatix.norsatix.dialogfragment.v2.ConfirmDialogFragment
import tw.com.norsatix.norsatix.ec.credit.usecase.CheckPaymentCase
import tw.com.norsatix.norsatix.ec.credit.usecase.GetInstallmentCase
import tw.com.norsatix.norsatix.ec.credit.usecase.SubmitCardCase
import tw.com.norsatix.norsatix.ec.installment.PaymentInstallment
import tw.com.norsatix.norsatix.errorhandling.ErrorHandler
import tw.com.norsatix.norsatix.event.PaymentFinishedEvent
import tw.com.norsatix.norsatix.event.payment.PaymentStatusEvent
import tw.com.norsatix.norsatix.event.payment.PaymentStatusType
import tw.com.norsatix.norsatix.exception.RetrofitExceptionWrap
import tw.com.norsatix.norsatix.extension.onRight
import tw.com.norsatix.norsatix.extension.removeChar
import tw.com.norsatix.norsatix.util.ConnectionUtils
import tw.com.norsatix.norsatix.util.CryptLib
import tw.com.norsatix.norsatix.util.KeyboardHelper
import tw.com.norsatix.norsatix.util.Logger
import tw.com.norsatix.norsatix.util.Navigator
import tw.com.norsatix.norsatix.util.ToastUtil
import tw.com.norsatix.norsatix.util.UtmManager
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar

/**
 * Payment screen whose text fields are reached through getCachedView and whose checkbox is reached
 * through the view binding; the result screen is CreditCardPayResultActivity.
 */
class CreditCardPayActivity : ActivityBase() {

    /**
     * Started in onCreate with a 28-minute span; it is cancelled on success and in onDestroy so
     * its onFinish cannot raise the timeout dialog afterwards.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Only filled as a side effect of reading paymentIdText; onEvent compares incoming payment ids
     * against it.
     */
    private var paymentNumber: String? = null
    /**
     * The blocking dialog shown while talking to the bank; each outcome path dismisses it.
     */
    private var progressDialog: ConnectionToBankProgressDialog? = null
    /**
     * Counts status checks made after a network failure; reset to 0 on a successful check or when
     * checkPaymentAfterPay gives up.
     */
    private var tryCount: Int = 0
    /**
     * Set only when restoreSavedCard fills number, month and year; it is reported to analytics on
     * submit and in onResume.
     */
    private var autoFillCard = false
    /**
     * Read from the "installment" Intent extra; it decides whether the toolbar menu is shown and
     * whether installment data is fetched.
     */
    private var installmentEnabled = false
    /**
     * True while a submit or status poll is in flight; the timer's onFinish skips the timeout
     * dialog while it is set.
     */
    private var isPaying = false
    /**
     * Set once the 28-minute timer ends; scheduleTimeoutCheck uses it to show the deferred timeout
     * dialog after a failed submit.
     */
    private var timedOut = false
    /**
     * Holds the payment returned with a 3D-prepare result, so onEvent can mark it paid or pass it
     * to the result screen.
     */
    private var payment: Payment? = null
    /**
     * Filled by getInstallmentForPaymentId; stays null until that request succeeds.
     */
    private var installment: PaymentInstallment? = null
    /**
     * Remembers a menu tap that came before the installment data loaded, so the info screen opens
     * as soon as the data arrives.
     */
    private var showInstallmentPending = false

    private lateinit var binding: ActivityCreditCardPayBinding
    /**
     * Lazily created map from view id to found view, used by getCachedView.
     */
    private var viewCache: HashMap<Int, View>? = null
    /**
     * Guards against overlapping server calls: checkStatusBeforePay refuses to start while it is
     * set, and each final path of a request clears it.
     */
    private val isRequesting = AtomicBoolean(false)

    /**
     * Toolbar menu callback; returning true marks the item as handled, and any other item id
     * returns false.
     */
    private val menuClickListener: (Int) -> Boolean = { itemId ->
        when (itemId) {
            R.id.menu_installment -> {
                val p = installment
                if (p != null) {
                    openInstallment(p)
                } else {
                    // Not loaded yet; open it once it arrives.
                    showInstallmentPending = true
                }
                true
            }
            else -> false
        }
    }

    /**
     * Sends the card data for payment. The body is getPayJsonData as a JSON string passed through
     * CryptLib.rsaEncrypt. The request runs on Dispatchers.IO inside lifecycleScope, so its result
     * is only handled while the activity is alive.
     */
    private fun submitCreditCard() {
        Analytics.getInstance().trackEventWithProperties(
            "Pay by credit-card",
            mapOf(
                "Automatic set card info" to autoFillCard,
                "Payment id" to intent.getStringExtra("keyPaymentNumber"),
                "Save card number" to binding.checkbox.isChecked
            )
        )

        // The catch covers failures while building the dialog or launching the coroutine, not
        // errors inside the coroutine, which arrive through result.fold.
        try {
            isPaying = true
            progressDialog = ConnectionToBankProgressDialog().apply {
                isCancelable = false
                showSafely(this@CreditCardPayActivity)
            }

            // The network call runs on the IO dispatcher, and the result is handled back on the
            // lifecycleScope's main context where views and dialogs can be touched.
            lifecycleScope.launch {
                val result = withContext(Dispatchers.IO) {
                    SubmitCardCase().executeForResult(
                        SubmitCardCase.SubmitCardRequest(CryptLib.rsaEncrypt(getPayJsonData().toString()))
                    )
                }
                // fold takes the error branch first and the PaidCardResult branch second.
                result.fold(
                    { error ->
                        try {
                            progressDialog?.dismissAllowingStateLoss()
                        } catch (ex: Exception) {
                            Logger.logException(ex)
                        }
                        isPaying = false
                        // A network-kind failure leaves the outcome unknown, so the payment status
                        // is polled through checkPaymentAfterPay instead of reporting a failure
                        // straight away.
                        if (error is RetrofitException && error.kind == RetrofitException.Kind.NETWORK) {
                            checkPaymentAfterPay()
                        } else {
                            showBaseError()
                            // ErrorHandler gets the first chance to present the error; the generic
                            // system-failure toast shows only when it returns false.
                            if (!ErrorHandler.handleError(this@CreditCardPayActivity, error)) {
                                ToastUtil.showToast(NorsaTixApp.appHelper.context, R.string.error_credit_card_pay_fail_by_system)
                            }
                            Logger.logMessage(
                                "void submitRSACreditCardPay(@Query(\"data\")String data,\n" +
                                    "                                Callback<PaidResult> callback)",
                                "CreditCardActivity.submitCreditCard()",
                                error
                            )
                            // If the screen timer already ran out during this request, the timeout
                            // dialog that onFinish skipped is shown now.
                            scheduleTimeoutCheck()
                            isRequesting.set(false)
                        }
                    },
                    { paidResult ->
                        isRequesting.set(false)
                        // isRequesting is cleared before handling the result, so a later retry is
                        // not blocked.
                        handleCardResult(paidResult)
                    }
                )
            }
        } catch (ex: Exception) {
            ToastUtil.showToast(NorsaTixApp.appHelper.context, R.string.error_credit_card_pay_fail_by_system)
            Logger.logException(ex)
            isPaying = false
            isRequesting.set(false)
        }
    }

    /**
     * Sorts a completed submit into three outcomes: the 3D web view, direct success, or a bank
     * refusal. In the 3D case isPaying stays true, because the final status comes later through
     * onEvent. The progress dialog is dismissed in every case.
     */
    private fun handleCardResult(result: PaidCardResult) {
        // For 3D, only the payment is stored here; onEvent later reports it as paid or failed.
        if (result.isPrepareTo3D) {
            // 3D verification part, open webView.
            payment = result.payment?.payment
            Navigator.open3DWebView(this@CreditCardPayActivity, result.html)
        } else if (result.isSuccess) {
            // success without 3D
            showPayResult(true, result.payment?.payment, result.message)
        } else {
            isPaying = false
            if (TextUtils.isEmpty(result.message)) {
                ToastUtil.showErrorRes(this@CreditCardPayActivity, R.string.error_credit_card_pay_fail_by_bank)
            } else {
                ToastUtil.showErrorMessage(this@CreditCardPayActivity, result.message)
            }
        }
        // Runs after every branch, including the 3D one, so the dialog never stays over the web
        // view.
        progressDialog?.dismissAllowingStateLoss()
    }

    /**
     * Needed because onFinish does not show the dialog while isPaying is true, so a failed payment
     * has to show it itself.
     */
    private fun scheduleTimeoutCheck() {
        if (timedOut) {
            // The page has already timed out, so show the timeout dialog shortly.
            Handler().postDelayed({ showScreenTimeOutDialog() }, 2000)
        }
    }

    /**
     * Polls the payment status after an unclear submit, calling itself again on every failed
     * check. With tryCount starting at 0, calls one to three send requests, and the fourth call
     * stops. A success hands the status to showPaymentResultDefault and treats only "PAID" as
     * paid.
     */
    private fun checkPaymentAfterPay() {
        // The pre-increment makes the check pass for counts 1, 2 and 3; at 4 the method resets its
        // state, tells the user, and gives up.
        if (++tryCount > 3) {
            Logger.logError("fail count = 3")
            tryCount = 0
            isPaying = false
            val appHelper = NorsaTixApp.appHelper
            if (!ConnectionUtils.isConnected(appHelper.context)) {
                ToastUtil.showNetworkError(appHelper.context)
            } else {
                ToastUtil.showToast(appHelper.context, R.string.error_credit_card_pay_fail_by_system)
            }
            isRequesting.set(false)
            // Posting PaymentFinishedEvent lets other screens know the payment flow has ended even
            // though the result is unknown.
            EventBus.getDefault().post(PaymentFinishedEvent())
            return
        }
        Analytics.getInstance().trackEventWithProperties(
            "Check Credit Card Payment",
            mapOf("Count of Try" to tryCount)
        )
        // Both flags are set again because a poll can start after the submit path has cleared
        // them.
        isPaying = true
        isRequesting.set(true)
        // As with the submit, the request runs on IO and the result is handled in lifecycleScope.
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                CheckPaymentCase().executeForResult(CheckPaymentCase.CheckPaymentRequest(paymentIdText))
            }
            result.fold(
                {
                    Analytics.getInstance().trackEvent("check payment success fail")
                    ToastUtil.showToast(NorsaTixApp.appHelper.context, R.string.error_credit_card_pay_fail_by_system)
                    Logger.logMessage(
                        "getPayment(@Query(\"payment_id\")String paymentId,\n",
                        "CreditCardActivity.checkPaymentAfterPay()",
                        RetrofitExceptionWrap(it)
                    )
                    checkPaymentAfterPay()
                },
                {
                    Analytics.getInstance().trackEventWithProperties(" check payment success", mapOf("status" to it.status))
                    isRequesting.set(false)
                    tryCount = 0
                    // Any status other than exactly "PAID" goes down the failure path, which shows
                    // the bank error toast.
                    showPaymentResultDefault("PAID" == it.status, it)
                }
            )
        }
    }

    /**
     * Checks the payment on the server before charging, so a payment that is already PAID is not
     * charged again. It returns silently when offline, and returns early when another request
     * holds isRequesting.
     */
    private fun checkStatusBeforePay() {
        // With no connection nothing happens and the user gets no toast.
        if (!ConnectionUtils.isConnected(this@CreditCardPayActivity)) {
            return
        }
        if (isRequesting.get()) {
            Analytics.getInstance().trackEvent("checkStatusBeforePay:creditCard page is connecting to server")
            return
        }
        Analytics.getInstance().dispatchScreenWithPrefix(
            Analytics.LogDestination.AMPLITUDE,
            "\$purchasing-v1/",
            "Submit Filling Credit Card Page",
            mapOf(
                "trackingId" to intent.getStringExtra("tracking_id"),
                "paymentId" to paymentIdText,
                "paymentType" to intent.getStringExtra("tracking_payment_type")
            )
        )
        // isRequesting is set here and stays set through submitCreditCard until that call's result
        // clears it.
        isRequesting.set(true)
        Toast.makeText(this@CreditCardPayActivity, R.string.checking_payment, Toast.LENGTH_SHORT).show()
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                CheckPaymentCase().executeForResult(CheckPaymentCase.CheckPaymentRequest(paymentIdText))
            }
            result.fold(
                {
                    isRequesting.set(false)
                    ToastUtil.showToast(NorsaTixApp.appHelper.context, R.string.error_credit_card_pay_fail_by_system)
                    Logger.logMessage(
                        "getPayment(@Query(\"payment_id\")String paymentId,\n",
                        "CreditCardActivity.checkPaymentBeforePay()",
                        RetrofitExceptionWrap(it)
                    )
                },
                {
                    // Any status other than "PAID" goes on to the card submit; "PAID" skips it and
                    // goes straight to the success screen.
                    if ("PAID" != it.status) {
                        submitCreditCard()
                    } else {
                        Toast.makeText(this@CreditCardPayActivity, R.string.already_paid, Toast.LENGTH_SHORT).show()
                        showPaymentResultDefault(true, it)
                    }
                }
            )
        }
    }

    /**
     * Clears the number field and focuses it; the field's text watcher then runs on the now-empty
     * text.
     */
    private fun clearCardNumber() {
        (getCachedView(R.id.edit_credit_number_input) as EditText).text.clear()
        (getCachedView(R.id.edit_credit_number_input) as EditText).requestFocus()
    }

    /**
     * Asks for confirmation before forgetting the stored card. It does nothing if the activity is
     * finishing, so the dialog is never attached to a closing screen.
     */
    private fun showForgetCardDialog() {
        if (!isFinishing) {
            ConfirmDialogFragment().also {
                it.setTitle(R.string.sure_to_clear_card_title)
                it.setMessageText(R.string.clear_card_msg)
                it.setPositiveButton(R.string.confirm) {
                    clearCardNumber()
                    binding.editCvc.text?.clear()
                    binding.editMonth.text.clear()
                    binding.editYear.text.clear()
                    CardValidator.clearStored()
                    it.dismiss()
                }
                it.setNegativeButton(R.string.cancel) {
                    // Cancelling puts the checkbox back to checked, which undoes the uncheck that
                    // opened this dialog.
                    binding.checkbox.isChecked = true
                    it.dismiss()
                }
            }.showSafely(this@CreditCardPayActivity)
        }
    }

    /**
     * Raw CVC text, read fresh from the field on each access.
     */
    private val cvc: String
        get() = (getCachedView(R.id.edit_cvc) as EditText).text.toString()

    /**
     * Card number sent to the server. If CardValidator.isEmpty reports the field as empty, the
     * stored "keyCardNumber" value is used instead, and a failed read gives "". Spaces are removed
     * in either case, so "4111 1111 1111 1111" becomes "4111111111111111".
     */
    private val cardNumberText: String
        get() = (
            if (CardValidator.isEmpty((getCachedView(R.id.edit_credit_number_input) as EditText).text.toString())) {
                // A stored-value read that throws falls back to an empty string, which then fails
                // isValidNumber when pay is tapped.
                try {
                    CardValidator.getStoredValue("keyCardNumber") ?: ""
                } catch (e: Exception) {
                    ""
                }
            } else {
                (getCachedView(R.id.edit_credit_number_input) as EditText).text.toString()
            }
            ).removeChar(' ')

    /**
     * Builds the expiry as "20" plus year plus month, with no separator: year "27" and month "05"
     * give "202705".
     */
    private val expiryDate: String
        get() = "20" + (getCachedView(R.id.edit_year) as EditText).text.toString() +
            (getCachedView(R.id.edit_month) as EditText).text.toString()

    /**
     * Loads installment data for this payment. Only a success (onRight) is handled, so after a
     * failure installment stays null and a pending menu tap is never served.
     */
    private fun getInstallmentForPaymentId() {
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                GetInstallmentCase().executeForResult(GetInstallmentCase.GetInstallmentRequest(paymentIdText))
            }
            // Opens the installment screen here if the user tapped the menu before the data
            // arrived.
            result.onRight { installment ->
                this@CreditCardPayActivity.installment = installment
                if (showInstallmentPending) {
                    showInstallmentPending = false
                    openInstallment(installment)
                }
            }
        }
    }

    /**
     * Request body for the submit; all four values are read from the fields, or from storage, at
     * the moment of the call.
     */
    private fun getPayJsonData(): JSONObject =
        JSONObject().apply {
            // If a put throws, the exception is logged and the object is returned with only the
            // keys added so far.
            try {
                put("card_number", cardNumberText)
                put("cvc2", cvc)
                put("expiry_date", expiryDate)
                put("payment_id", paymentIdText)
            } catch (e: JSONException) {
                Logger.logException(e)
            }
        }

    /**
     * Reads the payment id from the Intent on each access and also stores it in paymentNumber, the
     * field onEvent compares against; a missing extra gives "".
     */
    private val paymentIdText: String
        get() {
            paymentNumber = intent.getStringExtra("keyPaymentNumber")
            return paymentNumber ?: ""
        }

    /**
     * Shows the CVC hint image only while the field has focus, and hides the keyboard once three
     * characters are entered or Done is pressed.
     */
    private fun setupCvcInput() {
        (getCachedView(R.id.edit_cvc) as EditText).also { cvc ->
            cvc.setOnFocusChangeListener { _, hasFocus ->
                (getCachedView(R.id.img_cvc_tip) as ImageView).visibility = if (hasFocus) View.VISIBLE else View.INVISIBLE
            }
            cvc.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                override fun afterTextChanged(editable: Editable) {
                    // The check uses exact length 3, so the keyboard is not hidden again while
                    // more characters are typed.
                    if (editable.length == 3) {
                        KeyboardHelper.hide(getCachedView(R.id.edit_cvc) as EditText)
                    }
                }
            })
            cvc.setOnEditorActionListener { _: TextView, i: Int, _: KeyEvent? ->
                if (i == EditorInfo.IME_ACTION_DONE) {
                    KeyboardHelper.hide(getCachedView(R.id.edit_cvc) as EditText)
                }
                // Returning false lets the default Done handling still run after the keyboard is
                // hidden.
                false
            }
        }
    }

    /**
     * Helps with month entry: two characters are validated and move focus to the year field. A
     * single digit from 2 to 9 can only be one month, so it gets a leading zero.
     */
    private fun setupMonthInput() {
        (getCachedView(R.id.edit_month) as EditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // A valid two-character month moves focus to the year field; an invalid one
                // triggers the shake-and-red error.
                if (editable.length == 2) {
                    if (CardValidator.isValidMonth(editable.toString())) {
                        (getCachedView(R.id.edit_year) as EditText).requestFocus()
                    } else {
                        showFieldError(getCachedView(R.id.edit_month) as EditText, R.string.error_card_month)
                    }
                } else {
                    // Typing "5" inserts a "0" to give "05". That insert re-enters this watcher at
                    // length 2, which validates the month and focuses the year field. "1" is left
                    // alone because it may become 10, 11 or 12.
                    val text = editable.toString()
                    if (text.matches("""^[2-9]$""".toRegex())) {
                        (getCachedView(R.id.edit_month) as EditText).text.insert(0, "0")
                        (getCachedView(R.id.edit_year) as EditText).requestFocus()
                    }
                }
            }
        })
    }

    /**
     * Order matters. The month, year and CVC watchers are attached before restoreSavedCard, so
     * restored values move focus along month, year and CVC. The card-number watcher is attached
     * after it, so the masked saved number is not reformatted.
     */
    private fun setupInputs() {
        setupMonthInput()
        setupYearInput()
        setupCvcInput()
        restoreSavedCard()
        setupCardNumberInput()
    }

    /**
     * Keeps the number field as groups of four digits separated by single spaces, at most 16
     * digits. It also updates the card-type icon and checks the number once it is complete.
     */
    private fun setupCardNumberInput() {
        (getCachedView(R.id.edit_credit_number_input) as EditText).addTextChangedListener(object : TextWatcher {
            /** Extracts digit characters from input string.  */
            private fun digits(input: String, expectedLength: Int): CharArray {
                // Copies up to expectedLength digits and skips any other character; slots that are
                // not filled stay as the zero char, which format then drops.
                val result = CharArray(expectedLength)
                var index = 0
                for (i in 0 until input.length) {
                    if (index >= expectedLength) {
                        break
                    }
                    val currentChar = input[i]
                    if (Character.isDigit(currentChar)) {
                        result[index++] = currentChar
                    }
                }
                return result
            }

            /** Formats character array with separator.  */
            private fun format(input: CharArray, groupSize: Int, groupSeparator: Char): String {
                val formatted = StringBuilder()
                for (i in input.indices) {
                    // Zero chars are the unfilled slots left by digits, so a short number does not
                    // get trailing groups.
                    if (input[i].code != 0) {
                        formatted.append(input[i])
                        // A separator follows positions 3, 7 and 11, but never the last slot: 16
                        // digits become "4111 1111 1111 1111" (19 characters).
                        if (i > 0 && i < input.size - 1 && (i + 1) % groupSize == 0) {
                            formatted.append(groupSeparator)
                        }
                    }
                }
                return formatted.toString()
            }

            // Accepts text no longer than size in which every (i+1) % groupSize == 0 position is
            // the separator and every other position is a digit. With groupSize 5, indices 4, 9
            // and 14 must be spaces, so "4111 11" passes and "41111" fails.
            private fun isFormatted(text: String, size: Int, groupSize: Int, groupSeparator: Char): Boolean {
                var valid = text.length <= size
                for (i in 0 until text.length) {
                    // The non-short-circuit and still checks every character, but the result is
                    // simply false if any position fails.
                    valid = valid and if (i > 0 && (i + 1) % groupSize == 0) {
                        groupSeparator == text[i]
                    } else {
                        Character.isDigit(text[i])
                    }
                }
                return valid
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // Reformats only when needed: text that already has the grouped shape is left as
            // typed, and a trailing space is trimmed. Typing "41111" fails the shape check and
            // becomes "4111 1". Typing "4111 " passes the check but loses its trailing space,
            // leaving "4111".
            override fun afterTextChanged(editable: Editable) {
                // When CardValidator.isEmpty reports empty, the field is cleared and nothing else
                // runs; the clear re-enters this watcher.
                val cardNumber = if (CardValidator.isEmpty((getCachedView(R.id.edit_credit_number_input) as EditText).editableText.toString())) {
                    (getCachedView(R.id.edit_credit_number_input) as EditText).text.clear()
                    return
                } else editable.toString()
                var formattedCardNumber = cardNumber
                val fakeCardNumber = cardNumber.removeChar(' ')
                var handled = false
                val maxChars = 16
                val grouping = 4
                // Allows up to 19 characters (16 digits plus 3 spaces), with a space at every
                // fifth position.
                if (!isFormatted(formattedCardNumber, (maxChars + 3).toInt(), grouping + 1, ' ')) {
                    formattedCardNumber = format(digits(formattedCardNumber, maxChars), grouping, ' ')
                    handled = true
                }
                // Trimming means a separator is only kept once a digit follows it.
                if (formattedCardNumber.isNotEmpty() && formattedCardNumber[formattedCardNumber.length - 1] == ' ') {
                    formattedCardNumber = formattedCardNumber.substring(0, formattedCardNumber.length - 1)
                    handled = true
                }
                (getCachedView(R.id.img_card_type) as ImageView).setImageResource(CardValidator.getCardIcon(fakeCardNumber))

                // 19 characters means a full 16-digit number: it is checked with CardValidator,
                // and then either focus moves to the month field or an error is shown.
                if (formattedCardNumber.length == maxChars + grouping - 1) {
                    if (CardValidator.isValidNumber(formattedCardNumber.removeChar(' '))) {
                        if (-1 == CardValidator.getCardType(fakeCardNumber)) {
                            showFieldError(getCachedView(R.id.edit_credit_number_input) as EditText, R.string.error_card_type_invalidate)
                        } else {
                            (getCachedView(R.id.edit_month) as EditText).requestFocus()
                        }
                    } else {
                        showFieldError(getCachedView(R.id.edit_credit_number_input) as EditText, R.string.error_card_number)
                    }
                }

                // Writing back only when something changed stops the setText from looping
                // endlessly through this watcher. The cursor move is posted so it runs after the
                // new text is in place.
                if (handled) {
                    (getCachedView(R.id.edit_credit_number_input) as EditText).setText(formattedCardNumber)
                    (getCachedView(R.id.edit_credit_number_input) as EditText).post {
                        (getCachedView(R.id.edit_credit_number_input) as EditText).setSelection((getCachedView(R.id.edit_credit_number_input) as EditText).text.length)
                    }
                }
            }
        })
    }

    /**
     * Losing focus with a single year digit adds a leading zero ("7" becomes "07"). Two characters
     * are validated, and focus then moves to the CVC field.
     */
    private fun setupYearInput() {
        (getCachedView(R.id.edit_year) as EditText).onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && (getCachedView(R.id.edit_year) as EditText).text.length == 1) {
                (getCachedView(R.id.edit_year) as EditText).text.insert(0, "0")
            }
        }
        (getCachedView(R.id.edit_year) as EditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // The padding insert from the focus listener also reaches this watcher at length 2 and
            // validates the padded year.
            override fun afterTextChanged(editable: Editable) {
                if (editable.length == 2) {
                    if (CardValidator.isValidYear(editable.toString())) {
                        (getCachedView(R.id.edit_cvc) as EditText).requestFocus()
                    } else {
                        showFieldError(getCachedView(R.id.edit_year) as EditText, R.string.error_card_year)
                    }
                }
            }
        })
    }

    /**
     * The navigation state is always set; the installment menu is added only when the Intent
     * enabled installments.
     */
    private fun setupToolbar() {
        (getCachedView(R.id.toolbar) as NorsaTixNewToolbar).also { newToolbar ->
            newToolbar.setNavigationState(NavigationState(this))
            if (installmentEnabled) {
                newToolbar.setMenuState(
                    MenuState(
                        R.menu.menu_credit_card_pay,
                        menuClickListener,
                    ),
                )
            }
        }
    }

    /**
     * Saving needs the box checked and a card number that CardValidator.isEmpty does not report as
     * empty.
     */
    private fun shouldSaveCard(): Boolean {
        return binding.checkbox.isChecked &&
            !CardValidator.isEmpty((getCachedView(R.id.edit_credit_number_input) as EditText).text.toString())
    }

    /**
     * Together with shouldSaveCard, this means a checked box with an empty field neither saves nor
     * clears the stored card.
     */
    private fun isCheckboxUnchecked(): Boolean = !binding.checkbox.isChecked

    // ── Card field persistence ─────────────────────────────────────────

    /**
     * Restore stored card values, show masked number, open CVC for entry.
     */
    private fun restoreSavedCard() {
        // Restores number, month and year in that order and stops at the first missing one, so
        // autoFillCard becomes true only when all three are present. The number shown is the
        // masked form, and the icon is chosen from the stored digits.
        var cardNumber: String? = null
        try {
            cardNumber = CardValidator.getStoredValue("keyCardNumber") ?: return
            (getCachedView(R.id.img_card_type) as ImageView).setImageResource(
                CardValidator.getCardIcon(cardNumber.removeChar(' '))
            )
            cardNumber = CardValidator.maskNumber(cardNumber)
        } catch (e: Exception) {
            Logger.logException(e)
        }
        // Covers three cases: nothing stored, an exception before the value was read, or a mask
        // that returned empty.
        if (cardNumber.isNullOrEmpty()) {
            return
        }
        (getCachedView(R.id.edit_credit_number_input) as EditText).setText(cardNumber)

        // Each stored read is wrapped on its own, so a failure only stops the restore at that
        // field.
        val month: String? = try {
            CardValidator.getStoredValue("keyCardExpiryMonth")
        } catch (e: Exception) {
            Logger.logException(e)
            null
        }
        if (month.isNullOrEmpty()) {
            return
        }
        (getCachedView(R.id.edit_month) as EditText).setText(month)

        val year: String? = try {
            CardValidator.getStoredValue("keyCardExpiryYear")
        } catch (e: Exception) {
            Logger.logException(e)
            null
        }
        if (year.isNullOrEmpty()) {
            return
        }
        (getCachedView(R.id.edit_year) as EditText).setText(year)

        // Reached only when number, month and year were all restored.
        autoFillCard = true

        // CVC is sensitive — always re-entered by user
        (getCachedView(R.id.edit_cvc) as EditText).requestFocus()
    }

    /**
     * Store a non-empty EditText value under the given key.
     */
    private fun saveCardField(editText: EditText, key: String) {
        // Empty fields are skipped, so any earlier stored value under that key stays in place.
        if (editText.text.toString().isNotEmpty()) {
            try {
                CardValidator.saveValue(editText.text.toString(), key)
            } catch (e: java.lang.Exception) {
                Logger.logException(e)
            }
        }
    }

    /**
     * Shakes the field, turns its text red for one second, then sets the error message on the
     * field.
     */
    private fun showFieldError(view: EditText, @StringRes errorMessageResId: Int) {
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake))
        view.setTextColor(-65536) // red
        // After the delay the colour goes back to grey_424242, even if the user has typed in the
        // meantime.
        Handler().postDelayed({ view.setTextColor(resources.getColor(R.color.grey_424242)) }, 1000)
        view.error = getString(errorMessageResId)
    }

    /**
     * Opens the installment info screen through Navigator, using the loaded PaymentInstallment.
     */
    private fun openInstallment(installment: PaymentInstallment) {
        Navigator.openInstallmentInfo(this, installment)
    }

    /**
     * Same as showPayResult with no message, so a failure shows the default bank error text.
     */
    private fun showPaymentResultDefault(isSuccess: Boolean, payment: Payment?) {
        showPayResult(isSuccess, payment, null)
    }

    /**
     * Final outcome handler. Success cancels the timer, records analytics and a purchase event,
     * posts PaymentFinishedEvent, opens the result screen and finishes. Failure only shows a
     * toast. Both paths clear isPaying and dismiss the progress dialog.
     */
    private fun showPayResult(isSuccess: Boolean, payment: Payment?, message: String?) {
        if (isSuccess) {
            countDownTimer?.cancel()
            if (payment != null) {
                Analytics.getInstance().dispatchPrefixedEvent(
                    Analytics.LogDestination.AMPLITUDE,
                    "\$purchasing-v1/",
                    "Success",
                    mapOf(
                        "trackingId" to intent.getStringExtra("tracking_id"),
                        "paymentId" to paymentIdText,
                        "paymentType" to intent.getStringExtra("tracking_payment_type")
                    )
                )
                val utmUrl = UtmManager.getUtmUrl()
                // GlobalScope is not tied to this activity, so the purchase event call is not
                // cancelled by the finish() that follows.
                GlobalScope.launch(Dispatchers.IO) {
                    SendPurchaseEventCase().execute(
                        SendPurchaseEventCase.PurchaseEventParams(paymentIdText, utmUrl)
                    )
                }
            } else {
                Logger.logError("loss payment date")
            }

            // Only the payment's message is passed to the result screen, as the "messages" extra;
            // with a null payment or message the extra is left out.
            EventBus.getDefault().post(PaymentFinishedEvent())
            startActivity(Intent(this, CreditCardPayResultActivity::class.java).apply {
                payment?.let { p -> p.message?.let { msg -> putExtra("messages", msg as Serializable) } }
            })
            finish()
        } else {
            Analytics.getInstance().trackEventWithProperties(
                "Check Credit Card Payment",
                mapOf(
                    "category" to "Server Respond with Error while Status Code 200"
                )
            )
            ToastUtil.showErrorMessage(
                this@CreditCardPayActivity,
                message ?: getString(R.string.error_credit_card_pay_fail_by_bank)
            )
        }
        // This runs after finish() on success too; dismissAllowingStateLoss is used because the
        // activity may already be stopping.
        try {
            isPaying = false
            progressDialog?.dismissAllowingStateLoss()
        } catch (e: java.lang.Exception) {
            Logger.logException(e)
        }
    }

    /**
     * The dialog's button posts PaymentFinishedEvent and closes the screen; nothing is shown if
     * the activity is already finishing.
     */
    private fun showScreenTimeOutDialog() {
        if (!isFinishing) {
            ToastUtil.showTimeoutDialog(this, R.string.credit_card_pay_screen_time_out, R.string.watch_order_list, false) {
                EventBus.getDefault().post(PaymentFinishedEvent())
                finish()
            }
        }
    }

    /**
     * Sets up the binding, the secure window, the toolbar, the input watchers and restore, the
     * 28-minute timer, and the click handlers. Installment loading and the screen analytics come
     * last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreditCardPayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // FLAG_SECURE keeps the card details out of screenshots and off non-secure displays.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        // Must be read before setupToolbar, which decides from it whether to add the installment
        // menu.
        installmentEnabled = intent.getBooleanExtra("installment", false)
        setupToolbar()
        setupInputs()
        // 28 × 60 × 1000 = 1,680,000 ms with a one-minute tick that does nothing. If a payment is
        // running when the timer ends, only timedOut is set, and the dialog is left to
        // scheduleTimeoutCheck.
        countDownTimer = object : CountDownTimer(28 * 60 * 1000L, 60 * 1000L) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                timedOut = true
                if (!isPaying && !isFinishing) {
                    showScreenTimeOutDialog()
                }
            }
        }.start()
        // The forget-card dialog opens only when the box is unchecked while CardValidator.isEmpty
        // reports the number field empty.
        binding.checkbox.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            if (!isChecked &&
                CardValidator.isEmpty((getCachedView(R.id.edit_credit_number_input) as EditText).text.toString())
            ) {
                showForgetCardDialog()
            }
        }
        (getCachedView(R.id.keyboard_clear_btn) as ImageView).setOnClickListener {
            clearCardNumber()
        }
        (getCachedView(R.id.btn_pay) as TextView).setOnClickListener {
            // A second tap within isDoubleClick's window is ignored.
            if (NorsaTixApp.appHelper.isDoubleClick(getCachedView(R.id.btn_pay) as TextView)) {
                return@setOnClickListener
            }
            if (!CardValidator.isValidNumber(cardNumberText)) {
                showFieldError(getCachedView(R.id.edit_credit_number_input) as EditText, R.string.error_card_number)
                return@setOnClickListener
            }

            if (-1 == CardValidator.getCardType(cardNumberText)) {
                showFieldError(getCachedView(R.id.edit_credit_number_input) as EditText, R.string.error_card_type_invalidate)
                return@setOnClickListener
            }

            // A lone "1" cannot be padded while typing, since it may become 10 to 12, so it is
            // turned into "01" here before the month is validated.
            if ((getCachedView(R.id.edit_month) as EditText).text.toString() == "1")
                (getCachedView(R.id.edit_month) as EditText).setText("01")

            if (!CardValidator.isValidMonth((getCachedView(R.id.edit_month) as EditText).text.toString())) {
                showFieldError(getCachedView(R.id.edit_month) as EditText, R.string.error_card_month)
                return@setOnClickListener
            }

            if (!CardValidator.isValidYear((getCachedView(R.id.edit_year) as EditText).text.toString())) {
                showFieldError(getCachedView(R.id.edit_year) as EditText, R.string.error_card_year)
                return@setOnClickListener
            }

            if (!CardValidator.isValidCvc((getCachedView(R.id.edit_cvc) as EditText).text.toString())) {
                showFieldError(getCachedView(R.id.edit_cvc) as EditText, R.string.error_card_cvc)
                return@setOnClickListener
            }

            // Checks run in order (number, type, month, year, CVC), and the first failure returns.
            // Storage is updated only after every field passes.
            if (shouldSaveCard()) {
                saveCardField((getCachedView(R.id.edit_credit_number_input) as EditText), "keyCardNumber")
                saveCardField((getCachedView(R.id.edit_month) as EditText), "keyCardExpiryMonth")
                saveCardField((getCachedView(R.id.edit_year) as EditText), "keyCardExpiryYear")
            } else if (this@CreditCardPayActivity.isCheckboxUnchecked()) {
                CardValidator.clearStored()
            }

            // Payment does not go straight to submit; the status check decides whether
            // submitCreditCard runs.
            checkStatusBeforePay()
        }
        // Fetched in the background, so the menu can be tapped before it arrives;
        // showInstallmentPending covers that case.
        if (installmentEnabled) {
            getInstallmentForPaymentId()
        }
        Analytics.getInstance().dispatchScreenWithPrefix(
            Analytics.LogDestination.AMPLITUDE,
            "\$purchasing-v1/",
            "Filling Credit Card",
            mapOf(
                "trackingId" to intent.getStringExtra("tracking_id"),
                "paymentId" to paymentIdText,
                "paymentType" to intent.getStringExtra("tracking_payment_type")
            )
        )
    }

    /**
     * Cancelling first keeps onFinish from running on a destroyed screen.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Handles payment status events delivered through EventBus, mainly for the 3D flow. Paid is
     * accepted only for this screen's payment id, while Failed, Error and Cancelled are applied
     * without an id check. The sticky event is removed afterwards so it is not handled again.
     */
    fun onEvent(event: PaymentStatusEvent) {
        when (event.status) {
            // paymentNumber is set whenever paymentIdText is read, which onCreate's analytics call
            // already does.
            PaymentStatusType.Paid -> if (event.paymentId == paymentNumber) {
                payment?.setPayed()
                showPaymentResultDefault(true, payment)
            }
            // The event's message is passed on; when it is null, showPayResult falls back to the
            // default bank error text.
            PaymentStatusType.Failed, PaymentStatusType.Error -> showPayResult(false, payment, event.message)
            PaymentStatusType.Cancelled -> {
                isPaying = false
                progressDialog?.dismissAllowingStateLoss()
            }
            else -> {}
        }
        // Removed whatever the status was, including unhandled ones and a Paid event for a
        // different id.
        EventBus.getDefault().removeStickyEvent(PaymentStatusEvent::class.java)
    }

    /**
     * Logs the screen on each resume, including whether the card was filled from storage.
     */
    override fun onResume() {
        super.onResume()
        Analytics.getInstance().logScreen(TAG, mapOf("Automatic set card info" to autoFillCard))
    }

    // Looks up a view by id and caches it.
    fun getCachedView(id: Int): View? {
        // The map is created on first use.
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        // A null lookup is also stored, but it reads back as a miss, so findViewById is tried
        // again on the next call.
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    /**
     * TAG is the screen name passed to Analytics.logScreen in onResume.
     */
    companion object {
        private const val TAG = "CreditCardPayActivity"
    }
}
