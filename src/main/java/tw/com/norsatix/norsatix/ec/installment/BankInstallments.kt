package tw.com.norsatix.norsatix.ec.installment

/**
 * One installment plan: the number of periods, the price per period, the threshold message and
 * whether the threshold is reached, and the banks that offer it.
 */
interface BankInstallments {
    val period: Int
    val thresholdMsg: String
    val pricePerPeriod: String
    val isReachThreshold: Boolean
    val banks: List<BankCodeInfo>
}
