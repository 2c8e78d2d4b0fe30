package tw.com.norsatix.norsatix.ec.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CurationBarInfo : Serializable {
    @SerializedName(value = "discount_rate")
    private var discountRate: Int = 0
    @SerializedName(value = "condition_type")
    private var conditionType: String? = null
    private var shortage: Int = 0
    @SerializedName(value = "is_threshold_met")
    private var isThresholdMet: Boolean = false
    private var total: Int = 0
    private var type: String? = null

    /**
     * A case-sensitive match on condition_type. A null or any other string yields Unknown.
     */
    fun getConditionKind(): ConditionKind {
        return if (CONDITION_QUANTITY_OF_ITEM == this.conditionType) {
            ConditionKind.QuantityOfItem
        } else {
            if (CONDITION_AMOUNT_OF_MONEY == this.conditionType) {
                ConditionKind.AmountOfMoney
            } else {
                ConditionKind.Unknown
            }
        }
    }

    fun getDiscountRate(): Int {
        return this.discountRate
    }

    fun getShortage(): Int {
        return this.shortage
    }

    fun getTotal(): Int {
        return this.total
    }

    fun isThresholdMet(): Boolean {
        return this.isThresholdMet
    }

    override fun toString(): kotlin.String {
        return "CurationBarInfo(type=" + this.type + ", conditionType=" + this.conditionType + ", total=" + this.total + ", shortage=" + this.shortage + ", discountRate=" + this.discountRate + ", isThresholdMet=" + this.isThresholdMet + ')'
    }

    /**
     * Compares all six fields, including type, which has no getter. This keeps equals consistent
     * with hashCode.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this !== other) {
            if (other is CurationBarInfo) {
                if (this.type == other.type) {
                    if (this.conditionType == other.conditionType) {
                        if (this.total == other.total) {
                            if (this.shortage == other.shortage) {
                                if (this.discountRate == other.discountRate) {
                                    if (this.isThresholdMet() == other.isThresholdMet()) {
                                        return true
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): kotlin.Int {
        // A 31-multiplier fold in the same field order as equals. Null strings add 0 and the flag
        // adds 1 or 0. An instance with all defaults hashes to 0.
        return (((((if (this.type != null) this.type!!.hashCode() else 0) * 31 +
                (if (this.conditionType != null) this.conditionType!!.hashCode() else 0)) * 31 + this.total) * 31 +
                this.shortage) * 31 + this.discountRate) * 31 + (if (this.isThresholdMet()) 1 else 0)
    }

    companion object {
        private val CONDITION_QUANTITY_OF_ITEM:String = "QUANTITY_OF_ITEM"
        private val CONDITION_AMOUNT_OF_MONEY:String = "AMOUNT_OF_MONEY"
    }
}
