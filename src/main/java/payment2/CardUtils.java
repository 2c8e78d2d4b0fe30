/*
 * Static checks for card payment input: a checksum on the number, an expiry month and year checked
 * against today's date, and brand detection by number prefix. The methods are independent and
 * share no state.
 */
package payment2;

import java.time.LocalDate;
import java.util.regex.Pattern;

import app.kotlin.j_2;

public final class CardUtils {
    public static final CardUtils INSTANCE = new CardUtils();

    // Luhn checksum over the digits, read from right to left
    public static boolean isValidLuhn(String cardNumber) {
        // Numbers shorter than 15 characters, or null, fail without computing the sum; any
        // non-digit character makes Integer.parseInt throw.
        if (cardNumber == null || cardNumber.length() < 15) {
            return false;
        }

        int sum = 0;
        boolean shouldDouble = false;

        for (int i = cardNumber.length() - 1; i > -1; i--) {
            int digit = Integer.parseInt(cardNumber.substring(i, i + 1));

            if (shouldDouble) {
                digit *= 2;
                if (digit > 9) {
                    // For a doubled digit above 9 this equals the sum of its two digits: 7 doubled
                    // is 14, and 14 % 10 + 1 gives 5.
                    digit = digit % 10 + 1;
                }
            }

            sum += digit;
            shouldDouble = !shouldDouble;
        }

        return sum % 10 == 0;
    }

    public static boolean isValidExpiry(int month, int year) {
        LocalDate now = LocalDate.now();

        boolean isMonthValid = (1 <= month && month < 13);
        // A card stays valid until the end of its expiry month
        boolean isYearValid = !(year <= now.getYear() &&
                (year != now.getYear() || month < now.getMonthValue()));

        // Both checks must hold. With today in month 6 of year Y, 6/Y and 1/(Y+1) pass, 5/Y fails,
        // and month 13 fails in any year.
        return isMonthValid && isYearValid;
    }

    public static CardType detectCardType(String cardNumber) {
        j_2.f("cardNumber", cardNumber);

        String visaRegex = "^4[0-9]{3,}$";
        String mcRegex = "^5[1-5][0-9]{2,}$";
        String jcbRegex = "^(?:2131|1800|35[0-9]{3})[0-9]{3,}$$";

        // Patterns are tried in the order VISA, MASTERCARD, JCB. For example, "5412..." matches
        // only the MASTERCARD pattern, and a number that matches none returns null.
        if (Pattern.matches(visaRegex, cardNumber)) {
            return CardType.VISA;
        }

        if (Pattern.matches(mcRegex, cardNumber)) {
            return CardType.MASTERCARD;
        }

        if (Pattern.matches(jcbRegex, cardNumber)) {
            return CardType.JCB;
        }

        return null;
    }
}
