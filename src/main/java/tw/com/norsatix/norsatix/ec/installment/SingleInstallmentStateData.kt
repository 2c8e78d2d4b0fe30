/*
 * Pairs one installment section with whether its show-more switch is shown and a mutable expanded
 * flag.
 */
package tw.com.norsatix.norsatix.ec.installment

import java.io.Serializable

class SingleInstallmentStateData(
    val installment: BankInstallments,
    val isShowSwitch: Boolean,
    var isDisplayMore: Boolean,
) : Serializable {
    /**
     * Equality includes isDisplayMore, so toggling expansion changes both equals and hashCode for
     * the same instance.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is SingleInstallmentStateData
            && installment == other.installment
            && isShowSwitch == other.isShowSwitch
            && isDisplayMore == other.isDisplayMore)

    override fun hashCode(): Int {
        var result = installment.hashCode()
        // Each boolean adds 1 or 0 to the 31-multiplier hash.
        result = 31 * result + (if (isShowSwitch) 1 else 0)
        result = 31 * result + (if (isDisplayMore) 1 else 0)
        return result
    }

    override fun toString(): String =
        "SingleInstallmentStateData(installment=$installment, isShowSwitch=$isShowSwitch, isDisplayMore=$isDisplayMore)"
}
