package tw.com.norsatix.norsatix.ec.installment

/**
 * A bank that offers installments: its code and full name, as the bank rows show them.
 */
interface BankCodeInfo {
    val code: String
    val fullName: String
}
