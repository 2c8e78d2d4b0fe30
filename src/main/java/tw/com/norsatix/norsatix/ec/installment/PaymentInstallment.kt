/*
 * Installment period paired with its banks, which can be passed as Serializable or Parcelable. The
 * parcel layout is period, bank count, then each bank's own fields, and the creator reads them
 * back in that order.
 */
package tw.com.norsatix.norsatix.ec.installment

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class PaymentInstallment(
    val period: Int,
    val banks: ArrayList<InstallmentBankInfo>,
): Serializable, Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PaymentInstallment> = PaymentInstallmentCreator()

        class PaymentInstallmentCreator : Parcelable.Creator<PaymentInstallment> {
            override fun createFromParcel(source: Parcel?): PaymentInstallment {
                val newPeriod = source!!.readInt()
                val newBankSize = source.readInt()
                // For example, period 3 with two banks reads the ints 3 and 2, then two pairs of
                // code and fullName strings.
                val newBanks = ArrayList<InstallmentBankInfo>(newBankSize)
                repeat(newBankSize) {
                    newBanks.add(InstallmentBankInfo.CREATOR.createFromParcel(source))
                }

                return PaymentInstallment(newPeriod, newBanks)
            }

            override fun newArray(size: Int): Array<PaymentInstallment?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(period)
        // The count must come before the banks because the creator uses it to know how many
        // entries to read.
        dest.writeInt(banks.size)
        banks.map { it.writeToParcel(dest, 0) }
    }

    override fun equals(other: Any?): Boolean =
        this === other || (other is PaymentInstallment
            && period == other.period
            && banks == other.banks)

    override fun hashCode(): Int {
        var result = period
        // Mixes period with the list hash, which depends on each bank's hashCode.
        result = 31 * result + banks.hashCode()
        return result
    }

    override fun toString(): String = "PaymentInstallment(period=$period, banks=$banks)"
}
