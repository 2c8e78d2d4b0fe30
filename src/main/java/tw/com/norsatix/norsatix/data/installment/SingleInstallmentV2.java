/*
 * Describes one installment option: a period count, an integer rate, a threshold message with a
 * flag for whether the threshold is reached, a per-period price kept as text, and the banks that
 * offer the option. SingleInstallmentV2JsonAdapter maps these to the JSON keys period, rate,
 * threshold_message, price_per_period, reach_threshold and banks. Instances are serializable and
 * are compared over all six fields. hashCode combines the same six fields, so equal objects hash
 * alike.
 */
package tw.com.norsatix.norsatix.data.installment;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import common.HashUtils;

import helpers.BundleFactory;

import java.io.Serializable;
import java.util.List;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class SingleInstallmentV2 implements Serializable {
    public final List banks;
    public final boolean isReachThreshold;
    /**
     * period and rate are primitive ints, so they can never be null. The adapter therefore
     * requires both keys to be present before it constructs an instance.
     */
    public final int period;
    /**
     * The price is kept as a String, not a number, so it is stored and compared exactly as the
     * text received.
     */
    public final String pricePerPeriod;
    public final int rate;
    public final String thresholdMsg;

    /**
     * Only the three reference arguments are passed to j_2.f. The int and boolean arguments are
     * not, since primitives cannot be null.
     */
    public SingleInstallmentV2(@Json(name = "period") int period, @Json(name = "rate") int rate, @Json(name = "threshold_message") String thresholdMsg, @Json(name = "price_per_period") String pricePerPeriod, @Json(name = "reach_threshold") boolean isReachThreshold, @Json(name = "banks") List<InstallmentBankInfoV2> banks) {
        j_2.f("thresholdMsg", thresholdMsg);
        j_2.f("pricePerPeriod", pricePerPeriod);
        j_2.f("banks", banks);
        this.period = period;
        this.rate = rate;
        this.thresholdMsg = thresholdMsg;
        this.pricePerPeriod = pricePerPeriod;
        this.isReachThreshold = isReachThreshold;
        this.banks = banks;
    }

    public final SingleInstallmentV2 copy(@Json(name = "period") int period, @Json(name = "rate") int rate, @Json(name = "threshold_message") String thresholdMsg, @Json(name = "price_per_period") String pricePerPeriod, @Json(name = "reach_threshold") boolean isReachThreshold, @Json(name = "banks") List<InstallmentBankInfoV2> banks) {
        j_2.f("thresholdMsg", thresholdMsg);
        j_2.f("pricePerPeriod", pricePerPeriod);
        j_2.f("banks", banks);
        return new SingleInstallmentV2(period, rate, thresholdMsg, pricePerPeriod, isReachThreshold, banks);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SingleInstallmentV2)) {
                return false;
            }
            SingleInstallmentV2 singleInstallmentV2 = (SingleInstallmentV2) obj;
            // Primitive fields are compared with != and reference fields through j_2.a, in
            // constructor parameter order. The first mismatch returns false.
            if (this.period != singleInstallmentV2.period) {
                return false;
            }
            if (this.rate != singleInstallmentV2.rate) {
                return false;
            }
            if (!j_2.a(this.thresholdMsg, singleInstallmentV2.thresholdMsg)) {
                return false;
            }
            if (!j_2.a(this.pricePerPeriod, singleInstallmentV2.pricePerPeriod)) {
                return false;
            }
            if (this.isReachThreshold != singleInstallmentV2.isReachThreshold) {
                return false;
            }
            if (!j_2.a(this.banks, singleInstallmentV2.banks)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The hash starts from period's hash times 31, then rate, thresholdMsg, pricePerPeriod and
     * isReachThreshold are fed through the helper calls from the innermost call outward. The banks
     * hash is added to the outer result last.
     */
    @Override
    public final int hashCode() {
        // Folds each field's hash into the running value with multiplier 31
        return this.banks.hashCode() + HashUtils.hashBoolean(BundleFactory.hashString(BundleFactory.hashString(HashUtils.hashInt(this.rate, Integer.hashCode(this.period) * 31, 31), 31, this.thresholdMsg), 31, this.pricePerPeriod), 31, this.isReachThreshold);
    }

    @Override
    public final String toString() {
        int period = this.period;
        int rate = this.rate;
        String thresholdMsg = this.thresholdMsg;
        String pricePerPeriod = this.pricePerPeriod;
        boolean reachThreshold = this.isReachThreshold;
        List banks = this.banks;
        // The first two numbers and three label strings go into the helper, and thresholdMsg and
        // pricePerPeriod follow through a second helper. The last three fields are appended
        // directly, ending with the closing parenthesis.
        StringBuilder builder = HashUtils.startWithInts(period, rate, "SingleInstallmentV2(period=", ", rate=", ", thresholdMsg=");
        HashUtils.appendStrings(builder, thresholdMsg, ", pricePerPeriod=", pricePerPeriod, ", isReachThreshold=");
        builder.append(reachThreshold);
        builder.append(", banks=");
        builder.append(banks);
        builder.append(")");
        return builder.toString();
    }
}
