package tw.com.norsatix.norsatix.card

import android.content.SharedPreferences
import app.actions.AppPreferences
import java.util.Calendar
import payment2.CardType
import payment2.CardUtils
import tw.com.norsatix.norsatix.R

/**
 * Checks the fields of the credit-card form and keeps the card the user chose to save. The
 * number checks hand on to CardUtils; the saved values live in the app's encrypted preferences
 * (AppPreferences.getPrefs, null when they cannot be opened) under the keys the pay screen passes.
 */
object CardValidator {

    private const val MASK_CHAR = '*'

    private val storedKeys = listOf("keyCardNumber", "keyCardExpiryMonth", "keyCardExpiryYear")

    private val prefs: SharedPreferences?
        get() = AppPreferences.getPrefs()

    /**
     * A blank field, or one still showing the masked saved number, holds no number typed by the
     * user.
     */
    @JvmStatic
    fun isEmpty(text: String?): Boolean =
        text.isNullOrBlank() || text.indexOf(MASK_CHAR) >= 0

    @JvmStatic
    fun getStoredValue(key: String): String? = prefs?.getString(key, null)

    @JvmStatic
    fun saveValue(value: String, key: String) {
        prefs?.edit()?.putString(key, value)?.apply()
    }

    @JvmStatic
    fun clearStored() {
        val editor = prefs?.edit() ?: return
        storedKeys.forEach { editor.remove(it) }
        editor.apply()
    }

    /** Luhn checksum over the digits; anything but digits fails. */
    @JvmStatic
    fun isValidNumber(cardNumber: String): Boolean =
        cardNumber.all { it.isDigit() } && CardUtils.isValidLuhn(cardNumber)

    /** The CardType ordinal of the number's network, or -1 when no network matches. */
    @JvmStatic
    fun getCardType(cardNumber: String): Int =
        CardUtils.detectCardType(cardNumber)?.ordinal ?: -1

    @JvmStatic
    fun getCardIcon(cardNumber: String): Int = when (CardUtils.detectCardType(cardNumber)) {
        CardType.VISA -> R.drawable.ic_card_visa
        CardType.MASTERCARD -> R.drawable.ic_card_mastercard
        CardType.JCB -> R.drawable.ic_card_jcb
        else -> R.drawable.ic_card_unknown
    }

    /** Two digits, 01 to 12. */
    @JvmStatic
    fun isValidMonth(month: String): Boolean =
        month.length == 2 && month.all { it.isDigit() } && month.toInt() in 1..12

    /** Two digits of a year that has not yet passed. */
    @JvmStatic
    fun isValidYear(year: String): Boolean =
        year.length == 2 && year.all { it.isDigit() } &&
            2000 + year.toInt() >= Calendar.getInstance().get(Calendar.YEAR)

    @JvmStatic
    fun isValidCvc(cvc: String): Boolean = cvc.length == 3 && cvc.all { it.isDigit() }

    /**
     * Shows only the last four digits of a saved number, in groups of four:
     * "4111 1111 1111 1111" becomes "**** **** **** 1111".
     */
    @JvmStatic
    fun maskNumber(cardNumber: String): String {
        val digits = cardNumber.filter { it != ' ' }
        val visible = 4
        val masked = StringBuilder()
        digits.forEachIndexed { i, c ->
            if (i > 0 && i % 4 == 0) masked.append(' ')
            masked.append(if (i < digits.length - visible) MASK_CHAR else c)
        }
        return masked.toString()
    }
}
