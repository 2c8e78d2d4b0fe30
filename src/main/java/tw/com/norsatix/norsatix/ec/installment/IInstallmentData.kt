/*
 * Serializable contract exposing a totalBank string and a list of BankInstallments.
 */
package tw.com.norsatix.norsatix.ec.installment

import java.io.Serializable

interface IInstallmentData : Serializable {
    val totalBank: String
    val installments: List<BankInstallments>
}
