/*
 * Bank entry with a code and full name that can be passed as Serializable or Parcelable; Gson maps
 * full_name to fullName, and equality and hashing use both fields.
 */
package tw.com.norsatix.norsatix.ec.installment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class InstallmentBankInfo(
    override val code: String,
    @SerializedName(value = "full_name") override val fullName: String,
) : Serializable, BankCodeInfo, Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<InstallmentBankInfo> = BankInfoCreator()

        class BankInfoCreator : Parcelable.Creator<InstallmentBankInfo> {
            override fun createFromParcel(source: Parcel?): InstallmentBankInfo =
                InstallmentBankInfo(source!!.readString()!!, source.readString()!!)

            override fun newArray(size: Int): Array<InstallmentBankInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(fullName)
    }

    override fun equals(other: Any?): Boolean =
        this === other || (other is InstallmentBankInfo
            && code == other.code
            && fullName == other.fullName)

    override fun hashCode(): Int {
        var result = code.hashCode()
        // A 31-multiplier combine, so equal code and fullName always give equal hashes, consistent
        // with equals.
        result = 31 * result + fullName.hashCode()
        return result
    }

    override fun toString(): String = "InstallmentBankInfo(code=$code, fullName=$fullName)"

}
